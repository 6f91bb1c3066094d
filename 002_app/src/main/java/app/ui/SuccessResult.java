/*
 * Stateless ResultState: every SuccessResult equals every other, they share one constant hash
 * code, and each prints as Success. INSTANCE is the shared object.
 */
package app.ui;

public final class SuccessResult implements ResultState {
    public static final SuccessResult INSTANCE = new SuccessResult(0);

    public SuccessResult() {
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof SuccessResult);
    }

    public final int hashCode() {
        return -837290578;
    }

    public final String toString() {
        return "Success";
    }

    public SuccessResult(int i) {
    }
}
