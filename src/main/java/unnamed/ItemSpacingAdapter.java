/*
 * A base RecyclerView adapter that leaves view creation, item count and binding to subclasses, and
 * adds an entry animation and spacing helpers. onBindViewHolder calls bindItem, then animates the
 * item only when its position is beyond lastBoundPosition. It raises that value as a high-water
 * mark, so items already shown do not replay the animation when rebound. The two margin helpers
 * work out column and last-row status from position, spanCount and getItemCount. They then replace
 * the root view's layout params with new match-parent, wrap-content params that carry the computed
 * margins.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import com.brabelio.R;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

@StabilityInferred(parameters = 0)
public abstract class ItemSpacingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public static final int STABLE = 8;
   public boolean animationEnabled;
   public boolean animationLocked;
   @Nullable
   public View bottomView;
   @Nullable
   public View leadingView;
   /**
    * Starts at -1 so that position 0 counts as new on its first bind.
    */
   public int lastBoundPosition = -1;
   @Nullable
   public ViewGroup.MarginLayoutParams itemMargins;
   @Nullable
   public View topView;
   public boolean hasLeadingDecor;
   public boolean hasTrailingDecor;
   @Nullable
   public View trailingView;


   @Override
   @SuppressLint({"RecyclerView"})
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Binding happens on every call; only the animation depends on the position test below.
      this.bindItem(position, holder);
      // Only items appearing below the furthest bound position are animated
      if(position > this.lastBoundPosition) {
         View itemView = holder.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
         this.playEntryAnimation(itemView);
         // Recording the highest animated position means that scrolling back and rebinding earlier
         // items skips the animation.
         this.lastBoundPosition = position;
      }

   }

   @Override
   @NonNull
   public abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

   @Override
   public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Stops any running entry animation so it does not carry over when the holder is detached
      // and later reused.
      holder.itemView.clearAnimation();
   }

   /**
    * spanCount must be non-zero because it divides position; zero throws ArithmeticException.
    */
   public void applyGridMargins(int position, int spanCount, int spacing, @NonNull ViewGroup rootView) {
      Intrinsics.checkNotNullParameter(rootView, "rootView");
      int lastRow;
      // The last row is the row that holds the final position. For example, with 10 items and
      // spanCount 3, only position 9 counts as the last row.
      if (position / spanCount == (this.getItemCount() - 1) / spanCount) {
         lastRow = 1;
      } else {
         lastRow = 0;
      }
      // Items in the first column get no start margin; the last row gets no bottom margin
      if(rootView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
         // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. With spanCount 3, spacing 8 and 10 items,
         // position 4 gets start 8 and bottom 8. Position 9 is in the first column and in the last
         // row, so it gets no margins. A FrameLayout.LayoutParams is built when the view already
         // has one, so the params type stays the same.
         ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-1, -2);
         if (position % spanCount == 0) {
            params.setMargins(0, 0, 0, lastRow != 0 ? 0 : spacing);
         } else {
            params.setMargins(spacing, 0, 0, lastRow != 0 ? 0 : spacing);
         }

         rootView.setLayoutParams(params);
      } else {
         // The field is replaced on every call, so it holds the params of the item laid out most
         // recently, the same object given to rootView.
         this.itemMargins = new ViewGroup.MarginLayoutParams(-1, -2);
         ViewGroup.MarginLayoutParams margins = this.itemMargins;
         if (position % spanCount == 0) {
            margins.setMargins(0, 0, 0, lastRow != 0 ? 0 : spacing);
         } else {
            margins.setMargins(spacing, 0, 0, lastRow != 0 ? 0 : spacing);
         }

         rootView.setLayoutParams(this.itemMargins);
      }

   }

   /**
    * Every item gets start and top spacing. With spanCount 2, spacing 8 and 5 items, position 2
    * gets (8, 8, 0, 0), and position 4, in the first column and the last row, gets (8, 8, 0, 8).
    * With spanCount 1 no end margin is dropped, so each item gets (8, 8, 8, 0) and the last item
    * also gets 8 at the bottom.
    */
   public void applyListMargins(int position, int spanCount, int spacing, @NonNull ViewGroup rootView) {
      Intrinsics.checkNotNullParameter(rootView, "rootView");
      int lastRow;
      if (position / spanCount == (this.getItemCount() - 1) / spanCount) {
         lastRow = 1;
      } else {
         lastRow = 0;
      }
      // Multi-column rows drop the end margin of the first column; only the last row gets a bottom margin
      if(rootView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
         ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-1, -2);
         if (spanCount > 1 && position % spanCount == 0) {
            params.setMargins(spacing, spacing, 0, lastRow != 0 ? spacing : 0);
         } else {
            params.setMargins(spacing, spacing, spacing, lastRow != 0 ? spacing : 0);
         }

         rootView.setLayoutParams(params);
      } else {
         this.itemMargins = new ViewGroup.MarginLayoutParams(-1, -2);
         int rightMargin;
         ViewGroup.MarginLayoutParams margins;
         rightPicked: {
            // These labeled blocks apply the same end and bottom rules as the FrameLayout branch,
            // picking one value at a time.
            margins = this.itemMargins;
            if (spanCount > 1 && position % spanCount == 0) {
               rightMargin = 0;
               break rightPicked;
            }

            rightMargin = spacing;
         }

         int bottomMargin;
         bottomPicked: {
            if (lastRow != 0) {
               bottomMargin = spacing;
               break bottomPicked;
            }

            bottomMargin = 0;
         }

         margins.setMargins(spacing, spacing, rightMargin, bottomMargin);
         rootView.setLayoutParams(this.itemMargins);
      }

   }

   public void playEntryAnimation(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // AnimationUtils.loadAnimation inflates a new Animation on each call, so views do not share
      // one animation instance.
      view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.bottom_from));
   }

   @Override
   public abstract int getItemCount();

   public abstract void bindItem(int position, @NonNull RecyclerView.ViewHolder holder);

   @Nullable
   public final View getLeadingView() {
      return this.leadingView;
   }

   @Nullable
   public final View getLeadingViewAlt() {
      // Returns the same field as getLeadingView; getTrailingViewAlt likewise returns the same
      // field as getTrailingView.
      return this.leadingView;
   }

   public final boolean getHasTrailingDecor() {
      return this.hasTrailingDecor;
   }

   public final boolean getHasLeadingDecor() {
      return this.hasLeadingDecor;
   }

   @Nullable
   public final View getTrailingView() {
      return this.trailingView;
   }

   @Nullable
   public final View getTrailingViewAlt() {
      return this.trailingView;
   }

   public final int getLastBoundPosition() {
      return this.lastBoundPosition;
   }

   @Nullable
   public final View getBottomView() {
      return this.bottomView;
   }

   @Nullable
   public final View getTopView() {
      return this.topView;
   }

   public final boolean getAnimationLocked() {
      return this.animationLocked;
   }

   public final boolean getAnimationEnabled() {
      return this.animationEnabled;
   }

   public final void setAnimationLocked(boolean animationLocked) {
      this.animationLocked = animationLocked;
   }

   public final void setLeadingView(@Nullable View leadingView) {
      this.leadingView = leadingView;
   }

   public final void setHasTrailingDecor(boolean hasTrailingDecor) {
      this.hasTrailingDecor = hasTrailingDecor;
   }

   public final void setHasLeadingDecor(boolean hasLeadingDecor) {
      this.hasLeadingDecor = hasLeadingDecor;
   }

   public final void setAnimationEnabled(boolean animationEnabled) {
      this.animationEnabled = animationEnabled;
   }

   public final void setTrailingView(@Nullable View trailingView) {
      this.trailingView = trailingView;
   }

   /**
    * Setting this back to -1 makes every position animate again on its next bind. A larger value
    * stops animation for positions up to that value.
    */
   public final void setLastBoundPosition(int lastBoundPosition) {
      this.lastBoundPosition = lastBoundPosition;
   }

   public final void setBottomView(@Nullable View bottomView) {
      this.bottomView = bottomView;
   }

   public final void setTopView(@Nullable View topView) {
      this.topView = topView;
   }
}
