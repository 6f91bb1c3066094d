/*
 * Helpers that always throw, either an IllegalArgumentException or an IndexOutOfBoundsException
 * carrying the given message.
 */
package app.ui;

public abstract class ArgumentErrors {
   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }
}
