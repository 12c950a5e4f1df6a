package com.brabelio.material.viewmodel;

import unnamed.RepositoryResultsListener;
import unnamed.fak;

@fak(a = 3, b = {1, 1, 10}, c = {1, 0, 2}, d = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", e = {"<anonymous>",
        "", "it", "", "kotlin.jvm.PlatformType", "onResults", "(Ljava/lang/Boolean;)V"})
final class BooleanListenerForwarder<T> implements RepositoryResultsListener<Boolean> {
   final RepositoryResultsListener listener;

   BooleanListenerForwarder(RepositoryResultsListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onResults(Boolean result) {
      this.listener.onResults(result);
   }
}
