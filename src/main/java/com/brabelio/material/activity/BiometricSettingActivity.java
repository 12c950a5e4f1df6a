package com.brabelio.material.activity;

import com.brabelio.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;

import unnamed.ActivityBiometricSettingBinding;
import dagger.hilt.android.AndroidEntryPoint;
import androidx.fragment.app.DialogFragment;
import unnamed.BiometricCallbacks;
import unnamed.BiometricViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.brabelio.material.dialog.FingerprintDialog;
import kotlin.Metadata;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import unnamed.FrameworkExtensionKt;

@AndroidEntryPoint
@Metadata(bv = {1, 0, 3}, d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\0\n\u0002\u0010\r\n\u0002\b\t\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0007\u0018\0 +2\u00020\u00012\u00020\u00022\u00020\u0003:\u0001,B\u0007\u00a2\u0006\u0004\b*\u0010\rJ\u000f\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\n\u001a\u00020\t2\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0014\u00a2\u0006\u0004\b\n\u0010\u000bJ\u000f\u0010\f\u001a\u00020\tH\u0014\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u000e\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u000e\u0010\rJ\u000f\u0010\u000f\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u000f\u0010\rJ\u001f\u0010\u0014\u001a\u00020\t2\u0006\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u0012H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u000f\u0010\u0016\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u0016\u0010\rJ\u000f\u0010\u0017\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u0017\u0010\rJ\u000f\u0010\u0018\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u0018\u0010\rJ\u0017\u0010\u001a\u001a\u00020\t2\u0006\u0010\u0019\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u000f\u0010\u001d\u001a\u00020\u001cH\u0016\u00a2\u0006\u0004\b\u001d\u0010\u001eR\u0016\u0010\"\u001a\u00020\u001f8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b \u0010!R\u0018\u0010&\u001a\u0004\u0018\u00010#8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b$\u0010%R\u0016\u0010)\u001a\u00020'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u000f\u0010(\u00a8\u0006-", d2 = {"Lcom/brabelio/material/activity/BiometricSettingActivity;",
        "Lcom/brabelio/material/activity/BaseMaterialActivity;", "Ln41;", "Lun1$a;", "", "F3", "()Z",
        "Landroid/os/Bundle;", "savedInstanceState", "Lp67;", "onCreate", "(Landroid/os/Bundle;)V", "onDestroy", "()V",
        "F", "N", "", "errMsgId", "", "errString", "m1", "(ILjava/lang/CharSequence;)V", "T0", "Y2", "W",
        "isUserDismissed", "M1", "(Z)V", "", "w4", "()Ljava/lang/String;", "Lpu1;", "O", "Lpu1;", "viewModel", "Lun1;",
        "P", "Lun1;", "fingerprintDialog", "Lg61;", "Lg61;", "binding", "<init>", "Companion", "a",
        "handset_googlePlay"}, k = 1, mv = {1, 4, 2})
public final class BiometricSettingActivity extends Hilt_BiometricSettingActivity implements
                                                                        BiometricCallbacks,
                                                                        FingerprintDialog.CancelListener {
    @NonNull
    public static final BiometricSettingActivity.Companion Companion = new BiometricSettingActivity.Companion(null);
    private BiometricViewModel viewModel;
    private FingerprintDialog fingerprintDialog;
    private ActivityBiometricSettingBinding binding;

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }

    @Override
    public void onFingerprintSuccess() {
        SwitchCompat biometricSwitch = this.binding.biometricSwitch;
        biometricSwitch.setChecked(true);
        this.viewModel.setBiometricEnabled(true);
        DialogFragment dialog = this.fingerprintDialog;
        if(dialog != null) {
            dialog.dismissAllowingStateLoss();
        }

        FrameworkExtensionKt.showSnackbarWithActionListener(this, this.binding.getRoot(), this.getString(com.brabelio.R.string.successful_biometric));
    }

    @Override
    public void onCancelled(boolean isUserDismissed) {
        this.binding.biometricSwitch.setChecked(false);
        this.viewModel.reset();
    }

    @Override
    public void onFingerprintFailure() {
        SwitchCompat biometricSwitch = this.binding.biometricSwitch;
        biometricSwitch.setChecked(false);
        DialogFragment dialog = this.fingerprintDialog;
        if(dialog != null) {
            dialog.dismissAllowingStateLoss();
        }

        this.viewModel.reset();
        FrameworkExtensionKt.showSnackbarWithActionListener(this, this.binding.getRoot(), this.getString(com.brabelio.R.string.fail_fingerprint));
    }

    @Override
    public void showFingerprintDialog() {
        FingerprintDialog newDialog = new FingerprintDialog();
        newDialog.setListener(this);
        newDialog.show(this.getSupportFragmentManager(), "FingerprintDialog");
        this.fingerprintDialog = newDialog;
    }

    @Override
    public void onFingerprintError(int errMsgId, @NonNull CharSequence errString) {
        SwitchCompat biometricSwitch = this.binding.biometricSwitch;
        biometricSwitch.setChecked(false);
        DialogFragment dialog = this.fingerprintDialog;
        if(dialog != null) {
            dialog.dismissAllowingStateLoss();
        }

        this.viewModel.reset();
        this.viewModel.reportError(errMsgId);
    }

    @Override
    public void onFingerprintRetry() {
    }

    @Override
    public void onFingerprintCancel() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityBiometricSettingBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.viewModel = (new ViewModelProvider(this)).get(BiometricViewModel.class);
        this.viewModel.attach(this, this);
        this.setSupportActionBar(this.binding.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        SwitchCompat biometricSwitch = this.binding.biometricSwitch;
        biometricSwitch.setChecked(this.viewModel.isBiometricEnabled());
        this.binding.biometricSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(@NonNull CompoundButton button, boolean isChecked) {
                viewModel.toggleBiometric(BiometricSettingActivity.this, isChecked);
            }
        });
    }

    @Override
    public void onDestroy() {
        this.viewModel.release();
        this.fingerprintDialog = null;
        super.onDestroy();
    }

    @Override
    @NonNull
    public String getAnalyticsScreenName() {
        return "BiometricSettingActivity";
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"com/brabelio/material/activity/BiometricSettingActivity$a",
            "", "Landroid/app/Activity;", "currentPage", "Lp67;", "a", "(Landroid/app/Activity;)V", "<init>", "()V",
            "handset_googlePlay"}, k = 1, mv = {1, 4, 2})
    public static final class Companion {
        private Companion() {}

        public final void start(@NonNull Activity currentPage) {
            currentPage.startActivity(new Intent(currentPage, BiometricSettingActivity.class));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
