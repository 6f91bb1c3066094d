/*
 * Static factory returning a new DefaultState instance on each call.
 */
package app.ui;

public final class DefaultStateFactory {
    public static final DefaultState create() {
        return new DefaultState();
    }
}
