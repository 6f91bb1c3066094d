/*
 * Stateless marker value: every instance equals every other, so INSTANCE and freshly built
 * instances are interchangeable.
 */
package app.ui;

public final class ShowProfileVisibilityFailure implements MarkerE3 {
   public static final ShowProfileVisibilityFailure INSTANCE = new ShowProfileVisibilityFailure(0);

   public ShowProfileVisibilityFailure() {
   }

   public ShowProfileVisibilityFailure(int unused) {
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof ShowProfileVisibilityFailure) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A fixed hash keeps equal instances hashing alike, since equals treats every instance as
      // equal.
      return -227240884;
   }

   @Override
   public final String toString() {
      return "ShowProfileVisibilityFailure";
   }
}
