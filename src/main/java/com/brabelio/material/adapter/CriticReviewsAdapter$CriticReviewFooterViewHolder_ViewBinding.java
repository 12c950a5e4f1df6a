/*
 * Attaches the footer holder of the critic reviews list to its web link and logo views, and
 * detaches them again. The constructor looks up both views by id under the given row view and
 * stores them on the holder. unbind nulls both fields and the stored holder, and may run once per
 * binding.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CriticReviewsAdapter$CriticReviewFooterViewHolder_ViewBinding implements Unbinder {
    private CriticReviewsAdapter.CriticReviewFooterViewHolder target;

    @UiThread
    public CriticReviewsAdapter$CriticReviewFooterViewHolder_ViewBinding(CriticReviewsAdapter.CriticReviewFooterViewHolder target, View source) {
        this.target = target;
        target.webUrl = Utils.findRequiredView(source, R.id.reviews_web_url, "field 'webUrl'");
        target.logo = Utils.findRequiredView(source, R.id.reviews_logo, "field 'logo'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CriticReviewsAdapter.CriticReviewFooterViewHolder target = this.target;
        // A second unbind finds target already null and throws at once instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.webUrl = null;
        target.logo = null;
    }
}
