/*
 * Stateless slow-loading view state: any two instances are equal, the hash is constant, toString
 * gives "LoadingSlowly", and LOADING_SLOWLY holds a shared instance.
 */
package app.ui;

public final class SlowLoadingState implements ViewState {
    public static final SlowLoadingState LOADING_SLOWLY = new SlowLoadingState(0);

    public SlowLoadingState() {
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof SlowLoadingState);
    }

    public final int hashCode() {
        return 591476331;
    }

    public final String toString() {
        return "LoadingSlowly";
    }

    public SlowLoadingState(int i) {
    }
}
