/*
 * Each show method switches the prompt area to one variant and hideContent clears it; the variants
 * that feature a theater or a movie receive it as an argument.
 */
package unnamed;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

/**
 * The older login screens (BaseLoginActivity) as their presenter sees them: the prompt shown
 * above the form (sign in, a theater's or a movie's, a message, the registration options, the
 * direct-join panels) and the e-mail's validity mark.
 */
public interface LoginView {
    void showSignInPrompt();

    void showTheaterPrompt(Theater featuredShowtime);

    void showJoinPrompt(Movie featuredMovie);

    void showDiveInPrompt(Movie featuredMovie);

    void showWelcomeMessage();

    void showRetryMessage();

    void showFooterMessage();

    void showOptionsState();

    void showDirectJoinBanner();

    /** No prompt. */
    void hideContent();

    void showDirectJoinPanel();

    void setEmailValid(boolean isEmailValid);
}
