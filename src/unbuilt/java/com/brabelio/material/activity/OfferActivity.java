package com.brabelio.material.activity;

import com.brabelio.R;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import java.util.Arrays;

import unnamed.ActivityOfferBinding;
import unnamed.HtmlUtils;
import unnamed.ImageLoader;
import unnamed.ImageUrls;
import unnamed.Offer;
import unnamed.OfferViewModel;
import unnamed.ServiceLocator;
import unnamed.ViewUtils;
import unnamed.as;
import unnamed.bq6;
import unnamed.ch7;
import unnamed.ik8;
import unnamed.jk8;
import unnamed.nr;
import unnamed.qh7;
import unnamed.xe7;

/**
 * Shows one offer, loaded by id through OfferViewModel; as the observer of its LiveData it binds
 * the offer or reports an error and closes.
 */
@bq6
public final class OfferActivity extends Hilt_OfferActivity implements nr {
    @ik8
    public static final Companion Companion = new Companion(null);
    
    private ActivityOfferBinding binding;
    
    @Override
    public boolean F3() {
        onBackPressed();
        return true;
    }
    
    private final void bindOffer(Offer offer) {
        if (offer.getType() == Offer.Type.BrabelioMember) {
            updateMemberViews(true);
        }
        else {
            updateMemberViews(false);
        }
        // Headline is bold and comes first, so the white span below covers exactly the headline's
        // characters.
        String format = String.format("<b>%s</b> %s", Arrays.copyOf(new Object[]{offer.getHeadline(), offer.getTitle()}, 2));
        qh7.o(format, "java.lang.String.format(format, *args)");
        Spanned i = HtmlUtils.fromHtml(format);
        SpannableString spannableString = new SpannableString(i);
        // Colours characters 0 through the headline length white; 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        // The range assumes fromHtml removes the bold tags without adding characters ahead of the
        // headline.
        spannableString.setSpan(new ForegroundColorSpan(-1), 0, offer.getHeadline().length(), 33);
        ActivityOfferBinding activityOfferBinding = this.binding;
        if (activityOfferBinding == null) {
            qh7.S("binding");
        }
        TextView textView = activityOfferBinding.offerTitle;
        qh7.o(textView, "binding.offerTitle");
        textView.setText(spannableString);
        ActivityOfferBinding activityOfferBinding2 = this.binding;
        if (activityOfferBinding2 == null) {
            qh7.S("binding");
        }
        TextView textView2 = activityOfferBinding2.offerDescription;
        qh7.o(textView2, "binding.offerDescription");
        textView2.setText(offer.getDescription());
        ActivityOfferBinding activityOfferBinding3 = this.binding;
        if (activityOfferBinding3 == null) {
            qh7.S("binding");
        }
        TextView textView3 = activityOfferBinding3.offerTermsConditions;
        qh7.o(textView3, "binding.offerTermsConditions");
        textView3.setText(offer.getTermsConditions());
        ActivityOfferBinding activityOfferBinding4 = this.binding;
        if (activityOfferBinding4 == null) {
            qh7.S("binding");
        }
        TextView textView4 = activityOfferBinding4.offerFlagText;
        qh7.o(textView4, "binding.offerFlagText");
        boolean z = true;
        String format2 = String.format("<i>%s</i>", Arrays.copyOf(new Object[]{offer.getFlagText()}, 1));
        qh7.o(format2, "java.lang.String.format(format, *args)");
        textView4.setText(HtmlUtils.fromHtml(format2));
        ActivityOfferBinding activityOfferBinding5 = this.binding;
        if (activityOfferBinding5 == null) {
            qh7.S("binding");
        }
        activityOfferBinding5.offerIcon.setImageResource(offer.getIconResId());
        // An empty image path hides the image view; otherwise the path is appended to the image
        // base URL.
        String y = offer.getImagePath();
        if (y.length() <= 0) {
            z = false;
        }
        if (z) {
            String str3 = ImageUrls.getImageBaseUrl() + y;
            ImageLoader imageLoader = ServiceLocator.Companion.getInstance().getImageLoader();
            ActivityOfferBinding activityOfferBinding6 = this.binding;
            if (activityOfferBinding6 == null) {
                qh7.S("binding");
            }
            // 118 is the default-argument mask: only url and target view are passed explicitly.
            ImageLoader.loadImage(imageLoader, str3, null, 0, activityOfferBinding6.offerImage, false, false, false, 118, null);
            ActivityOfferBinding activityOfferBinding7 = this.binding;
            if (activityOfferBinding7 == null) {
                qh7.S("binding");
            }
            ImageView imageView = activityOfferBinding7.offerImage;
            qh7.o(imageView, "binding.offerImage");
            imageView.setVisibility(0);
            return;
        }
        ActivityOfferBinding activityOfferBinding8 = this.binding;
        if (activityOfferBinding8 == null) {
            qh7.S("binding");
        }
        ImageView imageView2 = activityOfferBinding8.offerImage;
        qh7.o(imageView2, "binding.offerImage");
        imageView2.setVisibility(8);
    }
    
