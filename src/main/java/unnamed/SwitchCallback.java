/*
 * One hook, given the chosen tab's label text rather than an index or enum.
 */
package unnamed;

/** Told the label of the tab picked in a MovieListSwitch when it differs from the current one. */
public interface SwitchCallback {
    void onTabSelected(String tab);
}
