/*
 * Adds nothing to RecyclerView.ViewHolder; it gives such rows a holder type of their own.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A row that stands in a list while its content loads, or at a list's ends (a ghost row, a footer). */
public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(@NonNull View view) {
        super(view);
    }
}
