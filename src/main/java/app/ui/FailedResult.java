/*
 * A stateless failure marker: every instance equals every other, hash and string are constant, and
 * FAILED is the shared instance.
 */
package app.ui;

public final class FailedResult implements MarkerInterfaceU {
    public static final FailedResult FAILED;

    public FailedResult() {}

    public FailedResult(int i) {}

    public boolean equals(final Object o) {
        return this == o || o instanceof FailedResult;
    }

    public int hashCode() {
        return 2078924153;
    }

    public String toString() {
        return "Failed";
    }

    static {
        FAILED = new FailedResult(0);
    }
}
