/*
 * Three screen phases; ordinals follow declaration order: Initial 0, Main 1, Final 2.
 */
package unnamed;

public enum ScreenPhase {
    Initial,
    Main,
    Final
}
