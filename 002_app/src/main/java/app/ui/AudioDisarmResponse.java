/*
 * Empty serializable response for disarming audio capture; it holds no fields and exposes the
 * static companion used by kotlinx.serialization.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioCaptureSnippetService$DisarmResponse$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class AudioDisarmResponse {
    public static final AudioCaptureSnippetService$DisarmResponse$Companion Companion = new AudioCaptureSnippetService$DisarmResponse$Companion(0);

    public AudioDisarmResponse() {}

    /**
     * The int argument has no effect; this builds the same empty response as the no-argument
     * constructor.
     */
    public AudioDisarmResponse(int ignored) {}
}
