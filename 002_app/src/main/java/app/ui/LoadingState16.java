/*
 * A stateless Loading UI state: all instances are equal, share one fixed hash and print as
 * Loading, and the int constructor ignores its argument.
 */
package app.ui;

public final class LoadingState16 implements UiState {
    public static final LoadingState16 instance = new LoadingState16(0);

    public LoadingState16() {
    }

    public LoadingState16(int i) {
        this();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState16);
    }

    @Override
    public final int hashCode() {
        return -1951518410;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
