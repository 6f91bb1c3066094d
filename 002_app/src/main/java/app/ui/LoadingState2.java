/*
 * Stateless "Loading" marker of SealedState: any instance equals any other by class, and the hash
 * is fixed, so each one matches the shared INSTANCE.
 */
package app.ui;

public final class LoadingState2 extends SealedState {
    public static final LoadingState2 INSTANCE = new LoadingState2(0);

    public LoadingState2() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState2);
    }

    @Override
    public final int hashCode() {
        return -361386874;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    public LoadingState2(int i) {
    }
}
