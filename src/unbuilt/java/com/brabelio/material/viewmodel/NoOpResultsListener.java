package com.brabelio.material.viewmodel;

import java.util.List;

import unnamed.Theater;
import unnamed.RepositoryResultsListener;
import unnamed.fak;

@fak(a = 3, b = {1, 1, 10}, c = {1, 0, 2}, d = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u001a\u0010\u0002\u001a\u0016\u0012\u0004\u0012\u00020\u0004 \u0005*\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0006", e = {"<anonymous>",
        "", "it", "", "Lcom/brabelio/model/core/Theater;", "kotlin.jvm.PlatformType", "onResults"})
final class NoOpResultsListener<T> implements RepositoryResultsListener {
   public static final NoOpResultsListener INSTANCE = new NoOpResultsListener<>();

   @Override
   public void onResults(Object result) {
      onResults((List) result);
   }

   public final void onResults(List<Theater> theaters) {
   }
}
