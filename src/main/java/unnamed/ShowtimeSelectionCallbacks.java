/*
 * Declares the events a showtime-selection screen reports to its handler: form actions (reset,
 * cancel, submit, refresh), opening the time and date pickers, choosing a movie or theater, asking
 * for showtimes, and checking a field's input.
 */
package unnamed;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.NotNull;

public interface ShowtimeSelectionCallbacks {
    void onReset();

    void onCancel();

    void onSubmit();

    void onTimeSelectorOpened();

    void onRefresh();

    void validateInput(
            boolean emptySelectorIsInvalid,
            @NotNull String selector,
            @NotNull TextInputEditText edittext,
            @NotNull TextInputLayout textInputLayout);

    void onDatePickerRequested();

    void onMovieSelected(@NotNull Movie movie);

    void onTheaterSelected(@NotNull Theater theater);

    void onShowtimeRequested();
}
