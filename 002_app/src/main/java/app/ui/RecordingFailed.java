package app.ui;

/**
 * Session event holding a recording session and the exception that ended its recording; equals,
 * hashCode and toString all read both fields.
 */
public final class RecordingFailed implements SessionEvent2 {
   public RecordingSession2 session;
   public Exception error;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RecordingFailed) {
            RecordingFailed that = (RecordingFailed)other;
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
      // combineHash mixes the error's hash into the session hash, so events that are equal under
      // equals hash alike.
      return CollectionUtils4.combineHash(this.error, sessionHash);
   }

   @Override
   public final String toString() {
      RecordingSession2 currentSession = this.session;
      // Builds the text from the session first, then appends the error labelled ", error=".
      return HashUtils3.appendLabeled(this.error, ", error=", CollectionUtils4.beginBuilder(currentSession, "RecordingFailed(session="));
   }
}
