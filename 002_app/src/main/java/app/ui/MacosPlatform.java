/*
 * Client-platform singleton with id 3 and its fixed name, created in the static block.
 */
package app.ui;

public final class MacosPlatform extends ClientPlatformBase {
    public static final MacosPlatform INSTANCE;
    static {
        INSTANCE = new MacosPlatform();
    }

    public MacosPlatform() {
        super(3, "MACOS");
    }
}
