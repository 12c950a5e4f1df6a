/*
 * Shows a purchased movie ticket as a two-page vertical pager: a front page over an OpenGL ticket
 * surface with a countdown and a swipe-to-redeem overlay, and a back page with venue, order and
 * price details. onCreate reads the order from the intent extras. It then binds both pages, sets
 * the start and end times, builds the GL surface, starts a 500 ms countdown loop and wires the
 * pager, in that order, because later steps read the times and the GL surface set by earlier ones.
 * The countdown loop sets the shared active flag once the show is less than 90 minutes away and
 * has not ended, which switches the renderer to its normal stage and reveals the overlay. Swiping
 * the overlay redeems the order, and a confirmation dialog appears first when the known distance
 * to the theater exceeds 0.5. Lifecycle callbacks build, fill and save a tracking record, and page
 * and activation events go to analytics.
 */
package com.brabelio.material.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;
import com.brabelio.material.customview.VPRGLSurfaceView;
import com.brabelio.material.customview.VPRTicketOverlay;
import com.brabelio.material.customview.VerticalViewPager;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.AppConfig;
import unnamed.BasePagerAdapter;
import unnamed.TicketRenderer;
import unnamed.RedeemDistanceDialog;
import unnamed.AnalyticsPage;
import unnamed.VprTrackingInfo;
import unnamed.TheaterAddress;
import unnamed.AnalyticsState;
import unnamed.GeoLocation;
import unnamed.Theater;
import unnamed.MovieItem;
import unnamed.Showtime;
import unnamed.TicketInfo;
import unnamed.PriceItem;
import unnamed.TicketImage;
import unnamed.LocationRequester;
import unnamed.RequestCallback;
import unnamed.ApiResponse;
import unnamed.AppLog;
import unnamed.DateHelper;
import unnamed.StringUtils;

/**
 * The activity implements TicketRenderer.Callback and passes itself to the GL surface constructor
 * as that callback; as an AnalyticsPage it reports isPageTracked as false.
 */
public class VPRTicketActivity extends BaseMaterialActivity implements TicketRenderer.Callback, AnalyticsPage {
    private static final String TAG = "VPRTicketActivity";
    @BindView(R.id.vpr_vertical_pager) VerticalViewPager mVerticalPager;
    private MovieItem order;
    /**
     * Show start in epoch milliseconds; in VPR test mode it is instead a fixed offset after the
     * current time.
     */
    private long startTime;
    /**
     * Start plus the theater runtime in minutes; both times stay 0 when the order has no showtime
     * or theater.
     */
    private long endTime;
    private String expiryTime;
    private String expiredLabel;
    private String defaultStatusText;
    private String activeStatusText;
    private String upcomingLabel;
    private String ticketCountText;
    private TextView countdownView;
    private TextView statusLabel;
    private TextView overlayStatusTitle;
    private TextView quantityView;
    private VPRGLSurfaceView glSurface;
    private VPRTicketOverlay overlay;
    private View frontView;
    private View backView;
    private RedeemDistanceDialog discountDialog;
    private Handler handler;
    private VprTrackingInfo trackingInfo;

    private String dataUri;
    /**
     * Set only by updateCountdown when the ticket enters its active window; nothing in this class
     * sets it back to false.
     */
    private boolean active;
    /**
     * Lets hideOverlay do its work at most once, since updateCountdown calls it on every tick for
     * a redeemed order.
     */
    private boolean overlayHidden = false;
    /**
     * Distance from the last known location to the theater; -1 means a location was missing or
     * invalid, which also skips the confirmation dialog in onTicketSwiped.
     */
    private double distance;
    /**
     * Whether the overlay may be swiped; false when appState locks swiping for this order, unless
     * test mode is on.
     */
    private boolean swipable = true;

    //----------------------------------------------------------------------------------------------
    // Activity lifecycle
    //----------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vpr_ticket);
        ButterKnife.bind(this);

        // Both pages are inflated without a parent so that the pager adapter can attach them
        // later.
        frontView = View.inflate(this, R.layout.content_vpr_ticket, null);
        backView = View.inflate(this, R.layout.content_vpr_back, null);

