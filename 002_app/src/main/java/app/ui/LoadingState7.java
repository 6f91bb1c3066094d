/*
 * Stateless loading marker. equals accepts any LoadingState7, so other instances match INSTANCE,
 * which ShoppingSaveAction compares against to build a disabled outlined button.
 */
package app.ui;

public final class LoadingState7 implements ShoppingLoadState {
    public static final LoadingState7 INSTANCE = new LoadingState7(0);

    public LoadingState7() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState7);
    }

    @Override
    public final int hashCode() {
        return 241504184;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    public LoadingState7(int i) {
    }
}
