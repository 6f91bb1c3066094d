/*
 * Stateless Loading marker reached through INSTANCE; every LoadingState6 equals every other, all
 * share one fixed hash, and toString gives Loading.
 */
package app.ui;

public final class LoadingState6 implements CartSource {
    public static final LoadingState6 INSTANCE = new LoadingState6(0);

    public LoadingState6() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LoadingState6);
    }

    @Override
    public int hashCode() {
        return 384089941;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    public LoadingState6(int i) {
    }
}
