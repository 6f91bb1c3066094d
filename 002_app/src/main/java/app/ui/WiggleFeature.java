/*
 * Shared DoodleConfigFeature constant, reached through INSTANCE, with id 2 and type name WIGGLE.
 */
package app.ui;

public final class WiggleFeature extends DoodleConfigFeature {
    public static final WiggleFeature INSTANCE = new WiggleFeature();

    public WiggleFeature() {
        super(2, "WIGGLE");
    }
}
