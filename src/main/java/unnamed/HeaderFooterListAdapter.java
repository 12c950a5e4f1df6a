/*
 * Keeps the item list, the optional header and footer views, and the attached RecyclerView. Type
 * lookup and binding both go through getItemViewType, and bind switches on its result to call the
 * matching hooks. Every setter calls notifyDataSetChanged, so each change redraws the whole list
 * rather than animating single rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the lists of the screens (dates, carousels, search results, showtimes, reviews): a list
 * of items, optionally under one header view and above one footer view. Adapter positions count
 * the header, so item i stands at position i + 1 when there is a header. A null item is a gap row
 * of its own type.
 *
 * Subclasses create their holders; the base binds headers, footers and items through the hooks
 * below and tells them when rows attach, detach and are recycled. Holder parameters carry no
 * nullability, so Kotlin and Java subclasses may take them as nullable.
 */
public abstract class HeaderFooterListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_GAP = 3;

    /**
     * A private copy made in setItems, or null; a null list counts as zero items.
     */
    private List<T> items;
    private View header;
    private View footer;
    private RecyclerView recyclerView;

    /** Replaces the items and redraws the list. */
    public void setItems(List<? extends T> items) {
        // Copied so later changes to the caller's list don't alter what the adapter shows without
        // a notify.
        this.items = items == null ? null : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * The item at the adapter position, or null for the header, the footer, a gap or a position
     * past the end.
     */
    public T getItem(int position) {
        // With a header, position 3 gives index 2 and position 0 gives -1, which returns null.
        // Without one, position and index match.
        int index = position - headerCount();
        if (items == null || index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    public T getItemOrNull(int position) {
        return getItem(position);
    }

    /** The number of items, without the header and footer. */
    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * There is only one header: setting another replaces it, and null removes it.
     */
    public void setHeaderView(View view) {
        header = view;
        notifyDataSetChanged();
    }

    /**
     * Same as setHeaderView, so a second add replaces the first rather than stacking.
     */
    public void addHeaderView(View view) {
        setHeaderView(view);
    }

    public View getHeader() {
        return header;
    }

    public boolean hasHeader() {
        return header != null;
    }

    public void setFooterView(View view) {
        footer = view;
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        setFooterView(view);
    }

    public View getFooter() {
        return footer;
    }

    public boolean hasFooter() {
        return footer != null;
    }

    private int headerCount() {
        return header != null ? 1 : 0;
    }

    private int footerCount() {
        return footer != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + getDataCount() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first. With a header, no items and a footer, position 0 is the
        // header and position 1 the footer.
        if (header != null && position == 0) {
            return TYPE_HEADER;
        }
        // The footer sits right after the last item: with a header and 3 items, it is at position
        // 4.
        if (footer != null && position == headerCount() + getDataCount()) {
            return TYPE_FOOTER;
        }
        // A null element in the list yields TYPE_GAP. Positions past the end land here too, since
        // getItem returns null for them.
        return getItem(position) == null ? TYPE_GAP : TYPE_ITEM;
    }

    /** A holder for the header or footer view, for subclasses' onCreateViewHolder; null for other types. */
    public RecyclerView.ViewHolder createHeaderFooterHolder(int viewType) {
        // Other types return null, so subclasses go on to create their own item holders.
        View view = viewType == TYPE_HEADER ? header : viewType == TYPE_FOOTER ? footer : null;
        if (view == null) {
            return null;
        }
        // A View can have only one parent, and the header or footer may still sit in an earlier
        // holder's parent. Adding it again would throw, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return new HeaderFooterViewHolder(view);
    }

    /** A loading row in the list's context; null while the adapter is not attached to a list. */
    public View createPlaceholderView() {
        // The list's context is needed so the row inflates with its theme and layout parameters.
        if (recyclerView == null) {
            return null;
        }
        return LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_loading, recyclerView, false);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // TYPE_ITEM and TYPE_GAP both reach the default branch, so the item hooks also run for gap
        // rows, where getItem returns null.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                onBindHeader(holder, position);
                break;
            case TYPE_FOOTER:
                onBindFooter(holder, position);
                break;
            default:
                // The three item hooks always run in this order, so overriding any one of them is
                // enough.
                onBindItem(holder, position);
                onBindItemViewHolder(holder, position);
                onBindItemView(holder.itemView);
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The position can be RecyclerView.NO_POSITION, which is -1, when the holder's data
        // changed or it is being removed. Hooks must check it before calling getItem.
        int position = holder.getBindingAdapterPosition();
        onViewAttached(holder.itemView);
        onItemAttached(holder, position);
        onHolderAttached(holder, position);
        onViewAttachedToWindow(holder, position);
        // Header and footer rows never get the entry animation; gap rows do, since they use other
        // holders.
        if (!(holder instanceof HeaderFooterViewHolder)) {
            animateView(holder.itemView);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int position = holder.getBindingAdapterPosition();
        // The detach hooks run after the superclass, in the same order as the attach hooks.
        onViewDetached(holder, position);
        onItemDetached(holder, position);
        onHolderDetached(holder, position);
        onViewDetachedFromWindow(holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        onViewRecycled(holder, holder.getBindingAdapterPosition());
    }

    // Hooks: the lists of the different screens take the ones they need.

    public void onBindHeader(RecyclerView.ViewHolder holder, int position) {
    }

    public void onBindFooter(RecyclerView.ViewHolder holder, int position) {
    }

    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
    }

    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public void onBindItemView(View view) {
    }

    /** Protected: the older adapters narrow it so (PerformerDetailsBioAdapter). */
    protected void onViewAttached(View view) {
    }

    public void onViewDetached(RecyclerView.ViewHolder holder, int position) {
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder, int position) {
    }

    public void onItemAttached(RecyclerView.ViewHolder holder, int position) {
    }

    public void onItemDetached(RecyclerView.ViewHolder holder, int position) {
    }

    public void onHolderAttached(RecyclerView.ViewHolder holder, int position) {
    }

    public void onHolderDetached(RecyclerView.ViewHolder holder, int position) {
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder, int position) {
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder, int position) {
    }

    /** Runs on an item row as it comes on screen; rows come in without animation by default. */
    public void animateView(View view) {
    }

    /** The header or footer row. */
    public static final class HeaderFooterViewHolder extends RecyclerView.ViewHolder {
        public HeaderFooterViewHolder(View view) {
            super(view);
        }
    }
}
