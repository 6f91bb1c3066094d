/*
 * Thumbnail item with a style and a position, plus size, padding and radius constants computed
 * once when the class loads.
 */
package app.ui;

public final class ThumbnailConfig extends BaseItem {
    public static final long defaultSize;
    public static final long padding;
    public static final long radius;
    /**
     * position and style start unset and are assigned after construction.
     */
    public int position;
    public InspectorState style;

    public ThumbnailConfig() {
        super(0);
    }

    static {
        defaultSize = SpacingFactory.createDefaultSize();
        padding = SpacingFactory.createPadding(6);
        radius = SpacingFactory.createRadius(13.0f);
    }
}
