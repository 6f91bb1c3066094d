/*
 * Doubly linked entries with head and tail pointers, plus a sparse array. unlink removes one entry
 * under the list's monitor and repairs its neighbours and the list ends.
 */
package app.ui;

import android.util.SparseArray;

public final class LinkedEntryList {
    public LinkedEntry head;
    public final SparseArray entries = PaintFactory.createSparseArray();
    public LinkedEntry tail;

    public static void unlink(LinkedEntry entry, LinkedEntryList list) {
        // The neighbour links and head and tail all change inside one lock on the list, so a
        // removal is atomic for other code that synchronizes on the same list.
        synchronized (list) {
            LinkedEntry prev = entry.prev;
            LinkedEntry next = entry.next;
            if (prev != null) {
                prev.next = next;
            }
            if (next != null) {
                next.prev = prev;
            }
            // The entry's own links are cleared. An entry that is both head and tail leaves both
            // null. An entry that is neither only detaches from its neighbours, and head and tail
            // stay as they were.
            entry.prev = null;
            entry.next = null;
            if (entry == list.head) {
                list.head = next;
            }
            if (entry == list.tail) {
                list.tail = prev;
            }
        }
    }
}
