package app.ui;

public final class EmptyStateHolder {
    public EmptyStateHolder() {
    }

    /**
     * The int argument is ignored. Neither constructor does anything.
     */
    public EmptyStateHolder(int ignored) {
    }
}
