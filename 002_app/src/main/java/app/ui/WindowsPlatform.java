/*
 * Client-platform singleton with id 5 and its fixed name, created once in the static block.
 */
package app.ui;

public final class WindowsPlatform extends ClientPlatformBase {
    public static final WindowsPlatform INSTANCE;
    static {
        INSTANCE = new WindowsPlatform();
    }

    public WindowsPlatform() {
        super(5, "WINDOWS");
    }
}
