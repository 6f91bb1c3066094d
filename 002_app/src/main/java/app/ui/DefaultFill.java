/*
 * Fill shape style with a shared DEFAULT instance; both constructors do nothing.
 */
package app.ui;

public final class DefaultFill extends ShapeStyle {
    public static final DefaultFill DEFAULT = new DefaultFill(0);

    public DefaultFill() {
    }

    public DefaultFill(int marker) {
    }
}
