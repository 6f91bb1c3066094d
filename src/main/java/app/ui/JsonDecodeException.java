/*
 * Runtime exception for JSON decoding failures that keeps a numeric code, text, a Boolean flag and
 * a JsonElement alongside the message and cause.
 */
package app.ui;

import kotlinx.serialization.json.JsonElement;

public class JsonDecodeException extends RuntimeException {

    public final int code;

    public final String text;

    public final Boolean path;

    public final JsonElement sink;

    public JsonDecodeException(Boolean path, String message, String text, Throwable cause, JsonElement sink, int code) {
        super(message, cause);
        this.code = code;
        this.text = text;
        this.path = path;
        this.sink = sink;
    }
}
