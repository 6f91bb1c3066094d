/*
 * Client-platform singleton built once in the static block with id 1 and name ANDROID.
 */
package app.ui;

public final class AndroidPlatform extends ClientPlatformBase {
    public static final AndroidPlatform INSTANCE;
    static {
        INSTANCE = new AndroidPlatform();
    }

    public AndroidPlatform() {
        super(1, "ANDROID");
    }
}
