/*
 * A reminder action with no state: every instance equals every other, all share one fixed hash and
 * print as ManualRecheck, so INSTANCE can stand for any of them.
 */
package app.ui;

public final class ManualRecheck extends ReminderAction {
   public static final ManualRecheck INSTANCE = new ManualRecheck(0);

   public ManualRecheck() {
   }

   @Override
   public final String toString() {
      return "ManualRecheck";
   }

   @Override
   public final int hashCode() {
      // A constant hash keeps hashCode consistent with equals, which treats all instances as
      // equal.
      return -526394176;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ManualRecheck) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   public ManualRecheck(int marker) {
   }
}
