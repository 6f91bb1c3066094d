/*
 * Stateless EditAction value; all instances are equal by type with a constant hash. It prints as
 * RippleEditClear, the same text as RippleEditClearEvent, yet never equals it.
 */
package app.ui;

public final class RippleEditClearAction extends EditAction {
    public static final RippleEditClearAction INSTANCE = new RippleEditClearAction(0);

    public RippleEditClearAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RippleEditClearAction;
    }

    @Override
    public final int hashCode() {
        return 1754257613;
    }

    @Override
    public final String toString() {
        return "RippleEditClear";
    }

    public RippleEditClearAction(int i) {
    }
}
