/*
 * Caches prompt entries in a map keyed by parameters and a slot number, 0 or 1. Reads take the
 * volatile map reference without locking and look up both slots. Removal runs under the lock and
 * replaces the map reference with MapFactory.without's result. Because readers copy the reference
 * into a local first, one getPromptState call works against a single map for both lookups.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class PromptCache {
    public volatile java.util.Map map;
    public final Object lock;

    public PromptCache() {
        this.lock = new Object();
        this.map = EmptyMap.INSTANCE;
    }


    public final PromptState getPromptState(Params zpz) {
        Preconditions.requireNonNull(zpz);
        java.util.Map map = this.map;
        Integer num = Constants2.ZERO;

        // Both slots are looked up. A missing entry yields an empty prompt list, status 0, a null
        // label, has false and processing false.
        PromptKey key = new PromptKey(zpz, num);
        PromptEntry itemA = (PromptEntry) map.get(key);
        Integer num2 = Constants2.ONE;
        PromptKey keyB = new PromptKey(zpz, num2);
        PromptEntry itemB = (PromptEntry) map.get(keyB);

        List arrayListA;
        arrayListA = itemA != null ? itemA.prompts : EmptyList2.INSTANCE;

        List arrayListB;
        arrayListB = itemB != null ? itemB.prompts : EmptyList2.INSTANCE;

        Integer stateTypeA = itemA != null ? itemA.status : num;
        Integer stateTypeB = itemB != null ? itemB.status : num;

        String labelA = itemA != null ? itemA.label : null;
        String labelB = itemB != null ? itemB.label : null;

        boolean hasA = CollectionUtils4.isNotNull(itemA);
        boolean hasB = CollectionUtils4.isNotNull(itemB);

        boolean processingA = itemA != null && itemA.processing;
        boolean processingB = itemB != null && itemB.processing;

        PromptState promptState = new PromptState();
        promptState.params = zpz;
        promptState.firstPrompts = arrayListA;
        promptState.secondPrompts = arrayListB;
        promptState.firstStatus = stateTypeA;
        promptState.secondStatus = stateTypeB;
        promptState.firstLabel = labelA;
        promptState.secondLabel = labelB;
        promptState.hasFirst = hasA;
        promptState.hasSecond = hasB;
        promptState.firstProcessing = processingA;
        promptState.secondProcessing = processingB;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return promptState;
    }


    public final void removeEntry(Params zpz, Integer num) {
        Preconditions.requireNonNull(zpz);
        // Locking serializes writers, so two removals cannot each build from the same old map and
        // lose one another's change.
        synchronized (lock) {
            PromptKey key = new PromptKey(zpz, num);
            PromptEntry entry = (PromptEntry) map.get(key);
            // Only an entry whose status is Constants2.ZERO is removed; a missing key leaves the
            // map unchanged.
            if ((entry != null ? entry.status : null) == Constants2.ZERO) {
                this.map = MapFactory.without(key, map);
            }
        }
    }
}
