/*
 * Hands out long ids per class and key, reusing the id stored in a nested per-class map. One
 * counter serves every class, so getId(A, "x") gives 0, getId(B, "x") gives 1 and a repeat of
 * getId(A, "x") gives 0 again.
 */
package app.ui;

import java.util.Map;

public final class TypedIdAllocator {
    public long nextId = 0L;
    public final IdTable delegate;

    public TypedIdAllocator() {
        delegate = new IdTable();
    }

    public final long getId(Class cls, Object param) {
        Map map = delegate.entries;
        Map alternate = (Map) map.get(cls);

        Number id = (Number) (alternate == null ? null : alternate.get(param));
        if (id == null) {
            id = Long.valueOf(nextId++);
            Map nestedMap = (Map) map.get(cls);
            if (nestedMap == null) {
                nestedMap = ModelHelpers.newHashMap();
                map.put(cls, nestedMap);
            }
            nestedMap.put(param, id);
        }
        return id.longValue();
    }
}
