/*
 * Maps sort order 1 to "older" and every other value to "newer". A null order throws when it is
 * unboxed.
 */
package app.ui;

public abstract class SortOrderNames {
   public static String toDirection(Integer order) {
      String name;
      if (order.intValue() == 1) {
         name = "older";
      } else {
         name = "newer";
      }

      return name;
   }
}
