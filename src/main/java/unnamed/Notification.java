/*
 * A mutable record filled in by setters while an answer is read; every text field starts empty
 * rather than null, and only the id is fixed at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A notification a movie-list answer carries: its type, the time it may fire (start and end, as
 * the answer gives them), the text and alert text, a link, and the movie/theater pairs it is meant
 * for.
 */
public final class Notification {
    public final String id;
    private String type = "";
    private String startDate = "";
    private String terminateDate = "";
    private String url = "";
    private String message = "";
    private String alertMessage = "";
    /**
     * Each condition is a two-element array, movie id then theater TMS id, kept in the order
     * added; duplicates are kept too.
     */
    private final List<String[]> conditions = new ArrayList<>();

    public Notification(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Both ends are stored as the answer's strings, unparsed.
     */
    public void setFireDate(String startDate, String terminateDate) {
        this.startDate = startDate;
        this.terminateDate = terminateDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    /** The notification applies to this movie at this theater (by its TMS id). */
    public void addCondition(String movieId, String theaterTmsId) {
        conditions.add(new String[] {movieId, theaterTmsId});
    }
}
