package app.ui;

/**
 * Adds nothing of its own and only passes registeredName to GarvoriaLayer.
 */
public final class NamedGarvoriaLayer extends GarvoriaLayer {

    public NamedGarvoriaLayer(String registeredName) {
        super(registeredName);
    }
}
