/*
 * Layers the older adapters' names over HeaderFooterListAdapter: aliases for the same context,
 * typefaces and image loader, and setters that forward to the base's. Each hook the base calls
 * (bind, detach, recycle, attach) forwards to a renamed method that does nothing until a subclass
 * overrides it. Grid padding gives each row a full or half gap depending on its column.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The list base of the older material adapters. It is the app's list base ({@link HeaderFooterListAdapter}:
 * items under one header and above one footer, header at position 0 as type 0, items as type 1,
 * the footer as type 2) with what the older rows take from it: the context they were made in, the
 * typefaces, an image loader, a placeholder (loading) row and the spacing of grid rows. The older
 * adapters name the same hooks and setters in several ways; each name below is one of theirs.
 */
public abstract class BaseRecyclerAdapter<T> extends HeaderFooterListAdapter<T> {
    protected Context context;
    /** The same context, under the name some rows read. */
    protected Context adapterContext;
    protected FontHelper fontHelper;
    /** The typefaces under the name the suggestion rows use. */
    protected FontHelper textStyler;
    protected ImageLoader imageLoader;
    protected ImageLoader baseImageLoader;
    /** The loading row that a list shows below its items while more load (its footer). */
    protected View placeholderView;

    protected BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.adapterContext = context;
        this.fontHelper = new FontHelper(context);
        // textStyler and baseImageLoader point to the same objects as fontHelper and imageLoader;
        // reassigning one field later does not update its twin.
        this.textStyler = fontHelper;
        this.imageLoader = new ImageLoader();
        this.baseImageLoader = imageLoader;
    }

    /** The item at the adapter position (the header counted), or null. */
    public T getItemAt(int position) {
        return getItem(position);
    }

    public View getHeaderView() {
        return detached(getHeader());
    }

    public View getFooterView() {
        return detached(getFooter());
    }

    private static View detached(View view) {
        // A view still inside a parent is removed from it first, since Android throws
        // IllegalStateException when a view that has a parent is added elsewhere.
        if (view != null && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    // The setters under the callers' names.

    public void setHeader(View view) {
        // Forwards to the base's setHeaderView; setFooter does the same for the footer.
        setHeaderView(view);
    }

    public void setFooter(View view) {
        setFooterView(view);
    }

    public void setReviews(List<? extends T> reviews) {
        // Both list setters hand the list to setItems; the name only tells what the list holds.
        setItems(reviews);
    }

    public void setVideos(List<? extends T> videos) {
        setItems(videos);
    }

    // The bind hooks under the older names: the header bind and the item bind.

    @Override
    public void onBindHeader(RecyclerView.ViewHolder holder, int position) {
        bindHeader(holder, position);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindHeader(RecyclerView.ViewHolder holder, int position) {
    }

    public void bindItem(RecyclerView.ViewHolder holder, int position) {
    }

    /** The detach hook with the row's view, for rows that let go of what they show. */
    @Override
    public void onViewDetached(RecyclerView.ViewHolder holder, int position) {
        // Only the row's view is passed on; the position is dropped.
        onViewDetached(holder.itemView);
    }

    protected void onViewDetached(View view) {
    }

    /** A row's holder goes back to the pool: the recycle hook under the other name. */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder, int position) {
        onItemRecycled(holder, position);
    }

    public void onItemRecycled(RecyclerView.ViewHolder holder, int position) {
    }

    /** A row comes on screen: it may animate in. */
    @Override
    public void onHolderAttached(RecyclerView.ViewHolder holder, int position) {
        animateIn(holder, position);
    }

    /** A row leaves the screen: it may animate out. */
    @Override
    public void onHolderDetached(RecyclerView.ViewHolder holder, int position) {
        animateOut(holder, position);
    }

    public void animateIn(RecyclerView.ViewHolder holder, int position) {
    }

    public void animateOut(RecyclerView.ViewHolder holder, int position) {
    }

    // Spacing of grid rows.

    /**
     * Pads a row of a grid of spanCount columns: the outer edges of the grid get the full padding,
     * the gaps between columns half of it from each side (so two neighbours add up to one
     * padding), and each row gets the padding on top. The header and footer span the whole width.
     */
    public void applyItemSpacing(int position, int spanCount, int padding, View view) {
        if (view == null) {
            return;
        }
        // A spanCount of 0 or less counts as one column, which also keeps the modulo below from
        // dividing by zero.
        int columns = Math.max(1, spanCount);
        // The type comes from the base, so the header and footer are recognised by type, not by
        // position.
        int type = getItemViewType(position);
        int left;
        int right;
        if (type == TYPE_HEADER || type == TYPE_FOOTER || columns == 1) {
            left = padding;
            right = padding;
        } else {
            // The header is subtracted so the first item is column 0. With a header and 3 columns,
            // positions 1, 2 and 3 are columns 0, 1 and 2, and position 4 starts column 0 again.
            int column = (position - (hasHeader() ? 1 : 0)) % columns;
            // With padding 16, column 0 gets left 16 and right 8, the middle column 8 and 8, and
            // the last 8 and 16. An odd padding of 15 halves down to 7, so inner gaps are 14.
            left = column == 0 ? padding : padding / 2;
            right = column == columns - 1 ? padding : padding / 2;
        }
        // Only left, top and right are set; the view's existing bottom padding is kept.
        view.setPadding(left, padding, right, view.getPaddingBottom());
    }

    public void setItemPadding(int position, int spanCount, int padding, View view) {
        applyItemSpacing(position, spanCount, padding, view);
    }
}
