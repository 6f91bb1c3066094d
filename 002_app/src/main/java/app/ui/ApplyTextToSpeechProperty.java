/*
 * Singleton property reference that reads the text-to-speech apply-to-all flag from a
 * ClipApplyToAllState.
 */
package app.ui;

public final class ApplyTextToSpeechProperty extends _2sk {
    public static final ApplyTextToSpeechProperty INSTANCE = new ApplyTextToSpeechProperty();

    public ApplyTextToSpeechProperty() {
        // The last string is the JVM getter descriptor, where Z marks a boolean return.
        super(ClipApplyToAllState.class, "applyToAllTextToSpeechClips", "getApplyToAllTextToSpeechClips()Z", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((ClipApplyToAllState) obj).applyToAllTextToSpeechClips);
    }
}
