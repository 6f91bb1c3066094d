/*
 * Keeps a keyed set of attached effects and diffs each new list against it on the main thread.
 * Anything dropped or changed is detached at once, and the items still to attach go into a
 * runnable that is handed back. registered maps a key to a group of keys; hasActiveEffects reads
 * it, and update both reads and prunes it. pending holds the instances currently attached. Once
 * update returns a runnable with work, the deferred flag makes any further update throw until the
 * flag is cleared.
 */
package app.ui;

import X._0Cl;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeferredEffectManager implements EffectRegistry {


    /**
     * Maps a key to a group of keys. A key counts as active while its group's size is non-zero,
     * and update drops the groups that detaching leaves empty.
     */
    public final Map registered = ComposerUtils.newLinkedHashMap();
    /**
     * Set when update returns a runnable that carries attachments; while it is true, update throws
     * instead of diffing again.
     */
    public boolean deferred;
    /**
     * Maps each key to the instance currently attached. It is null after clear, and also after
     * update receives a null list.
     */
    public Map pending;

    /**
     * Returns true as soon as one mask maps to a group of non-zero size. For example, masks {a, b}
     * with a unmapped and b's group of size 2 give true, and an empty set gives false without a
     * lookup.
     */
    @Override
    public final boolean hasActiveEffects(Set masks) {
        if ((masks instanceof Collection) && ((Collection<?>) masks).isEmpty()) {
            return false;
        }
        for (Object obj : masks) {
            ObjectMapGroup group = (ObjectMapGroup) registered.get(obj);
            int refs = group != null ? group.size : 0;
            if (refs != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clear() {
        ThreadChecks.assertMainThread();

        // pending is taken and both maps are emptied before any detach runs, so a detach that
        // reads this manager already finds it empty.
        Map map = this.pending;
        this.pending = null;
        this.registered.clear();


        if (map != null) {
            Iterator iterator = ComposerUtils.entryIterator(map);
            while (iterator.hasNext()) {
                ((Attachable) IteratorUtils2.nextValue(iterator)).detach();
            }
        }
    }

    @Override
    public final Runnable update(EffectPlan plan, List list) {
        ThreadChecks.assertMainThread();
        if (this.deferred) {
            throw ComposerUtils.newIllegalStateException("The previously deferred effects have not yet been ran");
        }

        Map current = this.pending;
        // Work is needed only when something is attached or a new item has arrived; with both
        // empty, the shared empty runnable is returned.
        if (current != null && !current.isEmpty() || list != null && !list.isEmpty()) {
            Map previous = this.pending;
            AbstractMap toAttach = null;
            AbstractMap incoming;
            // With a null list, every pending instance is detached and pending becomes null. An
            // empty list detaches them too but leaves an empty map in pending.
            if (list != null) {
                incoming = ComposerUtils.newLinkedHashMap();
                for (Object item : list) {
                    // Items that share a key collapse into one entry holding the last of them.
                    incoming.put(((Attachable) item).getKey(), item);
                }
                if (!incoming.isEmpty()) {
                    if (previous != null && !previous.isEmpty()) {
                        LinkedHashMap toDetach = ComposerUtils.newLinkedHashMap();
                        toAttach = ComposerUtils.newLinkedHashMap();
                        Iterator previousEntries = ComposerUtils.entryIterator(previous);
                        while (previousEntries.hasNext()) {
                            Map.Entry entry = ComposerUtils.nextEntry(previousEntries);
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            // Keys missing from the new list are detached outright.
                            if (!incoming.containsKey(key)) {
                                toDetach.put(key, value);
                            }
                        }
                        Set planKeys = plan.keys;
                        Map groups = this.registered;
                        _0Cl activeKeys;
                        // activeKeys is the union of the groups registered under the plan's keys,
                        // presized to the sum of their sizes. When nothing matches, it is the
                        // shared empty instance.
                        if (!planKeys.isEmpty() && !groups.isEmpty()) {
                            int numRefs = 0;
                            for (Object planKey : planKeys) {
                                ObjectMapGroup group = (ObjectMapGroup) groups.get(planKey);
                                numRefs += group != null ? group.size : 0;
                            }
                            if (numRefs != 0) {
                                activeKeys = new _0Cl(numRefs);
                                for (Object planKey : planKeys) {
                                    ObjectMapGroup group = (ObjectMapGroup) groups.get(planKey);
                                    if (group != null) {
                                        activeKeys.addAll(group);
                                    }
                                }
                            } else {
                                activeKeys = SentinelHolder2.EMPTY;
                            }
                        } else {
                            activeKeys = SentinelHolder2.EMPTY;
                        }
                        Iterator incomingEntries = ComposerUtils.entryIteratorOf(incoming);
                        while (incomingEntries.hasNext()) {
                            Map.Entry entry = ComposerUtils.nextEntry(incomingEntries);
                            Object key = entry.getKey();
                            Attachable attachable = (Attachable) entry.getValue();
                            Attachable existing = (Attachable) previous.get(key);
                            if (existing != null) {
                                boolean replaceable = existing.isReplaceable();
                                // An existing instance survives only if differsFrom finds no
                                // difference and it is either replaceable or its key is not
                                // active; otherwise the old instance is detached and the new one
                                // attached. Example: pending {a: A1}, new A2 under a, A1 not
                                // replaceable, a inactive, no difference gives A1 put back into
                                // incoming and nothing attached for a.
                                if ((replaceable || !activeKeys.contains(key)) && !existing.differsFrom(attachable)) {
                                    // Keep the attached instance instead of the new one
                                    if (!replaceable) {
                                        // Only the value of an existing key changes here, so the
                                        // set of keys being iterated stays the same.
                                        incoming.put(key, existing);
                                    }
                                    continue;
                                }
                                toDetach.put(key, existing);
                            }
                            toAttach.put(key, attachable);
                        }
                        previous = toDetach;
                    } else {
                        // Nothing was attached before, so every new item is attached and nothing
                        // is detached.
                        previous = null;
                        toAttach = incoming;
                    }
                }
            } else {
                incoming = null;
            }
            // pending takes the new map before any detaching, with kept instances already swapped
            // in.
            this.pending = incoming;
            if (previous != null && !previous.isEmpty()) {
                Iterator detaching = ComposerUtils.entryIterator(previous);
                while (detaching.hasNext()) {
                    ((Attachable) IteratorUtils2.nextValue(detaching)).detach();
                }
                Set keySet = previous.keySet();
                // Detached keys are removed from every group, and groups left empty are dropped so
                // that hasActiveEffects no longer counts them.
                Iterator registeredIterator = ComposerUtils.entryIterator(this.registered);
                while (registeredIterator.hasNext()) {
                    _0Cl group = (_0Cl) IteratorUtils2.nextValue(registeredIterator);
                    Preconditions.requireNonNull(keySet);
                    for (Object key : keySet) {
                        group.remove(key);
                    }
                    if (group.size == 0) {
                        registeredIterator.remove();
                    }
                }
            }
            // Attaching is done by the returned runnable, not here, and deferred blocks another
            // update in the meantime.
            if (toAttach != null && !toAttach.isEmpty()) {
                this.deferred = true;
                return new DeferredEffectsRunnable(this, plan, toAttach);
            }
        }
        return EmptyRunnableHolder.EMPTY_RUNNABLE;
    }

}
