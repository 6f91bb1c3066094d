/*
 * Singleton property reference that reads the overlay-clips apply-to-all flag from a
 * ClipApplyToAllState.
 */
package app.ui;

public final class ApplyOverlayProperty extends _2sk {
    public static final ApplyOverlayProperty INSTANCE = new ApplyOverlayProperty();

    public ApplyOverlayProperty() {
        super(ClipApplyToAllState.class, "applyToAllOverlayClips", "getApplyToAllOverlayClips()Z", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((ClipApplyToAllState) obj).applyToAllOverlayClips);
    }
}
