/*
 * WorkerState value holding a delay in milliseconds. Two instances are equal when delayMs matches,
 * and hashCode depends on delayMs alone, so it stays consistent with equals.
 */
package app.ui;

public final class InWorker implements WorkerState {
   public long delayMs;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result;
         if (other instanceof InWorker && this.delayMs == ((InWorker)other).delayMs) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      return CollectionUtils4.hashOf(this.delayMs);
   }

   @Override
   public final String toString() {
      long delay = this.delayMs;
      return StringUtils.concat("InWorker(delayMs=", delay, ")");
   }
}
