/*
 * Static factory returning a new DefaultRenderer instance on each call.
 */
package app.ui;

public final class DefaultRendererFactory {
    public static final DefaultRenderer create() {
        return new DefaultRenderer();
    }
}
