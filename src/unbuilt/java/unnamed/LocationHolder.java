/*
 * Mutable holder of an int location. It reports its own index in a LocationEditor or LocationTable
 * by delegating to their indexOf.
 */
package unnamed;

@StabilityInferred(parameters = 0)
public final class LocationHolder {
    public static final int STABLE = 8;
    public int location;

    public final int indexIn(@NotNull LocationEditor editor) {
        return editor.indexOf(this);
    }

    public final int getLocation() {
        return this.location;
    }

    public final int indexIn(@NotNull LocationTable table) {
        return table.indexOf(this);
    }

    /**
     * Integer.MIN_VALUE marks "no location", so a holder built with that value, or reset to it,
     * reports false.
     */
    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    public final void setLocation(int location) {
        this.location = location;
    }

    @Override
    @NotNull
    public String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }

    public LocationHolder(int location) {
        this.location = location;
    }
}
