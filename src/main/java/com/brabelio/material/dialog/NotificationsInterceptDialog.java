/*
 * Asks the user to sign up for notifications, reporting both buttons and the back key to the
 * hosting context, which must implement NotificationListener. onAttach captures that listener
 * before any view exists. onCreateDialog removes the title bar and intercepts back, and
 * onCreateView binds and styles the buttons. setStyler must be called before the view is created
 * to have any effect.
 */
package com.brabelio.material.dialog;

import com.brabelio.R;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.ViewStyler;

public class NotificationsInterceptDialog extends DialogFragment {

    @BindView(R.id.later)
    Button mLater;
    @BindView(R.id.sign_up)
    Button mSignUp;

    private ViewStyler styler;
    private NotificationListener listener;

    public interface NotificationListener {
        void onSignUpClicked();
        void onLaterClicked();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting at attach time makes a host without the interface fail immediately, with a
            // clearer message, instead of on the first click.
            listener = (NotificationListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement NotificationsInterceptListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_notifications_intercept, container);
        ButterKnife.bind(this, v);

        // apply styling (if necessary)
        if (styler != null) {
            styler.styleButton(mLater);
            styler.styleButton(mSignUp);
        }

        // Each button notifies the listener first and then dismisses the dialog.
        mSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSignUpClicked();
                dismiss();
            }
        });
        mLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLaterClicked();
                dismiss();
            }
        });
        return v;
    }

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // requestWindowFeature only works before content is added to the window, which is why it
        // runs here, before the fragment adds its view.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        d.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {


                // Only the key release is handled; the press returns false and continues through
                // normal key handling.
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && (event.getAction() == KeyEvent.ACTION_UP)
                        ) {
                    // Back is reported as Later and consumed by returning true. Unlike the Later
                    // button, this path does not call dismiss.
                    listener.onLaterClicked();
                    return true;
                }
                return false;
            }
        });

        return d;
    }

    /**
     * styling is applied to the buttons when the view is created
     */
    public void setStyler(ViewStyler styler) {
        // Calling this after onCreateView has no effect on the buttons already shown.
        this.styler = styler;
    }
}
