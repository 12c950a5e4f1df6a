/*
 * Holds typed references to the views of the movie search screen, built from one inflated layout.
 * Either inflate overload creates the view tree and hands it to bind. bind looks up each required
 * child by id in a fixed order and fills the binding. If any child is missing, it throws a
 * NullPointerException naming the first absent id in that order. The top-level RelativeLayout is
 * returned by getRoot and is also stored as rootLayout, so both fields refer to the same view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabelio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class MovieSearchBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final RelativeLayout manualEnterContainer;

  @NonNull
  public final RecyclerView popularMoviesList;

  @NonNull
  public final MaterialTextView popularMoviesHeader;

  @NonNull
  public final LinearLayout popularMoviesSection;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MaterialCardView searchBox;

  @NonNull
  public final ProgressBar searchLoading;

  @NonNull
  public final LinearLayout searchResults;

  @NonNull
  public final TabLayout searchResultsTabs;

  @NonNull
  public final ViewPager2 searchResultsPager;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final TextInputLayout searchInputLayout;

  /**
   * Only stores the views it is given and does no lookups or checks; the argument order must match
   * the call at the end of bind, because several parameters share a type and a swap would still
   * compile.
   */
  public MovieSearchBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView back,
      @NonNull TextInputEditText editText, @NonNull RelativeLayout manualEnterContainer,
      @NonNull RecyclerView popularMovies, @NonNull MaterialTextView popularMoviesHeader,
      @NonNull LinearLayout popularMoviesSection, @NonNull RelativeLayout rootLayout,
      @NonNull MaterialCardView searchBox, @NonNull ProgressBar searchLoading,
      @NonNull LinearLayout searchResults, @NonNull TabLayout searchResultsTabs,
      @NonNull ViewPager2 searchResultsViewpager, @NonNull RecyclerView suggestions,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.backButton = back;
    this.searchEditText = editText;
    this.manualEnterContainer = manualEnterContainer;
    this.popularMoviesList = popularMovies;
    this.popularMoviesHeader = popularMoviesHeader;
    this.popularMoviesSection = popularMoviesSection;
    this.rootLayout = rootLayout;
    this.searchBox = searchBox;
    this.searchLoading = searchLoading;
    this.searchResults = searchResults;
    this.searchResultsTabs = searchResultsTabs;
    this.searchResultsPager = searchResultsViewpager;
    this.suggestionsList = suggestions;
    this.searchInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and its layout params from
    // the XML are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so the parent is only used
    // for layout params here; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131558456, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MovieSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.manual_enter_container;
      RelativeLayout manualEnterContainer = ViewBindings.findChildViewById(rootView, id);
      if (manualEnterContainer == null) {
        break missingId;
      }

      id = R.id.popular_movies;
      RecyclerView popularMoviesList = ViewBindings.findChildViewById(rootView, id);
      if (popularMoviesList == null) {
        break missingId;
      }

      id = R.id.popular_movies_header;
      MaterialTextView popularMoviesHeader = ViewBindings.findChildViewById(rootView, id);
      if (popularMoviesHeader == null) {
        break missingId;
      }

      id = R.id.popular_movies_section;
      LinearLayout popularMoviesSection = ViewBindings.findChildViewById(rootView, id);
      if (popularMoviesSection == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so bind throws ClassCastException when the
      // root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.search_box;
      MaterialCardView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_loading;
      ProgressBar searchLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchLoading == null) {
        break missingId;
      }

      id = R.id.search_results;
      LinearLayout searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.search_results_tabs;
      TabLayout searchResultsTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsTabs == null) {
        break missingId;
      }

      id = R.id.search_results_viewpager;
      ViewPager2 searchResultsPager = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsPager == null) {
        break missingId;
      }

      id = R.id.suggestions;
      RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      // The root is cast again, so rootView and rootLayout hold the same object.
      return new MovieSearchBinding((RelativeLayout) rootView, backButton, searchEditText,
          manualEnterContainer, popularMoviesList, popularMoviesHeader, popularMoviesSection,
          rootLayout, searchBox, searchLoading, searchResults, searchResultsTabs, searchResultsPager,
          suggestionsList, searchInputLayout);
    }
    // id still holds the last id assigned, which is the first missing one; for example, if back is
    // found but edit_text is not, id is R.id.edit_text and the message names that resource in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
