/*
 * A SimpleAdapter with nothing added. Each row's map values, under the keys in from, fill the
 * views whose ids sit at the same index in to.
 */
package unnamed;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/** The rows of the "add a reward card" chooser: each program's name and icon. */
public class RewardTypeAdapter extends SimpleAdapter {
    public RewardTypeAdapter(Context context, List<? extends Map<String, ?>> rows, int layout, String[] from, int[] to) {
        super(context, rows, layout, from, to);
    }
}
