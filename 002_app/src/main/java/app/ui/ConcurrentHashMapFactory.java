/*
 * A factory keyed to ConcurrentHashMap that returns a new, empty map on each create call and
 * ignores the context it is given.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentHashMapFactory extends TypedFactory {
    public ConcurrentHashMapFactory() {
        super(ConcurrentHashMap.class);
    }

    @Override
    public final Object create(FactoryContext factoryContext) {
        return new ConcurrentHashMap();
    }
}
