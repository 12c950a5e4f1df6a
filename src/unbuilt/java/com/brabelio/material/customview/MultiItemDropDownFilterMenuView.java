/*
 * A drop-down button that opens a popup of toggle buttons for choosing any number of filter
 * values. It is built only through Builder, which creates the button first and then the popup. The
 * popup lays the items out in a table whose rows are limited by a column count and by each item's
 * span. Every toggle tap rebuilds the button text from the checked labels and reports the checked
 * values to the SelectionListener, while the optional footer unchecks everything. These paths
 * share toggleButtons, showAllView and the drop-down button.
 */
package com.brabelio.material.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import com.brabelio.R;

import unnamed.CrashReporter;
import unnamed.FilterTracker;
import unnamed.StringUtils;
import unnamed.ViewStyler;

@SuppressLint("ViewConstructor")
public class MultiItemDropDownFilterMenuView extends LinearLayout {
    FilterTracker tracker;
    Button dropDownButton;
    ViewStyler styler;
    /**
     * These defaults match Builder's, and the constructor always overwrites them.
     */
    private int columns = 1;
    private PopupWindow popupWindow;
    private String showAllText = "Show All";
    private String defaultText = "All Formats";
    private boolean showFooter = true;
    /**
     * Initial popup width in pixels, used until the first open sizes the popup from the button.
     */
    private int popupWidth = 480; // the default popup width
    /**
     * Zero means the popup has never been opened; the first open stores the button width here.
     */
    private int buttonWidth = 0;
    /**
     * Holds the toggles in creation order, which sets the order of labels in the button text and
     * of the values sent to the listener.
     */
    private final List<ToggleButton> toggleButtons = new ArrayList<>();
    /**
     * Created by the field initializers, which run after super(context), so getContext() is
     * already valid. The same instance serves as the footer.
     */
    private final TextView showAllView = new TextView(getContext());
    private final SelectionListener listener;
    private List<FilterItem> items = new ArrayList<>();
    Context context;


    /**
     * The constructor is private, so instances come only from Builder. Fields are assigned before
     * setupButton and setupDropDownMenu because those methods read the items, columns, texts,
     * styler and listener.
     */
    private MultiItemDropDownFilterMenuView(Context context,
                                            List<FilterItem> items,
                                            int columns,
                                            String showAllText,
                                            String defaultText,
                                            boolean showFooter,
                                            SelectionListener listener,
                                            ViewStyler styler,
                                            FilterTracker filterTracker) {
        super(context);
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.RIGHT);
        this.listener = listener;
        this.items = items;
        this.columns = columns;
        this.showAllText = showAllText;
        this.defaultText = defaultText;
        this.showFooter = showFooter;
        this.styler = styler;
        this.tracker = filterTracker;
        // attach event handler on the drop down
        setupButton(context);

