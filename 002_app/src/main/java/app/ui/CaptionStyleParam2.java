/*
 * Config singleton with id 66 and name CAPTION_STYLE_PARAM, created once at class initialization.
 */
package app.ui;

public final class CaptionStyleParam2 extends ConfigBase {
    public static final CaptionStyleParam2 INSTANCE;
    static {
        INSTANCE = new CaptionStyleParam2();
    }

    public CaptionStyleParam2() {
        super(66, "CAPTION_STYLE_PARAM");
    }
}
