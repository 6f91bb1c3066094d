/*
 * Stateless list state for the loading case. Every instance equals every other, shares one fixed
 * hash code and prints as "Loading".
 */
package app.ui;

public final class LoadingState15 implements ListState {
    public static final LoadingState15 INSTANCE = new LoadingState15(0);

    public LoadingState15() {
    }

    public LoadingState15(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState15);
    }

    @Override
    public final int hashCode() {
        return 1326811824;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
