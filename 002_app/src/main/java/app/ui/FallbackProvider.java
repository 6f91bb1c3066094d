package app.ui;

/**
 * Provider that creates a new value source on every call.
 */
public final class FallbackProvider implements ProviderFactory2 {

    public FallbackProvider() {}

    @Override
    public final ValueSource provide() {
        // Each call builds a fresh source constructed with 0, so callers never share state.
        return new IntValueSource(0);
    }

    /**
     * The int argument is ignored.
     */
    public FallbackProvider(int i) {}
}
