/*
 * Client-platform singleton with id 2 and its fixed name, built in the static block.
 */
package app.ui;

public final class IosPlatform extends ClientPlatformBase {
    public static final IosPlatform INSTANCE;
    static {
        INSTANCE = new IosPlatform();
    }

    public IosPlatform() {
        super(2, "IOS");
    }
}
