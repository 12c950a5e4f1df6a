/*
 * Holds launch settings read from an Intent and turns a numeric header code into one call on a
 * ShowtimeSelectionCallbacks view. attach must run first: it stores the view and, when an Intent
 * is given, overwrites header, toast and dataString from its extras and data string before
 * dispatching. Theater and movie arguments come from the shared CheckoutSession.INSTANCE, with
 * resolveMovie choosing which movie to pass.
 */
package unnamed;

import android.content.Intent;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nBaseSignInPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseSignInPresenter.kt\ncom/brabelio/material/presenter/BaseSignInPresenter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,69:1\n1#2:70\n*E\n"})
public abstract class BaseSignInPresenter {
    public static final int STATE_BITS = 8;

    // Dispatch code for attach; it starts at 0, which has no case in the switch.
    public int header;

    // attach stores an empty string here, not null, when the Intent carries no data string.
    @NotNull
    public String dataString = "";
    // Set from the TOAST extra, which defaults to true when absent; attach only stores it.
    public boolean toast;
    // Starts null; attach assigns it before dispatching, so each branch below finds it set.
    public ShowtimeSelectionCallbacks activityView;

    public final int getHeader() {
        return this.header;
    }

    public final void setHeader(int header) {
        this.header = header;
    }

    public final boolean getToast() {
        return this.toast;
    }

    public final void setToast(boolean toast) {
        this.toast = toast;
    }

    @NotNull
    public final String getDataString() {
        return this.dataString;
    }

    public final void setDataString(@NotNull String dataString) {
        Intrinsics.p(dataString, "<set-?>");
        this.dataString = dataString;
    }

    // Picks the movie for header 6: the selected item if it is a Movie, else the selected movie if
    // non-null, else a Movie built from constructor defaults. For example, a Theater as the
    // selected item with no selected movie yields the default Movie.
    public final Movie resolveMovie() {
        CheckoutSession checkoutSession = CheckoutSession.INSTANCE;
        return checkoutSession.getSelectedItem() instanceof Movie ? (Movie) checkoutSession.getSelectedItem() : checkoutSession.getSelectedMovie() != null ? checkoutSession.getSelectedMovie() : new Movie(null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, null, 4194303, null);
    }

    // Reads the launch extras, then calls the view callback that matches the header code.
    public final void attach(@NotNull ShowtimeSelectionCallbacks view, @Nullable Intent intent) {
        Intrinsics.p(view, "view");
        this.activityView = view;
        // With a null Intent the fields keep their earlier values, so a header set through
        // setHeader still drives the dispatch below.
        if (intent != null) {
            // A missing HEADER extra gives 0, which the switch ignores.
            this.header = intent.getIntExtra("HEADER", 0);
            this.toast = intent.getBooleanExtra("TOAST", true);
            String dataString = intent.getDataString();
            if (dataString == null) {
                dataString = "";
            }
            this.dataString = dataString;
        }
        // For example, HEADER 6 calls onMovieSelected with resolveMovie()'s result, while HEADER 3
        // calls onTheaterSelected only when a theater is selected.
        switch (this.header) {
            case 1:
                ShowtimeSelectionCallbacks showtimeSelectionCallbacks = this.activityView;
                // activityView was assigned from view at the top of attach, so this branch finds
                // it set.
                if (showtimeSelectionCallbacks == null) {
                    Intrinsics.S("activityView");
                    showtimeSelectionCallbacks = null;
                }
                showtimeSelectionCallbacks.onCancel();
                return;
            case 3:
                // With no selected theater, case 3 returns without calling the view.
                Theater theater = CheckoutSession.INSTANCE.getSelectedTheater();
                if (theater != null) {
                    ShowtimeSelectionCallbacks showtimeSelectionCallbacks2 = this.activityView;
                    if (showtimeSelectionCallbacks2 == null) {
                        Intrinsics.S("activityView");
                        showtimeSelectionCallbacks2 = null;
                    }
                    showtimeSelectionCallbacks2.onTheaterSelected(theater);
                    return;
                }
                return;
            case 4:
                ShowtimeSelectionCallbacks showtimeSelectionCallbacks3 = this.activityView;
                if (showtimeSelectionCallbacks3 == null) {
                    Intrinsics.S("activityView");
                    showtimeSelectionCallbacks3 = null;
                }
                showtimeSelectionCallbacks3.onShowtimeRequested();
                return;
            case 5:
                ShowtimeSelectionCallbacks showtimeSelectionCallbacks4 = this.activityView;
                if (showtimeSelectionCallbacks4 == null) {
                    Intrinsics.S("activityView");
                    showtimeSelectionCallbacks4 = null;
                }
                showtimeSelectionCallbacks4.onSubmit();
                return;
            case 6:
                ShowtimeSelectionCallbacks showtimeSelectionCallbacks5 = this.activityView;
                if (showtimeSelectionCallbacks5 == null) {
                    Intrinsics.S("activityView");
                    showtimeSelectionCallbacks5 = null;
                }
                // resolveMovie reads CheckoutSession at dispatch time, so the movie passed
                // reflects the session at this call.
                showtimeSelectionCallbacks5.onMovieSelected(resolveMovie());
                return;
            case 7:
                ShowtimeSelectionCallbacks showtimeSelectionCallbacks6 = this.activityView;
                if (showtimeSelectionCallbacks6 == null) {
                    Intrinsics.S("activityView");
                    showtimeSelectionCallbacks6 = null;
                }
                showtimeSelectionCallbacks6.onReset();
                return;
            case 9:
                ShowtimeSelectionCallbacks showtimeSelectionCallbacks7 = this.activityView;
                if (showtimeSelectionCallbacks7 == null) {
                    Intrinsics.S("activityView");
                    showtimeSelectionCallbacks7 = null;
                }
                showtimeSelectionCallbacks7.onTimeSelectorOpened();
                return;
            case 10:
                ShowtimeSelectionCallbacks showtimeSelectionCallbacks8 = this.activityView;
                if (showtimeSelectionCallbacks8 == null) {
                    Intrinsics.S("activityView");
                    showtimeSelectionCallbacks8 = null;
                }
                showtimeSelectionCallbacks8.onRefresh();
                return;
            case 11:
                ShowtimeSelectionCallbacks showtimeSelectionCallbacks9 = this.activityView;
                if (showtimeSelectionCallbacks9 == null) {
                    Intrinsics.S("activityView");
                    showtimeSelectionCallbacks9 = null;
                }
                showtimeSelectionCallbacks9.onDatePickerRequested();
                return;
            // Codes 0, 2, 8 and any below 1 or above 11 do nothing.
            default:
                return;
        }
    }
}
