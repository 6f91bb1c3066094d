/*
 * Holds a priority queue and an int-keyed sparse array, both created empty and never replaced. The
 * queue has no comparator, so its elements must be Comparable.
 */
package app.ui;

import android.util.SparseArray;

import java.util.PriorityQueue;

public final class PendingFillQueue {
   public final PriorityQueue queue = new PriorityQueue();
   public final SparseArray entries = new SparseArray();
}
