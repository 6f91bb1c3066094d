/*
 * Empty serializable request for audio cleanup with no fields; its static companion is what
 * kotlinx.serialization looks up for this type.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioContextSnippetService$CleanupRequest$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class AudioCleanupRequest {
    public static final AudioContextSnippetService$CleanupRequest$Companion Companion = new AudioContextSnippetService$CleanupRequest$Companion(0);

    public AudioCleanupRequest() {}

    /**
     * The int argument is unused; the resulting object is identical to one from the no-argument
     * constructor.
     */
    public AudioCleanupRequest(int ignored) {}
}
