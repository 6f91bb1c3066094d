/*
 * Holds a chat stream and a session id; toString never prints either value.
 */
package app.ui;

public final class HatchDictationConnection {

    public ChatStream connection;

    public String sessionId;

    @Override
    public final String toString() {
        return "HatchDictationConnection(<redacted>)";
    }
}
