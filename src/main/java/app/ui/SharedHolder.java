/*
 * Holds a mutable static slot for one SharedHolder instance, which is null until assigned.
 */
package app.ui;

public final class SharedHolder {
    public static SharedHolder instance;

    public SharedHolder() {
    }

    public SharedHolder(int ignored) {
    }
}
