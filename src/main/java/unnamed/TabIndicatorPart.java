/*
 * Three constants, Tabs, Divider and Indicator, with no fields or methods.
 */
package unnamed;

public enum TabIndicatorPart {
    Tabs,
    Divider,
    Indicator,
}
