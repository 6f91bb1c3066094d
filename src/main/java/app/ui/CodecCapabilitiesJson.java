/*
 * Adds a codec's maximum number of concurrently supported instances to a JSON object.
 */
package app.ui;

import android.media.MediaCodecInfo;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CodecCapabilitiesJson {
    public static void addMaxSupportedInstances(MediaCodecInfo.CodecCapabilities codecCapabilities, JSONObject json) throws JSONException {
        // The key is max_supported_instances.
        json.put("max_supported_instances", codecCapabilities.getMaxSupportedInstances());
    }
}
