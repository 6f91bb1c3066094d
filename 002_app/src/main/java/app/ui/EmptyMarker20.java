/*
 * Stateless ValueBase3 subclass with a shared EMPTY instance; the int argument is ignored.
 */
package app.ui;

public final class EmptyMarker20 extends ValueBase3 {

    public static final EmptyMarker20 EMPTY = new EmptyMarker20(0);

    public EmptyMarker20() {
        super();
    }

    public EmptyMarker20(int i) {
        super();
    }
}
