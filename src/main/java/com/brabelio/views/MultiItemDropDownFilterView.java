package com.brabelio.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.StringUtils;
import unnamed.ShowAllClickListener;
import unnamed.FilterToggleClickListener;
import unnamed.FilterButtonClickListener;
import unnamed.FilterItem;
import unnamed.FilterSelectionListener;

/**
 * Custom view that provides a button which will open a drop-down menu.  The
 * drop-down menu will be populated with toggle buttons that display the passed
 * in list of text values.  The widget allows for filter selections to be made
 * and returned to the calling application using a callback.
 * 
 */
public class MultiItemDropDownFilterView extends LinearLayout {
    private TextView summaryView;
    private PopupWindow popupWindow;
    private int columns = 1;
    private String allLabel = "Show All";  
    private String defaultLabel = "All Formats";
    private boolean showAllVisible = true; 
    private int popupWidth = 380;
    private int extraWidth = 0;

    private final List<ToggleButton> buttons = new ArrayList<ToggleButton>();
    /**
     * Built in a field initializer, which runs after the LinearLayout constructor, so getContext()
     * is already valid. The field is final and never null, so the null checks below always pass.
     */
    private final TextView showAllView = new TextView(getContext());
    private final FilterSelectionListener callback;    
    private List<FilterItem> items = new ArrayList<FilterItem>();
    
    /**
     * Creates the view through the private constructor; the last argument is ignored.
     */
    public MultiItemDropDownFilterView(Context context, List<FilterItem> myItems, int columns, 
    		String allLabel, String defaultLabel, boolean showAllVisible, FilterSelectionListener callback,
    		ShowAllClickListener ignored) {
        // The ShowAllClickListener argument is dropped. The Show All view always gets its own
        // listener bound to this view.
        this(context, myItems, columns, allLabel, defaultLabel, showAllVisible, callback);
    }

    public static int setPopupWidth(MultiItemDropDownFilterView view, int popupWidth) {
        view.popupWidth = popupWidth;
        return popupWidth;
    }

    public static void clearAll(MultiItemDropDownFilterView view) {
        view.clearSelections();
    }

    public static int setExtraWidth(MultiItemDropDownFilterView view, int extraWidth) {
        view.extraWidth = extraWidth;
        return extraWidth;
    }

    public static FilterSelectionListener getCallback(MultiItemDropDownFilterView view) {
        return view.callback;
    }

    public static void refreshSelection(MultiItemDropDownFilterView view) {
        view.updateSelectionState();
    }

    public static int getPopupWidth(MultiItemDropDownFilterView view) {
        return view.popupWidth;
    }

    public static int getExtraWidth(MultiItemDropDownFilterView view) {
        return view.extraWidth;
    }

    public static TextView getSummaryView(MultiItemDropDownFilterView view) {
        return view.summaryView;
    }

    public static PopupWindow getPopupWindow(MultiItemDropDownFilterView view) {
        return view.popupWindow;
    }
    
