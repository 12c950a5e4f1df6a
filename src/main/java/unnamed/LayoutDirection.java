/*
 * Declares the two layout direction values, Ltr and Rtl, as an enum.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
