/*
 * Shared DoodleConfigFeature constant, reached through INSTANCE, with id 6 and type name BOIL.
 */
package app.ui;

public final class BoilFeature extends DoodleConfigFeature {
    public static final BoilFeature INSTANCE = new BoilFeature();

    public BoilFeature() {
        super(6, "BOIL");
    }
}
