/*
 * Stateless singleton MediaSource for the loading state. All instances are equal, share one
 * constant hash and print as Loading. The int constructor ignores its argument.
 */
package app.ui;

public final class LoadingState19 implements MediaSource {
    public static final LoadingState19 INSTANCE = new LoadingState19(0);

    public LoadingState19() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState19);
    }

    @Override
    public final int hashCode() {
        return 830096640;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    public LoadingState19(int marker) {
    }
}
