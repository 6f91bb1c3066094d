/*
 * Shared DoodleConfigFeature constant, reached through INSTANCE, with id 4 and type name
 * STROKE_OPACITY.
 */
package app.ui;

public final class StrokeOpacityFeature extends DoodleConfigFeature {
    public static final StrokeOpacityFeature INSTANCE = new StrokeOpacityFeature();

    public StrokeOpacityFeature() {
        super(4, "STROKE_OPACITY");
    }
}
