/*
 * Runs a three-tab search screen for movies, theaters and people. Each tab is a ListView with a
 * header section, an optional caption footer and a loading footer built from the disclaimer
 * overlay. An injected SearchPresenter is attached in onCreate and receives the launching intent
 * and each new one. It pushes results back through the SearchListView methods that set adapters,
 * header text, section visibility and footers. onResume reruns the search when the location, the
 * query extra or the first-run state calls for it, and each search shows dialog 0 until the
 * presenter calls dismissProgress. The current tab lives in searchType, which the ViewPager, the
 * switcher, item clicks and the per-tab scroll positions all share.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioBannerAdActivity;
import com.brabelio.views.MovieListSwitch;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.FavoritesData;
import unnamed.LocationLabelFormatter;
import unnamed.LocationProvider;
import unnamed.Logger;
import com.brabelio.model.core.Movie;
import unnamed.Performer;
import unnamed.SearchTab;
import unnamed.ProgressCancelListener;
import unnamed.DelayedRetryRunnable;
import unnamed.SwitchItemListener;
import unnamed.TabSection;
import unnamed.TabPageChangeListener;
import unnamed.TabPagerAdapter;
import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.SearchPresenter;
import unnamed.SearchListView;
import com.brabelio.model.core.Theater;
import unnamed.SwitchCallback;

public class SearchListActivity extends BaseBrabelioBannerAdActivity implements View.OnClickListener, AdapterView.OnItemClickListener, SearchListView {
	private static final int TAB_COUNT = 3;
	/**
	 * ViewPager page indexes that showSearchTab maps each SearchTab to, in the same order as
	 * tabLabels.
	 */
	private static final int MOVIES_TAB_INDEX = 0;
	private static final int THEATERS_TAB_INDEX = 1;
	private static final int PEOPLE_TAB_INDEX = 2;

	private static final int DEFAULT_TAB_INDEX = MOVIES_TAB_INDEX;

	public static final String TAB_MOVIES = "tab_movies";
	public static final String TAB_PERFORMERS = "tab_performers";
	public static final String TAB_THEATERS = "tab_theaters";
	public static final String SELECT_TAB_EXTRA = "selectTab";
	/**
	 * Format for the theater subtitle: updateTheaterSubtitle fills %s with the upper-cased
	 * location label, so a label "Springfield" gives "NEAR SPRINGFIELD " with the trailing space
	 * kept.
	 */
	private static final String NEAR_LABEL_FORMAT = "NEAR %s ";
	// list header views
	private View movieHeaderView;
	private View theaterHeaderView;
	private View peopleHeaderView;
	/**
	 * Wrap the three header views and give access to their title, subtitle and detail views, which
	 * the presenter-driven methods show, hide and fill.
	 */
	private TabSection movieSection;
	private TabSection theaterSection;
	private TabSection peopleSection;
	private MovieListSwitch switcher;
	/**
	 * HTML disclaimer read once in onCreate and shown in every loading footer that
	 * createFooterView inflates.
	 */
	private String disclaimerText;

	// ListView footers
	private View movieFooter;
	private View theaterFooter;
	private View peopleFooter;
	private TextView movieFooterText;
	private TextView theaterFooterText;
	private TextView peopleFooterText;
	/**
	 * Assigned only when onCreateDialog builds dialog 0, so it stays null until the first
	 * showDialog(0) in searchFor; dismissProgress depends on that having happened.
	 */
	private ProgressDialog progressDialog;

	// Footer views showing the disclaimer
	private View movieLoadingFooter;
	private View theaterLoadingFooter;
	private View peopleLoadingFooter;
	/**
	 * True once a loading footer has been attached by addFooters or rebuildFooters; removeFooters
	 * clears it, and rebuildFooters reads it to decide whether the fresh footers must be
	 * reattached.
	 */
	private boolean footersAdded;
	/**
	 * False until onResume runs the first search, which forces that search whatever the location
	 * or query.
	 */
	private boolean initialized;
	/**
	 * Query extra of the intent that was last searched; isNewQuery compares it, ignoring case,
	 * with the current intent's extra.
	 */
	private String lastQuery;
	private ListView movieList;
	private ListView theaterList;
	private ListView peopleList;
	private final String TAG = "SearchListActivity";
	private String movieTabLabel;
	private String theaterTabLabel;
	private String peopleTabLabel;
	private List<String> tabLabels;
	// The currently selected search type
	private SearchTab searchType = SearchTab.MOVIES;
	/**
	 * Saved scroll state per list as {first visible position, pixel offset of that row's top};
	 * zeros mean the top of the list.
	 */
	private int[] movieScrollPosition = new int[]{0, 0};
	private int[] theaterScrollPosition = new int[]{0, 0};
	private int[] peopleScrollPosition = new int[]{0, 0};
	/**
	 * Set in onCreate and by setLastLocation; hasLocationChanged compares a fresh reading against
	 * it to decide whether onResume must search again.
	 */
	private FavoritesData lastLocation;
	/**
	 * One listener built around this activity and passed to every switcher.setItems call.
	 */
	private final SwitchCallback switchListener = new SwitchItemListener(this);
	/**
	 * Field injected through Guice; onCreate attaches this activity to it, and every search and
	 * tab change goes through it.
	 */
	@Inject
	private SearchPresenter searchPresenter;
	private ViewPager viewPager;
	private PagerAdapter pagerAdapter;

	/**
	 * Static accessors give code that holds an activity reference access to private fields and
	 * methods; each setter returns the value it stored.
	 */
	public static FavoritesData setLastLocation(SearchListActivity activity,
	                                            FavoritesData location) {
		activity.lastLocation = location;
		return location;
	}

	public static void refreshSearch(SearchListActivity activity) {
		activity.searchIntentQuery();
	}

	/**
	 * Unlike setSearchTypeOf, this notifies the presenter and restores the scroll position of the
	 * list for the current searchType.
	 */
	public static void applySearchTypeFor(SearchListActivity activity,
	                                      SearchTab section) {
		activity.applySearchType(section);
	}

	/**
	 * Only assigns the field; there is no presenter call and no scroll restore.
	 */
	public static SearchTab setSearchTypeOf(SearchListActivity activity,
	                                               SearchTab section) {
		activity.searchType = section;
		return section;
	}

	public static void saveScrollPositionsOf(SearchListActivity activity) {
		activity.saveScrollPositions();
	}

	public static String getMovieTabLabelOf(SearchListActivity activity) {
		return activity.movieTabLabel;
	}

	public static String getTheaterTabLabelOf(SearchListActivity activity) {
		return activity.theaterTabLabel;
	}

	public static String getPeopleTabLabelOf(SearchListActivity activity) {
		return activity.peopleTabLabel;
	}

	public static ListView getMovieListOf(SearchListActivity activity) {
		return activity.movieList;
	}

	public static ListView getTheaterListOf(SearchListActivity activity) {
		return activity.theaterList;
	}

	public static ListView getPeopleListOf(SearchListActivity activity) {
		return activity.peopleList;
	}

	public static SearchTab getSearchTypeOf(SearchListActivity activity) {
		return activity.searchType;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		movieTabLabel = getString(R.string.search_tab_movies);
		theaterTabLabel = getString(R.string.search_tab_theaters);
		peopleTabLabel = getString(R.string.search_tab_performers);
		setContentView(R.layout.search_signed_out);
		viewPager = ((ViewPager) findViewById(R.id.viewPager));
		pagerAdapter = new TabPagerAdapter(this,
		                                   null);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this,
		                                                            null));
		switcher = (MovieListSwitch) findViewById(R.id.switcher);
		disclaimerText = getResources().getString(R.string.watchon_movieprice_disclaimer);

		// The fixed order movies, theaters, people matches the tab index constants 0, 1 and 2, and
		// the switcher starts with the movie label passed as its current item.
		tabLabels = Arrays.asList(movieTabLabel,
		                          theaterTabLabel,
		                          peopleTabLabel);
		switcher.setVisibility(View.VISIBLE);
		switcher.setItems(getBaseContext(),
		                  tabLabels,
		                  movieTabLabel,
		                  switchListener);

		// Inflate and store reference to footers
		movieFooter = getLayoutInflater().inflate(R.layout.listview_footer_text, null);
		// Each caption footer has its own TextView, so the show*Footer methods can set the text of
		// each list separately.
		movieFooterText = (TextView) movieFooter.findViewById(R.id.listview_footer_text);
		theaterFooter = getLayoutInflater().inflate(R.layout.listview_footer_text, null);
		theaterFooterText = (TextView) theaterFooter.findViewById(R.id.listview_footer_text);
		peopleFooter = getLayoutInflater().inflate(R.layout.listview_footer_text, null);
		peopleFooterText = (TextView) peopleFooter.findViewById(R.id.listview_footer_text);

		// Setup headers for ListViews, all three need to be known and created here for later access
		movieHeaderView = getLayoutInflater().inflate(R.layout.header_component,
		                                              null);
		theaterHeaderView = getLayoutInflater().inflate(R.layout.header_component,
		                                                null);
		peopleHeaderView = getLayoutInflater().inflate(R.layout.header_component,
		                                               null);

		// activate listview and layout header components
		movieSection = new TabSection(this,
		                              movieHeaderView,
		                              false,
		                              null);
		// Only the theater section gets true, and it is also the only section whose subtitle view
		// is written, by updateTheaterSubtitle.
		theaterSection = new TabSection(this,
		                                theaterHeaderView,
		                                true,
		                                null);
		peopleSection = new TabSection(this,
		                               peopleHeaderView,
		                               false,
		                               null);

		movieList = (ListView) findViewById(R.id.movie_list);
		movieList.setOnItemClickListener(this);
		theaterList = (ListView) findViewById(R.id.theater_list);
		theaterList.setOnItemClickListener(this);
		peopleList = (ListView) findViewById(R.id.people_list);
		peopleList.setOnItemClickListener(this);
		// Headers are added as non-selectable, so tapping them fires no item click. They still
		// take list position 0.
		movieList.addHeaderView(movieHeaderView,
		                        null,
		                        false);
		theaterList.addHeaderView(theaterHeaderView,
		                          null,
		                          false);
		peopleList.addHeaderView(peopleHeaderView,
		                         null,
		                         false);


		// Attached before handleIntent below, so the presenter has its view when it processes the
		// launching intent.
		searchPresenter.attachView(this);
		// Initial movie header built from the format resource with a count of 0 and an empty
		// string. Its removeFooters call finds nothing attached at this point.
		setMovieHeaderText(String.format(getResources().getString(R.string.overflow_menu_header_text),
		                          0,
		                          ""));
		// Selects page 0 and sets searchType to MOVIES before the intent is handled.
		showSearchTab(SearchTab.MOVIES);
		// pass the launching intent to the presenter
		searchPresenter.handleIntent(getIntent(),
		                             false);
		// (first search is triggered in OnResume)

		// remember the location the results belong to
		lastLocation = LocationProvider.getLocation(getLocationSource());
		setNavigationState(TransitionDirection.Up,
		                   TransitionType.NONE);
	}

	/**
	 * Replaces the three loading footers with newly inflated views. They are reattached only if
	 * footers were showing before; otherwise they wait for addFooters.
	 */
	private void rebuildFooters() {

		// hide if already inserted
		final boolean wasAdded = footersAdded;
		if (wasAdded) {
			// Removing footers here also clears footersAdded, so the earlier state is kept in
			// wasAdded and the new footers are re-added below.
			removeFooters();
		}

		// create fresh views
		movieLoadingFooter = createFooterView();
		theaterLoadingFooter = createFooterView();
		peopleLoadingFooter = createFooterView();

		if (wasAdded) {
			if (movieList != null) {
				movieList.addFooterView(movieLoadingFooter);
			}
			if (theaterList != null) {
				theaterList.addFooterView(theaterLoadingFooter);
			}
			if (peopleList != null) {
				peopleList.addFooterView(peopleLoadingFooter);
			}
			footersAdded = true;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshed on every resume, whether or not a search follows.
		updateTheaterSubtitle();

		// Searches on the first resume, and after that only when the location differs from
		// lastLocation or the intent's query differs from lastQuery ignoring case. For example,
		// lastQuery "Alien" and an intent carrying "alien" trigger no search.
		if (hasLocationChanged() || !initialized || isNewQuery()) {
			searchIntentQuery();
			initialized = true;
		}

		// The loading footer fields stay null until this first runs.
		rebuildFooters();
	}

	/**
	 * A null lastQuery, as before any search, counts as new, because equalsIgnoreCase returns
	 * false for a null argument.
	 */
	private boolean isNewQuery() {
		return !getIntent().getStringExtra("query").equalsIgnoreCase(lastQuery);
	}

	@Override
	public void onClick(View view) {
		Logger.debug("view=" + view);
		// The disclaimer text, its positive button and the overlay itself, all wired in
		// createFooterView, trigger a delayed retry; other ids fall through to the base class.
		switch (view.getId()) {
			case R.id.info_div:
			case R.id.positive_button:
			case R.id.overlay:
				scheduleRetry();
				break;
			default:
				Logger.warn("View not recognized");
				super.onClick(view);
				return;
		}
	}

	/**
	 * Delegates to the two-argument form with an empty Bundle, so both dialog entry points share
	 * one switch.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return onCreateDialog(id,
		                      new Bundle());
	}

	/**
	 * Stores the new intent so that later getIntent reads see it: isNewQuery, searchIntentQuery,
	 * the origin page and the deep link. The presenter then handles it with true, where onCreate
	 * passes false.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		setIntent(intent);
		searchPresenter.handleIntent(intent,
		                             true);
	}

	@Override
	protected Dialog onCreateDialog(int id,
	                                Bundle args) {
		Dialog dialog;
		switch (id) {
			// Id 0 is the search progress dialog shown by searchFor. The user can cancel it, and
			// the cancel listener is built around this activity.
			case 0:
				progressDialog = new ProgressDialog(this);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMessage(getString(R.string.progress_dialog_text));
				progressDialog.setCancelable(true);
				progressDialog.setOnCancelListener(new ProgressCancelListener(this));
				dialog = progressDialog;
				break;
			// Unknown ids yield no dialog.
			default:
				dialog = null;
		}
		return dialog;
	}

	/**
	 * Upper-casing with Locale.US keeps the label independent of the device locale, which avoids,
	 * for example, Turkish dotted and dotless i mappings.
	 */
	private void updateTheaterSubtitle() {
		theaterSection.getSubtitleView().setText(String.format(NEAR_LABEL_FORMAT,
		                                                       LocationLabelFormatter.format(this,
		                                                                                     getLocationSource())
				                                                       .toUpperCase(Locale.US)));
	}

	/**
	 * A fresh reading is compared with equals, so FavoritesData equality decides whether onResume
	 * searches again.
	 */
	private boolean hasLocationChanged() {
		final FavoritesData freshLocation = LocationProvider.getLocation(getLocationSource());
		return !freshLocation.equals(lastLocation);
	}

	/**
	 * Records the query about to be searched so isNewQuery can tell when a later intent carries a
	 * different one.
	 */
	private void searchIntentQuery() {
		lastQuery = getIntent()
				.getStringExtra("query");

		// searchFor receives null rather than lastQuery, together with the current searchType;
		// what a null query means is left to the presenter.
		searchFor(null);
	}

	private void searchFor(String query) {
		Logger.info("Omniture", "called ps");
		// Shows dialog 0 before searching; dismissProgress closes it.
		showDialog(0);
		// All three section titles are hidden here and become visible again only through
		// setSectionHidden.
		movieSection.getTitleView().setVisibility(View.GONE);
		theaterSection.getTitleView().setVisibility(View.GONE);
		peopleSection.getTitleView().setVisibility(View.GONE);
		searchPresenter.search(query,
		                       searchType);
	}

	/**
	 * Detaches every footer at once, then posts a DelayedRetryRunnable built on this activity to
	 * run 100 ms later on the calling thread's looper.
	 */
	private void scheduleRetry() {
		Logger.debug("PING!");
		removeFooters();
		new Handler().postDelayed(new DelayedRetryRunnable(this),
		                          100);
	}

	/**
	 * Closes dialog 0 only while it is showing.
	 */
	@Override
	public void dismissProgress() {
		if (progressDialog.isShowing()) {
			dismissDialog(0);
		}
	}

	@Override
	public void setSectionHidden(boolean hide,
	                             SearchTab section) {
		// Set section visibilities
		final int visibility = hide ? View.GONE : View.VISIBLE;
		// The title and detail views of one section change together; the subtitle is left as it
		// is.
		switch (section) {
			case MOVIES:
				movieSection.getTitleView().setVisibility(visibility);
				movieSection.getDetailView().setVisibility(visibility);
				break;
			case THEATERS:
				theaterSection.getTitleView().setVisibility(visibility);
				theaterSection.getDetailView().setVisibility(visibility);
				break;
			case PEOPLE:
				peopleSection.getTitleView().setVisibility(visibility);
				peopleSection.getDetailView().setVisibility(visibility);
				break;
			default:
				break;
		}
	}

	/**
	 * Attaches each list's loading footer as selectable, so a tap on it reaches onItemClick, and
	 * re-registers this activity as the item listener. Calling this twice without removeFooters
	 * adds each footer a second time.
	 */
	@Override
	public void addFooters() {
		if (movieList != null) {
			movieList.addFooterView(movieLoadingFooter);
			movieList.setOnItemClickListener(this);
			footersAdded = true;
		}

		if (theaterList != null) {
			theaterList.addFooterView(theaterLoadingFooter);
			theaterList.setOnItemClickListener(this);
			footersAdded = true;
		}

		if (peopleList != null) {
			peopleList.addFooterView(peopleLoadingFooter);
			peopleList.setOnItemClickListener(this);
			footersAdded = true;
		}

	}

	// ----- Implementation of View methods ------

	@Override
	public void setMovieHeaderText(String s) {
		// Header strings are HTML. Every header update first detaches all footers, caption and
		// loading alike.
		removeFooters();
		movieSection.getTitleView().setText(Html.fromHtml(s));
	}

	@Override
	public void setTheaterHeaderText(String s) {
		removeFooters();
		theaterSection.getTitleView().setText(Html.fromHtml(s));
	}

	@Override
	public void setPeopleHeaderText(String s) {
		removeFooters();
		peopleSection.getTitleView().setText(Html.fromHtml(s));
	}

	@Override
	public void scrollListsToTop() {
		// Zeroes the saved positions as well, so a later restore also lands at the top.
		resetScrollPositions();
	}

	@Override
	public void removeFooters() {
		Logger.debug("ENTER");
		// removeFooterView returns false and changes nothing for a view that is not attached, so
		// this can run repeatedly. footersAdded is cleared only when loading footers exist.
		if (movieFooter != null) {
			movieList.removeFooterView(movieFooter);
		}

		if (theaterFooter != null) {
			theaterList.removeFooterView(theaterFooter);
		}

		if (peopleFooter != null) {
			peopleList.removeFooterView(peopleFooter);
		}

		if (movieLoadingFooter != null) {
			movieList.removeFooterView(movieLoadingFooter);
			footersAdded = false;
		}

		if(theaterLoadingFooter != null) {
			theaterList.removeFooterView(theaterLoadingFooter);
			footersAdded = false;
		}

		if (peopleLoadingFooter != null) {
			peopleList.removeFooterView(peopleLoadingFooter);
			footersAdded = false;
		}
	}

	@Override
	protected void onActivityResult(int requestCode,
	                                int resultCode,
	                                Intent data) {
		super.onActivityResult(requestCode,
		                       resultCode,
		                       data);
		// result of the speech recognizer
		if (requestCode == 777 && resultCode == RESULT_OK) {
			final ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

			// Takes the first recognizer result, which RecognizerIntent lists as the best match,
			// and searches for it with the current searchType; lastQuery is left unchanged.
			if (results != null && results.size() > 0) {
				searchFor(results.get(0));
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent,
	                        View view,
	                        int position,
	                        long id) {
		Logger.debug("view=" + view);
		// A tap on any loading footer reruns the intent's query; any other row opens the item of
		// the current tab. The list that is read is chosen by searchType rather than by parent.
		if ((view != movieLoadingFooter && view != theaterLoadingFooter) && view != peopleLoadingFooter) {
			switch (searchType) {
				case MOVIES:
					// getItemAtPosition counts the header, so position maps to the adapter row
					// behind it without adjustment.
					final Movie movie = (Movie) movieList.getItemAtPosition(position);
					getNavigator().showMovie(this,
					                         movie);
					break;
				case THEATERS:
					final Theater theater = (Theater) theaterList.getItemAtPosition(position);
					getNavigator().showTheater(this,
					                           theater);
					break;
				case PEOPLE:
					final Performer performer = (Performer) peopleList.getItemAtPosition(position);
					getNavigator().showPerformer(this,
					                             performer);
					break;
				default:
					break;
			}
		} else {
			searchIntentQuery();
		}
	}

	@Override
	public String getReturnScreenName() {
		return null;
	}

	// The banner base asks each screen for its id; the search has none of its own, as the other list screens.
	@Override
	public String getScreenId() {
		return null;
	}

	@Override
	public String getLayoutName() {
		return "SearchListActivity";
	}

	@Override
	public String getTitleText() {
		return "Search";
	}

	// remember the scroll position of each list
	private void saveScrollPositions() {
		movieScrollPosition = getScrollPosition(movieList);
		theaterScrollPosition = getScrollPosition(theaterList);
		peopleScrollPosition = getScrollPosition(peopleList);
	}

	private void resetScrollPositions() {
		// reset all lists to the top
		movieScrollPosition = new int[]{0, 0};
		theaterScrollPosition = new int[]{0, 0};
		peopleScrollPosition = new int[]{0, 0};

		restoreScrollPosition(movieList,
		                      movieScrollPosition);
		restoreScrollPosition(theaterList,
		                      theaterScrollPosition);
		restoreScrollPosition(peopleList,
		                      peopleScrollPosition);
	}

	/**
	 * Reads the first visible position and the top of child 0 in pixels, which is 0 or negative
	 * when that row is partly scrolled off. An empty list gives {index, 0}, and row 5 shown with
	 * 30 px hidden gives {5, -30}.
	 */
	private int[] getScrollPosition(ListView list) {
		final int index = list.getFirstVisiblePosition();
		final View v = list.getChildAt(0);
		final int top = (v == null) ? 0 : v.getTop();
		// save index and top position
		final int[] position = {index, top};
		return position;
	}

	/**
	 * setSelectionFromTop reverses getScrollPosition: {5, -30} shows row 5 with 30 px above the
	 * list's top edge.
	 */
	private void restoreScrollPosition(ListView list,
	                                   int[] position) {
		list.setSelectionFromTop(position[0],
		                         position[1]);
	}

	@Override
	public void setSearchType(SearchTab section) {
		searchType = section;
	}

	/**
	 * Only sets searchType and the pager page; unlike applySearchType, it does not notify the
	 * presenter.
	 */
	@Override
	public void showSearchTab(SearchTab section) {
		setSearchType(section);
		switch (section) {
			case MOVIES:
				viewPager.setCurrentItem(MOVIES_TAB_INDEX);
				break;
			case THEATERS:
				viewPager.setCurrentItem(THEATERS_TAB_INDEX);
				break;
			case PEOPLE:
				viewPager.setCurrentItem(PEOPLE_TAB_INDEX);
				break;
			default:
				break;
		}
	}

	/**
	 * Notifies the presenter first, then restores the scroll position of the list for the
	 * searchType field, which must already hold the new tab.
	 */
	private void applySearchType(SearchTab section) {
		searchPresenter.onSearchTypeChanged(section);
		restoreListScrollPosition();
	}

	@Override
	public void restoreListScrollPosition() {
		switch (searchType) {
			// restore the saved scroll position of the selected list
			case MOVIES:
				restoreScrollPosition(movieList,
				                      movieScrollPosition);
				break;
			case THEATERS:
				restoreScrollPosition(theaterList,
				                      theaterScrollPosition);
				break;
			case PEOPLE:
				restoreScrollPosition(peopleList,
				                      peopleScrollPosition);
				break;
			default:
				break;
		}
	}

	/**
	 * Inflates a new overlay on each call, because a view can have only one parent list. The
	 * overlay, its disclaimer text view and its positive button all route clicks to onClick, which
	 * schedules a retry.
	 */
	private View createFooterView() {
		final View overlay = getLayoutInflater().inflate(R.layout.info_dialog,
		                                                 null);
		overlay.setOnClickListener(this);
		((TextView) overlay.findViewById(R.id.info_div)).setText(Html.fromHtml(disclaimerText));
		((Button) overlay.findViewById(R.id.positive_button)).setOnClickListener(this);
		return overlay;
	}

	/**
	 * Rebuilds the switcher with the same labels, passing the label for searchTab in the slot
	 * where onCreate passes the movie label.
	 */
	@Override
	public void updateSwitchItems(SearchTab searchTab) {
		switch (searchTab) {
			case MOVIES:
				switcher.setItems(getBaseContext(),
				                  tabLabels,
				                  movieTabLabel,
				                  switchListener);
				break;
			case THEATERS:
				switcher.setItems(getBaseContext(),
				                  tabLabels,
				                  theaterTabLabel,
				                  switchListener);
				break;
			case PEOPLE:
				switcher.setItems(getBaseContext(),
				                  tabLabels,
				                  peopleTabLabel,
				                  switchListener);
				break;
			default:
				break;
		}
	}

	@Override
	public void showMovieFooter(String caption) {
		final Spanned text = Html.fromHtml(caption);
		movieFooterText.setText(text);
		// The caption footer is non-selectable. Calling this again without removeFooters
		// in between adds the same view twice.
		movieList.addFooterView(movieFooter,
		                        null,
		                        false);
	}

	@Override
	public void setMovieAdapter(ListAdapter listAdapter) {
		movieList.setAdapter(listAdapter);
	}

	/**
	 * Mirrors showMovieFooter for the theater list, including the duplicate-add rule.
	 */
	@Override
	public void showTheaterFooter(String caption) {
		final Spanned text = Html.fromHtml(caption);
		theaterFooterText.setText(text);
		theaterList.addFooterView(theaterFooter,
		                          null,
		                          false);
	}

	@Override
	public void setTheaterAdapter(ListAdapter listAdapter) {
		theaterList.setAdapter(listAdapter);
	}

	@Override
	public void showPeopleFooter(String caption) {
		final Spanned text = Html.fromHtml(caption);
		peopleFooterText.setText(text);
		peopleList.addFooterView(peopleFooter,
		                         null,
		                         false);
	}

	@Override
	public void setPeopleAdapter(ListAdapter listAdapter) {
		peopleList.setAdapter(listAdapter);
	}

	@Override
	public SearchTab getSearchTab() {
		return searchType;
	}

	/**
	 * Empty only when there is no intent; an intent without the extra gives null.
	 */
	@Override
	public String getSearchOriginPage() {
		return getIntent() != null ? getIntent().getStringExtra("originPage") : "";
	}

	/**
	 * The intent's data URI as a string, or null if the intent carries none.
	 */
	@Override
	public String getDeepLinkUrl() {
		return getIntent() != null ? getIntent().getDataString() : "";
	}

	@Override
	public Activity getHostActivity() {
		return this;
	}
}
