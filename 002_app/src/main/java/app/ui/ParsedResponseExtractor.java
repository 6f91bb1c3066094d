/*
 * Reads a response body as text and parses it into a ParsedResponse. It returns null for a null
 * response, a null body, null body text, or a JSON or I/O failure, so callers cannot tell these
 * cases apart.
 */
package app.ui;

import java.io.IOException;

import org.json.JSONException;

public abstract class ParsedResponseExtractor {

    public static final ParsedResponse parseResponse(ResponseHolder response) {
        String bodyText;
        if (response != null) {
            try {
                // Lets the catch below name checked exceptions that the callees do not declare
                if (false) {
                    throw (JSONException) null;
                }
                if (false) {
                    throw (IOException) null;
                }
                RawBody body = response.getBody();
                if (body == null || (bodyText = CommonUtilsKt.bodyToString(body)) == null) {
                    return null;
                }
                return (ParsedResponse) JsonParseUtil.parse(ParsedResponseParser.INSTANCE, bodyText);
            } catch (JSONException | IOException e) {
            }
        }
        return null;
    }
}
