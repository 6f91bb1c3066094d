/*
 * Lookup and compaction for a NodeArray with sorted int keys, where a removed slot holds TOMBSTONE
 * until compact squeezes it out.
 */
package app.ui;

public abstract class ProbeTable {
   public static final Object TOMBSTONE = new Object();

   public static final Object get(NodeArray array, int key) {
      // Searches only the first size keys; a tombstoned slot reads as absent, the same as a
      // missing key.
      int index = BinarySearchUtil.binarySearchInts(array.keys, array.size, key);
      if (index >= 0) {
         Object value = array.values[index];
         if (value != TOMBSTONE) {
            return value;
         }
      }

      return null;
   }

   /** Moves the live entries to the front, dropping tombstoned slots. */
   public static final void compact(NodeArray array) {
      int size = array.size;
      int[] keys = array.keys;
      Object[] values = array.values;
      int kept = 0;

      for (int i = 0; i < size; i++) {
         Object value = values[i];
         if (value != TOMBSTONE) {
            if (i != kept) {
               keys[kept] = keys[i];
               values[kept] = value;
               // Clearing the vacated slot drops its reference and keeps key order. For example,
               // values [A, TOMBSTONE, C] become [A, C] with size 2.
               values[i] = null;
            }

            kept++;
         }
      }

      array.needsCompact = false;
      array.size = kept;
   }
}
