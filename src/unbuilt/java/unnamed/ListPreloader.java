/*
 * Scroll listener that starts image requests for list positions just beyond the visible window, up
 * to maxPreload positions ahead in the scroll direction. onScroll picks the direction,
 * updatePreload clears the pool when it flips, and preloadRange trims each range against the last
 * one so overlapping positions are not requested twice. Models come from the model provider, pixel
 * sizes from the size provider, and each request loads into a target taken round-robin from a
 * fixed pool.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Queue;

public class ListPreloader<T> implements AbsListView.OnScrollListener {
   public final PreloadModelProvider<T> modelProvider;
   public final PreloadSizeProvider<T> sizeProvider;
   public final RequestManager requestManager;
   public final int maxPreload;
   public final ListPreloader.PreloadTargetPool targetPool;
   public int previousStart;
   public int previousEnd;
   /**
    * -1 makes the first onScroll at position 0 count as forward scrolling.
    */
   public int previousFirstVisible = -1;
   /**
    * Stores the adapter's total item count from onScroll, not the visible count, and caps every
    * preload range.
    */
   public int visibleCount;
   public boolean forward = true;

   public ListPreloader(@NonNull RequestManager requestManager, @NonNull PreloadModelProvider<T> preloadModelProvider, @NonNull PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
      this.requestManager = requestManager;
      this.modelProvider = preloadModelProvider;
      this.sizeProvider = preloadDimensionProvider;
      this.maxPreload = maxPreload;
      this.targetPool = new ListPreloader.PreloadTargetPool(maxPreload + 1);
   }

   public final void cancelPreloads() {
      int i = 0;

      // Calling obtain exactly size times rotates the queue once, so each target is cleared once
      // and its size reset to 0 by 0.
      for(int count = this.targetPool.pool.size(); i < count; ++i) {
         this.requestManager.clear(this.targetPool.obtain(0, 0));
      }

   }

   public final void preloadRange(int from, int to) {
      int start;
      int end;
      // Forward ranges start at the old end and backward ranges end at the old start, skipping
      // positions already covered; e.g. previousEnd 8, from 10, to 15 and count 12 give start 10,
      // end 12, so positions 10 and 11 load.
      if (from < to) {
         start = Math.max(this.previousEnd, from);
         end = to;
      } else {
         start = to;
         end = Math.min(this.previousStart, from);
      }

      end = Math.min(this.visibleCount, end);
      start = Math.min(this.visibleCount, Math.max(0, start));
      int i;
      if (from < to) {
         for(i = start; i < end; ++i) {
            this.preloadItems(this.modelProvider.getPreloadItems(i), i, true);
         }
      } else {
         // Walks from end - 1 down to start, so positions nearest the visible window are requested
         // first.
         for(i = end - 1; i >= start; --i) {
            this.preloadItems(this.modelProvider.getPreloadItems(i), i, false);
         }
      }

      this.previousStart = start;
      this.previousEnd = end;
   }

   public final void updatePreload(int position, boolean isForward) {
      // A direction flip clears every pooled target before the new range, dropping requests queued
      // for the old direction.
      if (this.forward != isForward) {
         this.forward = isForward;
         this.cancelPreloads();
      }

      // E.g. position 10 with maxPreload 5 covers positions 10 to 14 forward, or 9 down to 5
      // backward, before trimming.
      this.preloadRange(position, position + (isForward ? this.maxPreload : -this.maxPreload));
   }

   public final void preloadItems(List<T> items, int adapterPosition, boolean isScrollingForward) {
      int count = items.size();
      int i;
      if (isScrollingForward) {
         for(i = 0; i < count; ++i) {
            this.preloadItem(items.get(i), adapterPosition, i);
         }
      } else {
         for(i = count - 1; i >= 0; --i) {
            this.preloadItem(items.get(i), adapterPosition, i);
         }
      }

   }

   public final void preloadItem(@Nullable T item, int adapterPosition, int perItemPosition) {
      // A null item, a null size or a null request builder skips this item silently; dimensions[0]
      // is the width and dimensions[1] the height.
      if (item != null) {
         int[] dimensions = this.sizeProvider.getPreloadSize(item, adapterPosition, perItemPosition);
         if (dimensions != null) {
            RequestBuilder<?> preloadRequest = this.modelProvider.getPreloadRequestBuilder(item);
            if (preloadRequest != null) {
               preloadRequest.into(this.targetPool.obtain(dimensions[0], dimensions[1]));
            }
         }
      }
   }

   @Override
   public void onScrollStateChanged(AbsListView view, int i) {
   }

   @Override
   public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
      // Ignores the call only while both the stored count and the new total are zero.
      if (this.visibleCount != 0 || totalCount != 0) {
         this.visibleCount = totalCount;
         if (firstVisible > this.previousFirstVisible) {
            // Forward preloading starts at the first position past the visible window, e.g.
            // firstVisible 4 with 6 visible starts at 10; an unchanged first position triggers
            // nothing.
            this.updatePreload(visibleCount + firstVisible, true);
         } else if (firstVisible < this.previousFirstVisible) {
            this.updatePreload(firstVisible, false);
         }

         this.previousFirstVisible = firstVisible;
      }
   }

   public interface PreloadModelProvider<U> {
      @NonNull
      List<U> getPreloadItems(int position);

      @Nullable
      RequestBuilder<?> getPreloadRequestBuilder(@NonNull U item);
   }

   public interface PreloadSizeProvider<T> {
      @Nullable
      int[] getPreloadSize(@NonNull T item, int adapterPosition, int perItemPosition);
   }

   public static final class PreloadTarget implements LoadTarget<Object> {
      public int width;
      public int height;
      @Nullable
      public Request request;

      @Override
      public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
      }

      @Override
      public void onStart() {
      }

      @Override
      public void onStop() {
      }

      @Override
      public void onDestroy() {
      }

      @Override
      public void removeCallback(@NonNull SizeReadyCallback cb) {
      }

      @Override
      public void getSize(@NonNull SizeReadyCallback cb) {
         // Answers the size callback synchronously with the size set by obtain.
         cb.onSizeReady(this.width, this.height);
      }

      @Override
      public void setRequest(@Nullable Request request) {
         this.request = request;
      }

      @Override
      @Nullable
      public Request getRequest() {
         return this.request;
      }

      @Override
      public void onLoadFailed(@Nullable Drawable errorDrawable) {
      }

      @Override
      public void onLoadStarted(@Nullable Drawable placeholderDrawable) {
      }

      @Override
      public void onLoadCleared(@Nullable Drawable placeholderDrawable) {
      }
   }

   public static final class PreloadTargetPool {
      public final Queue<ListPreloader.PreloadTarget> pool;

      public PreloadTargetPool(int size) {
         this.pool = ListUtils.createQueue(size);

         for(int i = 0; i < size; ++i) {
            this.pool.offer(new ListPreloader.PreloadTarget());
         }

      }

      public ListPreloader.PreloadTarget obtain(int width, int height) {
         // Takes the head and puts it back at the tail, reusing targets round-robin; with 3
         // targets the fourth call returns the first again, resized.
         ListPreloader.PreloadTarget result = (ListPreloader.PreloadTarget)this.pool.poll();
         this.pool.offer(result);
         result.width = width;
         result.height = height;
         return result;
      }
   }
}
