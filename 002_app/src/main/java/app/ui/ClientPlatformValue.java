/*
 * Client-platform subtype with no shared instance, so callers pass any id and name straight to the
 * base.
 */
package app.ui;

public final class ClientPlatformValue extends ClientPlatformBase {
    public ClientPlatformValue(int id, String name) {
        super(id, name);
    }
}
