package unnamed;

/** The screen a ticket renderer draws for (the older VPR ticket screen); the renderer keeps it. */
public interface AlphaListener {
}
