/*
 * Read-only view of an item's title, subtitle, enabled flag and selected flag, extending
 * ClientConfig. The nested MutableItemState adds setters and uses boxed Boolean flags instead of
 * primitive booleans.
 */
package unnamed;

public interface ItemState extends ClientConfig {

    @mxf
    String getSubtitle();

    @mxf
    String getTitle();

    boolean isEnabled();

    boolean isSelected();

    /**
     * Because the flags are Boolean objects here, they can be passed as null, unlike the primitive
     * accessors above.
     */
    public interface MutableItemState {

        @mxf
        String getSubtitle();

        @mxf
        String getTitle();

        @mxf
        Boolean getEnabled();

        @mxf
        Boolean getSelected();

        void setEnabled(@mxf Boolean enabled);

        void setSubtitle(@mxf String subtitle);

        void setTitle(@mxf String title);

        void setSelected(@mxf Boolean selected);
    }
}
