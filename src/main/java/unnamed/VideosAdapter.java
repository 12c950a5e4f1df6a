/*
 * Binds a list of Video objects to video_list_row rows. It creates a VideoViewHolder for each new
 * row and converts the thumbnail size from dp to pixels once. Each bind refreshes the title, play
 * time and thumbnail, and stores the video in the holder so a click handler can read it back.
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
 * The older performer screen's videos: a row a video with its thumbnail (thumbWidth by
 * thumbHeight dp), title and play time; the row's holder carries the video for a click.
 */
public class VideosAdapter extends BaseAdapter {
    private final Context context;
    private final int thumbWidth;
    private final int thumbHeight;
    private final ImageLoader imageLoader = new ImageLoader();
    private List<Video> videos = new ArrayList<>();

    public VideosAdapter(Context context, int thumbWidth, int thumbHeight) {
        this.context = context;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
    }

    public void setVideos(List<Video> videos) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // after the next notifyDataSetChanged. A null list becomes an empty one.
        this.videos = videos == null ? new ArrayList<>() : videos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Video getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row whose tag isn't a VideoViewHolder is not reused; a fresh row is inflated
        // in its place.
        if (row == null || !(row.getTag() instanceof VideoViewHolder)) {
            row = LayoutInflater.from(context).inflate(R.layout.video_list_row, parent, false);
            VideoViewHolder holder = new VideoViewHolder();
            holder.title = row.findViewById(R.id.videoRowTitle);
            holder.playTime = row.findViewById(R.id.videoDuration);
            holder.thumbnail = row.findViewById(R.id.videoThumbnail);
            float density = context.getResources().getDisplayMetrics().density;
            // The dp sizes are scaled by the screen density and rounded. For example, 120 dp at
            // density 1.5 gives 180 px, and 75 dp at 1.5 gives 112.5, which rounds to 113.
            holder.thumbnail.getLayoutParams().width = Math.round(thumbWidth * density);
            holder.thumbnail.getLayoutParams().height = Math.round(thumbHeight * density);
            row.setTag(holder);
        }
        VideoViewHolder holder = (VideoViewHolder) row.getTag();
        Video video = getItem(position);
        holder.item = video;
        holder.title.setText(video.getTitle());
        int seconds = video.getPlayTime();
        // A play time of zero or below shows an empty label.
        holder.playTime.setText(seconds > 0 ? DurationFormatter.INSTANCE.formatSeconds(seconds) : "");
        imageLoader.loadImage(context, video.getThumbnailUrl(), 0, holder.thumbnail);
        return row;
    }
}
