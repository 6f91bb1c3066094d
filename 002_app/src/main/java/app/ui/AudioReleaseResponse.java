/*
 * Empty serializable response for releasing audio capture, with no fields; kotlinx.serialization
 * finds its serializer through the static companion.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioCaptureSnippetService$ReleaseResponse$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class AudioReleaseResponse {
    public static final AudioCaptureSnippetService$ReleaseResponse$Companion Companion = new AudioCaptureSnippetService$ReleaseResponse$Companion(0);

    public AudioReleaseResponse() {}

    /**
     * The int parameter is ignored, giving the same empty object as the default constructor.
     */
    public AudioReleaseResponse(int ignored) {}
}