    private final void updateMemberViews(boolean isMemberOnly) {
        // The VIP message and separator are only ever shown, never hidden; they appear only for a
        // member-only offer when the user is not a member.
        if (!ServiceLocator.Companion.getInstance().getUserSession().isMember() && isMemberOnly) {
            ViewUtils.showView(findViewById(com.brabelio.R.id.offerVipMessage));
            ViewUtils.showView(findViewById(com.brabelio.R.id.offerSeparator));
        }
    }
    
    @Override
    public void onCreate(@jk8 Bundle bundle) {
        super.onCreate(bundle);
        ActivityOfferBinding c = ActivityOfferBinding.inflate(getLayoutInflater());
        qh7.o(c, "ActivityOfferBinding.inflate(layoutInflater)");
        this.binding = c;
        if (c == null) {
            qh7.S("binding");
        }
        setContentView(c.getRoot());
        ActivityOfferBinding activityOfferBinding = this.binding;
        if (activityOfferBinding == null) {
            qh7.S("binding");
        }
        H3(activityOfferBinding.offerToolbar);
        ActionBar actionBar = z3();
        if (actionBar != null) {
            actionBar.X(true);
        }
        if (actionBar != null) {
            actionBar.b0(true);
        }
        Intent intent = getIntent();
        // Falls back to 0 when the intent lacks the "offerId" extra.
        int i = 0;
        // The intent takes priority over the saved state; the bundle is only read when there is no
        // intent at all.
        if (intent != null) {
            i = getIntent().getIntExtra("offerId", 0);
        }
        else if (bundle != null) {
            i = bundle.getInt("offerId");
        }
        Application application = getApplication();
        qh7.o(application, "application");
        // The offer id goes through the factory, so the view model is created with it; a recreated
        // activity gets the existing instance back.
        OfferViewModel offerViewModel = new as(this, new OfferViewModel.Factory(application, getViewModelTag(), i)).a(OfferViewModel.class);
        qh7.o(offerViewModel, "ViewModelProvider(this, \u2026ferViewModel::class.java)");
        OfferViewModel offerViewModel2 = (OfferViewModel)offerViewModel;
        // Observes with this activity as lifecycle owner; every emission arrives in x3.
        offerViewModel2.getOffer().j(this, this);
    }
    
    /**
     * A null offer shows a communication error and finishes, so the screen never stays up empty.
     */
    public void x3(@jk8 Offer offer) {
        if (offer != null) {
            bindOffer(offer);
        }
        else {
            ActivityOfferBinding c = this.binding;
            if (c == null) {
                qh7.S("binding");
            }
            ViewUtils.showMessage(this, c.offerContainer, getString(com.brabelio.R.string.err_communication), null, null, 12, null);
            finish();
        }
    }
    
    @Override
    public void x3(Object o) {
        x3((Offer) o);
    }
    
    @Override
    @ik8
    public String getScreenName() {
        return "OfferActivity";
    }
    
    @xe7
    public static final void start(@ik8 Activity activity, int i) {
        Companion.start(activity, i);
    }
    
    public static final class Companion {
        private Companion() {
        }
        
        public Companion(ch7 marker) {
            this();
        }
        
        /**
         * Starts OfferActivity with the offer id in the "offerId" extra, the key onCreate reads.
         */
        @xe7
        public final void start(@ik8 Activity activity, int i) {
            qh7.p(activity, "currentPage");
            Intent intent = new Intent(activity, OfferActivity.class);
            intent.putExtra("offerId", i);
            activity.startActivity(intent);
        }
    }
}
