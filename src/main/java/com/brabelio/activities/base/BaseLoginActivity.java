/*
 * Base for login screens that fill one container with one of several prompts: sign-in, theater,
 * join, dive-in, options, a direct-join banner or panel, or a plain notice. Each show method gives
 * the container full width and wrapped height, inflates its layout into it, and fills the text
 * from a resource id that the subclass supplies through the abstract get...MessageId methods.
 * RoboGuice injects the email field, the container and the message view. onResume attaches the
 * email focus, text and editor-action listeners. setEmailValid switches the message and the field
 * icon according to validity and inputFocused.
 */
package com.brabelio.activities.base;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

import java.util.Locale;
import java.util.Random;

import roboguice.inject.InjectView;

import unnamed.BitmapUtil;
import unnamed.Dimension;
import unnamed.EmailEditorActionListener;
import unnamed.EmailFocusListener;
import unnamed.EmailTextWatcher;
import unnamed.LoginView;
import unnamed.MovieImage;
import unnamed.Orientation;
import unnamed.StringUtils;
import unnamed.ViewHelper;

public abstract class BaseLoginActivity extends BaseBrabelioActivity implements LoginView {
    @InjectView(R.id.custom_fragment_layout)
    public EditText emailField;
    /**
     * Each show method does nothing when containerLayout is null.
     */
    @InjectView(R.id.LinearLayout_TextInput)
    private ViewGroup containerLayout;
    @InjectView(R.id.TextView_ErrorNotice)
    protected TextView messageView;
    /**
     * Read by setEmailValid to pick the focused colour and the valid icon.
     */
    public boolean inputFocused;

    @Override
    public void onResume() {
        super.onResume();
        emailField.setOnFocusChangeListener(new EmailFocusListener(this));
        emailField.addTextChangedListener(new EmailTextWatcher(this));
        emailField.setOnEditorActionListener(new EmailEditorActionListener(this));
    }

    public abstract void onLoginRequested();

