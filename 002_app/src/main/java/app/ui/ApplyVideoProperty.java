/*
 * Singleton property reference that reads the video-clips apply-to-all flag from a
 * ClipApplyToAllState.
 */
package app.ui;

public final class ApplyVideoProperty extends _2sk {
    public static final ApplyVideoProperty INSTANCE = new ApplyVideoProperty();

    public ApplyVideoProperty() {
        super(ClipApplyToAllState.class, "applyToAllVideoClips", "getApplyToAllVideoClips()Z", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((ClipApplyToAllState) obj).applyToAllVideoClips);
    }
}