        Resources res = getResources();
        upcomingLabel = res.getString(R.string.vpr_upcoming_ticket);
        expiryTime = res.getString(R.string.vpr_expires_in);
        expiredLabel = res.getString(R.string.vpr_expired_ticket);
        activeStatusText = res.getString(R.string.vpr_activated_barcode);

        countdownView = (TextView)frontView.findViewById(R.id.contentVPRTicketNumberLabel);
        fontHelper.applyBoldFont(countdownView);
        fontHelper.applyRegularFont((TextView)frontView.findViewById(R.id.contentVPRTicketHours));
        statusLabel = (TextView)frontView.findViewById(R.id.contentVPRTicketReadyLabel);
        fontHelper.applyBoldFont(statusLabel);
        overlayStatusTitle = (TextView)frontView.findViewById(R.id.overlay_status_title);
        fontHelper.applyRegularFont(overlayStatusTitle);
        quantityView = (TextView)frontView.findViewById(R.id.contentVPRTicketQuantityLabel);
        fontHelper.applyRegularFont(quantityView);

        overlay = (VPRTicketOverlay)frontView.findViewById(R.id.vpr_ticket_overlay);
        overlay.setView(this);

        initContentView(frontView);

        ArrayList<TicketImage> list = new ArrayList<>();
        order = (MovieItem)this.getIntent().getExtras().get("order");
        // The overlay receives the order before the null check below, so it can be given null.
        overlay.setOrder(order);

