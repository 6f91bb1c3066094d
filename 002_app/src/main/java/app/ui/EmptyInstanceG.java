/*
 * Stateless result marker with one shared instance, built through the int constructor, whose
 * argument is ignored.
 */
package app.ui;

public final class EmptyInstanceG implements ResultMarker {
    public static final EmptyInstanceG INSTANCE = new EmptyInstanceG(0);

    public EmptyInstanceG() {
    }

    public EmptyInstanceG(int i) {
    }
}
