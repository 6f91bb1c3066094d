/*
 * Client-platform singleton with id 0 and name UNKNOWN_CLIENT_PLATFORM, created once in the static
 * initializer block.
 */
package app.ui;

public final class UnknownClientPlatform extends ClientPlatformBase {
    public static final UnknownClientPlatform INSTANCE;
    static {
        INSTANCE = new UnknownClientPlatform();
    }

    public UnknownClientPlatform() {
        super(0, "UNKNOWN_CLIENT_PLATFORM");
    }
}
