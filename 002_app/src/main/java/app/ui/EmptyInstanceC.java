/*
 * Stateless result marker with one shared instance, built through the int constructor, whose
 * argument is ignored.
 */
package app.ui;

public final class EmptyInstanceC implements ResultMarker {
    public static final EmptyInstanceC INSTANCE = new EmptyInstanceC(0);

    public EmptyInstanceC() {
    }

    public EmptyInstanceC(int i) {
    }
}
