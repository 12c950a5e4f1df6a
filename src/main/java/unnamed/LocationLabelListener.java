/*
 * Implementers refresh the label they show; the call carries no data.
 */
package unnamed;

/** Shows the label of the location the app is set to. */
public interface LocationLabelListener {
    void updateTotalText();
}
