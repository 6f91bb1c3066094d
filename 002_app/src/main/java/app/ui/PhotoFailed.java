package app.ui;

/**
 * Session event holding a recording session and the exception raised while taking a photo;
 * equality and hashing both use the pair.
 */
public final class PhotoFailed implements SessionEvent2 {
   public RecordingSession2 session;
   public Exception error;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PhotoFailed) {
            PhotoFailed that = (PhotoFailed)other;
            if (Preconditions.areEqual(this.session, that.session) && Preconditions.areEqual(this.error, that.error)) {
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
      int sessionHash = CollectionUtils4.hashOf(this.session);
      // Combines the error into the session hash via combineHash, matching the two fields that
      // equals checks.
      return CollectionUtils4.combineHash(this.error, sessionHash);
   }

   @Override
   public final String toString() {
      RecordingSession2 currentSession = this.session;
      // The text form begins with the session and then appends the error under the ", error="
      // label.
      return HashUtils3.appendLabeled(this.error, ", error=", CollectionUtils4.beginBuilder(currentSession, "PhotoFailed(session="));
   }
}
