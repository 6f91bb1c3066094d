/*
 * RetryState value holding a time in milliseconds. equals and hashCode both depend only on timeMs,
 * so two RetryAt values with the same time act as the same key in hash-based collections.
 */
package app.ui;

public final class RetryAt implements RetryState {
   public long timeMs;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result;
         if (other instanceof RetryAt && this.timeMs == ((RetryAt)other).timeMs) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      return CollectionUtils4.hashOf(this.timeMs);
   }

   @Override
   public final String toString() {
      long time = this.timeMs;
      return StringUtils.concat("RetryAt(timeMs=", time, ")");
   }
}
