/*
 * View binding for a splash-ad layout that holds typed references to the root RelativeLayout and
 * seven child views. inflate and inflateWithParent inflate the layout resource and pass its root
 * to bind. bind looks up each required child by resource id in a fixed order and builds the
 * binding only when every one is found. The first missing view stops the lookup with a
 * NullPointerException carrying that id's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.material.customview.BrabelioAdView;
import com.google.android.material.button.MaterialButton;

public final class SplashAdBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final BrabelioAdView adView;
   @NonNull
   public final ConstraintLayout adContainer;
   @NonNull
   public final View blockView;
   @NonNull
   public final View progressView;
   @NonNull
   public final RelativeLayout rootSplash;
   @NonNull
   public final MaterialButton skipButton;
   @NonNull
   public final VideoView videoView;

   /**
    * Stores the views as given; bind passes the same root object as both rootView and rootSplash.
    */
   public SplashAdBinding(@NonNull RelativeLayout rootView, @NonNull BrabelioAdView adView, @NonNull ConstraintLayout adviewContainer, @NonNull View blockView, @NonNull View progress, @NonNull RelativeLayout rootSplash, @NonNull MaterialButton skipButton, @NonNull VideoView video) {
      this.rootView = rootView;
      this.adView = adView;
      this.adContainer = adviewContainer;
      this.blockView = blockView;
      this.progressView = progress;
      this.rootSplash = rootSplash;
      this.skipButton = skipButton;
      this.videoView = video;
   }

   /**
    * Each lookup searches the tree under rootView, and id is set before every lookup so that a
    * failure reports exactly the view not found; for example, if the progress view is absent, id
    * still holds the progress id when control reaches the throw.
    */
   @NonNull
   public static SplashAdBinding bind(@NonNull View rootView) {
      // id tracks the view that is looked up, for the error message
      int id = 2131361905;
      BrabelioAdView adView = (BrabelioAdView)ViewBindings.findChildViewById(rootView, 2131361905);
      if(adView != null) {
         id = 2131361918;
         ConstraintLayout adContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131361918);
         if(adContainer != null) {
            id = 2131362011;
            View blockView = ViewBindings.findChildViewById(rootView, 2131362011);
            if(blockView != null) {
               id = 2131363101;
               View progressView = ViewBindings.findChildViewById(rootView, 2131363101);
               if(progressView != null) {
                  // The root itself is the rootSplash view, so no lookup or id change is needed; a
                  // root that is not a RelativeLayout fails here with a ClassCastException rather
                  // than the missing-view error.
                  RelativeLayout rootSplash = (RelativeLayout)rootView;
                  id = 2131363329;
                  MaterialButton skipButton = (MaterialButton)ViewBindings.findChildViewById(rootView, 2131363329);
                  if(skipButton != null) {
                     id = 2131363676;
                     VideoView videoView = (VideoView)ViewBindings.findChildViewById(rootView, 2131363676);
                     if(videoView != null) {
                        return new SplashAdBinding(rootSplash, adView, adContainer, blockView, progressView, rootSplash, skipButton, videoView);
                     }
                  }
               }
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static SplashAdBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }

   @NonNull
   public static SplashAdBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false returns the layout root rather than the parent, so bind
      // receives the right view; when attachToParent is true, parent must be non-null or addView
      // throws.
      View root = inflater.inflate(2131558440, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
