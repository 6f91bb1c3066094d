/*
 * Stateless value type with one shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyMarker16 extends ValueBase {
    public static final EmptyMarker16 INSTANCE = new EmptyMarker16(0);

    public EmptyMarker16() {
    }

    public EmptyMarker16(int notUsed) {
    }

}
