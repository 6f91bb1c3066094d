/*
 * Empty serializable request for an audio clock query, carrying no data; kotlinx.serialization
 * reaches its serializer through the static companion.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioCaptureSnippetService$ClockRequest$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class AudioClockRequest {
    public static final AudioCaptureSnippetService$ClockRequest$Companion Companion = new AudioCaptureSnippetService$ClockRequest$Companion(0);

    public AudioClockRequest() {}

    /**
     * The int parameter is ignored and leaves the object as empty as the default constructor does.
     */
    public AudioClockRequest(int ignored) {}
}
