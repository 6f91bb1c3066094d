/*
 * Holds pending operations, references, variables, binder state, a dirty flag and a values map.
 * Each method checks at runtime whether the instance is an ExperimentalPendingUpdates. That
 * subtype queues variable updates in pendingUpdates, keeps a spare list, and caches the applied
 * result in resolvedValues, while the base type just uses values directly. The copy constructor
 * shares the same list and map instances, so clearing or resetting one object also empties the
 * collections of its copies.
 */
package app.ui;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PendingUpdates {
    public final List pendingOps;
    public final List pendingRefs;
    public BinderArguments state;
    public boolean dirty;
    public java.util.Map values;
    public final java.util.Map variables;

    public PendingUpdates() {
        this.pendingOps = CollectionUtils4.newArrayList();
        this.pendingRefs = CollectionUtils4.newArrayList();
        this.variables = ModelHelpers.newHashMap();
    }

    /**
     * Every reference is copied, none of the collections are duplicated, so pendingOps,
     * pendingRefs and variables are shared with other.
     */
    public PendingUpdates(PendingUpdates other) {
        this.values = other.values;
        this.pendingOps = other.pendingOps;
        this.pendingRefs = other.pendingRefs;
        this.variables = other.variables;
        this.state = other.state;
        this.dirty = other.dirty;
    }

    /**
     * For the base type this returns values, or an immutable empty map when values is null. The
     * experimental type first returns a cached resolvedValues. Otherwise it applies queued updates
     * on top of values, where a later update to the same identifier overwrites an earlier one, and
     * then caches the result.
     */
    public final java.util.Map resolveValues() {
        java.util.Map map;
        if (this instanceof ExperimentalPendingUpdates) {
            ExperimentalPendingUpdates experimental = (ExperimentalPendingUpdates) this;
            java.util.Map map2 = experimental.resolvedValues;
            if (map2 != null) {
                return map2;
            }
            List list = experimental.pendingUpdates;
            // With no queued updates, values moves into the cache. If values was null the cache
            // stays null, so the method returns the empty map and computes again on the next call.
            if (list == null || list.isEmpty()) {
                map = ((PendingUpdates) experimental).values;
                experimental.resolvedValues = map;
                ((PendingUpdates) experimental).values = null;
            } else {
                map = ((PendingUpdates) experimental).values;
                if (map == null) {
                    map = ModelHelpers.newHashMap();
                }
                // Swap the buffers so that updates queued while applying go to the other list
                List list2 = experimental.pendingUpdates;
                experimental.pendingUpdates = experimental.spareUpdates;
                experimental.spareUpdates = list2;
                ((PendingUpdates) experimental).values = null;
                try {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof VariableUpdate) {
                            VariableUpdate update = (VariableUpdate) next;
                            if (update != null) {
                                map.put(update.variableIdentifier, update.value);
                            }
                        } else {
                            // Each queued entry that is not a VariableUpdate is reported and
                            // skipped, and the loop goes on to apply the remaining updates.
                            try {
                                throw ResultFactory.notImplemented("evaluate");
                            } catch (Exception e) {
                                GarvoriaErrorReporter.reportError(null, "GarvoriaPendingUpdatesExperimental", "Variable updater failed; dropping failed update", e);
                            }
                        }
                    }
                    experimental.resolvedValues = map;
                    return map;
                } finally {
                    // The drained list is cleared even when an exception escapes, so it is empty
                    // when it later becomes the spare list again.
                    list2.clear();
                }
            }
        } else {
            map = this.values;
        }
        if (map != null) {
            return map;
        }
        return Collections.emptyMap();
    }

    /**
     * The base type empties the values map in place and keeps the instance. The experimental type
     * drops its references to values, the queued updates and the cache, but leaves the spare list
     * alone.
     */
    public final void clearValues() {
        if (this instanceof ExperimentalPendingUpdates) {
            ExperimentalPendingUpdates experimental = (ExperimentalPendingUpdates) this;
            ((PendingUpdates) experimental).values = null;
            List list = experimental.pendingUpdates;
            if (list != null) {
                list.clear();
            }
            experimental.resolvedValues = null;
            return;
        }
        java.util.Map map = this.values;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Does everything clearValues does, plus clears the spare list, operations, references and
     * variables and resets state and dirty. Because the copy constructor shares these collections,
     * copies are emptied as well.
     */
    public final void reset() {
        if (this instanceof ExperimentalPendingUpdates) {
            ExperimentalPendingUpdates experimental = (ExperimentalPendingUpdates) this;
            experimental.clearValues();
            List list = experimental.spareUpdates;
            if (list != null) {
                list.clear();
            }
            experimental.pendingOps.clear();
            experimental.pendingRefs.clear();
            experimental.variables.clear();
            ((PendingUpdates) experimental).state = null;
            ((PendingUpdates) experimental).dirty = false;
            return;
        }
        clearValues();
        this.pendingOps.clear();
        this.pendingRefs.clear();
        this.variables.clear();
        this.state = null;
        this.dirty = false;
    }

    /**
     * For the experimental type, values that are present but empty, or a cached resolvedValues
     * that is empty, still count as true. The base type returns true only for a non-empty map, so
     * an empty map gives false there.
     */
    public final boolean hasValues() {
        if (this instanceof ExperimentalPendingUpdates) {
            ExperimentalPendingUpdates experimental = (ExperimentalPendingUpdates) this;
            if (((PendingUpdates) experimental).values == null) {
                List list = experimental.pendingUpdates;
                if ((list == null || list.isEmpty()) && experimental.resolvedValues == null) {
                    return false;
                }
            }
            return true;
        }
        java.util.Map map2 = this.values;
        if (map2 == null || map2.isEmpty()) {
            return false;
        }
        return true;
    }
}
