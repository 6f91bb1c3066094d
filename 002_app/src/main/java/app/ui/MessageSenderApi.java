/*
 * Declares send calls over ThreadApi, each returning a ThreadModel2. sendDefault, sendEmpty and
 * sendPending take no argument. sendMessageWithId takes a boxed Integer that admits null, unlike
 * the int-typed calls.
 */
package app.ui;

import java.util.Map;

public interface MessageSenderApi extends ThreadApi {
    ThreadModel2 sendCode(int i);

    ThreadModel2 sendCount(int i);

    ThreadModel2 sendDefault();

    ThreadModel2 sendEmpty();

    ThreadModel2 sendIndex(int i);

    ThreadModel2 sendLabel(String str);

    ThreadModel2 sendLink(String str);

    ThreadModel2 sendMessageTo(String str);

    ThreadModel2 sendMessageWithId(Integer num);

    ThreadModel2 sendParams(Map map);

    ThreadModel2 sendPending();

    ThreadModel2 sendPriority(int i);

    ThreadModel2 sendTextMessage(ComposedMessage textMessage);

    ThreadModel2 sendTimestamp(long j);

    ThreadModel2 sendWithFlag(boolean z);
}
