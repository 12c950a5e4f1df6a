/*
 * The presenter behind VideoGalleryView and a ViewPager. attach reads the gallery name, and load
 * fetches the feed and installs a PagesAdapter. As the pager's page listener, it keeps the
 * counter, the arrows and tracking in step. The fields videos, position and showing are shared by
 * the paging, tracking and adapter code. attach must run before load or any page callback, since
 * these use the view; resume and pause switch tracking on and off.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brabelio.R;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * The older video gallery's presenter: the video gallery list (the trailers of the movies in
 * theaters, as the trailers tab reads it) one video a page, with the page counter and the arrows
 * that a first and a last page hide; a tapped page plays its video among the gallery's videos.
 * The pages seen while the screen shows are tracked under the gallery's name (the NAME extra).
 */
public class VideoGalleryPresenter implements ViewPager.OnPageChangeListener {
    /**
     * The intent extra key for the gallery name; attach falls back to "Videos" when it is missing
     * or blank, or when there is no intent.
     */
    public static final String EXTRA_NAME = "name";

    private final NavigationController navigator;
    private final AnalyticsManager analytics;

    private VideoGalleryView view;
    private String name;
    /**
     * The whole list is replaced when the feed arrives and never changed in place.
     */
    private List<Video> videos = new ArrayList<>();
    private int position;
    private boolean showing;

    @Inject
    public VideoGalleryPresenter(NavigationController navigator, AnalyticsManager analytics) {
        this.navigator = navigator;
        this.analytics = analytics;
    }

    public void attach(VideoGalleryView view, ApplicationSettings settings, Intent intent) {
        this.view = view;
        String extra = intent == null ? null : intent.getStringExtra(EXTRA_NAME);
        name = StringUtils.isBlank(extra) ? "Videos" : extra;
    }

    public void load() {
        // Shows 0 of 0 with both arrows hidden until the feed answers.
        showPage(0);
        VideoHomePresenter.trailers(view.getActivity()).fetchTrailers(result -> {
            Activity activity = view.getActivity();
            // The answer may come after the screen has closed; its views are then left alone.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            List<Video> loaded = VideoHomePresenter.videosOf(result);
            // A failed feed gives an empty gallery, not an error message.
            videos = loaded == null ? new ArrayList<>() : loaded;
            // A new adapter is built on each load, after videos is replaced, so getCount matches
            // the new list.
            view.setPagerAdapter(new PagesAdapter());
            showPage(0);
            // Counts the first page only if resume has already set showing; otherwise resume
            // tracks it later.
            trackPage();
        });
    }

    public void resume(LegacySession session) {
        showing = true;
        trackPage();
    }

    public void pause() {
        showing = false;
    }

    /** The counter (the page of the pages; 0 of 0 while nothing is loaded) and the arrows of the page. */
    private void showPage(int page) {
        position = page;
        // With 5 videos, page 0 shows 1 of 5 with only next visible, and page 4 shows 5 of 5 with
        // only prev visible. An empty list shows 0 of 0 with neither arrow.
        view.setPageCounter(videos.isEmpty() ? 0 : page + 1, videos.size());
        view.setPrevVisible(page > 0);
        view.setNextVisible(page < videos.size() - 1);
    }

    private void trackPage() {
        // Skips while paused and when position is past the list, as in an empty gallery; the label
        // is the gallery name and the video title joined by |.
        if (showing && position < videos.size()) {
            analytics.trackEvent("VideoGallery", name + "|" + videos.get(position).getTitle());
        }
    }

    @Override
    public void onPageSelected(int page) {
        showPage(page);
        trackPage();
    }

    @Override
    public void onPageScrolled(int page, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** One page a video: its image, title and play time; a tap plays it. */
    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return videos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int page) {
            Video video = videos.get(page);
            View item = LayoutInflater.from(container.getContext()).inflate(R.layout.video_list_row, container, false);
            VideoViewHolder holder = new VideoViewHolder();
            holder.item = video;
            holder.title = item.findViewById(R.id.videoRowTitle);
            holder.playTime = item.findViewById(R.id.videoDuration);
            holder.thumbnail = item.findViewById(R.id.videoThumbnail);
            item.setTag(holder);
            holder.title.setText(video.getTitle());
            // A play time of zero or less shows no duration.
            holder.playTime.setText(video.getPlayTime() > 0 ? DurationFormatter.INSTANCE.formatSeconds(video.getPlayTime()) : "");
            new PosterImageHelper().loadImageInto(container.getContext(), video.getThumbnailUrl(), null, holder.thumbnail);
            // The videos field is read at tap time, so the tap plays among the list current then.
            item.setOnClickListener(v -> navigator.playVideo(view.getActivity(), name, videos, video));
            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int page, Object item) {
            // Each page is its own key: instantiateItem returns the view, so removal and
            // isViewFromObject work on that same object.
            container.removeView((View) item);
        }

        @Override
        public boolean isViewFromObject(View view, Object item) {
            return view == item;
        }
    }
}
