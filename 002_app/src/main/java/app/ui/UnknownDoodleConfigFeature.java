/*
 * Shared DoodleConfigFeature constant with id 0 and type name UNKNOWN_DOODLE_CONFIG_FEATURE; the
 * other features use ids 1 to 7.
 */
package app.ui;

public final class UnknownDoodleConfigFeature extends DoodleConfigFeature {
    public static final UnknownDoodleConfigFeature INSTANCE = new UnknownDoodleConfigFeature();

    public UnknownDoodleConfigFeature() {
        super(0, "UNKNOWN_DOODLE_CONFIG_FEATURE");
    }
}
