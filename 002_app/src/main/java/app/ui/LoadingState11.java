/*
 * Stateless loading view state: any two instances are equal, the hash is constant, toString gives
 * "Loading", and LOADING holds a shared instance.
 */
package app.ui;

public final class LoadingState11 implements ViewState {
    public static final LoadingState11 LOADING = new LoadingState11(0);

    public LoadingState11() {
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof LoadingState11);
    }

    public final int hashCode() {
        return 302715069;
    }

    public final String toString() {
        return "Loading";
    }

    public LoadingState11(int i) {
    }
}
