package app.ui;

/**
 * Stateless edit operation: all instances are equal, share one fixed hash, and print as
 * RippleEdit; the static instance is the one to reuse.
 */
public final class RippleEditOp extends EditOp {
    public static final RippleEditOp instance;
    static {
        instance = new RippleEditOp(0);
    }

    public RippleEditOp() {}

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof RippleEditOp;
    }

    @Override
    public final int hashCode() {
        return -1498967680;
    }

    @Override
    public final String toString() {
        return "RippleEdit";
    }

    public RippleEditOp(int i) {}
}
