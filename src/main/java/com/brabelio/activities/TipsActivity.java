/*
 * Shows a screen whose body text comes from an HTML string resource and records a page view each
 * time the screen is created; getLayoutName reports the TAG value.
 */
package com.brabelio.activities;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

import unnamed.PageViewTracker;

public class TipsActivity extends BaseBrabelioActivity {
    protected static final String TAG = "TipsActivity";
    private TextView tipsBody;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tips);
        PageViewTracker.trackMyAccountTips.track();

        tipsBody = (TextView) findViewByIdTyped(R.id.tips_tricks_body);
        // Html.fromHtml turns any markup in the resource into styled text, so tags appear as
        // formatting rather than as literal characters.
        tipsBody.setText(Html.fromHtml(getResources().getString(R.string.tips_tricks_body)));

    }

    @Override
    public String getLayoutName() {
        return TAG;
    }
}
