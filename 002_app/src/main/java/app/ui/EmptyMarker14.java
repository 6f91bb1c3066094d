/*
 * Shared singleton Resource2 built with code 4 and a null second argument.
 */
package app.ui;

public final class EmptyMarker14 extends Resource2 {
    public static final EmptyMarker14 INSTANCE = new EmptyMarker14();

    public EmptyMarker14() {
        super(4, null);
    }
}
