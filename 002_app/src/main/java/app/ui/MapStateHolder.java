package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Holds a map state that keeps at most 32 entries after each update.
 */
public final class MapStateHolder {
    public final MutableValueFlow valueState = StateFactory6.createState(EmptyMap.EMPTY);
    public final StateFlow2 readOnlyState = new FactoryResult(null, valueState);

    @NeverInline
    public MapStateHolder() {}

    /**
     * The function may run several times when another writer changes the state first. It must have
     * no side effects and must return a non-null Map.
     */
    public final void updateState(Function1 filterAndLimitFunc) {
        MutableValueFlow state = valueState;
        while (true) {
            Object currentMap = state.getValue();
            java.util.Map map = (java.util.Map) filterAndLimitFunc.invoke(currentMap);

            // Keep at most 32 entries
            List entries = CollectionUtils4.take(CollectionUtils4.getIndices(map.entrySet()), 32);

            // Create result map sized for the entries
            int initialCapacity = MapUtil.hashMapCapacity(CollectionUtils5.collectionSizeOrDefault(entries, 10));
            // Capacity never drops below 16, even for an empty result.
            LinkedHashMap resultMap = new LinkedHashMap(
                    initialCapacity < 16 ? 16 : initialCapacity
            );

            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
                resultMap.put(entry.getKey(), entry.getValue());
            }

            // Retry until the state was not changed concurrently
            if (state.accept(currentMap, resultMap)) {
                return;
            }
        }
    }
}
