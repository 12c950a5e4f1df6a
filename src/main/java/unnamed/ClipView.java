/*
 * Inflates its layout into itself, sets the title, and listens for its own taps, which open the
 * video URL through the activity's navigator. The poster bitmap arrives through the ImageListener
 * callback. play starts whatever animator setAnimator last stored.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

/**
 * One clip of the clips promo: its picture (a placeholder until the image comes) and title; a tap
 * opens its video. It slides in with the animator the screen gives it.
 */
public class ClipView extends FrameLayout implements View.OnClickListener, PosterImageHelper.ImageListener {
    private final BaseBrabelioActivity activity;
    private final String videoUrl;
    private final ImageView imageView;
    private Animator animator;

    public ClipView(Context context, BaseBrabelioActivity activity, String title, String videoUrl) {
        super(context);
        this.activity = activity;
        this.videoUrl = videoUrl;
        // Inflating with attachToRoot true makes this FrameLayout the parent, so the layout's
        // views become its children.
        LayoutInflater.from(context).inflate(R.layout.clip_view, this, true);
        imageView = findViewById(R.id.clip_image);
        ((TextView) findViewById(R.id.clip_title)).setText(title);
        setOnClickListener(this);
    }

    public void setAnimator(Animator animator) {
        this.animator = animator;
    }

    /** Slides the clip in (nothing when the screen gave it no animator yet). */
    public void play() {
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View view) {
        activity.getNavigator().navigateToUrl(activity, videoUrl);
    }
}