        if (order != null) {
            // These plural strings, chosen by ticket count, must be set before loadTicketData,
            // because bindTicketFront and bindTicketBack read them.
            defaultStatusText = getResources().getQuantityString(R.plurals.vpr_ticket_preview_status, order.getTicketCount());
            ticketCountText = getResources().getQuantityString(R.plurals.vpr_ticket_preview_ticket_count, order.getTicketCount());

            // The order matters: loadTicketData sets startTime and endTime, setupGlSurface reads
            // them and creates glSurface, and both the countdown and the pager transformer use
            // glSurface.
            loadTicketData(order, list);
            setupGlSurface(list);
            startCountdownTimer();
            setupPager();

            GeoLocation orderLocation = createLocation(order);
            // Distance stays -1 unless both the stored last location and the theater location are
            // usable.
            if (areLocationsValid(appState.getLastLocation(), orderLocation)) {
                distance = StringUtils.distanceBetween(appState.getLastLocation(), orderLocation);
            } else {
                distance = -1.0;
            }

            swipable = !appState.isSwipeLocked(order.getOrderId())
                    || AppConfig.isVprTestMode();

            overlay.setListener(new VPRTicketOverlay.Listener() {
                @Override
                public void onActivated() {
                    overlayStatusTitle.setText(activeStatusText);

                    // The tapped-to-activate flag and the activation event are recorded only for
                    // orders that are not yet redeemed.
                    if (!order.isRedeemed()) {
                        trackingInfo.setTappedToActivate(true);
                        AnalyticsState state = analyticsStateProvider.getState(asActivity());
                        if (analytics != null && state != null) {
                            analytics.trackActivation(state, dataUri, order);
                        }
                    }
                }

                @Override
                public void onReset() {
                    overlayStatusTitle.setText(defaultStatusText);
                }
            });
        } else {
            // Without an order nothing is bound, and the activity closes at once with this result
            // code.
            finishWithResult(6737);
        }
    }

    /**
     * Fills both pages, derives the show window, and collects up to three cached ticket images
     * named after the theater id with suffixes 0 to 2 from the app files directory. Nothing
     * happens when the showtime or its theater is missing, which leaves both times at 0 and the
     * list empty.
     */
    private void loadTicketData(MovieItem order, ArrayList<TicketImage> list) {
        final Showtime showtime = order.getShowtime();

        if (showtime != null) {
            Theater t = order.getShowtime().getTheater();

            if (t != null) {
                final TicketInfo ticketInfo = showtime.getTicketInfo();

                // The rating is upper-cased with US rules, so the text shown on both pages does
                // not depend on the device locale.
                final String mpaaRating = t.getRating().toUpperCase(Locale.US);

                // setup ticket data
                bindTicketFront(order, showtime, ticketInfo, mpaaRating);
                bindTicketBack(order, showtime, ticketInfo, mpaaRating);

                startTime = AppConfig.isVprTestMode() ? DateHelper.now().getTime() + 5405400L
                        : showtime.getStartDate().getTime();

                // Runtime is treated as minutes: a runtime of 120 puts the end 120 × 60 × 1000 =
                // 7,200,000 ms after the start.
                endTime = startTime + showtime.getTheater().getRuntime() * 60 * 1000;

                // get local files
                for (int i = 0; i < 3; i++) {
                    String imageName = String.format("%s-%s", t.getId(), i);
                    AppLog.debug("VPRTicketActivity", "VPR Loading bitmap: " + imageName);
                    File file = new File(this.getFilesDir(), imageName);

                    // Only existing regular files are added, so the list holds 0 to 3 images; when
                    // it is empty, setupGlSurface uses its built-in resource arrays instead.
                    if (file.exists() && !file.isDirectory()) {
                        list.add(new TicketImage("", imageName));
                    }
                }
            }
        }
    }

    /**
     * Binds the front page: rating, title with seats, long date and start time, ticket count,
     * close button and venue name.
     */
    @SuppressLint("SetTextI18n") private void bindTicketFront(MovieItem order, Showtime showtime, TicketInfo ticketInfo, String mpaaRating) {
        Resources res = getResources();

        fontHelper.applyRegularFont((TextView)frontView.findViewById(R.id.contentVPRTicketDateAndMovieLabel));
        fontHelper.applyRegularFont((TextView)frontView.findViewById(R.id.contentVPRTicketTimeLabel));
        fontHelper.applyRegularFont((TextView)frontView.findViewById(R.id.contentVPRTicketReady));
        fontHelper.applyAccentFont((TextView)frontView.findViewById(R.id.contentVPRTicketRuntimeLabel));
        ((TextView)frontView.findViewById(R.id.contentVPRTicketRuntimeLabel)).setText(mpaaRating);

        String movieTitle = String.format(res.getString(R.string.vpr_ticket_preview_movie_title), order.getMovieTitle());
        if (!StringUtils.isEmpty(order.getSeatInfo())) {
            // Commas are stripped from the seat text, so "A1,A2" is appended as " | A1A2".
            movieTitle += String.format(" | %s", order.getSeatInfo().replace(",", ""));
        }

        ((TextView)frontView.findViewById(R.id.contentVPRTicketDateAndMovieLabel)).setText(movieTitle);
        ((TextView)frontView.findViewById(R.id.contentVPRTicketTimeLabel)).setText(String.format(res
                .getString(R.string.vpr_ticket_preview_showtime), DateHelper
                .format(showtime.getDate(), "EEEE, MMM dd, yyyy"), DateHelper.format(showtime.getStartDate(), "h:mm a")));

        quantityView.setText(Integer.toString(order.getTicketCount()));

        overlayStatusTitle.setText(defaultStatusText);
        // The close button goes through finishWithResult, so the order cache is updated before the
        // activity finishes.
        frontView.findViewById(R.id.vpr_ticket_button_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finishWithResult(7738);
            }
        });

        if (ticketInfo != null) {
            final TextView theaterLabel = (TextView)frontView.findViewById(R.id.contentVPRTicketVenueLabel);
            theaterLabel.setText(showtime.getTicketInfo().getName());
            fontHelper.applyRegularFont(theaterLabel);
        }
    }

    /**
     * Binds the back page: rating, ticket-count text, venue and address, title, date, email,
     * confirmation number and money amounts, all formatted with the default-locale currency
     * format.
     */
    private void bindTicketBack(MovieItem order, Showtime showtime, TicketInfo ticketInfo, String mpaaRating) {
        Resources res = getResources();

        TextView ticketRuntime = (TextView)backView.findViewById(2131296880);
        ticketRuntime.setText(mpaaRating);
        fontHelper.applyBoldFont(ticketRuntime);

        TextView ticketNumberLabel = (TextView)backView.findViewById(2131297359);
        ticketNumberLabel.setText(ticketCountText);
        fontHelper.applyRegularFont(ticketNumberLabel);

        if (ticketInfo != null) {
            final TextView venueName = (TextView)backView.findViewById(R.id.contentVPRTicketVenueTitle);
            venueName.setText(showtime.getTicketInfo().getName());
            fontHelper.applyRegularFont(venueName);

            TheaterAddress theaterAddress = ticketInfo.getAddress();
            if (theaterAddress != null) {
                final TextView venueAddress = (TextView)backView.findViewById(R.id.contentVPRTicketVenueAddress);
                // The address is joined as street, city, state and zip; String.format writes any
                // null part as the text null.
                venueAddress.setText(String.format("%s, %s, %s %s", theaterAddress.getStreet(), theaterAddress.getCity(), theaterAddress.getState(), theaterAddress.getZip()));
                fontHelper.applyRegularFont(venueAddress);
            }
        }

        String movieTitle = String.format(res.getString(R.string.vpr_ticket_preview_movie_title), order.getMovieTitle());
        if (!StringUtils.isEmpty(order.getSeatInfo())) {
            // Same comma stripping as on the front, but the seats go on a new line instead of
            // after a bar.
            movieTitle += String.format("\n%s", order.getSeatInfo().replace(",", ""));
        }

        final TextView ticketMovieTitle = (TextView)backView.findViewById(R.id.contentVPRTicketMovie);
        ticketMovieTitle.setText(movieTitle);
        fontHelper.applyRegularFont(ticketMovieTitle);

        final TextView ticketDate = (TextView)backView.findViewById(R.id.contentVPRTicketDate);
        ticketDate.setText(String.format(res.getString(R.string.vpr_ticket_preview_showtime_back), DateHelper.format(showtime.getDate(), "EEEE, MMM dd "),
                DateHelper.format(showtime.getStartDate(), "h:mm a")));
        fontHelper.applyRegularFont(ticketDate);

        final TextView emailAddressLabel = (TextView)backView.findViewById(com.google.android.gms.R.id.email);
        emailAddressLabel.setText(order.getEmail());
        fontHelper.applyRegularFont(emailAddressLabel);

        final TextView emailConfirmationLabel = (TextView)backView.findViewById(R.id.contentVPRConfirmationLabel);
        emailConfirmationLabel.setText(order.getConfirmationNumber());
        fontHelper.applyBoldFont(emailConfirmationLabel);

        final NumberFormat nf = NumberFormat.getCurrencyInstance();

        addPriceLines(nf, order.getPriceItems(), order.isReservedSeating());

        final TextView faceValueLabel = (TextView)backView.findViewById(R.id.contentVPRBackFaceAmountLabel);
        faceValueLabel.setText(nf.format(order.getFaceValue()));
        fontHelper.applyRegularFont(faceValueLabel);

        final TextView totalAmountLabel = (TextView)backView.findViewById(R.id.contentVPRBackTotalAmountLabel);
        totalAmountLabel.setText(nf.format(order.getTotalAmount()));
        fontHelper.applyRegularFont(totalAmountLabel);
    }

    /**
     * Adds one row for each of at most the first three price items. With more than three, a
     * see-more link opens a dialog that lists every item, the first three included; for five items
     * that gives three rows plus a link whose dialog has five entries.
     */
    private void addPriceLines(NumberFormat nf, List<PriceItem> priceItems, boolean reserve) {
        final LinearLayout ticketContainer = (LinearLayout)backView.findViewById(R.id.content_vpr_back_tickets);

        for (int i = 0; i < 3 && i < priceItems.size(); i++) {
            View v = View.inflate(this, R.layout.material_part_vpr_price_line_item, null);

            TextView ticketPrice = (TextView)v.findViewById(R.id.vpr_price_line_item_ticket_type);
            TextView ticketCost = (TextView)v.findViewById(R.id.vpr_price_line_item_cost);

            PriceItem priceItem = priceItems.get(i);

            String ticketTypeText;
            // Reserved seating puts the quantity before the name, for example "2 Adult", and uses
            // a larger bold face.
            if (reserve) {
                // show number of tickets
                ticketTypeText = String.format("%s %s", priceItem.getQuantity(), priceItem
                        .getName());
                ticketPrice.setTextSize(21f);
                fontHelper.applyBoldFont(ticketPrice);
            } else {
                ticketTypeText = priceItem.getName();
                fontHelper.applyRegularFont(ticketPrice);
            }

            ticketPrice.setText(ticketTypeText);

            // The line total is quantity times unit price in double arithmetic: 2 tickets at 12.50
            // give 25.00, written in the currency format.
            String ticketPriceText = String.format(getResources().getString(R.string.vpr_ticket_price), priceItem.getQuantity(), nf.format(priceItem
                    .getPrice()), nf.format(priceItem.getQuantity() * priceItem
                    .getPrice().doubleValue()));
            ticketCost.setText(ticketPriceText);
            fontHelper.applyRegularFont((TextView)ticketCost);

            ticketContainer.addView(v);
        }

        if (priceItems.size() > 3) {
            // The array is filled once here, so the click listener captures a finished list.
            final String[] priceLines = new String[priceItems.size()];

            for (int i = 0; i < priceItems.size(); i++) {
                PriceItem priceItem = priceItems.get(i);
                priceLines[i] = priceItem.getName() + "\n"
                        + String.format(getResources().getString(R.string.vpr_ticket_price), priceItem.getQuantity(),
                        nf.format(priceItem.getPrice()),
                        nf.format(priceItem.getQuantity() * priceItem.getPrice().doubleValue()));
            }

            TextView seeMoreView = new TextView(this);
            int padding = getResources().getDimensionPixelOffset(R.dimen.material_structure_padding_20);
            seeMoreView.setPadding(0, padding, 0, padding);
            seeMoreView.setText(getString(R.string.vpr_see_more));
            seeMoreView.setTextColor(ContextCompat.getColor(this, R.color.material_vpr_text_link));
            fontHelper.applyBoldFont(seeMoreView);
            seeMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(asActivity());
                    builder.setTitle(R.string.vpr_ticket_type_dialog_title)
                            .setItems(priceLines, null)
                            .setPositiveButton(R.string.material_button_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                    final android.app.AlertDialog dialog = builder.create();
                    // The button color is set in onShow because the dialog's buttons are only
                    // available once it is shown.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat
                                    .getColor(VPRTicketActivity.this, R.color.material_color_primary_blue));
                        }
                    });
                    dialog.show();
                }
            });
            ticketContainer.addView(seeMoreView);
        }
    }

    /**
     * Page 0 is the front and page 1 the back.
     */
    private void setupPager() {
        BasePagerAdapter pagerAdapter = new BasePagerAdapter() {
            @Override public Object instantiateItem(ViewGroup container, int position) {
                View v;
                if (position == 0) {
                    v = frontView;
                } else {
                    v = backView;
                }

                if (v != null) {
                    // Each page is added at index 0 and returned as its own key, which
                    // isViewFromObject matches by identity.
                    container.addView(v, 0);
                }

                return v;
            }

            @Override public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override public int getCount() {
                return 2;
            }
        };

        mVerticalPager.setOnPageChangeListener(new VerticalViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                // Any move to the back page marks the visit as a swipe in the tracking record.
                if (position > 0) {
                    // track this is a 'swipe' load cause we have moved to the back side
                    trackingInfo.setSwipedToBack(true);
                }

                trackPage(position);
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });

        mVerticalPager.setPageTransformer(false, new VerticalViewPager.PageTransformer() {
            @Override public void transformPage(View page, float position) {
                // While a page is within one page of the center, the GL ticket's alpha follows the
                // page's scroll offset in pixels and is full at 100 px: height 2000 at position
                // 0.02 gives 40/100 = 0.4, and position 0 gives 0.
                if (position <= 1 && position >= -1) {
                    page.setAlpha(1);
                    glSurface.setTicketAlpha((float)Math.min(1, Math.abs(page.getHeight() * position) / 100f));
                } else {
                    page.setAlpha(0);
                }
            }
        });

        mVerticalPager.setAdapter(pagerAdapter);
    }

    /**
     * Sends one of four analytics events, chosen by side (a position above 0 is the back) and by
     * the active flag; nothing is sent without analytics, a state and an order.
     */
    private void trackPage(int position) {
        AnalyticsState state = analyticsStateProvider.getState(asActivity());
        if (analytics != null && state != null && order != null) {
            if (position > 0) {
                if (active) {
                    analytics.trackBackActive(state, dataUri, order);
                } else {
                    analytics.trackBackInactive(state, dataUri, order);
                }
            } else {
                if (active) {
                    analytics.trackFrontActive(state, dataUri, order);
                } else {
                    analytics.trackFrontInactive(state, dataUri, order);
                }
            }
        }
    }

    /**
     * Called every 500 ms by the timer. It activates the ticket once when the start is less than
     * 90 minutes (5,400,000 ms) away and the show has not ended, then updates the countdown and
     * status text.
     */
    private void updateCountdown() {
        final long now = Calendar.getInstance().getTime().getTime();
        final long diff = startTime - now;
        // Remaining seconds are truncated to an int and become negative once the start has passed.
        final String remainingTime = DateHelper.formatCountdown((int)(diff / 1000));

        // Example: a start at 19:00 and a current time of 17:45 give a diff of 75 minutes, below
        // 90, so the ticket activates if the show has not ended; the !active check keeps this from
        // running again.
        if (diff < 90 * 60 * 1000 && now < endTime && !active) {
            active = true;
            if (trackingInfo != null) {
                trackingInfo.setActivatedByTime(Boolean.valueOf(true));
            }
            glSurface.setDrawStage(TicketRenderer.DrawStage.NORMAL);
            if (overlay != null && !order.isRedeemed()) {
                overlay.show();
                overlay.setSwipable(swipable);
            }

            // track this as an activation by time
            trackPage(mVerticalPager.getCurrentItem());
        }

        // Three states: after the end, the expired label with the countdown hidden; started but
        // not ended, the expiry label; otherwise the live countdown.
        if (now >= endTime) {
            countdownView.setVisibility(View.INVISIBLE);
            statusLabel.setText(expiredLabel);
        } else if (diff <= 0) {
            countdownView.setText(StringUtils.formatLabel(expiryTime));
            countdownView.setVisibility(View.VISIBLE);
            statusLabel.setText(upcomingLabel);
        } else {
            countdownView.setText(remainingTime);
            countdownView.setVisibility(View.VISIBLE);
            statusLabel.setText(upcomingLabel);
        }

        // if order was marked as redeemed hide the slider
        if (order.isRedeemed()) {
            hideOverlay();
        }
    }

    /**
     * Chooses the renderer's starting stage from the same 90-minute window that updateCountdown
     * uses, then builds the GL surface and inserts it first in the surface layout so the other
     * views draw above it.
     */
    private void setupGlSurface(ArrayList<TicketImage> item) {
        long systemTime = DateHelper.now().getTime();

        TicketRenderer.DrawStage initialDrawStage;
        if (systemTime > endTime) {
            initialDrawStage = TicketRenderer.DrawStage.STATIC;
        } else if (startTime - systemTime < 90 * 60 * 1000) {
            initialDrawStage = TicketRenderer.DrawStage.NORMAL;
            overlay.setSwipable(swipable);
        } else {
            initialDrawStage = TicketRenderer.DrawStage.STATIC;
            overlay.setSwipable(false);
        }

        // With no cached images, the surface is built from a fixed 3×3 table of resource arrays.
        if (item.size() == 0) {
            int[][] toCache = {{R.array.s_barcode, R.array.s_logo, R.array.s_movie},
                    {R.array.s_barcode, R.array.s_logo, R.array.s_movie},
                    {R.array.s_hand, 2131231091, R.array.s_hand}};

            glSurface = new VPRGLSurfaceView(this, toCache, R.array.s_stub, initialDrawStage, this);
        } else {
            // Slot 0 repeats the first image and slots 1 to n hold all images, so images A and B
            // give [A, A, B].
            TicketImage[] textures = new TicketImage[item.size() + 1];
            textures[0] = item.get(0);
            for (int i = 0; i < item.size(); i++) {
                textures[i + 1] = item.get(i);
            }

            glSurface = new VPRGLSurfaceView(this, textures, R.array.s_stub, initialDrawStage, this);
        }

        ((RelativeLayout)findViewById(R.id.contentVPRTicketMainLayoutSurface)).addView(glSurface, 0);
    }

    /**
     * An active ticket hides the overlay with an animation after a 500 ms delay; otherwise the
     * overlay hides at once, together with the status title and quantity.
     */
    private void hideOverlay() {
        if (!overlayHidden) {
            if (active) {
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        overlay.hideAnimated();
                    }
                };

                (new Handler()).postDelayed(r, 500);
            } else {
                overlay.hide();
                overlayStatusTitle.setVisibility(View.GONE);
                quantityView.setVisibility(View.GONE);
            }

            overlayHidden = true;
        }
    }

    /**
     * The runnable first runs after 100 ms and then reposts itself on the same handler every 500
     * ms; the handler is created in onCreate, so updateCountdown runs on the UI thread.
     */
    private void startCountdownTimer() {
        handler = new Handler();
        Runnable r = new Runnable() {
            @Override public void run() {
                updateCountdown();
                handler.postDelayed(this, 500);
            }
        };

        handler.postDelayed(r, 100);
    }

    //----------------------------------------------------------------------------------------------
    // Activity overrides
    //----------------------------------------------------------------------------------------------

    @Override
    public void onResume() {
        // A new tracking record is built on each resume with the current active flag, before
        // location updates and page tracking write to it.
        super.onResume();
        glSurface.onResume();

        // An intent without a data URI is tracked with an empty string.
        dataUri = getIntent().getDataString();
        if (dataUri == null) {
            dataUri = "";
        }

        if (order != null && order.getShowtime() != null) {
            trackingInfo = new VprTrackingInfo(order.getOrderId(), order.getShowtime().getTicketInfo(), appState, active);
        }

        requestLocation();

        if (mVerticalPager != null) {
            trackPage(mVerticalPager.getCurrentItem());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit time is stamped before the record is saved.
        trackingInfo.setExitTime(Calendar.getInstance());
        glSurface.onPause();

        saveTrackingInfo();
    }

    @Override
    public void onDestroy() {
        overlay.release();
        super.onDestroy();
    }

    @Override public void onRestoreInstanceState(Bundle inState) {
        // If state is restored without an order or a showtime to build a tracking record from,
        // the activity closes with result 7738.
        if (order == null || order.getShowtime() == null) {
            finishWithResult(7738);
        }
    }

    //----------------------------------------------------------------------------------------------
    //  Util
    //----------------------------------------------------------------------------------------------

    private void finishWithResult(int resultCode) {
        // The launching intent is returned as the result data, and the order is written to the
        // cache on every path that finishes this way.
        setResult(resultCode, this.getIntent());
        orderCache.update(order);
        this.finish();
    }

    //----------------------------------------------------------------------------------------------
    //  Tracking
    //----------------------------------------------------------------------------------------------
    private void saveTrackingInfo() {
        // On a null result or an error, the record is appended to the pending list kept in
        // appState; on success, only a debug log is written.
        repository.saveTrackingInfo(trackingInfo).subscribe(new RequestCallback<ApiResponse>() {
            @Override
            public void onComplete(ApiResponse result) {
                if (result == null || result.hasError()) {
                    // failed to save tracking info cache it locally
                    ArrayList<VprTrackingInfo> info = appState.getPendingTrackingInfo();
                    info.add(trackingInfo);
                    appState.setPendingTrackingInfo(info);
                } else {
                    AppLog.debug(TAG, "VprTrackingInfo successfully saved.");
                }
            }
        });
    }

    //----------------------------------------------------------------------------------------------
    //  Location
    //----------------------------------------------------------------------------------------------

    @SuppressLint("NewApi")
    private void requestLocation() {
        // Only successful location results are used; errors leave distance unchanged.
        locationHelper.requestLocation(this, appState, repository, new LocationRequester.Callback() {
            @Override
            public void onLocation(GeoLocation location) {
                onLocationChanged(location);
            }

            @Override
            public void onLocationError(GeoLocation location) {
                // no-op
            }
        });
    }

    // @return this activity basically
    private Activity asActivity() {
        return this;
    }

    /**
     * Builds the theater location from the ticket info address, or returns null when the showtime,
     * ticket info or address is missing.
     */
    private GeoLocation createLocation(MovieItem order) {
        Showtime showtime = order.getShowtime();
        TicketInfo info = showtime != null ? showtime.getTicketInfo() : null;
        if (info == null || info.getAddress() == null) {
            return null;
        }
        GeoLocation location = new GeoLocation();
        location.setLatitude(info.getAddress().getLatitude());
        location.setLongitude(info.getAddress().getLongitude());

        return location;
    }

    /**
     * True only for a non-empty argument list in which every location is non-null and not flagged
     * by StringUtils.isInvalid; an empty list gives false.
     */
    private boolean areLocationsValid(GeoLocation... locations) {
        boolean success = false;
        if (locations != null) {
            success = locations.length > 0;
            for (GeoLocation l : locations) {
                if (l == null || StringUtils.isInvalid(l)) {
                    success = false;
                }
            }
        }
        return success;
    }

    //----------------------------------------------------------------------------------------------
    //  Callbacks
    //----------------------------------------------------------------------------------------------

    @Override
    public void onTicketSwiped() {

        // Any dialog from an earlier swipe is dismissed first, so at most one is open.
        if (discountDialog != null) {
            discountDialog.dismiss();
        }

        if (active && !order.isRedeemed()) {
            // A distance of -1 (unknown) fails this test, so redemption goes ahead without asking;
            // the 0.5 limit is in whatever units distanceBetween returns.
            if (distance > 0 && distance > 0.5) {
                discountDialog = new RedeemDistanceDialog(this, fontHelper, new RedeemDistanceDialog.Listener() {
                    @Override public void onConfirm() {
                        // they want to redeem
                        overlay.setSwipable(false);
                        appState.setRedeemed(order.getOrderId(), true);
                    }

                    // Declining or cancelling shows the overlay again so the user can swipe again.
                    @Override public void onDecline() {
                        overlay.show();
                    }
                });

                discountDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override public void onCancel(DialogInterface dialog) {
                        overlay.show();
                    }
                });

                discountDialog.show();
            } else {
                overlay.setSwipable(false);
                appState.setRedeemed(order.getOrderId(), true);
            }
        }

        // Checked whether or not the branch above ran, so a redeemed order loses its overlay,
        // status title and quantity here.
        if (order.isRedeemed()) {
            overlay.hide();
            overlayStatusTitle.setVisibility(View.GONE);
            quantityView.setVisibility(View.GONE);

        }
    }

    public void onLocationChanged(GeoLocation location) {
        GeoLocation orderLocation = createLocation(order);

        // Distance is stored only while a tracking record exists; otherwise it is reset to -1,
        // even for valid locations.
        if (areLocationsValid(location, orderLocation) && trackingInfo != null) {
            distance = StringUtils.distanceBetween(location, orderLocation);
            trackingInfo.setDistance(distance);
        } else {
            distance = -1.0;
        }
    }

    @Override
    public void onDeviceError() {

        // The toast is posted to the UI thread with the application context, and the activity
        // finishes right after posting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.reward_redeem_device_error), Toast.LENGTH_LONG).show();

            }
        });

        finishWithResult(7738);
    }

    @Override
    public String getPageSection() {
        return "My Account";
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean isPageTracked() {
        return false;
    }
}
