/*
 * Each row starts as the ArrayAdapter's text row. An entry with a background resource gets that
 * background. Any other entry gets back the layout's own background, which is kept in the row's
 * tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brabelio.views.BrabelioDropDownView;

import java.util.List;

/**
 * Rows of a drop-down view's list, one text row (layout layoutId) per entry, with the entry's own
 * background where it has one; the row of the view's selected entry is marked selected.
 */
public final class DropDownAdapter extends ArrayAdapter<DropDownItem> {
    private final BrabelioDropDownView owner;

    public DropDownAdapter(BrabelioDropDownView owner, Context context, List<DropDownItem> items, int layoutId) {
        super(context, layoutId, items);
        this.owner = owner;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        DropDownItem item = getItem(position);
        // Only a freshly inflated row still has the layout's background, so it is saved here. A
        // recycled row keeps that first value, and the else branch restores it after an entry
        // background replaced it.
        if (convertView == null) {
            row.setTag(row.getBackground());
        }
        if (item != null && item.getBackground() != 0) {
            row.setBackgroundResource(item.getBackground());
        } else {
            row.setBackground((Drawable) row.getTag());
        }
        // The selection is read on every bind, so a new selectedIndex shows once the rows are
        // drawn again.
        row.setSelected(position == owner.selectedIndex);
        return row;
    }
}
