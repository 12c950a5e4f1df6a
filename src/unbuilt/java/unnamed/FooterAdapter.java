/*
 * An abstract list adapter that binds a footer row holding a rate button and reports taps to a
 * listener as FooterAction values. The constructor stores the clickable flag, an optional
 * ReviewList and the listener. onBindViewHolder reads a padding dimension into footerOffset, shows
 * the button and wires its click only when clickable, then passes the offset and the holder's
 * container to applyOffset. A tap calls onRateClick$lambda$0, which always sends
 * FooterAction.Rate. Both view holder classes look up their child views once, when they are
 * constructed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@q3m(parameters = 0)
public abstract class FooterAdapter<T> extends HeaderFooterListAdapter<T> {
    public static final int VERSION = 8;
    /**
     * When false, bind leaves the button's visibility and click handler as they were.
     */
    public boolean clickable;
    public int footerOffset;
    @mxf
    public ReviewList item;
    @bsf
    public Function1<? super FooterAction, Unit> listener;

    public enum FooterAction {
        Rate,
        Verified,
        FooterLink;

        /**
         * Built once from values() when the class loads, so getEntries returns the same m57 on
         * every call, in the declaration order Rate, Verified, FooterLink.
         */
        private static final m57 $ENTRIES = o57.c(values());

        @bsf
        public static m57<FooterAction> getEntries() {
            return $ENTRIES;
        }
    }

    public static final class ButtonViewHolder extends RecyclerView.ViewHolder {
        @bsf
        public MaterialButton button;
        @bsf
        public ViewGroup container;

        /**
         * The view must contain R.id.rate_button and R.id.container. Each lookup goes through
         * tdb.o before the cast, and a child of a different type fails the cast.
         */
        public ButtonViewHolder(@bsf View view) {
            tdb.p(view, "view");
            super(view);
            View findViewById = view.findViewById(R.id.rate_button);
            tdb.o(findViewById, "findViewById(...)");
            this.button = (MaterialButton) findViewById;
            View findViewById2 = view.findViewById(R.id.container);
            tdb.o(findViewById2, "findViewById(...)");
            this.container = (ViewGroup) findViewById2;
        }

        @bsf
        public final ViewGroup getContainer() {
            return this.container;
        }

        @bsf
        public final MaterialButton getButton() {
            return this.button;
        }

        public final void setContainer(@bsf ViewGroup viewGroup) {
            tdb.p(viewGroup, "<set-?>");
            this.container = viewGroup;
        }

        public final void setButton(@bsf MaterialButton materialButton) {
            tdb.p(materialButton, "<set-?>");
            this.button = materialButton;
        }
    }

    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        @bsf
        public MaterialTextView textView;

        /**
         * Expects R.id.freshness_text in the given view, cast to MaterialTextView.
         */
        public TextViewHolder(@bsf View view) {
            tdb.p(view, "view");
            super(view);
            View findViewById = view.findViewById(R.id.freshness_text);
            tdb.o(findViewById, "findViewById(...)");
            this.textView = (MaterialTextView) findViewById;
        }

        @bsf
        public final MaterialTextView getTextView() {
            return this.textView;
        }

        public final void setTextView(@bsf MaterialTextView materialTextView) {
            tdb.p(materialTextView, "<set-?>");
            this.textView = materialTextView;
        }
    }

    public FooterAdapter(boolean clickable, @mxf ReviewList reviewList, @bsf Function1<? super FooterAction, Unit> listener) {
        tdb.p(listener, "listener");
        super();
        this.clickable = clickable;
        this.item = reviewList;
        this.listener = listener;
    }

    /**
     * Casts the stored Function1<? super FooterAction, Unit> to the exact type. The cast is
     * unchecked because Function1's type arguments are erased.
     */
    @bsf
    public final Function1<FooterAction, Unit> getListener() {
        return (Function1<FooterAction, Unit>) this.listener;
    }

    public final int getFooterOffset() {
        return this.footerOffset;
    }

    @mxf
    public final ReviewList getItem() {
        return this.item;
    }

    public final void setListener(@bsf Function1<? super FooterAction, Unit> function1) {
        tdb.p(function1, "<set-?>");
        this.listener = function1;
    }

    public final void setFooterOffset(int i) {
        this.footerOffset = i;
    }

    public final void setItem(@mxf ReviewList reviewList) {
        this.item = reviewList;
    }

    /**
     * A null holder is ignored. The holder is cast to ButtonViewHolder, so this binder serves only
     * rows built with that holder.
     */
    @Override
    public void onBindViewHolder(@mxf RecyclerView.ViewHolder holder, int i) {
        if (holder != null) {
            // Recomputed in pixels from R.dimen.rate_button_padding on every bind, which
            // overwrites any value set through setFooterOffset.
            this.footerOffset = holder.itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.rate_button_padding);
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
            if (this.clickable) {
                // The value 0 is View.VISIBLE.
                buttonViewHolder.getButton().setVisibility(0);
                buttonViewHolder.getButton().setOnClickListener(view -> onRateClick$lambda$0(this, view));
            }
            // Runs whether or not the row is clickable. It passes the adapter position i, the
            // constant 1, the offset and the container.
            applyOffset(i, 1, this.footerOffset, buttonViewHolder.getContainer());
        }
    }

    /**
     * The click target ignores the clicked view and sends Rate to whichever listener is set when
     * the tap happens, so a setListener call made after binding still takes effect.
     */
    public static final void onRateClick$lambda$0(FooterAdapter this$0, View view) {
        tdb.p(this$0, "this$0");
        this$0.listener.invoke(FooterAction.Rate);
    }
}
