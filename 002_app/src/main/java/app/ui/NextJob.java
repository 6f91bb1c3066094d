/*
 * WorkerState value holding a delay in milliseconds and a needsNetwork flag. equals requires both
 * fields to match, and hashCode combines the delay's long hash with the flag, so equal jobs hash
 * alike.
 */
package app.ui;

public final class NextJob implements WorkerState {
   public long delayMs;
   public boolean needsNetwork;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof NextJob) {
            NextJob job = (NextJob)other;
            if (this.delayMs == job.delayMs && this.needsNetwork == job.needsNetwork) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return CollectionUtils4.combineHash(this.needsNetwork, SharedHelpers2.hashOfLong(this.delayMs));
   }

   @Override
   public final String toString() {
      long delay = this.delayMs;
      boolean network = this.needsNetwork;
      return SharedHelpers2.appendAndClose(", needsNetwork=", InteropHelpers.startBuilder("NextJob(delayMs=", delay), network);
   }
}
