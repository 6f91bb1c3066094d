/*
 * Stateless Labeled marker; DEFAULT is shared and the int constructor ignores its argument.
 */
package app.ui;

public final class NoneMarker implements Labeled {
    public static final NoneMarker DEFAULT = new NoneMarker(0);

    public NoneMarker() {
    }

    public NoneMarker(int i) {
        this();
    }
}
