package app.ui;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void allowAllCapture(AudioAttributes.Builder builder) {
        // 1 is AudioAttributes.ALLOW_CAPTURE_BY_ALL, so any app may capture this audio.
        builder.setAllowedCapturePolicy(1);
    }
}
