/*
 * Stateless AbstractInsertionRuleOne subclass exposed as a shared INSTANCE; both constructors do
 * nothing.
 */
package app.ui;

public final class EmptyMarker8 extends AbstractInsertionRuleOne {
    public static final EmptyMarker8 INSTANCE = new EmptyMarker8(0);

    public EmptyMarker8() {
    }

    public EmptyMarker8(int i) {
    }
}
