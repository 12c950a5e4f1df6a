/*
 * Binds the section-header holder's single title text view by id and clears it on unbind. Unbind
 * may run only once per binding, because the cleared target makes a second call throw.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InsiderPerksAdapter$PerkHeaderViewHolder_ViewBinding implements Unbinder {
  private InsiderPerksAdapter.PerkHeaderViewHolder target;

  @UiThread
  public InsiderPerksAdapter$PerkHeaderViewHolder_ViewBinding(InsiderPerksAdapter.PerkHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws here if the header layout has no TextView with the title id.
    target.Title = Utils.findRequiredViewAsType(source, R.id.title, "field 'Title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsiderPerksAdapter.PerkHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Title = null;
  }
}
