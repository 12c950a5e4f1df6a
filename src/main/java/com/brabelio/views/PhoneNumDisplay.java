/*
 * Shows a phone number as two parts, each in its own text view of an inflated layout; the
 * constructor must store both parts before populate reads them.
 */
package com.brabelio.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.R;

// Displays two phone number parts from view_phone_number_display.xml
public class PhoneNumDisplay extends LinearLayout {
	String firstNumber;
	String secondNumber;
	
	public PhoneNumDisplay(Context context, String first, String second) {
		super(context);
		firstNumber = first;
		secondNumber = second;
		populate(context);
	}
	
	public void populate(Context context) {
		// Inflating into this view attaches the layout's children to it, so the lookups below can
		// find them.
		View.inflate(context, R.layout.view_phone_number_display, this);
		
		TextView t = null;
		
		t = (TextView) findViewById(R.id.phone_part_1);
		t.setText(firstNumber);
		
		t = (TextView) findViewById(R.id.phone_part_2);
		t.setText(secondNumber);
	}
}
