/*
 * Backs a list with its own copy of the series items. It inflates video_series_row rows and caches
 * their views in a VideoItemViewHolder kept as the row's tag. Each bind fills the title,
 * description, play time and thumbnail from the item at that position. Row ids are plain
 * positions.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a video series: each video's thumbnail, title (cut to titleLength characters) and
 * its movie's title (on at most descriptionLines lines), in the series' order.
 */
public class VideoSeriesAdapter extends BaseAdapter {
    private final Context context;
    private final int titleLength;
    private final int descriptionLines;
    private final PosterImageHelper images = new PosterImageHelper();
    private final List<VideoCollectionItem> items = new ArrayList<>();

    public VideoSeriesAdapter(Context context, int titleLength, int descriptionLines) {
        this.context = context;
        this.titleLength = titleLength;
        this.descriptionLines = descriptionLines;
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list
     * don't reach the rows until setItems is called again.
     */
    public void setItems(List<VideoCollectionItem> videoSeriesList) {
        items.clear();
        items.addAll(videoSeriesList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public VideoCollectionItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.video_series_row, parent, false);
            VideoItemViewHolder holder = new VideoItemViewHolder();
            holder.title = row.findViewById(R.id.videoRowTitle);
            holder.description = row.findViewById(R.id.videoRowDescription);
            holder.playTime = row.findViewById(R.id.videoDuration);
            holder.thumbnail = row.findViewById(R.id.videoThumbnail);
            // The line limit is set only when a row is first inflated; a recycled row already
            // carries it.
            holder.description.setMaxLines(descriptionLines);
            row.setTag(holder);
        }
        VideoItemViewHolder holder = (VideoItemViewHolder) row.getTag();
        VideoCollectionItem item = getItem(position);
        holder.item = item;
        String title = item.getTitle();
        // A title longer than titleLength is cut to titleLength minus one characters plus an
        // ellipsis, so the total stays at titleLength. With titleLength 10, a 14-character title
        // shows its first 9 characters and the ellipsis. For that cut to work, titleLength must be
        // at least 1.
        holder.title.setText(title.length() > titleLength ? title.substring(0, titleLength - 1) + "\u2026" : title);
        holder.description.setText(item.getDescription());
        int seconds = item.getVideo().getPlayTime();
        // A play time of zero or less shows an empty label instead of a formatted duration.
        holder.playTime.setText(seconds > 0 ? DurationFormatter.INSTANCE.formatSeconds(seconds) : "");
        images.loadImageInto(context, item.getThumbnailUrl(), null, holder.thumbnail);
        return row;
    }
}
