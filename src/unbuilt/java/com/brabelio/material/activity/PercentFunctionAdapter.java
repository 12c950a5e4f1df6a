package com.brabelio.material.activity;

import kotlin.jvm.functions.Function1;

import unnamed.bsf;
import unnamed.k99;
import unnamed.lzf;
import unnamed.mxf;
import unnamed.t99;
import unnamed.tdb;

// Wraps a Kotlin function so it can be passed where an lzf callback is expected.
public final class PercentFunctionAdapter implements lzf, t99 {
   public final Function1 function;

   /**
    * Rejects a null function through tdb.p before storing it.
    */
   public PercentFunctionAdapter(Function1 function) {
      tdb.p(function, "function");
      this.function = function;
   }

   @Override
   public final void a(Object value) {
      this.function.invoke(value);
   }

   @Override
   @bsf
   public final k99<?> c() {
      return this.function;
   }

   @Override
   public final boolean equals(@mxf Object other) {
      boolean result;
      // Equality requires the other object to be both an lzf and a t99, then compares only the
      // wrapped functions, so two adapters around one function are equal.
      if (other instanceof lzf && other instanceof t99) {
         result = tdb.g(this.c(), ((t99)other).c());
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Hashes the wrapped function so the hash agrees with equals.
    */
   @Override
   public final int hashCode() {
      return this.c().hashCode();
   }
}
