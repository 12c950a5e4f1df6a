package unnamed;

import java.util.ArrayList;

/** The notifications of a movie-list answer, in answer order. */
public final class NotificationList extends ArrayList<Notification> {
}
