/*
 * An item with a title and a subtitle that can be given a selection from a SelectionHost with an
 * int argument.
 */
package unnamed;

@StableMarker
public abstract interface SelectableItem
{
    @NotNullable
    public abstract String getTitle();

    public abstract void setSelection(@NotNullable SelectionHost host, int paramInt);

    @NotNullable
    public abstract String getSubtitle();
}
