package com.brabelio.material.activity;

import kotlin.jvm.functions.Function1;

import unnamed.bsf;
import unnamed.k99;
import unnamed.lzf;
import unnamed.mxf;
import unnamed.t99;
import unnamed.tdb;

public final class FunctionAdapterC implements lzf, t99 {
  public final Function1 function;

  public FunctionAdapterC(Function1 function) {
    tdb.p(function, "function");
    this.function = function;
  }

  @Override
  public final void a(Object p0) {
    this.function.invoke(p0);
  }

  @Override
  @bsf
  public final k99<?> c() {
    return this.function;
  }

  @Override
  public final boolean equals(@mxf Object other) {
    // Two adapters wrapping the same function compare equal, even when they are different adapter
    // classes.
    if (other instanceof lzf && other instanceof t99)
      return tdb.g(this.c(), ((t99)other).c());
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash comes from the wrapped function, which keeps it consistent with equals, so both
    // must change together.
    return this.c().hashCode();
  }
}
