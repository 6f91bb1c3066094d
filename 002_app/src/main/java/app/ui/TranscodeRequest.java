/*
 * Holds a JSON object, a media composition and video and audio config values as public fields.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import org.json.JSONObject;

public final class TranscodeRequest {
    public JSONObject json;
    public MediaComposition composition;
    public PendingTask2 videoConfig;
    public RenderParams2 audioConfig;
}
