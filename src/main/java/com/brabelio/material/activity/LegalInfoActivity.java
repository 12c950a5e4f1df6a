/*
 * Shows the version and build lines from AdConfig and one text view holding the three legal page
 * names, separated by blank lines. LinkTextHelper turns each name into a link and reports a tap by
 * its index in names. That index picks the URL at the same position in pages. The two lists must
 * therefore keep the same order and length.
 */
package com.brabelio.material.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brabelio.R;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import unnamed.AdConfig;
import unnamed.BrabelioUrlConfig;
import unnamed.LinkTextHelper;

/**
 * Legal information: the app's version and build, and the legal pages (terms of use, the purchase
 * policy, the privacy policy), each opening in the in-app web view.
 */
@AndroidEntryPoint
public class LegalInfoActivity extends Hilt_LegalInfoActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate; all four are null before that call.
     */
    Toolbar mToolbar;
    TextView mAppVersion;
    TextView mBuildInfo;
    TextView mLegalLinks;

    /**
     * Injected by Hilt during super.onCreate, so it is set before onCreate builds the page list.
     */
    @Inject
    public BrabelioUrlConfig urls;

    public static void start(Activity currentPage) {
        currentPage.startActivity(new Intent(currentPage, LegalInfoActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_legal_info);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.legal_info_title);
        }

        mAppVersion.setText(getString(R.string.legal_info_version, AdConfig.instance().versionName()));
        mBuildInfo.setText(getString(R.string.legal_info_build, AdConfig.instance().getVersionCode()));

        // Position matters: a tap on names.get(i) opens pages.get(i), so index 1 (the purchase
        // policy name) opens the movie ticket policy URL.
        final List<String> pages = Arrays.asList(urls.getTermsPoliciesUrl(false),
                urls.getMovieTicketPolicyUrl(false), urls.getPrivacyPolicyUrl(false));
        List<CharSequence> names = Arrays.asList(getString(R.string.legal_info_terms),
                getString(R.string.legal_info_purchase_policy), getString(R.string.legal_info_privacy));
        // With three names the text reads "terms", blank line, "purchase policy", blank line,
        // "privacy", and LinkTextHelper marks each name within it.
        mLegalLinks.setText(String.join("\n\n", names));
        LinkTextHelper.setLinks(mLegalLinks, names, (view, index) -> {
            GenericWebViewActivity.start(LegalInfoActivity.this, pages.get(index));
            // The callback is a Kotlin function type called from Java, so it has to return
            // Unit.INSTANCE explicitly.
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply finishes, returning to whichever screen opened this one.
        finish();
        return true;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "LegalInfoActivity";
    }
}
