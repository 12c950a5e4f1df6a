/*
 * Shows a fingerprint prompt that cannot be cancelled by back or outside touches, so its cancel
 * button is the only way out, and that button reports to a CancelListener set by the caller.
 * setStyler can be called before or after the view exists, because onCreateView reapplies whatever
 * styler was stored.
 */
package com.brabelio.material.dialog;

import com.brabelio.R;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import unnamed.ViewStyler;

public class FingerprintDialog extends DialogFragment {

    @BindView(R.id.dialog_title)
    TextView mTitle;
    @BindView(R.id.dialog_cancel)
    TextView mCancelButton;

    protected ViewStyler styler;
    private CancelListener listener;

    @OnClick(R.id.dialog_cancel)
    public void cancelClicked() {
        // only proceed if a listener is set
        if (listener != null) {
            // Without a listener this branch is skipped, so a click neither dismisses the dialog
            // nor reports anything.
            dismiss();
            listener.onCancelled(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fingerprint, container, false);
        ButterKnife.bind(this, view);
        setStyler(styler);
        // Back presses and touches outside no longer close the dialog, so cancelClicked is the
        // only path in this class that dismisses it.
        setCancelable(false);

        return view;
    }

    public void showDialog(FragmentManager manager) {
        super.show(manager, "FingerprintDialog");
    }

    public void setStyler(ViewStyler styler) {
        this.styler = styler;
        // Before the view is bound mTitle is null, so the styler is only stored here and applied
        // later by onCreateView.
        if (this.styler != null && mTitle != null) {
            this.styler.styleText(mTitle);
            this.styler.styleText(mCancelButton);
        }
    }

    public void setListener(CancelListener listener) {
        this.listener = listener;
    }


    public interface CancelListener {
        void onCancelled(boolean cancelled);
    }

}
