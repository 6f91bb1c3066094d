/*
 * Defines a stateless failed view state in which every instance equals every other, which keeps
 * the fixed hash and the "Failed" string consistent; INSTANCE is the shared value.
 */
package app.ui;

public final class FailedState2 implements ViewState {

    public static final FailedState2 INSTANCE = new FailedState2(0);

    public FailedState2() {
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof FailedState2);
    }

    @Override
    public final int hashCode() {
        return 1258546068;
    }

    @Override
    public final String toString() {
        return "Failed";
    }

    public FailedState2(int i) {
    }
}
