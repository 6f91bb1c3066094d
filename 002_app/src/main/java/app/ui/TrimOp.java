package app.ui;

/**
 * Stateless edit operation: all instances are equal, share one fixed hash, and print as Trim;
 * reuse the static instance.
 */
public final class TrimOp extends EditOp {
    public static final TrimOp instance;
    static {
        instance = new TrimOp(0);
    }

    public TrimOp() {}

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof TrimOp;
    }

    @Override
    public final int hashCode() {
        return 1112824264;
    }

    @Override
    public final String toString() {
        return "Trim";
    }

    public TrimOp(int i) {}
}
