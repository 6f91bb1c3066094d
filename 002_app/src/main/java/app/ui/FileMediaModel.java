/*
 * Exposes a JSONObject as ImageLoadInfo, mapping each getter onto a media key.
 */
package app.ui;

import org.json.JSONObject;

public final class FileMediaModel extends JsonBackedModel implements ImageLoadInfo {
    public FileMediaModel(JSONObject jSONObject) {
        super(jSONObject);
    }

    /**
     * The getter names differ from the keys they read. getCacheKey reads direct_path,
     * getModuleName reads file_enc_sha256, getUrlString reads file_sha256, getTag reads media_key,
     * and getSourceId reads mime_type.
     */
    @Override
    public final String getCacheKey() {
        return getString("direct_path");
    }

    @Override
    public final String getModuleName() {
        return getString("file_enc_sha256");
    }

    @Override
    public final long getSize() {
        // file_length is read as a long through getLongField.
        return getLongField("file_length");
    }

    @Override
    public final String getUrlString() {
        return getString("file_sha256");
    }

    @Override
    public final String getTag() {
        return getString("media_key");
    }

    @Override
    public final String getSourceId() {
        return getString("mime_type");
    }
}
