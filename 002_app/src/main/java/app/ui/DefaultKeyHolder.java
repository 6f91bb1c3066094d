/*
 * Holds one shared IntKey, built from a fixed integer when the class loads.
 */
package app.ui;

public abstract class DefaultKeyHolder {
    public static final IntKey DEFAULT_KEY = new IntKey(1427466249);
}
