/*
 * A compact filter bar whose popup holds six rating toggle buttons and a clear button. Each click
 * updates an ordered list of selected filters, rebuilds the summary line and reports the resulting
 * rating set to the registered listener. The constructor inflates the bar into this view and the
 * popup content separately. It routes every popup button to this view's onClick and maps each
 * rating to its button, so toggleFilter can read button state by filter. Both applyFilter and
 * clearFilters rebuild ratingFilter from selectedFilters before notifying, so the listener always
 * gets a set that matches the list.
 */
package com.brabelio.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import com.brabelio.R;

import unnamed.FilterItem;
import unnamed.RatingFilterCriteria;
import unnamed.RatingFilterOptions;
import unnamed.MpaaRating;
import unnamed.RatingFilterQuery;
import unnamed.Logger;
import unnamed.ListUtils;
import unnamed.StringUtils;
import unnamed.DismissTouchListener;
import unnamed.AnchorTouchListener;
import unnamed.FilterType;
import unnamed.FilterChangeListener;

public class BrabelioMultiFilterView extends LinearLayout implements View.OnClickListener {

	private static final String TAG = "BrabelioMultiFilterView";
	private Set<MpaaRating> ratingFilter;
	/**
	 * Kept in click order and free of duplicates through addFilter; updateSummary and toString
	 * both walk it in this order.
	 */
	private final ArrayList<FilterItem> selectedFilters = new ArrayList<FilterItem>();
	/**
	 * Filled once in the constructor with the six rating buttons only, not the clear button.
	 * toggleFilter looks up the clicked button here and scans the values to learn whether any
	 * rating is still checked.
	 */
	private final Map<FilterItem, ToggleButton> buttonsByFilter = ListUtils.newHashMap();
	private final ToggleButton ratingButtonG, ratingButtonPG, ratingButtonPG13, ratingButtonR, ratingButtonNC17, ratingButtonUnrated;
	private final TextView clearButton;
	private final PopupWindow popupWindow;
	private final TextView summaryText;
	private final View popupView;
	private FilterChangeListener listener;
	private View anchorView;
	private int popupWidth = 380;

