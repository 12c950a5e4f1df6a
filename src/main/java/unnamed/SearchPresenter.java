/*
 * Drives the older search screen. attachView must run first; handleIntent then picks the tab from
 * the intent and, for a new intent, calls search. search settles the query, tracks it and sends
 * the content search request. Its callback passes the XML answer, or an empty one on error, to
 * show. show has read parse the answer into movies, theaters and people, gives the view an adapter
 * and a counted header per tab, unhides the sections and ends by dismissing progress. The only
 * state is the attached view and the last query.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Xml;

import com.brabelio.R;
import com.brabelio.activities.SearchListActivity;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;
import com.google.inject.Inject;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import roboguice.inject.ContextSingleton;

/**
 * The older search screen's presenter (one per screen): the backend's content search for the
 * intent's query, its movies, theaters and people each in their tab's list under a header that
 * counts them; the tab the intent names is shown.
 */
@ContextSingleton
public class SearchPresenter {
    private final ApiClient apiClient;
    /**
     * Only its cookie is used here, sent with each search request.
     */
    private final InboxManager accountManager;
    private final AnalyticsManager analytics;

    /**
     * Set by attachView. Every other method dereferences it without a check.
     */
    private SearchListView view;
    /**
     * The last searched text. It is empty until search runs and never null afterwards.
     */
    private String query = "";

    @Inject
    public SearchPresenter(ApiClient apiClient, InboxManager accountManager, AnalyticsManager analytics) {
        this.apiClient = apiClient;
        this.accountManager = accountManager;
        this.analytics = analytics;
    }

    /**
     * Must be called before handleIntent or search.
     */
    public void attachView(SearchListView view) {
        this.view = view;
    }

    /** The query and the tab to show (its SELECT_TAB_EXTRA) of the intent; a new intent searches at once. */
    public void handleIntent(Intent intent, boolean isNew) {
        // A missing or unknown extra leaves whichever tab the view already shows.
        String tab = intent.getStringExtra(SearchListActivity.SELECT_TAB_EXTRA);
        if (SearchListActivity.TAB_THEATERS.equals(tab)) {
            view.showSearchTab(SearchTab.THEATERS);
        } else if (SearchListActivity.TAB_PERFORMERS.equals(tab)) {
            view.showSearchTab(SearchTab.PEOPLE);
        } else if (SearchListActivity.TAB_MOVIES.equals(tab)) {
            view.showSearchTab(SearchTab.MOVIES);
        }
        if (isNew) {
            // A null query extra makes search fall back to the host activity's own intent, then to
            // "".
            search(intent.getStringExtra("query"), view.getSearchTab());
        }
    }

