/*
 * Config singleton with id 34 and name CAPTION_CONFIG, built in the static block.
 */
package app.ui;

public final class CaptionConfig extends ConfigBase {
    public static final CaptionConfig INSTANCE;
    static {
        INSTANCE = new CaptionConfig();
    }

    public CaptionConfig() {
        super(34, "CAPTION_CONFIG");
    }
}
