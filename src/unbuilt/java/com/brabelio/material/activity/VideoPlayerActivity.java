package com.brabelio.material.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import com.brabelio.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.Serializable;

import unnamed.ActivityVideoPlayerBinding;
import dagger.hilt.android.AndroidEntryPoint;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.JvmStatic;
import unnamed.Metadata;
import unnamed.NotNull;
import androidx.annotation.Nullable;
import unnamed.Observer;
import unnamed.PlayableVideo;
import unnamed.UserPreferences;
import unnamed.VideoPlayerViewModel;
import unnamed.ViewExtensions;
import unnamed.ViewModel;
import unnamed.ViewModelProvider;

@AndroidEntryPoint
@Metadata(bv = {1, 0, 3}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0007\u0018\0 \u001b2\u00020\u0001:\u0001\u001cB\u0007\u00a2\u0006\u0004\b\u001a\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\t\u0010\bJ\u0019\u0010\f\u001a\u00020\u00042\b\u0010\u000b\u001a\u0004\u0018\u00010\nH\u0014\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u000e\u001a\u00020\u0004H\u0014\u00a2\u0006\u0004\b\u000e\u0010\bJ\u000f\u0010\u0010\u001a\u00020\u000fH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011R\u0016\u0010\u0015\u001a\u00020\u00128\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0014R\u0016\u0010\u0019\u001a\u00020\u00168\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\u0018\u00a8\u0006\u001d", d2 = {"Lcom/brabelio/material/activity/VideoPlayerActivity;", "Lcom/brabelio/material/activity/BaseMaterialActivity;", "", "isLoading", "Lp67;", "k5", "(Z)V", "i5", "()V", "h5", "Landroid/os/Bundle;", "savedInstanceState", "onCreate", "(Landroid/os/Bundle;)V", "onDestroy", "", "w4", "()Ljava/lang/String;", "Lw71;", "N", "Lw71;", "binding", "Lgy1;", "O", "Lgy1;", "viewModel", "<init>", "Companion", "a", "handset_googlePlay"}, k = 1, mv = {1, 4, 2})
public final class VideoPlayerActivity extends Hilt_VideoPlayerActivity {

    @NotNull
    public static final Companion Companion = new Companion(null);

    private ActivityVideoPlayerBinding binding;

    private VideoPlayerViewModel viewModel;

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nJ!\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0007\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b", d2 = {"com/brabelio/material/activity/VideoPlayerActivity$a", "", "Landroid/app/Activity;", "currentPage", "Lf22;", "video", "Lp67;", "a", "(Landroid/app/Activity;Lf22;)V", "<init>", "()V", "handset_googlePlay"}, k = 1, mv = {1, 4, 2})
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @JvmStatic
        public final void startWithVideo(@NotNull Activity currentPage, @Nullable PlayableVideo video) {
            Intrinsics.checkNotNullParameter(currentPage, "currentPage");
            Intent intent = new Intent(currentPage, VideoPlayerActivity.class);
            if (video != null) {
                intent.putExtra("VIDEO_TO_PLAY", video);
            }
            currentPage.startActivity(intent);
        }
    }

    @Override
    @NotNull
    public String getScreenName() {
        return "VideoPlayerActivity";
    }

    private final void setupControls() {
        ActivityVideoPlayerBinding captionsBinding = this.binding;
        if (captionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ToggleButton toggleButton = (ToggleButton) captionsBinding.playerView.findViewById(R.id.playerClosedCaptions);
        if (toggleButton != null) {
            toggleButton.setChecked(UserPreferences.isClosedCaptionsEnabled());
        }
        if (toggleButton != null) {
            toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    UserPreferences.setClosedCaptionsEnabled(isChecked);
                    VideoPlayerViewModel captionsViewModel = VideoPlayerActivity.this.viewModel;
                    if (captionsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }
                    captionsViewModel.setClosedCaptionsEnabled(isChecked);
                }
            });
        }
        ActivityVideoPlayerBinding nextVideoBinding = this.binding;
        if (nextVideoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewExtensions.hide((ImageButton) nextVideoBinding.playerView.findViewById(R.id.nextVideo));
        ActivityVideoPlayerBinding previousVideoBinding = this.binding;
        if (previousVideoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewExtensions.hide((ImageButton) previousVideoBinding.playerView.findViewById(R.id.previousVideo));
        ActivityVideoPlayerBinding soundToggleBinding = this.binding;
        if (soundToggleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final ToggleButton toggleButton2 = (ToggleButton) soundToggleBinding.playerView.findViewById(R.id.playerSoundToggle);
        ActivityVideoPlayerBinding playerBinding = this.binding;
        if (playerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        PlayerView playerView = playerBinding.playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
        // Playback starts muted
        Player player = playerView.getPlayer();
        if (player != null) {
            Player.AudioComponent audioComponent = player.getAudioComponent();
            if (audioComponent != null) {
                audioComponent.setVolume(0.0f);
            }
        }
        if (toggleButton2 != null) {
            toggleButton2.setChecked(true);
        }
        if (toggleButton2 != null) {
            toggleButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    UserPreferences.setVideoMuted(isChecked);
                    ActivityVideoPlayerBinding toggleBinding = VideoPlayerActivity.this.binding;
                    if (toggleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    PlayerView playerView2 = toggleBinding.playerView;
                    Intrinsics.checkNotNullExpressionValue(playerView2, "binding.playerView");
                    Player player2 = playerView2.getPlayer();
                    if (player2 != null) {
                        Player.AudioComponent audioComponent2 = player2.getAudioComponent();
                        if (audioComponent2 != null) {
                            audioComponent2.setVolume(isChecked ? 0.0f : 1.0f);
                        }
                    }
                    toggleButton2.setChecked(isChecked);
                }
            });
        }
    }

    private final void closePlayer() {
        finish();
    }

    private final void showLoading(boolean isLoading) {
        if (isLoading) {
            ActivityVideoPlayerBinding loadingBinding = this.binding;
            if (loadingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewExtensions.show(loadingBinding.loading);
            return;
        }
        ActivityVideoPlayerBinding idleBinding = this.binding;
        if (idleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewExtensions.hide(idleBinding.loading);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle extras;
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        ActivityVideoPlayerBinding inflatedBinding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "ActivityVideoPlayerBinding.inflate(layoutInflater)");
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        setContentView(inflatedBinding.getRoot());
        ActivityVideoPlayerBinding loadingBinding = this.binding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewExtensions.show(loadingBinding.loading);
        Intent intent = getIntent();
        Serializable serializable = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getSerializable("VIDEO_TO_PLAY");
        ViewModel model = new ViewModelProvider(this, new VideoPlayerViewModel.Factory((PlayableVideo) serializable)).get(VideoPlayerViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026yerViewModel::class.java)");
        VideoPlayerViewModel playerViewModel = (VideoPlayerViewModel) model;
        this.viewModel = playerViewModel;
        if (playerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // 4 ends playback, 3 means ready, 2 means buffering
        playerViewModel.getPlaybackState().observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer num) {
                if (num != null && num.intValue() == 4) {
                    VideoPlayerActivity.this.closePlayer();
                    return;
                }
                if (num != null && num.intValue() == 3) {
                    ActivityVideoPlayerBinding stateBinding = VideoPlayerActivity.this.binding;
                    if (stateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    stateBinding.playerView.showController();
                    VideoPlayerActivity.this.showLoading(false);
                } else if (num != null && num.intValue() == 2) {
                    VideoPlayerActivity.this.showLoading(true);
                }
            }
        });
        ActivityVideoPlayerBinding playerBinding = this.binding;
        if (playerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        PlayerView playerView = playerBinding.playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
        VideoPlayerViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        playerView.setPlayer(currentViewModel.getPlayer(this));
        setupControls();
    }

    @Override
    public void onDestroy() {
        ActivityVideoPlayerBinding stopBinding = this.binding;
        if (stopBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        PlayerView playerView = stopBinding.playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
        Player player = playerView.getPlayer();
        if (player != null) {
            player.stop();
        }
        ActivityVideoPlayerBinding releaseBinding = this.binding;
        if (releaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        PlayerView playerView2 = releaseBinding.playerView;
        Intrinsics.checkNotNullExpressionValue(playerView2, "binding.playerView");
        Player player2 = playerView2.getPlayer();
        if (player2 != null) {
            player2.release();
        }
        super.onDestroy();
    }

    @JvmStatic
    public static final void startWithVideo(@NotNull Activity activity, @Nullable PlayableVideo video) {
        Companion.startWithVideo(activity, video);
    }
}
