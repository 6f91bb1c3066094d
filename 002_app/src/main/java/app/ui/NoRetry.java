/*
 * Wraps one NoRetryReason with value equality. equals is true for the same reference, or for
 * another NoRetry whose reason matches under Preconditions.areEqual. hashCode and toString
 * delegate to the reason.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.NoRetryReason;

public final class NoRetry {
   public NoRetryReason reason;

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this != other) {
         if(other instanceof NoRetry) {
            NoRetry that = (NoRetry)other;
            if(Preconditions.areEqual(this.reason, that.reason)) {
               equal = true;
               return equal;
            }
         }

         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Dereferences reason, so reason must be set before the object is hashed.
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      return HashUtils3.format("NoRetry(reason=", this.reason);
   }
}
