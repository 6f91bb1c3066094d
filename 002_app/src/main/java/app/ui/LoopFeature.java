/*
 * Shared DoodleConfigFeature constant, reached through INSTANCE, with id 3 and type name LOOP.
 */
package app.ui;

public final class LoopFeature extends DoodleConfigFeature {
    public static final LoopFeature INSTANCE = new LoopFeature();

    public LoopFeature() {
        super(3, "LOOP");
    }
}
