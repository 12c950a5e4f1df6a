/*
 * A RecyclerView holder built from a view binding, which keeps the binding so adapters reach the
 * row's typed views without findViewById.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list row that holds the view binding of its layout, so the adapters reach the row's views
 * through it (the movie cards and rows, the carousel items, the account and offer rows).
 */
public class AdViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
    @NonNull
    private final B binding;

    public AdViewHolder(@NonNull B binding) {
        // The binding's root becomes the holder's itemView, so the binding must exist before the
        // holder does.
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull
    public B getBinding() {
        return binding;
    }
}
