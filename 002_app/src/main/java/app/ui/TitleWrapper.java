/*
 * Wraps a TitleSource with value equality. Two wrappers are equal when they are the same object or
 * their sources compare equal through areEqual. hashCode delegates to the source, so hashing
 * requires a non-null source.
 */
package app.ui;

public final class TitleWrapper implements ValueHolder14 {
   public TitleSource source;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TitleWrapper) {
            TitleWrapper wrapper = (TitleWrapper) other;
            if (Preconditions.areEqual(source, wrapper.source)) {
               return true;
            }
         }
      } else {
         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return source.hashCode();
   }
}
