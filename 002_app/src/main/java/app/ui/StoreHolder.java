/*
 * Builds a RegistryHolder2 with DefaultFactory.INSTANCE as its factory and a new map from
 * ComposerUtils as its registry, then keeps it in the final store field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StoreHolder {
    public final RegistryHolder2 store;

    public StoreHolder() {
        DefaultFactory defaultFactory = DefaultFactory.INSTANCE;
        RegistryHolder2 registryHolder2 = new RegistryHolder2(0);
        registryHolder2.factory = defaultFactory;
        registryHolder2.registry = ComposerUtils.newLinkedHashMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.store = registryHolder2;
    }
}
