/*
 * An immutable result holder. Failure depends only on a non-null error, whatever
 * serverUpdateSuccess or the data say.
 */
package unnamed;

import com.brabelio.model.core.Movie;

import java.util.ArrayList;
import java.util.List;

/**
 * The backend's answer to a favorite-movies call (fetch, add, remove): the user's favorite movies,
 * the error when the call failed, and whether the server stored the change.
 */
public class FavoriteMovieEntityResponse {
    private final List<Movie> data;
    private final ApiError.ErrorInfo error;
    private final boolean serverUpdateSuccess;

    public FavoriteMovieEntityResponse(List<Movie> data, ApiError.ErrorInfo error, boolean serverUpdateSuccess) {
        // A null list becomes an empty ArrayList, so getData never returns null and callers can
        // iterate without a check.
        this.data = data == null ? new ArrayList<>() : data;
        this.error = error;
        this.serverUpdateSuccess = serverUpdateSuccess;
    }

    public List<Movie> getData() {
        return data;
    }

    public ApiError.ErrorInfo getError() {
        return error;
    }

    /**
     * Read separately from isFailure; both can be false at once.
     */
    public boolean isServerUpdateSuccess() {
        return serverUpdateSuccess;
    }

    /** The call failed: the backend or the connection gave an error. */
    public boolean isFailure() {
        return error != null;
    }
}
