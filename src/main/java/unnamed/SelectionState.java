package unnamed;

/** Whether the user has marked the movie on its older page (thumbs up). */
public enum SelectionState { Selected, Unselected }
