package com.brabelio.material.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabelio.R;
import com.brabelio.material.activity.GenericWebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.CriticReviews;
import unnamed.CriticReviews.CriticReview;
import unnamed.CriticReviews.ReviewRating;
import unnamed.Video;

/** The older material adapters: what a bound row shows, the view types by position, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class MaterialAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);

    {
        list.setLayoutManager(new LinearLayoutManager(activity));
    }

    private RecyclerView.ViewHolder bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static CriticReview review(String critic, String quote, ReviewRating rating, String url) {
        Calendar date = Calendar.getInstance();
        date.set(2019, Calendar.MARCH, 5);
        return new CriticReview(critic, "Daily Reel", "", quote, rating, date, url, true);
    }

    private CriticReviewsAdapter criticAdapter(CriticReviews summary) {
        CriticReviewsAdapter adapter = new CriticReviewsAdapter(activity, summary, new unnamed.LinkNavigator(),
                new unnamed.ImageLoader(), 1);
        LayoutInflater inflater = LayoutInflater.from(activity);
        adapter.setHeader(inflater.inflate(R.layout.reviews_header, null));
        adapter.setFooter(inflater.inflate(R.layout.reviews_footer, null));
        adapter.setReviews(summary == null ? null : summary.getReviews());
        return adapter;
    }

    @Test
    public void criticReviewsShowTheSummaryTheReviewsAndTheSiteLink() {
        CriticReviews summary = new CriticReviews(ReviewRating.fresh, 87, "https://reviews.example/m/1",
                Arrays.asList(review("Ann Lee", "A joy.", ReviewRating.fresh, "https://reviews.example/r/1"),
                        review("Bo Park", "Dull.", ReviewRating.rotten, "")));
        CriticReviewsAdapter adapter = criticAdapter(summary);

        assertEquals(4, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(2));
        assertEquals(2, adapter.getItemViewType(3));

        CriticReviewsAdapter.CriticReviewHeaderViewHolder header =
                (CriticReviewsAdapter.CriticReviewHeaderViewHolder) bind(adapter, 0);
        assertEquals("87%", header.score.getText().toString());
        assertEquals(View.VISIBLE, header.ratingContainer.getVisibility());
        assertNotNull(header.meter.getDrawable());

        CriticReviewsAdapter.CriticReviewViewHolder row = (CriticReviewsAdapter.CriticReviewViewHolder) bind(adapter, 1);
        assertEquals("Ann Lee", row.Critic.getText().toString());
        assertEquals("Daily Reel", row.Publisher.getText().toString());
        assertEquals("A joy.", row.Quote.getText().toString());
        assertEquals("Mar 05, 2019", row.PublishDate.getText().toString());
        assertEquals(View.VISIBLE, row.FullReview.getVisibility());
        row.Root.performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GenericWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://reviews.example/r/1", opened.getStringExtra(GenericWebViewActivity.EXTRA_URL));

        CriticReviewsAdapter.CriticReviewFooterViewHolder footer =
                (CriticReviewsAdapter.CriticReviewFooterViewHolder) bind(adapter, 3);
        footer.logo.performClick();
        assertEquals("https://reviews.example/m/1",
                Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra(GenericWebViewActivity.EXTRA_URL));
    }

    @Test
    public void criticRowsAndHeaderHideWhatIsMissing() {
        CriticReviews summary = new CriticReviews(ReviewRating.NA, 0, "",
                Collections.singletonList(review("", "Fine.", ReviewRating.NA, "")));
        CriticReviewsAdapter adapter = criticAdapter(summary);

        CriticReviewsAdapter.CriticReviewHeaderViewHolder header =
                (CriticReviewsAdapter.CriticReviewHeaderViewHolder) bind(adapter, 0);
        assertEquals(View.GONE, header.ratingContainer.getVisibility());
        assertNull(header.meter.getDrawable());

        CriticReviewsAdapter.CriticReviewViewHolder row = (CriticReviewsAdapter.CriticReviewViewHolder) bind(adapter, 1);
        assertEquals(View.INVISIBLE, row.Rating.getVisibility());
        assertEquals(View.GONE, row.Avatar.getVisibility());
        assertEquals(View.GONE, row.Container.getVisibility());
        assertEquals(View.GONE, row.FullReview.getVisibility());

        CriticReviewsAdapter noSummary = criticAdapter(null);
        CriticReviewsAdapter.CriticReviewHeaderViewHolder empty =
                (CriticReviewsAdapter.CriticReviewHeaderViewHolder) bind(noSummary, 0);
        assertEquals(View.GONE, empty.container.getVisibility());
    }

    @Test
    public void performerBioShowsEachParagraphAsPlainText() {
        PerformerDetailsBioAdapter adapter = new PerformerDetailsBioAdapter(activity);
        adapter.setItems(Arrays.asList("Born in <a href=\"/p/2\">Ohio</a>, she <b>acted</b> &amp; sang.", "Second."));
        assertEquals(2, adapter.getItemCount());
        PerformerDetailsBioAdapter.PerformerDetailsBioViewHolder first =
                (PerformerDetailsBioAdapter.PerformerDetailsBioViewHolder) bind(adapter, 0);
        assertEquals("Born in Ohio, she acted & sang.", first.Bio.getText().toString());
        assertNull(adapter.onCreateViewHolder(list, 0));
    }

    @Test
    public void videoRowsShowTitleAndRunTimeAndOpenTheirVideo() {
        List<Video> clicked = new ArrayList<>();
        DetailsVideosAdapter adapter = new DetailsVideosAdapter(activity, clicked::add);
        Video trailer = new Video();
        trailer.setTitle("  Official   Trailer ");
        trailer.setPlayTime(95);
        Video clip = new Video();
        clip.setTitle("Clip");
        adapter.setVideos(Arrays.asList(trailer, clip));

        DetailsVideosAdapter.DetailsVideoViewHolder row = (DetailsVideosAdapter.DetailsVideoViewHolder) bind(adapter, 0);
        assertEquals("Official Trailer", row.Title.getText().toString());
        assertEquals("1:35", row.RunTime.getText().toString());
        assertSame(trailer, row.getItem());
        row.itemView.performClick();
        assertEquals(Collections.singletonList(trailer), clicked);

        DetailsVideosAdapter.DetailsVideoViewHolder noLength = (DetailsVideosAdapter.DetailsVideoViewHolder) bind(adapter, 1);
        assertEquals(View.GONE, noLength.RunTime.getVisibility());
    }

    @Test
    public void theLoadingRowIsThePlaceholderTypeBelowTheItems() {
        DetailsVideosAdapter adapter = new DetailsVideosAdapter(activity, video -> { });
        list.setAdapter(adapter);
        adapter.setVideos(Collections.singletonList(new Video()));
        adapter.setLoading(true);
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(1));
        assertTrue(adapter.onCreateViewHolder(list, 2) instanceof DetailsVideosAdapter.PlaceholderViewHolder);
        adapter.setLoading(false);
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void gridRowsGetTheFullPaddingAtTheEdgesAndHalfBetweenColumns() {
        PerformerDetailsBioAdapter adapter = new PerformerDetailsBioAdapter(activity);
        adapter.setItems(Arrays.asList("a", "b", "c"));
        View first = new FrameLayout(activity);
        View middle = new FrameLayout(activity);
        View last = new FrameLayout(activity);
        adapter.applyItemSpacing(0, 3, 16, first);
        adapter.applyItemSpacing(1, 3, 16, middle);
        adapter.applyItemSpacing(2, 3, 16, last);
        assertEquals(Arrays.asList(16, 8), Arrays.asList(first.getPaddingLeft(), first.getPaddingRight()));
        assertEquals(Arrays.asList(8, 8), Arrays.asList(middle.getPaddingLeft(), middle.getPaddingRight()));
        assertEquals(Arrays.asList(8, 16), Arrays.asList(last.getPaddingLeft(), last.getPaddingRight()));
        assertEquals(16, middle.getPaddingTop());
    }
}
