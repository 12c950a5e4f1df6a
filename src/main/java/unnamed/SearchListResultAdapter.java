/*
 * List adapter for the older search screen's mixed results. ArrayAdapter inflates the platform's
 * one-line row, and label picks the row's text from the item's type. The presenter builds one of
 * these per tab.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

import java.util.List;

/** A search tab's results, one line each: a movie's title, a theater's name with its city, a person's name. */
public class SearchListResultAdapter extends ArrayAdapter<Object> {
    public SearchListResultAdapter(Context context, List<Object> results) {
        super(context, android.R.layout.simple_list_item_1, results);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1's root is a TextView. Super also fills it with
        // toString, which the next line replaces.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(label(getItem(position)));
        return view;
    }

    static String label(Object item) {
        if (item instanceof Movie) {
            return ((Movie) item).getTitle();
        }
        if (item instanceof Theater) {
            Theater theater = (Theater) item;
            String city = theater.getAddress().getCity();
            // A theater named "Rex" in city "Paris" shows "Rex (Paris)"; with a null or empty city
            // it shows just "Rex".
            return city == null || city.isEmpty() ? theater.getName() : theater.getName() + " (" + city + ")";
        }
        // Any other type falls back to String.valueOf, so a null item shows "null".
        return item instanceof Performer ? ((Performer) item).getName() : String.valueOf(item);
    }
}
