/*
 * Config singleton with id 73, one past the canvas background's 72, named
 * CLIP_CANVAS_BACKGROUND_GRADIENT_KIND and built in the static block.
 */
package app.ui;

public final class ClipCanvasBackgroundGradientKind extends ConfigBase {
    public static final ClipCanvasBackgroundGradientKind INSTANCE;
    static {
        INSTANCE = new ClipCanvasBackgroundGradientKind();
    }

    public ClipCanvasBackgroundGradientKind() {
        super(73, "CLIP_CANVAS_BACKGROUND_GRADIENT_KIND");
    }
}
