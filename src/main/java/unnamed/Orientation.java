package unnamed;

/** The direction a bar fills in. */
public enum Orientation { Horizontal, Vertical }