        setupDropDownMenu(context);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The drop-down button is a separate child view, so the enabled state has to be forwarded
        // to it to block opening the popup.
        super.setEnabled(enabled);
        this.dropDownButton.setEnabled(enabled);
    }

    private void setupDropDownMenu(Context context) {
        LinearLayout layout = createLayout(context);

        populateItems(layout, items, columns);

        // The popup is focusable and outside-touchable and has a background, so a touch outside it
        // dismisses it. Its height follows its content.
        popupWindow = new PopupWindow(layout);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(popupWidth);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private LinearLayout createLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        layout.setBackgroundResource(R.drawable.bkg_with_grey_stroke);
        return layout;
    }

    /**
     * When StringUtils reports the list empty, the method returns without touching the layout, so
     * neither a table nor a footer is added. Otherwise any earlier content and toggles are dropped
     * before the table is rebuilt.
     */
    private void populateItems(LinearLayout layout, List<FilterItem> items, int popupColumnCount) {
        if (StringUtils.isEmpty(items)) {
            return;
        }
        layout.removeAllViews();
        toggleButtons.clear();
        TableLayout tableLayout = new TableLayout(getContext());
        tableLayout.setPadding(10, 20, 10, 10);
        tableLayout.setStretchAllColumns(true);
        TableRow tableRow = new TableRow(getContext());
        tableLayout.addView(tableRow);

        int colIndex = 0;
        // A row ends when it already holds columns items, or when the next item's span does not
        // fit in the space left. Example with columns 3 and spans 1, 2, 1: the first item uses 1,
        // the second fits the remaining 2, and the third finds 0 left, so it starts a new row.
        for (int i = 0; i < items.size(); i++) {
            if (colIndex > columns - 1) {
                // time to add a new row
                tableRow = new TableRow(getContext());
                tableLayout.addView(tableRow);
                colIndex = 0;
            }
            int numChildren = tableRow.getChildCount();
            int spanUsed = 0;
            for (int j = 0; j < numChildren; j++) {
                // Each toggle's tag is its FilterItem, so the span already used in the row is
                // summed from the tags.
                FilterItem filterItem = (FilterItem) tableRow.getChildAt(j).getTag();
                spanUsed += filterItem.span;
            }
            if (items.get(i).span > popupColumnCount - spanUsed) {
                // time to add a new row
                tableRow = new TableRow(getContext());
                tableLayout.addView(tableRow);
                colIndex = 0;
            }
            ToggleButton btn = createToggleButton(items.get(i));
            // A toggle that could not be created is skipped and does not count toward the row.
            if (btn != null) {
                tableRow.addView(btn);
                colIndex++;
            }
        }
        layout.addView(tableLayout);
        addShowAllFooter(layout);
    }

    /**
     * The footer is added only when showFooter is set. A tap unchecks all toggles, which reports
     * an empty selection through updateSelection, and then calls onSelectionCleared.
     */
    private void addShowAllFooter(LinearLayout layout) {
        if (showFooter && showAllView != null) {
            showAllView.setText(showAllText);
            styler.applyPrimary(context, showAllView);
            showAllView.setBackgroundResource(2131099846);
            showAllView.setTextColor(ContextCompat.getColor(context, R.color.white));
            showAllView.setTypeface(Typeface.DEFAULT_BOLD);
            showAllView.setGravity(Gravity.CENTER);
            showAllView.setPadding(10, 15, 10, 15);
            showAllView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearSelection();
                    listener.onSelectionCleared();
                }
            });
            layout.addView(showAllView);
        }
    }

    /**
     * Runs after every toggle tap and after clearing. It always calls onSelectionChanged, passing
     * an empty list when nothing is checked.
     */
    private void updateSelection() {
        if (showAllView != null) {
            String newText = "";
            boolean isFound = false;
            for (ToggleButton btn : toggleButtons) {
                if (btn.isChecked()) {
                    // Labels are joined with a comma and a space; for example, checked toggles
                    // showing 3D and IMAX give "3D, IMAX".
                    if (newText.equals("")) {
                        newText += btn.getText().toString();
                    } else {
                        newText += ", " + btn.getText().toString();
                    }
                    isFound = true;
                }
            }

            List<String> returnVals = new ArrayList<>();

            for (ToggleButton b : toggleButtons) {
                if (b.isChecked()) {
                    // The listener receives the FilterItem values, not the labels shown on the
                    // toggles.
                    returnVals.add(((FilterItem) b.getTag()).getValue());
                }
            }

            listener.onSelectionChanged(returnVals);

            // When something is checked, the button shows the joined labels and the footer is
            // enabled. When nothing is checked, the button falls back to defaultText and the
            // footer is disabled, since there is nothing to clear.
            if (isFound) {
                dropDownButton.setText(newText);
                showAllView.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));
                showAllView.setBackgroundResource(2131099751);
                showAllView.setEnabled(true);
            } else {
                dropDownButton.setText(defaultText);
                showAllView.setBackgroundResource(2131099846);
                showAllView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                showAllView.setEnabled(false);
            }
        }
    }

    private void clearSelection() {
        if (showAllView != null) {
            for (ToggleButton btn : toggleButtons) {
                btn.setChecked(false);
            }
            updateSelection();
        }
    }

    /**
     * Each toggle shows the upper-cased label, or the upper-cased value when the label is empty.
     * Both states use the same text, so the checked state shows only through the background
     * drawable.
     */
    private ToggleButton createToggleButton(FilterItem filterItem) {
        ToggleButton button = null;
        try {
            button = new ToggleButton(getContext());
            if (!StringUtils.isEmpty(filterItem.label)) {
                button.setTextOn(filterItem.label.toUpperCase());
                button.setTextOff(filterItem.label.toUpperCase());
            } else {
                button.setTextOn(filterItem.value.toUpperCase());
                button.setTextOff(filterItem.value.toUpperCase());
            }
            button.setChecked(false);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, 10, 0, 10);
            button.setTextColor(0xFFFFFFFF);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_small));
            button.setBackgroundResource(R.drawable.button_background);

            TableRow.LayoutParams params = new TableRow.LayoutParams();
            params.setMargins(10, 10, 10, 10);
            // The layout params carry the item's span into the table row, so the toggle covers
            // that many columns.
            params.span = filterItem.span;
            button.setLayoutParams(params);
            // The tag is read back by populateItems for spans and by updateSelection for values.
            button.setTag(filterItem);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateSelection();
                }
            });

            toggleButtons.add(button);

        } catch (NullPointerException npe) {
            // A NullPointerException is reported to CrashReporter instead of propagating, and the
            // method then returns the button reference as it stands.
            CrashReporter.report(npe);
        }
        return button;
    }

    /**
     * Builds the right-aligned, single-line, ellipsized trigger button with an expand icon, and
     * adds it as a child of this view.
     */
    private void setupButton(Context context) {
        dropDownButton = new Button(context);
        dropDownButton.setText(defaultText);
        dropDownButton.setSingleLine(true);
        dropDownButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        dropDownButton.setEllipsize(TextUtils.TruncateAt.END);
        dropDownButton.setBackgroundResource(R.color.transparent);
        dropDownButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_white_24dp, 0);
        int pad_left = 10;
        int pad_top_bottom = 5;
        int pads_right = 20;
        dropDownButton.setPadding(pad_left, pad_top_bottom, pads_right, pad_top_bottom);
        dropDownButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this view is narrower than the minimum filter width, the popup is widened
                // to that minimum and shifted left by the difference. For example, a width of 300
                // and a minimum of 400 give a delta of 100 and an offsetX of -100.
                int minWidth = (int) getResources().getDimension(R.dimen.filter_min_width);

                int offsetX = 0;
                if (MultiItemDropDownFilterMenuView.this.getWidth() < minWidth) {
                    popupWidth = minWidth;
                    // find the difference between what the required width is and what it currently is
                    int delta = popupWidth - MultiItemDropDownFilterMenuView.this.getWidth();
                    offsetX = -delta;
                } else {
                    popupWidth = MultiItemDropDownFilterMenuView.this.getWidth();
                }
                // Only the first open sizes the popup, setting its width to the button width plus
                // the left shift. The button is pinned to its current width so later text changes
                // do not resize it. Later opens reuse that popup width, although offsetX is
                // recomputed each time.
                if (buttonWidth == 0) {
                    buttonWidth = dropDownButton.getWidth();
                    popupWindow.setWidth(buttonWidth + Math.abs(offsetX));
                    LayoutParams params = new LayoutParams(buttonWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dropDownButton.setLayoutParams(params);
                }

                // The listener receives the popup before it is shown.
                listener.onMenuOpened(popupWindow);

                // The button text is reset to defaultText on every open; the next toggle tap
                // rebuilds it.
                dropDownButton.setText(defaultText);
                popupWindow.showAsDropDown(v, offsetX, 0);

                // Tracking is optional; with a null tracker it is skipped.
                if(tracker != null) {
                    tracker.trackMenuOpened();
                }
            }
        });
        this.addView(dropDownButton);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public interface SelectionListener {
        void onSelectionChanged(List<String> items);

        void onSelectionCleared();

        void onMenuOpened(PopupWindow popupWindow);
    }

    /**
     * Collects the required context, items, listener, styler and tracker, plus the optional column
     * count, texts and footer flag. The defaults are one column, "Show All", "All Formats" and a
     * visible footer.
     */
    public static class Builder {
        private final Context context;
        private final SelectionListener listener;
        private final List<FilterItem> items;
        private int columns = 1;
        private String showAllText = "Show All";
        private String defaultText = "All Formats";
        private boolean showFooter = true;
        private ViewStyler styler;
        private FilterTracker tracker;

        public Builder(Context context, List<FilterItem> items, SelectionListener listener, ViewStyler styler, FilterTracker filterTracker) {
            this.context = context;
            this.listener = listener;
            this.items = items;
            this.styler = styler;
            this.tracker = filterTracker;
        }

        public Builder setColumns(int columns) {
            this.columns = columns;
            return this;
        }

        public Builder setShowAllText(String showAllText) {
            this.showAllText = showAllText;
            return this;
        }

        public Builder setDefaultText(String defaultText) {
            this.defaultText = defaultText;
            return this;
        }

        public Builder setShowFooter(boolean showFooter) {
            this.showFooter = showFooter;
            return this;
        }

        public MultiItemDropDownFilterMenuView build() {
            return new MultiItemDropDownFilterMenuView(context, items, columns, showAllText, defaultText, showFooter, listener, styler, tracker);
        }
    }

    // class defines the elements of the filter menu
    public static class FilterItem {
        /**
         * The value is what the listener receives; the label, when it is non-empty, is what the
         * toggle displays.
         */
        private String value;
        private String label;
        /**
         * The number of table columns the toggle occupies, also counted against the row's
         * remaining span.
         */
        private int span = 1;

        public void setValue(String val) {
            value = val;
        }

        public String getValue() {
            return value;
        }

        public void setLabel(String labelText) {
            label = labelText;
        }

        public void setSpan(int spanAmt) {
            span = spanAmt;
        }
    }
}