    /**
     * setupButton must run before setupDropDownMenu. The summary view has to exist before any
     * toggle click calls updateSelectionState.
     */
    private MultiItemDropDownFilterView(Context context, List<FilterItem> myItems, int columns, 
    		String allLabel, String defaultLabel, boolean showAllVisible, FilterSelectionListener callback) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.RIGHT);
        this.callback = callback;
        this.items = myItems;
        this.columns = columns;
        this.allLabel = allLabel;
        this.defaultLabel = defaultLabel;
        this.showAllVisible = showAllVisible;
        setupButton(context);
        setupDropDownMenu(context);
    }
    
    @Override
    public void setEnabled(boolean enabled) {
    	super.setEnabled(enabled);
    	// summaryView is created in the constructor, so it is non-null by the time this can be
    	// called.
    	summaryView.setEnabled(enabled);
    }
    
    /**
     * This method initializes the drop-down menu items and places them in a
     * popup window of the configured width.
     *    
     * @param context is the current {@link Context} for use with the underlying
     * dependencies
     */
    private void setupDropDownMenu(Context context) {
        final LinearLayout layout = createDropDownLayout(context);
        addButtons(layout, items, columns);        
        popupWindow = new PopupWindow(layout);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so the popup reacts to outside touches and dismisses,
        // together with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The width is read once, at construction. A later setPopupWidth only changes the field
        // and does not resize this popup.
        popupWindow.setWidth(popupWidth);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);          
    }
    
    private LinearLayout createDropDownLayout(Context context) {
        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        layout.setBackgroundResource(R.drawable.filter_drop_down_background);
        return layout;
    }    

    /**
     * Fills the layout with rows of toggle buttons for the given items, starting
     * a new row when a row is full or the next item's span does not fit.
     */
    private void addButtons(LinearLayout layout, List<FilterItem> list, int columns) {
    	// An empty list adds no table and no Show All view, so the popup opens on an empty styled
    	// layout.
    	if (!StringUtils.isEmpty((Collection<?>) list)) {
    		layout.removeAllViews();
    		buttons.clear();
    	    TableLayout table = new TableLayout(getContext());
    	    table.setPadding(10, 20, 10, 10);
    	    table.setStretchAllColumns(true);
    	    
    	    TableRow row = new TableRow(getContext());
    	    table.addView(row);
    	    int rowCount = 0;
    	    
    		for (int i = 0; i < list.size(); i++) {
    			// rowCount counts buttons, not spans. A row holds at most this.columns buttons
    			// even when all spans are 1.
    			if (rowCount > (this.columns -1)) {
    				row = new TableRow(getContext());
    				table.addView(row);
    				rowCount = 0;
    			}
    			
    			int currentSpan = 0;
    		    int tableRowChildCount = row.getChildCount();
    		    
    			// Sums the spans of the buttons already in the row. Each button's tag is the
    			// FilterItem it was created for.
    			for (int j = 0; j < tableRowChildCount; j++) {
    			    final View currentButton = row.getChildAt(j);
    			    final FilterItem currentItem = (FilterItem) currentButton.getTag();
    			    currentSpan = currentSpan + FilterItem.getSpan(currentItem);    			    
    			}    			    				
    			// Starts a new row when the item's span does not fit the remaining space. For
    			// example, with 3 columns and spans 1+1 already used, an item of span 2 exceeds
    			// 3-2=1 and moves to a fresh row.
    			if (FilterItem.getSpan(list.get(i)) > (columns - currentSpan)) {
    				row = new TableRow(getContext());
    				table.addView(row);
    				rowCount = 0;	
    			}
   					row.addView(createToggle(list.get(i)));
   					rowCount++;
    		}
    		layout.addView(table);
    		addShowAllButton(layout);
    	}
    }       
    
    /**
     * Adds a 'Show All' button to the bottom of the drop-down list.
     */    
    private void addShowAllButton(LinearLayout layout) {
    	// showAllVisible false leaves the popup with only the table, and selections can then be
    	// cleared only through clearAll.
    	if (showAllVisible && (showAllView != null)) {
			showAllView.setText(allLabel);		
    	    showAllView.setBackgroundResource(R.color.filter_show_all_idle_background);
    	    showAllView.setTextColor(getResources().getColor(R.color.filter_show_all_idle_text));
			showAllView.setTypeface(Typeface.DEFAULT_BOLD);
			showAllView.setGravity(Gravity.CENTER); 
			showAllView.setPadding(10, 15, 10, 15);			
			showAllView.setOnClickListener(new ShowAllClickListener(this));
			layout.addView(showAllView);
    	}
    }

    /**
     * Updates the color of the 'Show All' button based upon the state of the drop
     * down array as well as sending back a list of Strings representing the
     * selected items' values to the callback function
     */
    private void updateSelectionState() {
    	if (showAllView != null) {
	        String s = "";
	        boolean anyButtonChecked = false;
	        
	        // The summary joins the labels of checked buttons in creation order, for example
	        // "IMAX, 3D". It uses labels, not values.
	        for (ToggleButton button : buttons) {
	            if (button.isChecked()) {  
	            		if (s.equals("")) {
	            			s = s + button.getText().toString();
	            		} else {
	            			s = s + ", " + button.getText().toString();
	            		}
	            		anyButtonChecked = true;                
	            }
	        }
	        
	        List<String> itemList = new ArrayList<String>();
	        
	        for (ToggleButton button : buttons) {
	            if (button.isChecked()) {  
	            	// The callback receives item values, not button labels. The list is empty when
	            	// nothing is checked.
	            	itemList.add(((FilterItem) button.getTag()).getValue());
	            }
	        }     
	        
	        // Called on every update, including when nothing is selected, so listeners must accept
	        // an empty list.
	        callback.onSelectionChanged(itemList);
	        
	        if (anyButtonChecked) {
	            summaryView.setText(s);                
	            showAllView.setTextColor(getResources().getColor(R.color.filter_show_all_active_text));
	            showAllView.setBackgroundResource(R.color.filter_show_all_active_background);
	            showAllView.setEnabled(true);
	        } else {
	        	summaryView.setText(defaultLabel);         
	            showAllView.setBackgroundResource(R.color.filter_show_all_idle_background);
	            showAllView.setTextColor(getResources().getColor(R.color.filter_show_all_idle_text));	        	
	            // Show All is disabled while nothing is selected, since there is nothing to clear.
	            showAllView.setEnabled(false);
	        }    		
    	}
    }
    
    /**
     * Clears all button selections
     */
    private void clearSelections() {
    	if (showAllView != null) {
	        for (ToggleButton button : buttons) {
	            button.setChecked(false);
	        }    	
	    	// Reports the cleared state, so the callback fires with an empty list.
	    	updateSelectionState();
    	}
    }     

    /**
     * @return A toggle button showing the item's text, tagged with the item and
     * spanning as many columns as the item requires.
     */
    private ToggleButton createToggle(FilterItem item) {
        final ToggleButton button = new ToggleButton(getContext());  
        
        if (!StringUtils.isEmpty(FilterItem.getText(item))) {
        	// Labels are upper-cased with the default locale. The alternate text is used only when
        	// the text is empty, so it must be non-null in that case.
        	button.setTextOn(FilterItem.getText(item).toUpperCase());
        	button.setTextOff(FilterItem.getText(item).toUpperCase());
        } else {
        	button.setTextOn(FilterItem.getAltText(item).toUpperCase());
        	button.setTextOff(FilterItem.getAltText(item).toUpperCase());
        }
        button.setChecked(false);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 10, 0, 10);  
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.filter_text_size));
        button.setBackgroundResource(R.drawable.filter_toggle_background);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
        layoutParams.setMargins(10, 10, 10, 10);        
        // The span must not exceed the table's column count, or the row layout in addButtons
        // cannot fit the item.
        layoutParams.span = FilterItem.getSpan(item);
        button.setLayoutParams(layoutParams);        
        button.setTag(item);
        button.setOnClickListener(new FilterToggleClickListener(this));
        // The order of buttons matches creation order, and that order drives the summary text.
        // addButtons clears the list before rebuilding.
        buttons.add(button);
        return button;
    }

    /**
     * Initializes the drop-down button upon which to tap in order to activate the
     * drop-down menu.
     */
    private void setupButton(Context context) {
        summaryView = new TextView(context);
        summaryView.setText(defaultLabel);
        summaryView.setSingleLine(true);
        summaryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.filter_text_size));
        summaryView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        summaryView.setEllipsize(TextUtils.TruncateAt.END);
        summaryView.setBackgroundResource(R.drawable.filter_summary_background);
        summaryView.setPadding(10, 5, 20, 5);
        summaryView.setOnClickListener(new FilterButtonClickListener(this));
        addView(summaryView);
    }
    
    /**
     * Dismisses the drop-down menu if it has been created.
     */
    public void dismiss() {    	
    	if (popupWindow != null) {    		
    		popupWindow.dismiss();    
    	}    
    }    
}
