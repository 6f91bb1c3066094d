/*
 * Contract for stores that register init products, resolve providers by scope, class key and id,
 * and release.
 */
package app.ui;

public interface ProductStore {
    public static final ProductStoreRegistry DEFAULT_STORE = ProductStoreRegistry.SENTINEL;

    public Product getProvider(ConfigScope config, ClassKey classKey, int stableId);

    public void registerProduct(InitProduct sealed);

    public void release();
}
