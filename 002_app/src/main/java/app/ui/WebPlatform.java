/*
 * Client-platform singleton with id 4 and name WEB, created in the static block.
 */
package app.ui;

public final class WebPlatform extends ClientPlatformBase {
    public static final WebPlatform INSTANCE;
    static {
        INSTANCE = new WebPlatform();
    }

    public WebPlatform() {
        super(4, "WEB");
    }
}
