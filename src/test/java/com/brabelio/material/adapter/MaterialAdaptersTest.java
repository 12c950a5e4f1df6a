/*
 * Tests several RecyclerView adapters and one list adapter by creating and binding their view
 * holders directly against a `RecyclerView` parent, then reading the holders' views or clicking
 * them. The `bind` helper stands in for a real layout pass, so the tests check item counts, view
 * types by position, bound text and visibility, and which listener or started activity a click
 * reaches. Several tests bind one holder to a second position to show that a reused holder clears
 * what the previous item set. Clicks that open web pages are seen through the test activity's
 * shadow; the other adapters report clicks to lists given to their listeners.
 */
package com.brabelio.material.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    /**
     * Only a parent for `onCreateViewHolder`, so inflated rows get layout params; it is never
     * attached to a window or laid out.
     */
    private final RecyclerView list = new RecyclerView(activity);

    {
        // Set in an instance initializer so the parent has a layout manager before any test
        // creates a holder.
        list.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Creates a holder for the view type the adapter reports at that position, then binds it, as a
     * layout pass would. The holder is never attached to the list, so any code that runs only on
     * attach does not run here.
     */
    private RecyclerView.ViewHolder bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static CriticReview review(String critic, String quote, ReviewRating rating, String url) {
        // `getInstance` keeps the current time of day and only the date fields are replaced, so
        // only the formatted date is predictable; test
        // `criticReviewsShowTheSummaryTheReviewsAndTheSiteLink` checks its format.
        Calendar date = Calendar.getInstance();
        date.set(2019, Calendar.MARCH, 5);
        return new CriticReview(critic, "Daily Reel", "", quote, rating, date, url, true);
    }

    /**
     * Header and footer views are inflated with no parent and handed to the adapter before the
     * reviews. With no summary the review list is null, which the footer test relies on.
     */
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

        // Four items: the header at position 0, the two reviews at 1 and 2, and the footer at 3,
        // with view types 0, 1 and 2.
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
        // A review with a link opens it in `GenericWebViewActivity`, with the URL in `EXTRA_URL`.
        row.Root.performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GenericWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://reviews.example/r/1", opened.getStringExtra(GenericWebViewActivity.EXTRA_URL));

        CriticReviewsAdapter.CriticReviewFooterViewHolder footer =
                (CriticReviewsAdapter.CriticReviewFooterViewHolder) bind(adapter, 3);
        // The footer's logo opens the summary's own site link rather than a review link.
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
        // An unrated summary removes the rating container from the layout entirely and leaves the
        // meter with no drawable.
        assertEquals(View.GONE, header.ratingContainer.getVisibility());
        assertNull(header.meter.getDrawable());

        CriticReviewsAdapter.CriticReviewViewHolder row = (CriticReviewsAdapter.CriticReviewViewHolder) bind(adapter, 1);
        // An unrated review hides its rating but keeps the rating's space (`INVISIBLE`); the
        // avatar and critic container, with no name to show, take no space (`GONE`).
        assertEquals(View.INVISIBLE, row.Rating.getVisibility());
        assertEquals(View.GONE, row.Avatar.getVisibility());
        assertEquals(View.GONE, row.Container.getVisibility());
        assertEquals(View.GONE, row.FullReview.getVisibility());

        CriticReviewsAdapter noSummary = criticAdapter(null);
        CriticReviewsAdapter.CriticReviewHeaderViewHolder empty =
                (CriticReviewsAdapter.CriticReviewHeaderViewHolder) bind(noSummary, 0);
        // With no summary at all, the whole header container is removed.
        assertEquals(View.GONE, empty.container.getVisibility());
    }

    @Test
    public void criticFooterWithoutSummaryBindsWithoutALink() {
        CriticReviewsAdapter noSummary = criticAdapter(null);
        // With no reviews, the footer moves to position 1, right after the header.
        assertEquals(2, noSummary.getItemViewType(1));
        CriticReviewsAdapter.CriticReviewFooterViewHolder footer =
                (CriticReviewsAdapter.CriticReviewFooterViewHolder) bind(noSummary, 1);
        // No summary link means the footer logo gets no click listener.
        assertFalse(footer.logo.hasOnClickListeners());
    }

    @Test
    public void aRecycledCriticRowShowsOnlyWhatItsNewReviewHas() {
        CriticReviews summary = new CriticReviews(ReviewRating.fresh, 87, "",
                Arrays.asList(review("", "Fine.", ReviewRating.NA, ""),
                        review("Ann Lee", "A joy.", ReviewRating.fresh, "https://reviews.example/r/1"),
                        review("Bo Park", "Dull.", ReviewRating.rotten, "")));
        CriticReviewsAdapter adapter = criticAdapter(summary);
        CriticReviewsAdapter.CriticReviewViewHolder row = (CriticReviewsAdapter.CriticReviewViewHolder) bind(adapter, 1);

        // from the unnamed, unrated review to the named, rated one: its name and rating show
        adapter.onBindViewHolder(row, 2);
        assertEquals(View.VISIBLE, row.Rating.getVisibility());
        assertEquals(View.VISIBLE, row.Avatar.getVisibility());
        assertEquals(View.VISIBLE, row.Container.getVisibility());

        // then to the review without a link: no link, and a tap opens nothing
        adapter.onBindViewHolder(row, 3);
        assertEquals(View.GONE, row.FullReview.getVisibility());
        row.Root.performClick();
        // Null means no activity was started: the tap on a review without a link does nothing.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void performerBioShowsEachParagraphAsPlainText() {
        PerformerDetailsBioAdapter adapter = new PerformerDetailsBioAdapter(activity);
        adapter.setItems(Arrays.asList("Born in <a href=\"/p/2\">Ohio</a>, she <b>acted</b> &amp; sang.", "Second."));
        assertEquals(2, adapter.getItemCount());
        PerformerDetailsBioAdapter.PerformerDetailsBioViewHolder first =
                (PerformerDetailsBioAdapter.PerformerDetailsBioViewHolder) bind(adapter, 0);
        // HTML is reduced to plain text: tags, including the link, are dropped and `&amp;` is
        // decoded to `&`.
        assertEquals("Born in Ohio, she acted & sang.", first.Bio.getText().toString());
        // View type 0 is not this adapter's row type, so it creates no holder.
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
        // The title is trimmed and runs of whitespace inside it are collapsed to one space.
        assertEquals("Official Trailer", row.Title.getText().toString());
        // The play time is in seconds: 95 seconds shows as 1:35.
        assertEquals("1:35", row.RunTime.getText().toString());
        assertSame(trailer, row.getItem());
        row.itemView.performClick();
        assertEquals(Collections.singletonList(trailer), clicked);

        DetailsVideosAdapter.DetailsVideoViewHolder noLength = (DetailsVideosAdapter.DetailsVideoViewHolder) bind(adapter, 1);
        // A video with no play time set removes the run-time view rather than showing an empty or
        // zero time.
        assertEquals(View.GONE, noLength.RunTime.getVisibility());
    }

    @Test
    public void gridRowsGetTheFullPaddingAtTheEdgesAndHalfBetweenColumns() {
        PerformerDetailsBioAdapter adapter = new PerformerDetailsBioAdapter(activity);
        adapter.setItems(Arrays.asList("a", "b", "c"));
        View first = new FrameLayout(activity);
        View middle = new FrameLayout(activity);
        View last = new FrameLayout(activity);
        // Arguments are the position, the item count, the full padding and the view. Outer edges
        // get the full 16 and each side facing another column gets half, so the 8 + 8 between two
        // cells adds up to one full gap; the top always gets the full 16.
        adapter.applyItemSpacing(0, 3, 16, first);
        adapter.applyItemSpacing(1, 3, 16, middle);
        adapter.applyItemSpacing(2, 3, 16, last);
        assertEquals(Arrays.asList(16, 8), Arrays.asList(first.getPaddingLeft(), first.getPaddingRight()));
        assertEquals(Arrays.asList(8, 8), Arrays.asList(middle.getPaddingLeft(), middle.getPaddingRight()));
        assertEquals(Arrays.asList(8, 16), Arrays.asList(last.getPaddingLeft(), last.getPaddingRight()));
        assertEquals(16, middle.getPaddingTop());
    }

    @Test
    public void insiderPerksStandInTwoSectionsUnderTheirHeadersAndLinkOnceClickable() {
        List<String> links = new ArrayList<>();
        InsiderPerksAdapter adapter = new InsiderPerksAdapter(activity, 12, links::add);
        adapter.setPrimaryPerks(Arrays.asList(new unnamed.Perk("Free popcorn", "On <b>any</b> visit", "Redeem", "perk://1"),
                new unnamed.Perk("Early seats", null, null, "perk://2")));
        adapter.setSecondaryPerks(Collections.singletonList(new unnamed.Perk("Gift card bonus", "", "Get it", "perk://3")));

        // Five items: the header, the two primary perks, the sub-header, and the one secondary
        // perk.
        assertEquals(5, adapter.getItemCount());
        assertEquals(Arrays.asList(InsiderPerksAdapter.TYPE_HEADER, InsiderPerksAdapter.TYPE_PERK, InsiderPerksAdapter.TYPE_PERK,
                InsiderPerksAdapter.TYPE_SUB_HEADER, InsiderPerksAdapter.TYPE_PERK),
                Arrays.asList(adapter.getItemViewType(0), adapter.getItemViewType(1), adapter.getItemViewType(2),
                        adapter.getItemViewType(3), adapter.getItemViewType(4)));

        assertEquals("Recommended for you", ((InsiderPerksAdapter.PerkHeaderViewHolder) bind(adapter, 0)).Title.getText().toString());
        assertEquals("Other rewards", ((InsiderPerksAdapter.PerkHeaderViewHolder) bind(adapter, 3)).Title.getText().toString());
        InsiderPerksAdapter.PerkViewHolder first = (InsiderPerksAdapter.PerkViewHolder) bind(adapter, 1);
        assertEquals("Free popcorn", first.Title.getText().toString());
        // The subtitle's HTML is reduced to plain text.
        assertEquals("On any visit", first.SubTitle.getText().toString());
        assertEquals("Redeem", first.CallToAction.getText().toString());
        InsiderPerksAdapter.PerkViewHolder second = (InsiderPerksAdapter.PerkViewHolder) bind(adapter, 2);
        // A perk with a null subtitle shows an empty string.
        assertEquals("", second.SubTitle.getText().toString());
        InsiderPerksAdapter.PerkViewHolder other = (InsiderPerksAdapter.PerkViewHolder) bind(adapter, 4);
        assertEquals("Gift card bonus", other.Title.getText().toString());

        // Perks start unclickable: a tap reports nothing until `setClickable(true)`, after which
        // the tap passes the perk's link to the listener.
        other.itemView.performClick();
        assertTrue(links.isEmpty());
        adapter.setClickable(true);
        other.itemView.performClick();
        assertEquals(Collections.singletonList("perk://3"), links);
    }

    @Test
    public void withOnlyOtherRewardsTheirHeaderComesFirst() {
        InsiderPerksAdapter adapter = new InsiderPerksAdapter(activity, 12, link -> { });
        adapter.setSecondaryPerks(Collections.singletonList(new unnamed.Perk("Gift card bonus", "", "", "perk://3")));
        // With no primary perks, the main header is left out as well, so the list has just the
        // sub-header and the perk.
        assertEquals(2, adapter.getItemCount());
        assertEquals(InsiderPerksAdapter.TYPE_SUB_HEADER, adapter.getItemViewType(0));
        assertEquals("Gift card bonus", ((InsiderPerksAdapter.PerkViewHolder) bind(adapter, 1)).Title.getText().toString());
    }

    @Test
    public void giftCardsAreSizedToTheScreenAndTellTheirCard() {
        List<String> cards = new ArrayList<>();
        GiftCardsAdapter adapter = new GiftCardsAdapter(activity, cards::add);
        adapter.setItems(Arrays.asList(androidx.core.util.Pair.create("https://img.example/gc1.png", "card-1"),
                androidx.core.util.Pair.create("https://img.example/gc2.png", "card-2")));
        // Card thumbnails are 80% of the screen width, truncated to whole pixels, which matches
        // the adapter's width to the pixel.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.80);

        GiftCardsAdapter.GiftCardViewHolder first = (GiftCardsAdapter.GiftCardViewHolder) bind(adapter, 0);
        GiftCardsAdapter.GiftCardViewHolder second = (GiftCardsAdapter.GiftCardViewHolder) bind(adapter, 1);
        assertEquals(width, first.Thumbnail.getLayoutParams().width);
        // Only the first card gets left padding, so there is space before the first card but not
        // between cards.
        assertTrue(first.Container.getPaddingLeft() > 0);
        assertEquals(0, second.Container.getPaddingLeft());
        second.Container.performClick();
        // A tap reports the second value of the card's pair, its id, not the image URL.
        assertEquals(Collections.singletonList("card-2"), cards);
    }

    @Test
    public void recentLocationsShowTheirNames() {
        RecentLocationsAdapter adapter = new RecentLocationsAdapter(activity,
                Arrays.asList(new unnamed.RecentLocation("Austin, TX"), new unnamed.RecentLocation("10001")));
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, new FrameLayout(activity));
        assertEquals("10001", ((android.widget.TextView) row.findViewById(R.id.location_text)).getText().toString());
        // A recycled row passed as the convert view is reused and rebound to the new position
        // rather than inflated again.
        assertSame(row, adapter.getView(0, row, new FrameLayout(activity)));
        assertEquals("Austin, TX", ((android.widget.TextView) row.findViewById(R.id.location_text)).getText().toString());
    }

    @Test
    public void theaterResultsShowAddressDistanceAndTicketKind() {
        List<com.brabelio.model.core.Theater> selected = new ArrayList<>();
        TheaterSearchResultsAdapter adapter = new TheaterSearchResultsAdapter(activity, selected::add);
        com.brabelio.model.core.Theater near = new com.brabelio.model.core.Theater();
        near.setName("Grand 12");
        near.getAddress().setAddress1("1 Main St");
        near.getAddress().setCity("Austin");
        near.getAddress().setState("TX");
        near.setDistance(3.24);
        near.setBarcodeEnabled(true);
        com.brabelio.model.core.Theater far = new com.brabelio.model.core.Theater();
        far.setDistance(300);
        far.setWired(true);
        com.brabelio.model.core.Theater unknown = new com.brabelio.model.core.Theater();
        adapter.setItems(Arrays.asList(near, far, unknown));

        TheaterSearchResultsAdapter.TheaterSearchResultViewHolder row = (TheaterSearchResultsAdapter.TheaterSearchResultViewHolder) bind(adapter, 0);
        assertEquals("Grand 12", row.Name.getText().toString());
        assertEquals("1 Main St", row.Address1.getText().toString());
        assertEquals("Austin, TX", row.Address2.getText().toString());
        // A distance is shown with one decimal (3.24 becomes 3.2 mi).
        assertEquals("3.2 mi", row.Distance.getText().toString());
        // The mobile-ticket icon follows `setBarcodeEnabled` and the wired icon follows
        // `setWired`, each shown only when its flag is set.
        assertEquals(View.VISIBLE, row.Mobile.getVisibility());
        assertEquals(View.GONE, row.Wired.getVisibility());
        row.itemView.performClick();
        assertEquals(Collections.singletonList(near), selected);

        TheaterSearchResultsAdapter.TheaterSearchResultViewHolder farRow = (TheaterSearchResultsAdapter.TheaterSearchResultViewHolder) bind(adapter, 1);
        // 300 shows as 250+ mi, so 250 miles acts as the upper limit of the display.
        assertEquals("250+ mi", farRow.Distance.getText().toString());
        assertEquals(View.VISIBLE, farRow.Wired.getVisibility());
        TheaterSearchResultsAdapter.TheaterSearchResultViewHolder unknownRow = (TheaterSearchResultsAdapter.TheaterSearchResultViewHolder) bind(adapter, 2);
        // A theater with no distance set shows an empty distance and neither ticket icon.
        assertEquals("", unknownRow.Distance.getText().toString());
        assertEquals(View.GONE, unknownRow.Wired.getVisibility());
        assertEquals(View.GONE, unknownRow.Mobile.getVisibility());
    }

    /** Records the cards tapped, as "clicked:" or "selected:" and the card's name. */
    static final class RewardTaps implements unnamed.PartnerRewardsListener {
        final List<String> taps = new ArrayList<>();

        @Override
        public void onRewardClicked(unnamed.PartnerReward reward) {
            taps.add("clicked:" + reward.getName());
        }

        @Override
        public void onRewardSelected(unnamed.PartnerReward reward) {
            taps.add("selected:" + reward.getName());
        }
    }

    @Test
    public void partnerRewardsShowTheCardAndTheStudioProgramUnderItsOwnName() {
        RewardTaps taps = new RewardTaps();
        PartnerRewardsAdapter adapter = new PartnerRewardsAdapter(activity, taps);
        assertEquals(0, adapter.getItemCount());
        // The first reward's type key makes the row show a fixed program name and `Linked account`
        // in place of the given name and number.
        adapter.setRewards(Arrays.asList(new unnamed.PartnerReward("disney", "ignored", "999", ""),
                new unnamed.PartnerReward("cafe", "Cafe Club", "1234 5678", "")));
        assertEquals(2, adapter.getItemCount());

        PartnerRewardsAdapter.PartnerRewardsViewHolder studio = (PartnerRewardsAdapter.PartnerRewardsViewHolder) bind(adapter, 0);
        assertEquals("Studio Movie Rewards", studio.Name.getText().toString());
        assertEquals("Linked account", studio.Number.getText().toString());
        PartnerRewardsAdapter.PartnerRewardsViewHolder cafe = (PartnerRewardsAdapter.PartnerRewardsViewHolder) bind(adapter, 1);
        assertEquals("Cafe Club", cafe.Name.getText().toString());
        assertEquals("1234 5678", cafe.Number.getText().toString());
        // In the default mode a tap reports `onRewardClicked`.
        cafe.itemView.performClick();

        // The third constructor argument sets picker mode, which hides the card number and reports
        // a tap through `onRewardSelected`.
        PartnerRewardsAdapter picker = new PartnerRewardsAdapter(activity, taps, true);
        picker.setRewards(Collections.singletonList(new unnamed.PartnerReward("cafe", "Cafe Club", "1234 5678", "")));
        PartnerRewardsAdapter.PartnerRewardsViewHolder pick = (PartnerRewardsAdapter.PartnerRewardsViewHolder) bind(picker, 0);
        assertEquals(View.GONE, pick.Number.getVisibility());
        pick.itemView.performClick();
        assertEquals(Arrays.asList("clicked:Cafe Club", "selected:Cafe Club"), taps.taps);
    }

    @Test
    public void searchSuggestionsTakeTheRowTypeOfTheirKindAndReportTheirTap() {
        List<String> taps = new ArrayList<>();
        SearchSuggestionsAdapter adapter = new SearchSuggestionsAdapter(activity, new unnamed.SearchSuggestionListener() {
            @Override
            public void onSuggestionClicked(unnamed.SearchSuggestion suggestion) {
                taps.add(suggestion.type + ":" + suggestion.name);
            }

            @Override
            public void onLocationClicked(String location) {
                taps.add("near:" + location);
            }
        });
        unnamed.SearchSuggestion movie = new unnamed.SearchSuggestion(unnamed.SearchSuggestion.Type.MOVIE, "Night Train");
        movie.cast = "Ann Lee, Bo Park";
        unnamed.SearchSuggestion person = new unnamed.SearchSuggestion(unnamed.SearchSuggestion.Type.PERFORMER, "Ann Lee");
        person.occupations = "Actor, Director";
        unnamed.SearchSuggestion theater = new unnamed.SearchSuggestion(unnamed.SearchSuggestion.Type.THEATER, "Grand 12");
        theater.address = new com.brabelio.model.core.Address();
        theater.address.setAddress1("1 Main St");
        theater.address.setCity("Austin");
        theater.address.setState("TX");
        theater.distance = 3.456;
        theater.wired = true;
        unnamed.SearchSuggestion place = new unnamed.SearchSuggestion(unnamed.SearchSuggestion.Type.LOCATION, "Austin");
        adapter.setItems(Arrays.asList(movie, person, theater, place));

        // Each suggestion type has its own row type: movie 5, performer 6, theater 7, location 8.
        assertEquals(Arrays.asList(5, 6, 7, 8), Arrays.asList(adapter.getItemViewType(0), adapter.getItemViewType(1),
                adapter.getItemViewType(2), adapter.getItemViewType(3)));
        SearchSuggestionsAdapter.MovieSuggestionViewHolder movieRow = (SearchSuggestionsAdapter.MovieSuggestionViewHolder) bind(adapter, 0);
        assertEquals("Night Train", movieRow.Title.getText().toString());
        assertEquals("Ann Lee, Bo Park", movieRow.Cast.getText().toString());
        assertNotNull(movieRow.Poster.getDrawable());
        SearchSuggestionsAdapter.PerformerSuggestionViewHolder personRow = (SearchSuggestionsAdapter.PerformerSuggestionViewHolder) bind(adapter, 1);
        assertEquals("Actor, Director", personRow.Occupations.getText().toString());
        SearchSuggestionsAdapter.TheaterSuggestionViewHolder theaterRow = (SearchSuggestionsAdapter.TheaterSuggestionViewHolder) bind(adapter, 2);
        assertEquals("Austin, TX", theaterRow.Address2.getText().toString());
        // Suggestion distances also use one decimal, so 3.456 shows as 3.5 mi.
        assertEquals("3.5 mi", theaterRow.Distance.getText().toString());
        assertEquals(View.VISIBLE, theaterRow.Wired.getVisibility());
        RecyclerView.ViewHolder placeRow = bind(adapter, 3);
        // A location row shows its name inside a `Theaters near` phrase.
        assertEquals("Theaters near Austin", ((android.widget.TextView) placeRow.itemView.findViewById(R.id.theaters_near)).getText().toString());

        movieRow.itemView.performClick();
        theaterRow.itemView.performClick();
        placeRow.itemView.performClick();
        // Movie and theater taps report the suggestion itself, while a location tap reports only
        // its name through `onLocationClicked`; the performer row is not tapped here.
        assertEquals(Arrays.asList("MOVIE:Night Train", "THEATER:Grand 12", "near:Austin"), taps);
    }

    @Test
    public void popularMoviesShowTitlesAndOnlyPostersWithAnImageOpenTheirMovie() {
        List<Object> opened = new ArrayList<>();
        PopularMoviesAdapter adapter = new PopularMoviesAdapter(activity, (result, view) -> opened.add(result));
        com.brabelio.model.core.Movie shown = new com.brabelio.model.core.Movie();
        shown.setTitle("Night Train");
        shown.setPoster(new com.brabelio.model.core.Photo("https://img.example/p/1.jpg", "", ""));
        com.brabelio.model.core.Movie bare = new com.brabelio.model.core.Movie();
        adapter.setItems(Arrays.asList(shown, bare));

        PopularMoviesAdapter.PopularMovieViewHolder row = (PopularMoviesAdapter.PopularMovieViewHolder) bind(adapter, 0);
        assertEquals("Night Train", row.Title.getText().toString());
        // Clicking the poster reports the movie to the listener.
        row.Poster.performClick();
        assertEquals(Collections.singletonList(shown), opened);

        PopularMoviesAdapter.PopularMovieViewHolder bareRow = (PopularMoviesAdapter.PopularMovieViewHolder) bind(adapter, 1);
        // A movie with no poster hides its title.
        assertEquals(View.GONE, bareRow.Title.getVisibility());
        bareRow.Poster.performClick();
        // The size stays at 1: the poster of a movie without an image reports nothing when tapped.
        assertEquals(1, opened.size());

        // The first cell bound again to the movie without a poster no longer opens the first movie
        adapter.onBindViewHolder(row, 1);
        row.Poster.performClick();
        assertEquals(1, opened.size());
    }
}
