/*
 * Parses a linked-media JSON string into LinkedMediaData, using a parser created for the current
 * user session. Null input returns null without parsing. An IOException is reported under the
 * converter's tag and also returns null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;

public final class LinkedMediaDataConverter {
    public UserSession userSession;

    public final LinkedMediaData parseLinkedMedia(String linkedMediaData) {
        if (linkedMediaData != null) {
            try {
                return (LinkedMediaData) LinkedMediaDataParser.parser.parseFromJsonParser(
                        JsonParserImpl.parserFactory.createParser(this.userSession, linkedMediaData));
            } catch (IOException e) {
                String errorMessage = "Failed to deserialize LinkedMediaData from ClipsDraft";

                ErrorReporter7.INSTANCE.logWithCodeA(
                        "LinkedMediaDataImplConverter", errorMessage, e);
            }
        }
        return null;
    }
}