    /** Searches the query (null: the intent's) and shows the results of every tab. */
    public void search(String text, SearchTab section) {
        final Activity activity = view.getHostActivity();
        String intentQuery = activity.getIntent().getStringExtra("query");
        // The text is chosen in order: the given text, then the host intent's "query" extra, then
        // "". For example, search(null, tab) on an intent whose query is "dune" searches "dune".
        query = text != null ? text : intentQuery == null ? "" : intentQuery;
        analytics.trackEvent("Search", query);
        // The query goes into the contentsearch operation URL as its q parameter. The answer
        // arrives through the callback as XML text.
        apiClient.createSearchRequest(activity, ApiEndpoints.getOperationUrl("contentsearch", "q", query), accountManager.getCookie())
                .execute(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String xml) {
                        show(activity, xml);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // A failed request still runs show with an empty answer. All tabs then
                        // update to zero counts, and the progress is dismissed instead of left
                        // running.
                        show(activity, "");
                    }
                });
    }

    private void show(Activity activity, String xml) {
        List<Object> movies = new ArrayList<>();
        List<Object> theaters = new ArrayList<>();
        List<Object> people = new ArrayList<>();
        // read fills the three lists in place. If the answer is unreadable, they keep whatever was
        // parsed before the failure.
        read(xml, movies, theaters, people);
        // Footers come off before the adapters are swapped and are added back once the lists are
        // set.
        view.removeFooters();
        view.setTheaterAdapter(new SearchListResultAdapter(activity, theaters));
        view.setPeopleAdapter(new SearchListResultAdapter(activity, people));
        view.setMovieAdapter(new SearchListResultAdapter(activity, movies));
        // String.format fills this header string with the count and then the tab's name. A tab
        // with no results still gets a header with 0.
        String header = activity.getString(R.string.overflow_menu_header_text);
        view.setMovieHeaderText(String.format(header, movies.size(), activity.getString(R.string.search_tab_movies)));
        view.setTheaterHeaderText(String.format(header, theaters.size(), activity.getString(R.string.search_tab_theaters)));
        view.setPeopleHeaderText(String.format(header, people.size(), activity.getString(R.string.search_tab_performers)));
        // All three sections are unhidden even when empty, so an empty tab shows its zero header.
        view.setSectionHidden(false, SearchTab.MOVIES);
        view.setSectionHidden(false, SearchTab.THEATERS);
        view.setSectionHidden(false, SearchTab.PEOPLE);
        view.addFooters();
        view.scrollListsToTop();
        // Progress is dismissed last, so it stays up until every list and header is set.
        view.dismissProgress();
    }

    /** Another tab was chosen: it is tracked and the switch shows it. */
    public void onSearchTypeChanged(SearchTab section) {
        // The enum constant's name is the tracked label, so renaming a SearchTab constant changes
        // the analytics data.
        analytics.trackEvent("SearchTab", section.name());
        view.updateSwitchItems(section);
    }

    // The answer's movies (mv: ttl), theaters (thtr: nm, cty, st, pc) and people (prf: prfnm)
    private static void read(String xml, List<Object> movies, List<Object> theaters, List<Object> people) {
        // Any parse failure is caught below, so this method never throws. The lists hold whatever
        // was read up to that point.
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            // The result that field tags apply to, always the one opened last. A ttl that follows
            // a thtr is ignored, because current is then a Theater.
            Object current = null;
            // Each start tag either opens a new result (mv, thtr, prf) or sets a field on the
            // current result. Field tags that do not match the current result's type are skipped.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    // A result tag without an id still produces a result, with id "".
                    String id = parser.getAttributeValue(null, "id");
                    switch (parser.getName()) {
                        case "mv":
                            Movie movie = new Movie();
                            movie.setId(id == null ? "" : id);
                            movies.add(movie);
                            current = movie;
                            break;
                        case "thtr":
                            Theater theater = new Theater();
                            theater.setId(id == null ? "" : id);
                            theaters.add(theater);
                            current = theater;
                            break;
                        case "prf":
                            Performer performer = new Performer();
                            performer.setId(id == null ? "" : id);
                            people.add(performer);
                            current = performer;
                            break;
                        case "ttl":
                            // nextText reads the element's text and leaves the parser on its end
                            // tag, so the loop's next() continues after it.
                            if (current instanceof Movie) ((Movie) current).setTitle(parser.nextText());
                            break;
                        case "nm":
                            if (current instanceof Theater) ((Theater) current).setName(parser.nextText());
                            break;
                        case "cty":
                            // The city, state and postal code are written into the Address
                            // returned by the theater's getAddress().
                            if (current instanceof Theater) ((Theater) current).getAddress().setCity(parser.nextText());
                            break;
                        case "st":
                            if (current instanceof Theater) ((Theater) current).getAddress().setState(parser.nextText());
                            break;
                        case "pc":
                            if (current instanceof Theater) ((Theater) current).getAddress().setPostalCode(parser.nextText());
                            break;
                        case "prfnm":
                            if (current instanceof Performer) ((Performer) current).setName(parser.nextText());
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // Only the message is logged. show still displays the partial results.
            Logger.warn("SearchPresenter", "unreadable search answer: " + e.getMessage());
        }
    }
}
