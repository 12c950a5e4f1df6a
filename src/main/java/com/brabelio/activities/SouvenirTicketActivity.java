/*
 * Shows a souvenir ticket screen whose content and button state are driven by an injected
 * TicketPresenter through the SouvenirTicketView callbacks. onCreate binds the views, then gives
 * the presenter this view and starts it. The presenter then calls showTicket, hideButtons,
 * showHelpButton, showCloseButton or closeTicket. showTicket builds the ticket strip image, sets
 * the theater name and background, and shows or hides the details overlay. A touch on the overlay
 * hides the details and records through accountManager that the overlay was seen;
 * ticketDetailsView is assigned only in showTicket, so hiding relies on showTicket having run.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.google.inject.Inject;

import java.util.Locale;

import unnamed.BitmapUtil;
import unnamed.CloseClickListener;
import unnamed.HelpClickListener;
import unnamed.Orientation;
import unnamed.SouvenirTicketView;
import unnamed.TicketPresenter;
import unnamed.TicketTouchListener;

public class SouvenirTicketActivity extends BaseBrabelioActivity implements View.OnTouchListener, SouvenirTicketView {
   private View ticketDetailsView;
   private ImageView backgroundImage;
   private TextView helpButton;
   private ImageView closeButton;
   private View touchOverlay;
   @Inject
   private TicketPresenter presenter;

   public static View getTouchOverlay(SouvenirTicketActivity activity) {
      return activity.touchOverlay;
   }

   public static TicketPresenter getPresenter(SouvenirTicketActivity activity) {
      return activity.presenter;
   }

   /**
    * Gives outside classes the same hide-and-record step that a touch on the overlay triggers.
    */
   public static void dismissOverlay(SouvenirTicketActivity activity) {
      activity.hideDetailsOverlay();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_souvenir_ticket);
      this.backgroundImage = (ImageView) this.findViewById(R.id.souvenir_background);
      this.helpButton = (TextView) this.findViewById(R.id.souvenir_help);
      this.touchOverlay = this.findViewById(R.id.souvenir_touch_overlay);
      this.touchOverlay.setOnTouchListener(this);
      this.closeButton = (ImageView) this.findViewById(R.id.souvenir_close);
      this.closeButton.setOnClickListener(new CloseClickListener(this));
      // setView comes before start so the presenter already has its view when it begins calling
      // back.
      this.presenter.setView(this);
      this.presenter.start();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Forwarded on every resume, including the first, which follows onCreate's start.
      this.presenter.resume();
   }

   @Override
   public void showTicket(boolean isOverlayVisible, String theater, int ticketCount, Bitmap logoBmp) {
      // The details view is looked up here, not in onCreate, so it is only set once the presenter
      // has shown a ticket.
      this.ticketDetailsView = this.findViewById(R.id.souvenir_ticket_details);
      TextView theaterText = (TextView) this.findViewById(R.id.souvenir_theater);
      // The condensed font is loaded from assets again on each showTicket call.
      Typeface crFont = Typeface.createFromAsset(this.getAssets(), "RobotoCondensed-Regular.ttf");
      theaterText.setTypeface(crFont);
      this.helpButton.setVisibility(View.VISIBLE);
      this.helpButton.setOnClickListener(new HelpClickListener(this));
      if(isOverlayVisible) {
         this.ticketDetailsView.setVisibility(View.VISIBLE);
      } else {
         this.ticketDetailsView.setVisibility(View.INVISIBLE);
      }

      // Locale.US keeps the upper-casing the same on every device, e.g. "Grand Hall" becomes
      // "GRAND HALL".
      theaterText.setText(theater.toUpperCase(Locale.US));
      Bitmap _coronaBmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.souvenir_corona);
      Bitmap _ticketBmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.souvenir_ticket);
      // The third argument grows by 20 for each ticket, e.g. 3 tickets pass 60.
      Bitmap _stripBmp = BitmapUtil.combine(_ticketBmp, _coronaBmp, ticketCount * 20, Orientation.Horizontal);
      ImageView ticketImg = (ImageView) this.findViewById(R.id.souvenir_ticket_strip);
      ticketImg.setImageBitmap(_stripBmp);
      // The touch listener gets both source bitmaps, not only the combined strip.
      ticketImg.setOnTouchListener(new TicketTouchListener(this, _ticketBmp, _coronaBmp));
      if(logoBmp != null) {
         this.backgroundImage.setImageBitmap(logoBmp);
      } else {
         // With no logo, the background resource is cleared and a plain color from resources is
         // shown instead.
         this.backgroundImage.setBackgroundResource(0);
         this.backgroundImage.setBackgroundColor(this.getResources().getColor(R.color.souvenir_background));
      }

   }

   private void hideDetailsOverlay() {
      this.ticketDetailsView.setVisibility(View.INVISIBLE);
      // Stores that the overlay has been seen, so it persists beyond this screen.
      this.accountManager.setSouvenirOverlaySeen(true);
   }

   @Override
   public String getLayoutName() {
      return null;
   }

   @Override
   public void closeTicket() {
      this.finish();
   }

   @Override
   public ImageView getBackgroundImage() {
      return this.backgroundImage;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      this.hideDetailsOverlay();
      // Returning true consumes the touch, so every touch on the overlay hides the details.
      return true;
   }

   @Override
   public Activity getHostActivity() {
      return this;
   }

   @Override
   public void hideButtons() {
      this.helpButton.setVisibility(View.GONE);
      this.closeButton.setVisibility(View.GONE);
   }

   @Override
   public void showHelpButton() {
      this.helpButton.setVisibility(View.VISIBLE);
   }

   @Override
   public void showCloseButton() {
      this.closeButton.setVisibility(View.VISIBLE);
   }

   @Override
   public Context getScreenContext() {
      return this;
   }
}
