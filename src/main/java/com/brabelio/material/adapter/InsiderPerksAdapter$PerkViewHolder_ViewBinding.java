/*
 * Attaches a perk item's container and its title, subtitle and call-to-action text views to the
 * holder by id, and nulls all four on unbind. The constructor must come before unbind. Unbind
 * throws if called a second time, since the first call drops the target reference.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

public class InsiderPerksAdapter$PerkViewHolder_ViewBinding implements Unbinder {
  private InsiderPerksAdapter.PerkViewHolder target;

  @UiThread
  public InsiderPerksAdapter$PerkViewHolder_ViewBinding(InsiderPerksAdapter.PerkViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the binding fails
    // on the first bad view.
    target.Container = Utils.findRequiredViewAsType(source, R.id.container, "field 'Container'", ViewGroup.class);
    target.Title = Utils.findRequiredViewAsType(source, R.id.perk_title, "field 'Title'", TextView.class);
    target.SubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'SubTitle'", TextView.class);
    target.CallToAction = Utils.findRequiredViewAsType(source, R.id.call_to_action, "field 'CallToAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsiderPerksAdapter.PerkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Container = null;
    target.Title = null;
    target.SubTitle = null;
    target.CallToAction = null;
  }
}
