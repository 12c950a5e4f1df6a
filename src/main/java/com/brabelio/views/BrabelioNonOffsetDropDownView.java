/*
 * A dropdown that shows its item list in a PopupWindow directly below the clicked view, using
 * showAsDropDown with zero offsets. The list background comes from a Drawable passed to the
 * constructor, or from a default resource. setItems wraps each string in a DropDownItem, builds a
 * DropDownAdapter and passes it to setAdapter, which configures the ListView and resets the
 * selection to the first item. onClick opens a new popup only when none is showing, then forwards
 * the click to any clickListener.
 */
package com.brabelio.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

import com.brabelio.R;

import unnamed.DropDownItem;
import unnamed.DropDownConfig;
import unnamed.DropDownAdapter;

/**
 * Similar to the BrabelioDropDownView, but uses PopupWindow.showAsDropDown()
 * and a custom background Drawable.
 */
public class BrabelioNonOffsetDropDownView extends BrabelioDropDownView 
		implements View.OnClickListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
	private static final int BACKGROUND_RES_ID = R.drawable.dropdown_menu_bg;
	/**
	 * Stays null when the three-argument constructor is used, and setAdapter then falls back to
	 * BACKGROUND_RES_ID.
	 */
	private Drawable background2; 
	
	public int getSelectedPosition() {
		return selectedIndex;
	}

	/**
	 * The index is stored without a range check; updateSelectedText refreshes the label from it.
	 */
	public void setSelectedPosition(int selectedPosition) {
		selectedIndex = selectedPosition;
		updateSelectedText();
	}
	
	public BrabelioNonOffsetDropDownView(Context context, int layoutId,
			DropDownConfig config) {
		super(context, layoutId, config);
	}
	
	public BrabelioNonOffsetDropDownView(Context context, int layoutId,
			DropDownConfig config, Drawable background) {
		super(context, layoutId, config);
		background2 = background;
	}
	
	@Override
	protected void setAdapter(DropDownAdapter adapter) {
		// Each call switches layoutId to the non-offset row layout; setItems passes the current
		// layoutId to the adapter it builds.
		layoutId = R.layout.brabelio_spinner_drop_down_non_offset;
		if (adapter != null) {
			this.adapter = adapter;
			
			// The ListView is created once and reused, so later calls only reconfigure it with the
			// new adapter.
			if (listView == null) {
				listView = new ListView(getContext());
			}
			
			// A cache color hint of 0 keeps scrolling from painting a solid color over the custom
			// background.
			listView.setCacheColorHint(0);
			if (background2 == null) {
				listView.setBackgroundDrawable(getResources().getDrawable(BACKGROUND_RES_ID));
			} else {
				listView.setBackgroundDrawable(background2);
			}
			listView.setAdapter(adapter);
			listView.setDivider(getResources().getDrawable(R.drawable.divider_shade_gray));
			listView.setDividerHeight(1);
			listView.setOnItemClickListener(this);
			listView.setLayoutParams(new ViewGroup.LayoutParams
					(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			listView.setSelector(R.drawable.spinner_cta_background);			
			
			// A new adapter always resets the selection to the first item; a null adapter sets it
			// to -1, meaning no selection.
			selectedIndex = 0;
		} else {
			selectedIndex = -1;
		}
		
		updateSelectedText();
	}
	
	@Override
	public void onClick(View v) {
		// A fresh popup is built for each opening so it takes the view's current measured width. A
		// click while the popup is showing skips this and only reaches the listener.
		if (popupWindow == null || !popupWindow.isShowing()) {
			width = getMeasuredWidth();
			popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			popupWindow.setContentView(listView);
			popupWindow.setWidth(width);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setOutsideTouchable(false);
			popupWindow.setFocusable(true);
			// With clipping off, the popup may extend past the screen edges instead of being
			// pushed back inside them.
			popupWindow.setClippingEnabled(false);
			popupWindow.showAsDropDown(v, 0, 0);
			popupWindow.setOnDismissListener(this);
		}
		
		if (clickListener != null) {
			clickListener.onClick(v);
		}
	}
	
	@Override
	public void setItems(String[] itemTexts) {
		// A null array leaves the existing items, adapter and padding untouched.
		if (itemTexts != null) {
			if (items == null) {
				items = new ArrayList<DropDownItem>();
			}
			
			items.clear();
			
			for (String text : itemTexts) {
				items.add(new DropDownItem(text));
			}
			adapter = new DropDownAdapter(this, getContext(), items, layoutId);
			setAdapter(adapter);
			int padding =(int) getResources().getDimension(R.dimen.padding_normal);
			setPadding(0, padding, padding, 0);
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
			updateSelectedText();
		}
	}
}
