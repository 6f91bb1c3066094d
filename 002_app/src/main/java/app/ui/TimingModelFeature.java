/*
 * Shared DoodleConfigFeature constant, reached through INSTANCE, with id 7 and type name
 * TIMING_MODEL.
 */
package app.ui;

public final class TimingModelFeature extends DoodleConfigFeature {
    public static final TimingModelFeature INSTANCE = new TimingModelFeature();

    public TimingModelFeature() {
        super(7, "TIMING_MODEL");
    }
}
