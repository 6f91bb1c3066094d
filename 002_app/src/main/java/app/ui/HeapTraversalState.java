/*
 * Holds the settings and working storage for a walk over heap objects: a set of excluded classes
 * and a depth limit, two work queues that start empty, visited sets for class and object ids, a
 * long set built on Shark's hppc collections and a long-to-long map. Only the long set and the map
 * have getters; the other fields are read directly.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;

import shark.internal.hppc.LongLongScatterMap;
import shark.internal.hppc.LongScatterSet;

public final class HeapTraversalState {
    public final java.util.Set excludedClasses;
    public final int maxDepth;
    public final Deque<Object> pendingObjects = new ArrayDeque<>();
    public final Deque<Object> pendingClasses = new ArrayDeque<>();
    public final HashSet<Object> visitedClassIds = BundleUtils2.newHashSet();
    public final HashSet<Object> visitedObjectIds = BundleUtils2.newHashSet();
    public final LongScatterSet visitedLongSet = new LongScatterSet();
    public final LongLongScatterMap objectIdMap;

    public HeapTraversalState(java.util.Set excludedClasses, int maxDepth) {
        this.excludedClasses = excludedClasses;
        this.maxDepth = maxDepth;
        this.objectIdMap = new LongLongScatterMap(0, 1, null);
    }

    public final LongLongScatterMap getObjectIdMap() {
        return objectIdMap;
    }

    public final LongScatterSet getVisitedLongSet() {
        return visitedLongSet;
    }
}
