/*
 * Builds a TextView that works as a drop-down selector. setItems wraps strings in DropDownItems
 * and builds a DropDownAdapter, and setAdapter attaches it to a ListView. The view's own text is
 * the selected item in upper case. A click opens a PopupWindow holding that list below the view.
 * Picking an item dismisses the popup, stores the index, informs the DropDownConfig listener and
 * refreshes the text, and onDismiss drops the popup so the next click builds a new one.
 * updateSelectedText reads the adapter, so items must be set before it runs.
 */
package com.brabelio.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DropDownAdapter;
import unnamed.DropDownConfig;
import unnamed.DropDownItem;

public class BrabelioDropDownView extends TextView implements View.OnClickListener, ListView.OnItemClickListener, PopupWindow.OnDismissListener {

    final View.OnClickListener clickListener = null;
    PopupWindow popupWindow;
    ListView listView;
    DropDownAdapter adapter;
    List<DropDownItem> items;
    /**
     * Reset to 0 whenever a non-null adapter is set, and set to the picked position on each item
     * click.
     */
    public int selectedIndex;
    private String selectedText;
    private Drawable background;
    /**
     * Starts at 26 sp for init; the setTextSize(float) override keeps it in step with later calls.
     */
    private float textSize = 26;
    private final int textColor = getResources().getColor(R.color.drop_down_text_color);
    public int layoutId = R.layout.drop_down_item;
    private DropDownConfig itemSelectListener;
    /**
     * Given by the first constructor for init, then replaced by the measured width each time the
     * popup opens.
     */
    int width;

    BrabelioDropDownView(Context context, int width, DropDownConfig itemSelectListener) {
        super(context);
        this.itemSelectListener = itemSelectListener;
        this.width = width;

        init();
    }

    public BrabelioDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrabelioDropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All constructors end here, so every instance gets the same background, font, colour, gravity
     * and click handling.
     */
    private void init() {
        background = getResources().getDrawable(R.drawable.drop_down_background);
        setWidth(this.width);
        setGravity(Gravity.LEFT);
        setTextSize(textSize);
        setTextColor(textColor);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "RobotoCondensed-Regular.ttf"));
        setOnClickListener(this);
        setBackgroundDrawable(background);

    }


    /**
     * One ListView is created on first use and reused afterwards; each call re-applies its styling
     * and the new adapter.
     */
    void setAdapter(DropDownAdapter newAdapter) {
        if (newAdapter != null) {
            this.adapter = newAdapter;

            if (listView == null) {
                listView = new ListView(getContext());
            }

            listView.setCacheColorHint(0x00000000);
            listView.setBackgroundDrawable(getResources().getDrawable(R.drawable.drop_down_list_view_background));

            listView.setAdapter(newAdapter);
            listView.setDivider(getResources().getDrawable(R.drawable.list_divider));
            listView.setDividerHeight(1);
            listView.setOnItemClickListener(this);
            listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            listView.setSelector(R.drawable.transparent_selector);
            // A new adapter always starts with its first item selected.
            selectedIndex = 0;
        } else {
            selectedIndex = -1;
        }
        updateSelectedText();
    }

    /**
     * Locale.US keeps the upper-casing independent of the device language: "movies" becomes
     * "MOVIES". The adapter is then notified so the list redraws.
     */
    void updateSelectedText() {
        selectedText = adapter.getItem(selectedIndex).toString();
        setText(selectedText.toUpperCase(Locale.US));
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

        // A new popup opens only when none is showing. Its width is the measured width plus 17 dp:
        // at density 2 and 300 px that is 300 + 34 = 334 px.
        if (popupWindow == null || !popupWindow.isShowing()) {
            final int padding = (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            17, getResources().getDisplayMetrics());

            int offset = (int) getResources().getDimension(R.dimen.core_dimen_00);
            width = getMeasuredWidth();
            popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setContentView(listView);
            popupWindow.setWidth(width + padding);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            popupWindow.setClippingEnabled(false);
            popupWindow.showAsDropDown(v, offset, 0);
            // onDismiss clears popupWindow, so the check at the top of onClick opens a fresh popup
            // next time.
            popupWindow.setOnDismissListener(this);
        }

        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (popupWindow != null) {
            // Dismissing fires onDismiss, which nulls popupWindow.
            popupWindow.dismiss();
        }
        selectedIndex = position;
        // The text is the picked item's toString, read from the list's own adapter.
        selectedText = parent.getAdapter().getItem(position).toString();
        // The listener, when set, is told before the displayed text changes.
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(position, selectedText);
        }
        updateSelectedText();
    }

    /**
     * A null array is ignored. Otherwise the list is refilled and the first item selected, the
     * padding leaves the bottom at 0, and the text size is set in pixels.
     */
    void setItems(String[] strings) {
        if (strings != null) {
            if (items == null) {
                items = new ArrayList<>();
            }

            items.clear();

            for (String string : strings) {
                items.add(new DropDownItem(string));
            }

            adapter = new DropDownAdapter(this, getContext(), items,
                    layoutId);
            setAdapter(adapter);
            int padding = (int) getResources().getDimension(R.dimen.core_dimen_2);
            setPadding(padding, padding, padding, 0);
            // This two-argument setTextSize is not the overridden one, so the textSize field keeps
            // its earlier value.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.core_drop_down_list_item_text_sie));
            updateSelectedText();
        }
    }

    /**
     * The two arrays are paired by index: with three strings and one background, only the first
     * item gets a background. This path skips the padding and pixel text size that
     * setItems(String[]) applies.
     */
    public void setItems(String[] strings, int[] itemBackgrounds) {
        if (itemBackgrounds == null) {
            // A null background array falls back to the plain version, which also ignores null
            // strings.
            setItems(strings);
            updateSelectedText();
            return;
        }

        if (items == null) {
            items = new ArrayList<>();
        }

        items.clear();

        for (int i = 0; i < strings.length; i++) {
            if (i < itemBackgrounds.length) {
                items.add(new DropDownItem(strings[i], itemBackgrounds[i]));
            } else {
                items.add(new DropDownItem(strings[i]));
            }
        }

        adapter = new DropDownAdapter(this, getContext(), items,
                layoutId);
        setAdapter(adapter);
        updateSelectedText();
    }

    /**
     * Stores the size so the textSize field matches what is shown.
     */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        this.textSize = size;
    }

    @Override
    public void onDismiss() {
        // Nulling the reference marks the popup as closed for onClick.
        popupWindow = null;
    }
}
