/*
 * Turns a flat actor list into grid rows for a list. getCount rounds the number of rows up,
 * getItem returns one row's actors as a sublist, and getView builds a fresh horizontal row of
 * equally weighted cells on each call.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.model.core.Movie;

import java.util.List;

/** The older cast page's grid: rows of the given number of cast pictures, each with name and character. */
public class CastListAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<MovieImage> actors;
    private final int columns;
    private final ImageLoader imageLoader = new ImageLoader();

    public CastListAdapter(Activity activity, List<MovieImage> actors, Movie movie, MovieCastView view, int columns,
            NavigationController navigator) {
        this.activity = activity;
        this.actors = actors;
        this.columns = columns;
    }

    @Override
    public int getCount() {
        // Ceiling division: 7 actors in 3 columns give (7 + 2) / 3 = 3 rows, and no actors give 0;
        // columns must be above 0.
        return (actors.size() + columns - 1) / columns;
    }

    @Override
    public List<MovieImage> getItem(int position) {
        // Row 2 of that example is subList(6, 7), a single actor; the min keeps the last row's end
        // inside the list.
        return actors.subList(position * columns, Math.min(actors.size(), (position + 1) * columns));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates new cells.
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (MovieImage actor : getItem(position)) {
            View cell = inflater.inflate(R.layout.cast_list_cell, row, false);
            ((TextView) cell.findViewById(R.id.castCell_name)).setText(actor.getTitle());
            ((TextView) cell.findViewById(R.id.castCell_character)).setText(actor.getCaption());
            imageLoader.loadImage(activity, actor.getUrl(), R.drawable.movie_photo_placeholder,
                    (ImageView) cell.findViewById(R.id.castCell_image));
            // A width of 0 with weight 1 shares the row's width by weight.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // A weight sum equal to columns keeps a short last row's cells at one column's width,
        // leaving space on the right instead of stretching the cells.
        row.setWeightSum(columns);
        return row;
    }
}
