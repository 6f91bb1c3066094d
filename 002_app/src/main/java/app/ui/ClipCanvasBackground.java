/*
 * Config singleton with id 72 and name CLIP_CANVAS_BACKGROUND, created at class initialization.
 */
package app.ui;

public final class ClipCanvasBackground extends ConfigBase {
    public static final ClipCanvasBackground INSTANCE;
    static {
        INSTANCE = new ClipCanvasBackground();
    }

    public ClipCanvasBackground() {
        super(72, "CLIP_CANVAS_BACKGROUND");
    }
}
