/*
 * A ListView adapter over its own copy of VideoItems. setItems replaces the copy and notifies the
 * list, and getView recycles rows through a VideoViewHolder kept as the row's tag. A row's click
 * plays through the NavigationController with the view's activity, and item ids are simply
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
 * The older video home's rows: each video's thumbnail, title and play time; a tapped row plays
 * its video among the home's videos.
 */
public class VideoListAdapter extends BaseAdapter {
    private final Context context;
    private final VideoHomeView view;
    private final PosterImageHelper images;
    private final NavigationController navigator;
    private final List<VideoItem> items = new ArrayList<>();

    public VideoListAdapter(Context context, VideoHomeView view, PosterImageHelper images, NavigationController navigator) {
        this.context = context;
        this.view = view;
        this.images = images;
        this.navigator = navigator;
    }

    /**
     * Clears and refills rather than keeping the caller's list, so later changes to that list do
     * not reach the adapter; videos must not be null.
     */
    public void setItems(List<VideoItem> videos) {
        items.clear();
        items.addAll(videos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public VideoItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // The holder and the click listener are set only when a row is created; a recycled row
        // keeps both and only its content is rebound below.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.video_list_row, parent, false);
            VideoViewHolder holder = new VideoViewHolder();
            holder.title = row.findViewById(R.id.videoRowTitle);
            holder.playTime = row.findViewById(R.id.videoDuration);
            holder.thumbnail = row.findViewById(R.id.videoThumbnail);
            row.setTag(holder);
            row.setOnClickListener(v -> {
                // The holder's item is read at click time, so a recycled row plays the video it
                // now shows, not the one it was built for.
                Video video = ((VideoItem) ((VideoViewHolder) v.getTag()).item).getVideo();
                // The video's own title goes where the gallery passes its name, and videos()
                // builds the list from the current items at click time.
                navigator.playVideo(view.getActivity(), video.getTitle(), videos(), video);
            });
        }
        VideoViewHolder holder = (VideoViewHolder) row.getTag();
        VideoItem item = getItem(position);
        holder.item = item;
        holder.title.setText(item.getVideo().getTitle());
        int seconds = item.getVideo().getPlayTime();
        // A play time of zero or less shows no duration.
        holder.playTime.setText(seconds > 0 ? DurationFormatter.INSTANCE.formatSeconds(seconds) : "");
        images.loadImageInto(context, item.getVideo().getThumbnailUrl(), null, holder.thumbnail);
        return row;
    }

    private List<Video> videos() {
        List<Video> videos = new ArrayList<>();
        for (VideoItem item : items) {
            videos.add(item.getVideo());
        }
        return videos;
    }
}
