/*
 * Static factory returning a new DefaultLayout instance on each call.
 */
package app.ui;

public final class DefaultLayoutFactory {
    public static final DefaultLayout create() {
        return new DefaultLayout();
    }
}
