/*
 * Only the position is passed; implementers look up anything else they need.
 */
package unnamed;

/** Told by a photo gallery each time it shows another photo (its position in the adapter). */
public interface PositionChangeListener {
    void hideView(int position);
}
