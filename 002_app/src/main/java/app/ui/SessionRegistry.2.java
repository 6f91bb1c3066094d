/*
 * A contract for a session holder: it gives the current session, stores and reads int values by
 * string key, and registers attachment references, either directly or as an attempt that reports
 * success.
 */
package app.ui;

public interface SessionRegistry {
    SessionHandle getSession();

    int getValue(String str);

    void putValue(String str, int i);

    void register(AttachmentRef attachmentRef);

    boolean tryRegister(AttachmentRef attachmentRef);
}
