/*
 * Config singleton with id 38 and name CAPTION_ANIMATION, created during class initialization.
 */
package app.ui;

public final class CaptionAnimationConfig extends ConfigBase {
    public static final CaptionAnimationConfig INSTANCE;
    static {
        INSTANCE = new CaptionAnimationConfig();
    }

    public CaptionAnimationConfig() {
        super(38, "CAPTION_ANIMATION");
    }
}
