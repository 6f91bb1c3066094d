/*
 * Contract to read, replace and serialise a nullable Integer reply count.
 */
package app.ui;

import java.io.IOException;

public interface ReplyStateCallback {

    Integer getReplyCount();

    boolean setReplyCount(Integer replyCount);

    void writeTo(StateWriter writer, WriteSession session) throws IOException;
}