	public BrabelioMultiFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.brabelio_filter_cta, this);
		// Inflated with a null parent, so the popup content is not attached to this layout and is
		// shown only through popupWindow.
		popupView = inflate(context, R.layout.brabelio_rating_filter_popup_window, null);
		popupWindow = new PopupWindow(popupView);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		// With setOutsideTouchable, a non-null background is what lets the popup close on touches
		// outside it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setTouchInterceptor(new DismissTouchListener(this));
		// The summary text and the anchor live in the bar inflated into this view, so they are
		// found here; the buttons below are found on popupView instead.
		summaryText = (TextView)findViewById(R.id.multi_filter_summary_text);
		summaryText.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "RobotoCondensed-Regular.ttf"));
		anchorView = findViewById(R.id.brabelio_multi_filter_anchor);
		anchorView.setOnTouchListener(new AnchorTouchListener(this));
		ratingButtonG = (ToggleButton)popupView.findViewById(R.id.btn_rating_g);
		ratingButtonG.setOnClickListener(this);  
		ratingButtonPG = (ToggleButton)popupView.findViewById(R.id.btn_rating_pg);
		ratingButtonPG.setOnClickListener(this);
		ratingButtonPG13 = (ToggleButton)popupView.findViewById(R.id.btn_rating_pg13);
		ratingButtonPG13.setOnClickListener(this);
		ratingButtonR = (ToggleButton)  popupView.findViewById(R.id.btn_rating_r);
		ratingButtonR.setOnClickListener(this);
		ratingButtonNC17 = (ToggleButton)popupView.findViewById(R.id.btn_rating_nc17);
		ratingButtonNC17.setOnClickListener(this);
		ratingButtonUnrated = (ToggleButton)popupView.findViewById(R.id.btn_rating_unrated);
		ratingButtonUnrated.setOnClickListener(this);
		clearButton = (TextView)popupView.findViewById(R.id.btn_filter_clear);
		clearButton.setOnClickListener(this);
		// A rating button missing from this map would make buttonsByFilter.get return null in
		// toggleFilter.
		buttonsByFilter.put(MpaaRating.G, ratingButtonG);
		buttonsByFilter.put(MpaaRating.PG, ratingButtonPG);
		buttonsByFilter.put(MpaaRating.PG13, ratingButtonPG13);
		buttonsByFilter.put(MpaaRating.R, ratingButtonR);
		buttonsByFilter.put(MpaaRating.NC17, ratingButtonNC17);
		buttonsByFilter.put(MpaaRating.UNRATED, ratingButtonUnrated);
	}
	
	/**
	 * Static accessor that gives other classes, such as listeners handed this view, access to the
	 * private popup.
	 */
	public static PopupWindow getPopupWindow(BrabelioMultiFilterView view) {
		return view.popupWindow;
	}

	public void setOnFilterChangeListener(FilterChangeListener listener){
		this.listener = listener;
	}

	/**
	 * The contains check means clicking the same rating twice never lists it twice in the summary.
	 */
	private void addFilter(FilterItem filter){
		if (!selectedFilters.contains(filter)) {
			selectedFilters.add(filter);
		}
	}

	/**
	 * A ToggleButton flips its own checked state before its click listener runs, so isChecked
	 * already shows the new state here: unchecked means the user just deselected this filter. The
	 * clear button is disabled only once no rating button in the map is checked.
	 */
	private void toggleFilter(FilterItem filter){
		if (!buttonsByFilter.get(filter).isChecked()) {
			selectedFilters.remove(filter);
			// Loop through all the rating buttons to see if they are checked, if one of them is checked, not all of them are false so break the loop 
			boolean isFilterToggled = false;
			for ( ToggleButton checkForToggledButtons : buttonsByFilter.values() ) {
				if(checkForToggledButtons.isChecked()) {
					isFilterToggled = true;
					break;
				}
			}
			// Here I check to see if this is false, and if so, there isn't a single rating button selected, so the clear button is "disabled" - but we just have a visual clue
			if (!isFilterToggled) {
				clearButton.setEnabled(false);
			}
		} else { // In the case that you click on a rating button that was previously NOT checked, you will need to enable your clear button if it was grayed out from beforehand
			addFilter(filter);
			clearButton.setEnabled(true);
		}		
	}

	/**
	 * Each rating name is prepended with ", ", so for names a then b the builder holds "b, a, "
	 * and then gets the summary prefix string in front. The ratings therefore read in reverse
	 * click order, and "unrated" is shown as "NR".
	 */
	private void updateSummary() {
		StringBuilder summaryTextToDisplay = new StringBuilder();

		if (!StringUtils.isEmpty((Collection<?>)selectedFilters)) {			
			for (final FilterItem filterItem : selectedFilters) {
				if (filterItem instanceof MpaaRating) {
					final String filterText = StringUtils.isEqual(filterItem.getName(), "unrated") ? "NR" : filterItem.getName();
					summaryTextToDisplay.insert(0, filterText + ", ");
				}
			}
			summaryTextToDisplay.insert(0, this.getResources().getString(R.string.filter_summary_text) + " ");
		}
		// The length is non-zero only when the list held filters, because the prefix is added only
		// in that branch; cutting two characters drops the trailing ", ".
		if (summaryTextToDisplay.length() > 0){
			summaryTextToDisplay = new StringBuilder(summaryTextToDisplay.substring(0, summaryTextToDisplay.length() - 2));
		} else {
			// With nothing selected, the no-filter string is shown instead of an empty label.
			summaryTextToDisplay = new StringBuilder(this.getResources().getString(R.string.no_filter_summary_text));
		}			
		summaryText.setText(summaryTextToDisplay.toString());
	}

	// This is the onClick listener for the buttons in the brabelio filter pop up window
	@Override
	public void onClick(View v) {
		// Determine which rating button was pressed and filter accordingly
		switch(v.getId()) {
		// Each rating button maps to exactly one rating; an id not listed here falls through and
		// nothing happens.
		case R.id.btn_rating_g:
			applyFilter(MpaaRating.G, FilterType.FILTER_TYPE_RATING);
			break;
		case R.id.btn_rating_pg:
			applyFilter(MpaaRating.PG, FilterType.FILTER_TYPE_RATING);
			break;
		case R.id.btn_rating_pg13:
			applyFilter(MpaaRating.PG13, FilterType.FILTER_TYPE_RATING);
			break;
		case R.id.btn_rating_r:
			applyFilter(MpaaRating.R, FilterType.FILTER_TYPE_RATING);
			break;
		case R.id.btn_rating_nc17:
			applyFilter(MpaaRating.NC17, FilterType.FILTER_TYPE_RATING);
			break;
		case R.id.btn_rating_unrated:
			applyFilter(MpaaRating.UNRATED, FilterType.FILTER_TYPE_RATING);
			break;
		case R.id.btn_filter_clear:
			clearFilters();
			break;
		}
	}	

	/**
	 * The order matters: toggleFilter first brings selectedFilters in line with the click, then
	 * ratingFilter is rebuilt from it and the summary is refreshed. Only then does the listener
	 * receive the same set in three wrappers, with their other arguments null.
	 */
	private void applyFilter(FilterItem filter, FilterType type) {
		Logger.debug("ENTER");
		toggleFilter(filter);		
		ratingFilter = getRatingFilter();
		updateSummary();
		if (listener != null) {
			listener.onFilterChanged(new RatingFilterCriteria(ratingFilter, null, null), new RatingFilterOptions(ratingFilter, null, null), new RatingFilterQuery(ratingFilter, null, null));
		} else {
			Logger.info("mListener null!");
		}
	}

	/**
	 * The list is emptied before ratingFilter is recomputed, so the listener gets an empty set and
	 * the summary shows the no-filter text. toggle() changes checked state without firing onClick,
	 * so unchecking the buttons does not re-enter applyFilter.
	 */
	private void clearFilters() {
		selectedFilters.clear();
		ratingFilter = getRatingFilter();
		updateSummary();

		for(ToggleButton button : buttonsByFilter.values()) {
			if(button.isChecked()) {
				button.toggle();
			}
		}

		if (listener != null) {
			listener.onFilterChanged(new RatingFilterCriteria(ratingFilter, null, null), new RatingFilterOptions(ratingFilter, null, null), new RatingFilterQuery(ratingFilter, null, null));
		} else {
			Logger.info("mListener null!");
		}
		clearButton.setEnabled(false);
		anchorView.setPressed(false);
		popupWindow.dismiss();
	}
	
	/**
	 * Builds a new set on every call; items that are not MpaaRating are skipped, and an empty list
	 * yields an empty set, not null.
	 */
	private Set<MpaaRating> getRatingFilter() {
		Logger.debug("ENTER");

		Set<MpaaRating> ratings = ListUtils.newHashSet();
		for (FilterItem filterItem : selectedFilters) {
			if (filterItem instanceof MpaaRating) {
				ratings.add((MpaaRating)filterItem);
			}
		}

		return ratings;
	}
	
	/**
	 * Names are joined with a bare comma in click order, for example "a,b"; with no filters the
	 * result is an empty string.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(); 
		if (selectedFilters != null) {
			for(int i = 0; i < selectedFilters.size(); i++) {
				sb.append(selectedFilters.get(i).getName());
				if(i != selectedFilters.size() - 1) {
					sb.append(",");
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Clears the anchor's pressed look and then closes the popup, the same last two steps as
	 * clearFilters.
	 */
	public void dismissPopup() {
		anchorView.setPressed(false);
		popupWindow.dismiss();
	}

}
