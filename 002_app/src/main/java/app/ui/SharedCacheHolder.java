/*
 * At class load, builds one shared cache store holding a field formatter created with 50 and a new
 * entry set, then publishes it through a final field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class SharedCacheHolder {
    public static final CacheStore cache;

    static {
        FieldFormatter formatter = new FieldFormatter(50);
        CacheStore store = new CacheStore();
        store.formatter = formatter;
        store.entries = ObjectHelpers.newLinkedHashSet();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        cache = store;
    }
}
