/*
 * Builds the legal-information screen: it shows the installed package's version code next to a
 * build label read from string resources. It turns three fixed titles into colored links that all
 * share one LegalLinkHandler. In debuggable builds only, it attaches a long-click listener to the
 * version text. Each lookup falls back to an empty string, so the label always renders.
 */
package com.brabelio.activities;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.DebugLongClickListener;
import unnamed.LegalLinkHandler;
import unnamed.LinkHandler;
import unnamed.LinkifyUtil;
import unnamed.Logger;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

public class LegalInfoActivity extends BaseBrabelioActivity {
    /**
     * Created once per activity and passed to LinkifyUtil, so every link in the list shares this
     * handler instance.
     */
    private final LinkHandler linkHandler = new LegalLinkHandler(this);

    public static AnalyticsTracker getHostDelegate(LegalInfoActivity host) {
        return host.preferences;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_legal_info);

        setNavigationDirection(TransitionDirection.Up);

        TextView versionCodeText = (TextView) findViewByIdTyped(R.id.legal_versionCodeText);
        // Example: version code 42 with build label "b7" renders as "Version code: 42 - b7";
        // either part is empty when its lookup fails.
        versionCodeText.setText(String.format("Version code: %s - %s",
                getVersionCode(), getBuildLabel()));
        TextView linksText = (TextView) findViewByIdTyped(R.id.legal_linksText);

        ArrayList<CharSequence> items = new ArrayList<>();

        items.add("Terms of Use");
        items.add("Purchase Policy");
        items.add("Your Privacy Rights - Privacy Policy");

        LinkifyUtil.linkify(linksText, items, getResources().getColor(R.color.brabelio_orange_text),
                linkHandler);

        setNavigationState(TransitionDirection.Up, TransitionType.NONE);

        // Tests the FLAG_DEBUGGABLE bit of the application flags, so builds without that bit never
        // get the long-click listener.
        if ((this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            versionCodeText.setOnLongClickListener(new DebugLongClickListener(this));
        }
    }

    @Override
    public String getTitleText() {
        return "Legal Information";
    }

    @Override
    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public boolean isFooterEnabled() {
        return true;
    }

    @Override
    public String getLayoutName() {
        return null;
    }

    private String getBuildLabel() {
        // The empty-string fallback keeps the version format call from receiving a null label.
        if (getResources() != null) {
            return getResources().getString(R.string.build_number);
        } else {
            return "";
        }
    }

    private String getVersionCode() {
        String versionCode;

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            // versionCode is an int field on PackageInfo; String.valueOf turns it into the text
            // used in the version label.
            versionCode = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("movieapp", "Package name not found", e);
            versionCode = "";
        }
        return versionCode;
    }
}