    @Override
    public void showSignInPrompt() {
        LinearLayout.LayoutParams params;

        // Width MATCH_PARENT and height WRAP_CONTENT are set before inflating, so the container
        // spans its parent's width and grows only to fit the prompt.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (containerLayout != null) {
            containerLayout.setLayoutParams(params);
            getLayoutInflater().inflate(R.layout.login_prompt_sign_in, containerLayout);
            // Text resource id comes from the subclass through getPromptMessageId.
            ViewHelper.setTextResource(this, R.id.TextView_Message, getPromptMessageId());
        }
    }

    /**
     * Subclasses return resource ids here; the welcome, retry and footer ids are passed to
     * getString, so those must name string resources.
     */
    public abstract int getPromptMessageId();

    public abstract int getTheaterMessageId();

    public abstract int getOptionsMessageId();

    public abstract int getDirectJoinMessageId();

    public abstract int getWelcomeMessageId();

    public abstract int getRetryMessageId();

    @Override
    public void showTheaterPrompt(Theater featuredShowtime) {
        LinearLayout.LayoutParams params;
        View contentView;

        if (containerLayout != null) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            containerLayout.setLayoutParams(params);
            // Given a parent, inflate attaches the layout and returns containerLayout itself, so
            // contentView lookups search the whole container.
            contentView = getLayoutInflater().inflate(R.layout.login_prompt_theater, containerLayout);
            applyTypefaceToChildViews(contentView, new int[]{R.id.TextView_NoticeTime}, "RobotoCondensed-Regular.ttf");

            TextView timeView = (TextView) contentView.findViewById(R.id.TextView_NoticeTime);
            // The notice line shows the showtime message and is hidden when there is no theater or
            // no message; Locale.US keeps the upper-casing independent of the device language.
            if ((featuredShowtime != null) && (featuredShowtime.getMessage() != null)) {
                timeView.setVisibility(View.VISIBLE);
                timeView.setText(featuredShowtime.getMessage().toUpperCase(Locale.US));
            } else {
                timeView.setVisibility(View.GONE);
            }

            ViewHelper.setTextResource(this, R.id.TextView_Message, getTheaterMessageId());
        }
    }

    public abstract int getFooterMessageId();

    @Override
    public void showJoinPrompt(Movie featuredMovie) {
        LinearLayout.LayoutParams params;
        View contentView;

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (containerLayout != null) {
            containerLayout.setLayoutParams(params);
            contentView = getLayoutInflater().inflate(R.layout.login_prompt_join, containerLayout);
            applyTypefaceToChildViews(contentView, new int[]{R.id.TextView_NoticeTime}, "RobotoCondensed-Regular.ttf");

            TextView timeView = (TextView) contentView.findViewById(R.id.TextView_NoticeTime);
            if ((featuredMovie != null) && (featuredMovie.getStatusLabel() != null)) {
                timeView.setVisibility(View.VISIBLE);
                timeView.setText(featuredMovie.getStatusLabel().toUpperCase(Locale.US));
            } else {
                timeView.setVisibility(View.GONE);
            }

            // This local shadows the messageView field and refers to the prompt's own message
            // view.
            TextView messageView = ((TextView) contentView.findViewById(R.id.TextView_Message));
            messageView.setText(getResources().getText(R.string.sign_in_join_message));

            ViewHelper.setTextResource(this, R.id.TextView_Message, getJoinMessageId());

            ImageView iconView = (ImageView) contentView.findViewById(R.id.ImageView_Icon);
            ImageView posterView = (ImageView) contentView.findViewById(R.id.ImageView_Poster);

            iconView.setImageResource(R.drawable.login_prompt_icon);
            // The poster loads only when there is a movie; the icon is set either way.
            if (featuredMovie != null) {
                loadPosterImage(posterView, featuredMovie);
            }
        }
    }

    public abstract int getJoinMessageId();

    @Override
    public void showDiveInPrompt(Movie featuredMovie) {
        LinearLayout.LayoutParams params;
        View contentView;
        final Bitmap emptyRateBitmap, fullRateBitmap, sourceBitmap;
        final ImageView movieRatingView;

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (containerLayout != null) {
            containerLayout.setLayoutParams(params);
            contentView = getLayoutInflater().inflate(R.layout.login_prompt_dive_in, containerLayout);
            applyTypefaceToChildViews(contentView, new int[]{R.id.TextView_NoticeTime}, "RobotoCondensed-Regular.ttf");

            TextView timeView = (TextView) contentView.findViewById(R.id.TextView_NoticeTime);
            if ((featuredMovie != null) && (featuredMovie.getStatusLabel() != null)) {
                timeView.setVisibility(View.VISIBLE);
                timeView.setText(featuredMovie.getStatusLabel().toUpperCase(Locale.US));
            } else {
                timeView.setVisibility(View.GONE);
            }

            ((TextView) contentView.findViewById(R.id.TextView_Message))
                    .setText(getResources().getText(R.string.sign_in_dive_in_message));
            ViewHelper.setTextResource(this, R.id.TextView_Message, getDiveInMessageId());


            ImageView iconView = (ImageView) contentView.findViewById(R.id.ImageView_Icon);
            ImageView posterView = (ImageView) contentView.findViewById(R.id.ImageView_Poster);

            iconView.setImageResource(R.drawable.login_prompt_icon);
            if (featuredMovie != null) {
                // Both rating bitmaps go to BitmapUtil.crop with an amount of 20 times the movie's
                // rating score, so a score of 4 gives 80.
                fullRateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rating_full);
                emptyRateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rating_empty);

                sourceBitmap = BitmapUtil.crop(emptyRateBitmap, fullRateBitmap, 20 * featuredMovie.getRatingScore(), Orientation.Horizontal);

                // Looked up on the activity rather than on contentView.
                movieRatingView = (ImageView) findViewByIdTyped(R.id.ImageView_ScoreBackground);
                movieRatingView.setImageBitmap(sourceBitmap);

                loadPosterImage(posterView, featuredMovie);
            }
        }
    }

    @Override
    public void showWelcomeMessage() {
        // These three messages differ only in the subclass resource id they pass to
        // showNoticePrompt.
        showNoticePrompt(getResources().getString(getWelcomeMessageId()));
    }

    @Override
    public void showRetryMessage() {
        showNoticePrompt(getResources().getString(getRetryMessageId()));
    }

    @Override
    public void showFooterMessage() {
        showNoticePrompt(getResources().getString(getFooterMessageId()));
    }

    @Override
    public void showOptionsState() {
        LinearLayout.LayoutParams params;

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (containerLayout != null) {
            containerLayout.setLayoutParams(params);
            getLayoutInflater().inflate(R.layout.login_prompt_options, containerLayout);

            // The options layout takes its text on TextView_RegistrationMessage, not
            // TextView_Message.
            ViewHelper.setTextResource(this, R.id.TextView_RegistrationMessage, getOptionsMessageId());
        }
    }

    @Override
    public void showDirectJoinBanner() {
        LinearLayout.LayoutParams params;

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (containerLayout != null) {
            containerLayout.setLayoutParams(params);
            getLayoutInflater().inflate(R.layout.login_prompt_direct_join_banner, containerLayout);
            // Found through the activity, so the first ImageView_Icon in the view tree gets the
            // image; a missing view or a null bitmap leaves it unchanged.
            ImageView movieImage = (ImageView) findViewById(R.id.ImageView_Icon);
            if (movieImage != null) {
                Bitmap bitmap = loadRandomDrawable("img_direct_account_join_", 1, 5);
                if (bitmap != null) {
                    movieImage.setImageBitmap(bitmap);
                }
            }
        }
    }

    @Override
    public void hideContent() {
    }

    @Override
    public void showDirectJoinPanel() {
        LinearLayout.LayoutParams params;

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (containerLayout != null) {
            containerLayout.setLayoutParams(params);
            getLayoutInflater().inflate(R.layout.login_prompt_direct_join, containerLayout);
            ViewHelper.setTextResource(this, R.id.TextView_Message, getDirectJoinMessageId());
            ImageView movieImage = (ImageView) findViewById(R.id.ImageView_Icon);
            if (movieImage != null) {
                Bitmap bitmap = loadRandomDrawable("img_direct_account_join_", 1, 5);
                if (bitmap != null) {
                    movieImage.setImageBitmap(bitmap);
                }
            }
        }
    }

    abstract public int getDiveInMessageId();

    private Bitmap loadRandomDrawable(String prefix, int startIndex, int count) {
        Bitmap bitmap = null;
        // nextInt(count - startIndex + 1) gives 0 to count - startIndex, and adding startIndex
        // shifts that range, so (1, 5) picks one of img_direct_account_join_1 to
        // img_direct_account_join_5 with equal chance; count acts as the inclusive upper index.
        String drawableStr = prefix + (new Random().nextInt(count - startIndex + 1) + startIndex);
        int resId = getResources().getIdentifier(drawableStr, "drawable", getPackageName());
        // getIdentifier returns 0 when no drawable has that name, and then null is returned; both
        // callers skip setting the image on null.
        if (resId != 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), resId);
        }
        return bitmap;
    }

    public void showNoticePrompt(String message) {
        LinearLayout.LayoutParams params;
        View contentView;
        final TextView messageView;

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (containerLayout != null) {
            containerLayout.setLayoutParams(params);
            contentView = getLayoutInflater().inflate(R.layout.login_prompt_notice, containerLayout);
            applyTypefaceToChildViews(contentView, new int[]{R.id.TextView_NoticeTime}, "RobotoCondensed-Regular.ttf");

            messageView = (TextView) contentView.findViewById(R.id.TextView_NoticeTime);
            // A null message hides the notice line instead of showing it without text.
            if (message != null) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            } else {
                messageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The poster is three quarters of the screen width, rounded by searchService to a supported
     * size. For example, 1080 px gives 810 before rounding. Only the first image is used, and an
     * empty list loads no poster.
     */
    private void loadPosterImage(final ImageView view, Movie movie) {
        final Resources resources;
        int screenWidth;
        int imageWidth;

        String imageUri = "";
        if (movie != null) {
            resources = getResources();

            BitmapFactory.decodeResource(resources, R.drawable.login_prompt_icon);

            screenWidth = resources.getDisplayMetrics().widthPixels;
            imageWidth = (screenWidth * 3) / 4;
            imageWidth = searchService.scaleDimension(imageWidth, Dimension.WIDTH);

            if (movie.getImages() != null && !movie.getImages().isEmpty()) {
                imageUri = movie.getImages().get(0).getUrl();
            }
            if (!StringUtils.isBlank(imageUri)) {
                // imageWidth is passed as both the width and the height of the sized image.
                String sizedImageUri = searchService.buildImageUrl(imageUri, imageWidth, imageWidth);
                if (!StringUtils.isBlank(imageUri)) {
                    Drawable placeholder = ContextCompat.getDrawable(this, R.drawable.login_prompt_icon);

                    searchService.loadImageInto(this, sizedImageUri, placeholder, view);
                }
            }
        }
    }

    @Override
    public void setEmailValid(boolean isEmailValid) {
        // The valid-email message shows only when isEmailValid is true; its colour switches to the
        // focused one only when the field also has focus.
        messageView.setText(getResources().getString(R.string.sign_in_email_valid));
        messageView.setVisibility(isEmailValid ? View.VISIBLE : View.GONE);
        messageView.setTextColor(getResources().getColor(R.color.sign_in_notice));

        if (isEmailValid && inputFocused) {
            messageView.setTextColor(getResources().getColor(R.color.sign_in_notice_focused));
        }

        // The invalid icon shows whenever the address is invalid, the valid icon when it is valid
        // and focused, and no icon when it is valid and unfocused.
        if (!isEmailValid) {
            emailField.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.email_invalid_icon), null);
        } else if (inputFocused) {
            emailField.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.email_valid_icon), null);
        } else
            emailField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

    }
}
