/*
 * Shape style with a shared DEFAULT instance; both constructors do nothing.
 */
package app.ui;

public final class DefaultShape extends ShapeStyle {
    public static final DefaultShape DEFAULT = new DefaultShape(0);

    public DefaultShape() {
    }

    public DefaultShape(int marker) {
    }
}
