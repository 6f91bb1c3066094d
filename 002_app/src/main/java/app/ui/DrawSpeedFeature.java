/*
 * Shared DoodleConfigFeature constant, reached through INSTANCE, with id 1 and type name
 * DRAW_SPEED.
 */
package app.ui;

public final class DrawSpeedFeature extends DoodleConfigFeature {
    public static final DrawSpeedFeature INSTANCE = new DrawSpeedFeature();

    public DrawSpeedFeature() {
        super(1, "DRAW_SPEED");
    }
}
