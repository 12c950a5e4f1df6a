/*
 * Adapts RecyclerView's bind call to the subclasses' position-first bindViewHolder. It also offers
 * setItemSpacing, which pads rows so the list has the same spacing above its first row as below
 * its last.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list base of the older sectioned lists (the insider perks): the subclass counts its rows,
 * gives their types and binds each through {@link #bindViewHolder(int, RecyclerView.ViewHolder)};
 * the base holds the context and the typefaces and spaces the rows.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected FontHelper typefaces;

    protected BaseListAdapter(Context context) {
        this.context = context;
        // Made once from the constructor's context and shared by all rows.
        this.typefaces = new FontHelper(context);
    }

    /** Binds the row at the position (the arguments in the older order). */
    public abstract void bindViewHolder(int position, RecyclerView.ViewHolder holder);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(position, holder);
    }

    /**
     * Spaces a row: the margin on both sides, the spacing above it, and below the last row the
     * spacing again, so the list ends as it begins.
     */
    public void setItemSpacing(int position, int spacing, int margin, View view) {
        if (view == null) {
            return;
        }
        // With 5 rows, only position 4 gets spacing as its bottom padding; positions 0 to 3 get 0,
        // and every row gets spacing on top.
        int bottom = position == getItemCount() - 1 ? spacing : 0;
        view.setPadding(margin, spacing, margin, bottom);
    }
}
