/*
 * Another stateless EmptyBase singleton exposed as INSTANCE; constructors do nothing.
 */
package app.ui;

public final class EmptyMarker21 extends EmptyBase {

    public static final EmptyMarker21 INSTANCE = new EmptyMarker21(0);

    public EmptyMarker21() {
    }

    public EmptyMarker21(int i) {
    }
}
