/*
 * Returns the string stored under `key` in the JSON object, but only when it exists and is not
 * blank; otherwise it returns null. For example, "   " gives null.
 */
package app.ui;

import kotlinx.serialization.json.JsonObject;

public abstract class JsonStringsKt {
    public static final String getNonBlankString(String key, JsonObject json) {
        String value = JsonFieldUtils.findString(key, json);
        if (value != null) {
            String content = ComposeUtils.toStringOrNull(value);
            if (content != null && !StringUtils2.isBlank(content)) {
                return content;
            }
        }
        return null;
    }
}
