/*
 * Stores an attachment generator name in a JSON object, using a fixed default name when the given
 * name is null or empty.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AttachmentJsonUtil {
    public static final void putAttachmentGeneratorName(String str, JSONObject jSONObject) throws JSONException {
        if (StringUtils2.isNullOrEmpty(str)) {
            str = "bug_report_framework";
        }
        jSONObject.put("client_attachment_generator_name", str);
    }
}
