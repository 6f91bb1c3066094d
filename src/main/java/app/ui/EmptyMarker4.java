/*
 * Field-less singleton marker; INSTANCE is built once at class load through the int constructor.
 */
package app.ui;

public final class EmptyMarker4 extends AbstractEmptyBase {
    public static final EmptyMarker4 INSTANCE;

    static {
        INSTANCE = new EmptyMarker4(0);
    }

    public EmptyMarker4() {
    }

    public EmptyMarker4(int i) {
    }
}
