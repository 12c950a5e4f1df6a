/*
 * A BaseFeature that reports through isEnabled whether it is on.
 */
package unnamed;

public abstract interface FeatureToggle
        extends BaseFeature
{
    public abstract boolean isEnabled();
}
