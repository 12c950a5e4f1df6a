/*
 * Shows the details of one offer, chosen by an integer id passed as the "offerId" extra. onCreate
 * inflates the view binding, installs the toolbar with an up arrow and gets an OfferViewModel
 * built from the application, the analytics screen name and that id. The activity is its own
 * Observer of the model's offer. Each non-null offer is drawn by bindOffer and updateMemberViews.
 * A null offer shows a communication-error snackbar and closes the screen. The binding field must
 * be set in onCreate before any emission arrives, because every access throws an
 * uninitialized-property exception while it is null.
 */
package com.brabelio.material.activity;

import com.brabelio.R;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import java.util.Arrays;

import unnamed.ActivityOfferBinding;
import unnamed.AppServices;
import unnamed.FrameworkExtensionKt;
import unnamed.ImageDownloader;
import unnamed.ImageUrls;
import unnamed.StringExtensions;
import unnamed.Offer;
import unnamed.OfferViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;

@AndroidEntryPoint
public final class OfferActivity extends Hilt_OfferActivity implements Observer {
    /**
     * Holds the launch helper; the static start below only forwards to it.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    
    /**
     * Assigned once in onCreate; each read below is null-checked and throws if it is still unset.
     */
    private ActivityOfferBinding binding;
    
    /**
     * Treats the toolbar's up arrow like the back button; returning true reports the event as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    
    /**
     * Fills the title, description, terms, italic flag text, icon and optional large image from
     * the offer. It also passes the member-only flag to updateMemberViews.
     */
    private final void bindOffer(Offer offer) {
        // Only the BrabelioMember member type counts as member-only; every other type passes
        // false.
        if (offer.getMemberType() == Offer.MemberType.BrabelioMember) {
            updateMemberViews(true);
        }
        else {
            updateMemberViews(false);
        }
        // Builds "<b>label</b> title"; for example, label "Save" and title "Lunch" render as bold
        // "Save" followed by " Lunch".
        String format = String.format("<b>%s</b> %s", Arrays.copyOf(new Object[]{offer.getLabel(), offer.getTitle()}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        Spanned spannedTitle = StringExtensions.htmlToSpanned(format);
        // Copied into a SpannableString so that a colour span can be added to the parsed HTML.
        SpannableString spannableString = new SpannableString(spannedTitle);
        // Colours characters 0 through the headline length white.
        // The range assumes fromHtml removes the bold tags without adding characters ahead of the
        // headline.
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, offer.getLabel().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActivityOfferBinding activityOfferBinding = this.binding;
        if (activityOfferBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView = activityOfferBinding.offerTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.offerTitle");
        textView.setText(spannableString);
        ActivityOfferBinding activityOfferBinding2 = this.binding;
        if (activityOfferBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView2 = activityOfferBinding2.offerDescription;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.offerDescription");
        textView2.setText(offer.getDescription());
        ActivityOfferBinding activityOfferBinding3 = this.binding;
        if (activityOfferBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView3 = activityOfferBinding3.offerTermsConditions;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.offerTermsConditions");
        textView3.setText(offer.getTermsAndConditions());
        ActivityOfferBinding activityOfferBinding4 = this.binding;
        if (activityOfferBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView4 = activityOfferBinding4.offerFlagText;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.offerFlagText");
        // Starts true and is cleared only when the image path is empty.
        boolean hasImage = true;
        // The flag title is wrapped in italic tags before HTML parsing.
        String format2 = String.format("<i>%s</i>", Arrays.copyOf(new Object[]{offer.getFlagTitle()}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
        textView4.setText(StringExtensions.htmlToSpanned(format2));
        ActivityOfferBinding activityOfferBinding5 = this.binding;
        if (activityOfferBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        activityOfferBinding5.offerIcon.setImageResource(offer.getIconResId());
        String imagePath = offer.getLargeImageUrl();
        // An empty path skips the download, and the image view is set to GONE so it takes no
        // layout space.
        if (imagePath.length() <= 0) {
            hasImage = false;
        }
        if (hasImage) {
            // The relative path is appended straight after the base URL with no separator
            // inserted.
            String imageUrl = ImageUrls.getImageBaseUrl() + imagePath;
            ImageDownloader imageLoader = AppServices.getInstance().getImageLoader();
            ActivityOfferBinding activityOfferBinding6 = this.binding;
            if (activityOfferBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // The loader is given the full URL and the offerImage view as its target.
            imageLoader.loadImage(imageUrl, null, 0, activityOfferBinding6.offerImage);
            ActivityOfferBinding activityOfferBinding7 = this.binding;
            if (activityOfferBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ImageView imageView = activityOfferBinding7.offerImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.offerImage");
            imageView.setVisibility(View.VISIBLE);
            // Returns early, so the GONE branch below runs only when there is no image path.
            return;
        }
        ActivityOfferBinding activityOfferBinding8 = this.binding;
        if (activityOfferBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ImageView imageView2 = activityOfferBinding8.offerImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.offerImage");
        imageView2.setVisibility(View.GONE);
    }
    
    /**
     * Shows the VIP message and separator only for a signed-out user viewing a member-only offer.
     * It never hides them, so in every other case they keep the visibility set by the layout. It
     * looks the views up by id instead of through the binding.
     */
    private final void updateMemberViews(boolean isMemberOnly) {
        if (!AppServices.getInstance().getUserSession().isSignedIn() && isMemberOnly) {
            FrameworkExtensionKt.setVisible(findViewById(com.brabelio.R.id.offerVipMessage));
            FrameworkExtensionKt.setVisible(findViewById(com.brabelio.R.id.offerSeparator));
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Must come first: the Hilt superclass injects dependencies inside this call.
        super.onCreate(bundle);
        ActivityOfferBinding inflatedBinding = ActivityOfferBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "ActivityOfferBinding.inflate(layoutInflater)");
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The binding's root becomes the content view, so the binding's views are the ones on
        // screen.
        setContentView(inflatedBinding.getRoot());
        ActivityOfferBinding activityOfferBinding = this.binding;
        if (activityOfferBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // With the toolbar as action bar, enabling home-as-up routes taps on the arrow to
        // onSupportNavigateUp.
        setSupportActionBar(activityOfferBinding.offerToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        Intent intent = getIntent();
        // Defaults to 0 when neither source supplies an id.
        int offerId = 0;
        // The intent extra wins; the saved bundle is read only when getIntent() returns null.
        if (intent != null) {
            offerId = getIntent().getIntExtra("offerId", 0);
        }
        else if (bundle != null) {
            offerId = bundle.getInt("offerId");
        }
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // The provider is scoped to this activity, so the factory is used only when no
        // OfferViewModel exists yet for it, and the existing model is reused otherwise.
        OfferViewModel offerViewModel = new ViewModelProvider(this, new OfferViewModel.Factory(application, getAnalyticsScreenName(), offerId)).get(OfferViewModel.class);
        Intrinsics.checkNotNullExpressionValue(offerViewModel, "ViewModelProvider(this, \u2026ferViewModel::class.java)");
        // Observes with this activity as lifecycle owner; every emission arrives in onChanged.
        offerViewModel.getOffer().observe(this, this);
    }
    
    /**
     * A null offer is treated as a load failure: the error snackbar is shown on offerContainer and
     * the activity finishes.
     */
    public void onChanged(@Nullable Offer offer) {
        if (offer != null) {
            bindOffer(offer);
        }
        else {
            ActivityOfferBinding offerBinding = this.binding;
            if (offerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            FrameworkExtensionKt.showSnackbarWithActionListener(this, offerBinding.offerContainer, getString(com.brabelio.R.string.err_communication));
            finish();
        }
    }
    
    /**
     * Raw Observer bridge: the value is cast to Offer, so a non-Offer value throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object o) {
        onChanged((Offer) o);
    }
    
    @Override
    @NotNull
    public String getAnalyticsScreenName() {
        // The same name is also handed to the view-model factory in onCreate.
        return "OfferActivity";
    }
    
    /**
     * Static entry point so Java callers can write OfferActivity.start(activity, id).
     */
    @JvmStatic
    public static final void start(@NotNull Activity activity, int offerId) {
        Companion.start(activity, offerId);
    }
    
    public static final class Companion {
        private Companion() {
        }
        
        /**
         * Public constructor used only to create the static Companion field; the marker argument
         * is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        @JvmStatic
        public final void start(@NotNull Activity activity, int offerId) {
            // A null activity throws, with the parameter reported as "currentPage".
            Intrinsics.checkNotNullParameter(activity, "currentPage");
            Intent intent = new Intent(activity, OfferActivity.class);
            // The key must match the "offerId" read in onCreate, or the screen falls back to id 0.
            intent.putExtra("offerId", offerId);
            activity.startActivity(intent);
        }
    }
}
