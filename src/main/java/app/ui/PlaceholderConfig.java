/*
 * Config type that can be built with or without a paddingLeft value; it declares no fields.
 */
package app.ui;

public final class PlaceholderConfig {
    public PlaceholderConfig() {
    }

    public PlaceholderConfig(int paddingLeft) {
    }
}
