/*
 * Turns a JSON string into a poll sticker model using a parser created for the user session. Null
 * input returns null, and so does an IOException, after the error is reported.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;

public final class CommentPollConverter {
    public UserSession userSession;

    public final PollStickerModel2 parseDraftPoll(String jsonString) {
        if (jsonString != null) {
            try {
                return (PollStickerModel2) PollParser.parser.parseFromJsonParser(
                        JsonParserImpl.parserFactory.createParser(this.userSession, jsonString));
            } catch (IOException e) {
                ErrorReporter7.INSTANCE.logWithCodeA("CommentPollConverter",
                        "Failed to deserialize Poll from ClipsDraft", e);
            }
        }
        return null;
    }
}
