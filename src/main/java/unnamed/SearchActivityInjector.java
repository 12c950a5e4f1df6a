/*
 * Hilt's generated activity base calls this with the activity, so the component can set the
 * activity's injected fields.
 */
package unnamed;

import com.brabelio.material.activity.SearchActivity;

/**
 * The entry point through which Hilt_SearchActivity has its members injected; the graph's component
 * implements it.
 */
public interface SearchActivityInjector {
    void injectSearchActivity(SearchActivity instance);
}
