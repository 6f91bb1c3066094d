/*
 * getScope returns the same static StateFlow2 to every caller; it is built once from
 * Alignment7.empty when the class loads.
 */
package app.ui;

public final class ScopeProvider implements ScopeSource {
    public static final ScopeProvider instance = new ScopeProvider(0);
    public static final StateFlow2 scope = ParcelObjectReader.toStateFlow(ImmutableWrapper.wrap(Alignment7.empty));

    public ScopeProvider() {
    }

    @Override
    public final StateFlow2 getScope() {
        return scope;
    }

    public ScopeProvider(int i) {
    }
}
