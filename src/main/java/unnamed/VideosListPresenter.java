/*
 * Keeps the movie chosen at initialize. On start, it turns the movie's videos into VideoListItem
 * rows for a nested adapter, sets the header title, and loads the poster into the header image
 * view. The call order is initialize, then setHeaderImageView, then start, since start only loads
 * a poster into a view it already has. resume refreshes the rows only once start has made the
 * adapter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabelio.R;
import com.brabelio.material.activity.VideoListActivity;
import com.brabelio.model.core.Movie;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * The older movie video list's presenter: the movie (from the saved state, else the navigator's
 * current movie), its title and poster in the header, its videos as rows; a chosen video plays in
 * the video list.
 */
public class VideosListPresenter {
    private static final String STATE_MOVIE = "movie";

    private final NavigationController navigator;
    private final AnalyticsManager analytics;

    private VideosListView view;
    private Movie movie;
    private ImageView headerImageView;
    private VideosAdapter adapter;

    @Inject
    public VideosListPresenter(NavigationController navigator, AnalyticsManager analytics) {
        this.navigator = navigator;
        this.analytics = analytics;
    }

    public void initialize(Bundle savedState, VideosListView view) {
        this.view = view;
        // Only a value under the movie key that really is a Movie is used. Any other value, a
        // missing key or a null bundle falls back to the navigator's current movie.
        Object saved = savedState == null ? null : savedState.getSerializable(STATE_MOVIE);
        movie = saved instanceof Movie ? (Movie) saved : navigator.getCurrentMovie();
    }

    public void setHeaderImageView(ImageView headerImageView) {
        this.headerImageView = headerImageView;
    }

    /** Shows the movie's title, its videos and (once loaded) its poster; without a movie the screen closes. */
    public void start() {
        // With neither a saved nor a current movie, the activity is finished and nothing else in
        // start runs.
        if (movie == null) {
            view.getActivity().finish();
            return;
        }
        view.showHeaderTitle(movie.getTitle());
        List<VideoListItem> items = new ArrayList<>();
        for (Video video : movie.getVideos()) {
            items.add(new VideoListItem(video));
        }
        // This is the nested VideosAdapter below, which takes VideoListItem rows, not the
        // package-level VideosAdapter that takes Video objects.
        adapter = new VideosAdapter(items);
        view.setVideosAdapter(adapter);
        // The poster is loaded only when a header view was given and the movie has a poster with a
        // non-blank address. The bitmap then reaches the header view through showImage.
        if (headerImageView != null && movie.getPoster() != null && !StringUtils.isBlank(movie.getPoster().getUrl())) {
            new PosterImageHelper().loadImage(view.getActivity(), movie.getPoster().getUrl(), null, bitmap -> view.showImage(bitmap, headerImageView));
        }
    }

    /** Back on the screen: the rows are drawn again. */
    public void resume() {
        // Before start has run, or after start finished the screen, there is no adapter and
        // nothing happens.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The chosen video plays in the video list, among the movie's videos. */
    public void onVideoSelected(Video video) {
        analytics.trackEvent("Videos", "play|" + video.getTitle());
        VideoListActivity.start(view.getActivity(), movie, video, true, video.getId());
    }

    /** The rows: each video's title and play time. */
    private static class VideosAdapter extends BaseAdapter {
        private final List<VideoListItem> items;
        private final ImageLoader imageLoader = new ImageLoader();

        VideosAdapter(List<VideoListItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public VideoListItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            // Unlike the package-level VideosAdapter, a recycled row is reused whatever its tag,
            // and the thumbnail keeps the layout's own size.
            if (row == null) {
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_row, parent, false);
                VideoViewHolder holder = new VideoViewHolder();
                holder.title = row.findViewById(R.id.videoRowTitle);
                holder.playTime = row.findViewById(R.id.videoDuration);
                holder.thumbnail = row.findViewById(R.id.videoThumbnail);
                row.setTag(holder);
            }
            VideoViewHolder holder = (VideoViewHolder) row.getTag();
            VideoListItem item = getItem(position);
            // The holder's item is the VideoListItem, not its Video, so a click handler reading it
            // has to unwrap the video.
            holder.item = item;
            holder.title.setText(item.getVideo().getTitle());
            imageLoader.loadImage(parent.getContext(), item.getVideo().getThumbnailUrl(), 0, holder.thumbnail);
            int seconds = item.getVideo().getPlayTime();
            holder.playTime.setText(seconds > 0 ? DurationFormatter.INSTANCE.formatSeconds(seconds) : "");
            return row;
        }
    }
}
