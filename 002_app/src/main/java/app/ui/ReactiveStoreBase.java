/*
 * A key-value store whose get and put go to an in-memory ValueCache, while flush is forwarded to
 * its host.
 */
package app.ui;

public abstract class ReactiveStoreBase implements KeyValueStore {
    public final ValueCache store;
    public final StoreHost source;
    public boolean active;

    /**
     * The constructor null-checks the host and runs ThreadChecks.check before storing it.
     */
    public ReactiveStoreBase(StoreHost host) {
        ParamChecks.checkNotNull(host);
        store = new ValueCache(0);
        ThreadChecks.check();
        source = host;
    }

    public void flush() {
        source.flush();
    }

    @Override
    public final Object get(Object key) {
        return store.get(key);
    }

    @Override
    public final void put(Object key, Object value) {
        store.put(key, value);
    }
}
