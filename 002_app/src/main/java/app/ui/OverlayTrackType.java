/*
 * Shared track type constant with id 2 and name OVERLAY.
 */
package app.ui;

public final class OverlayTrackType extends NamedTrackType {
    public static final OverlayTrackType INSTANCE = new OverlayTrackType();

    public OverlayTrackType() {
        super(2, "OVERLAY");
    }
}
