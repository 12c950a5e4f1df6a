/*
 * Maps RecyclerView's onBindViewHolder(holder, position) onto the subclass's bindItem(position,
 * holder). Creating view holders and counting items stay with the subclass.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list base of the older reward lists: the subclass holds its items and binds each through
 * {@link #bindItem(int, RecyclerView.ViewHolder)}; the base holds the context, the typefaces and
 * the image loader.
 */
public abstract class ContextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected FontHelper fontHelper;
    protected ImageLoader imageLoader;

    protected ContextAdapter(Context context) {
        this.context = context;
        // Each adapter creates its own FontHelper and ImageLoader when it is constructed.
        this.fontHelper = new FontHelper(context);
        this.imageLoader = new ImageLoader();
    }

    /** Binds the row at the position (the arguments in the older order). */
    public abstract void bindItem(int position, RecyclerView.ViewHolder holder);

    /**
     * Only swaps the order of the arguments.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(position, holder);
    }
}
