package app.ui;

public abstract class BinarySearchUtil {
   public static final int[] EMPTY_INTS = new int[0];
   public static final long[] EMPTY_LONGS = new long[0];
   public static final Object[] EMPTY_OBJECTS = new Object[0];

   /** Returns the index of the value, or the bitwise complement of its insertion point. */
   public static final int binarySearchInts(int[] array, int size, int value) {
      Preconditions.checkIndex(array, 0);
      // Only the first size elements are searched, and they must be sorted in ascending order.
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         // >>> binds looser than +, so this is (low + high) >>> 1; the unsigned shift keeps the
         // midpoint right even if the sum overflows.
         int mid = low + high >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
            continue;
         }
         if (midValue <= value) {
            // With duplicate values, any one matching index may be returned.
            return mid;
         }
         high = mid - 1;
      }

      // For example, searching for 5 in [1, 3, 7] ends with low = 2 and returns ~2 = -3; a miss is
      // always negative.
      return ~low;
   }

   /** Returns the index of the value, or the bitwise complement of its insertion point. */
   public static final int binarySearchLongs(long[] array, int size, long value) {
      Preconditions.checkIndex(array, 0);
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         int mid = low + high >>> 1;
         long midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
            continue;
         }
         if (midValue <= value) {
            return mid;
         }
         high = mid - 1;
      }

      return ~low;
   }
}
