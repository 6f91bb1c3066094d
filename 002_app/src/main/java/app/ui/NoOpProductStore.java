/*
 * Fallback store: every lookup yields NO_PRODUCT, whose getOrThrow throws, and registration and
 * release do nothing.
 */
package app.ui;

public final class NoOpProductStore implements ProductStore {
    @Override
    public Product getProvider(ConfigScope config, ClassKey classKey, int stableId) {
        return ProductStoreRegistry.NO_PRODUCT;
    }

    @Override
    public void registerProduct(InitProduct product) {
    }

    @Override
    public void release() {
    }
}
