package app.ui;

/**
 * Provider that always hands out the shared empty value source.
 */
public final class DefaultProvider3 implements ProviderFactory2 {

    public DefaultProvider3() {}

    @Override
    public final ValueSource provide() {
        // Every call returns the same shared instance, so all callers share its state.
        return EmptyValues.INSTANCE;
    }

    /**
     * The int argument is ignored.
     */
    public DefaultProvider3(int i) {}
}
