package app.ui;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void allowAllCapture(AudioAttributes.Builder builder) {
        // Any app may capture this audio.
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
