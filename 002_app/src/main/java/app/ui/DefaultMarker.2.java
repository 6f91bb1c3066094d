package app.ui;

/**
 * Holds no state. The int constructor ignores its argument.
 */
public final class DefaultMarker implements Marker {
    public DefaultMarker() {}

    public DefaultMarker(int i) {}
}
