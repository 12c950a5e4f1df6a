/*
 * Lists five screen regions as enum constants, declared in the order TopBar, Body, Sheet, Fab,
 * Snackbar.
 */
package unnamed;

public enum ScreenRegion {
    TopBar,
    Body,
    Sheet,
    Fab,
    Snackbar,
}
