/*
 * Static holder for the product-store defaults. When overrideStore is null, readers such as
 * SessionScopedInitTask fall back to NO_OP_STORE.
 */
package app.ui;

public final class ProductStoreRegistry {
    public static volatile ProductStore overrideStore;
    public static final ProductStoreRegistry SENTINEL = new ProductStoreRegistry(0);
    public static final Product NO_PRODUCT = new NoProduct();
    public static final NoOpProductStore NO_OP_STORE = new NoOpProductStore();

    public ProductStoreRegistry() {
    }

    public ProductStoreRegistry(int unused) {
    }
}
