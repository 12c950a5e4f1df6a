/*
 * Gives the biometric setting screen typed fields for its toolbar and switch, found by id under a
 * LinearLayout root. bind checks the toolbar first and then the switch and throws on the first one
 * absent. Both inflate overloads end in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of layout activity_biometric_setting: the biometric sign-in setting: the toolbar and
 * the switch.
 */
public final class ActivityBiometricSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SwitchCompat biometricSwitch;

    private ActivityBiometricSettingBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SwitchCompat biometricSwitch) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.biometricSwitch = biometricSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBiometricSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attaching, so the caller adds getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBiometricSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to inflate, so the parent here only supplies layout params
        // and the root is added below.
        View root = inflater.inflate(R.layout.activity_biometric_setting, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBiometricSettingBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.biometric_toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.biometric_switch;
            SwitchCompat biometricSwitch = ViewBindings.findChildViewById(rootView, id);
            if (biometricSwitch == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other type makes this cast throw
            // ClassCastException.
            return new ActivityBiometricSettingBinding((LinearLayout) rootView, toolbar, biometricSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking biometric_switch fails here with a message ending in
        // id/biometric_switch, after the toolbar was found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
