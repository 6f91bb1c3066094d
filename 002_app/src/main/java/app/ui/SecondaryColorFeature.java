/*
 * Shared DoodleConfigFeature constant, reached through INSTANCE, with id 5 and type name
 * SECONDARY_COLOR.
 */
package app.ui;

public final class SecondaryColorFeature extends DoodleConfigFeature {
    public static final SecondaryColorFeature INSTANCE = new SecondaryColorFeature();

    public SecondaryColorFeature() {
        super(5, "SECONDARY_COLOR");
    }
}
