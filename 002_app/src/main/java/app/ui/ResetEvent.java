package app.ui;

/**
 * Session event that carries only an optional video output path; equality and hashing depend on
 * that path alone.
 */
public final class ResetEvent implements SessionEvent2 {
   public String videoOutputPath;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ResetEvent) {
            ResetEvent that = (ResetEvent)other;
            if (Preconditions.areEqual(this.videoOutputPath, that.videoOutputPath)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      String path = this.videoOutputPath;
      int hash;
      // A null path hashes to 0 instead of throwing, so an event without a path can still be
      // hashed.
      if (path == null) {
         hash = 0;
      } else {
         hash = path.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return UiHelpers2.joinWithParen("Reset(videoOutputPath=", this.videoOutputPath);
   }
}
