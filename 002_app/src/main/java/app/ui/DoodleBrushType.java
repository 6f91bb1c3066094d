/*
 * Config singleton with id 43 and name DOODLE_BRUSH_TYPE, created at class initialization.
 */
package app.ui;

public final class DoodleBrushType extends ConfigBase {
    public static final DoodleBrushType INSTANCE;
    static {
        INSTANCE = new DoodleBrushType();
    }

    public DoodleBrushType() {
        super(43, "DOODLE_BRUSH_TYPE");
    }
}
