/*
 * ButterKnife binding for the ticket activity's vertical pager. The constructor finds the view, by
 * default in the window's decor view, and stores it in the activity's field. unbind clears both
 * that field and the stored target.
 */
package com.brabelio.material.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;
import com.brabelio.material.customview.VerticalViewPager;

public class VPRTicketActivity_ViewBinding implements Unbinder {
    private VPRTicketActivity target;

    @UiThread
    public VPRTicketActivity_ViewBinding(VPRTicketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VPRTicketActivity_ViewBinding(VPRTicketActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if the view is missing or is not a VerticalViewPager.
        target.mVerticalPager = Utils.findRequiredViewAsType(source, R.id.vpr_vertical_pager, "field 'mVerticalPager'", VerticalViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VPRTicketActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVerticalPager = null;
    }
}
