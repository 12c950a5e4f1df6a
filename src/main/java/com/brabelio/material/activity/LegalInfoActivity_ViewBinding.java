/*
 * Connects a LegalInfoActivity to its layout. The constructor looks up the toolbar and three text
 * views under the given root and stores them in the activity's fields, and unbind clears those
 * fields again. The one-argument constructor uses the window's decor view as that root, so it must
 * run after the activity's content view is set. unbind may run only once.
 */
package com.brabelio.material.activity;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private LegalInfoActivity legalInfoTarget;

  @UiThread
  public LegalInfoActivity_ViewBinding(LegalInfoActivity legalInfoTarget) {
    this(legalInfoTarget, legalInfoTarget.getWindow().getDecorView());
  }

  @UiThread
  public LegalInfoActivity_ViewBinding(LegalInfoActivity legalInfoTarget, View source) {
    this.legalInfoTarget = legalInfoTarget;

    // A required lookup: a missing id, or a view of another class, fails with an
    // IllegalStateException that names the quoted field.
    legalInfoTarget.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    legalInfoTarget.mAppVersion = Utils.findRequiredViewAsType(source, R.id.legal_info_version, "field 'mAppVersion'", TextView.class);
    legalInfoTarget.mBuildInfo = Utils.findRequiredViewAsType(source, R.id.build_info, "field 'mBuildInfo'", TextView.class);
    legalInfoTarget.mLegalLinks = Utils.findRequiredViewAsType(source, R.id.legal_info_content, "field 'mLegalLinks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalInfoActivity legalInfoTarget = this.legalInfoTarget;
    if (legalInfoTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.legalInfoTarget = null;

    legalInfoTarget.mToolbar = null;
    legalInfoTarget.mAppVersion = null;
    legalInfoTarget.mBuildInfo = null;
    legalInfoTarget.mLegalLinks = null;
  }
}
