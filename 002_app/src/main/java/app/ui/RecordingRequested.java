package app.ui;

/**
 * Session event wrapping only a recording session; equality, hash and text form all derive from
 * that single field.
 */
public final class RecordingRequested implements SessionEvent2 {
   public RecordingSession2 session;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RecordingRequested) {
            RecordingRequested that = (RecordingRequested)other;
            if (Preconditions.areEqual(this.session, that.session)) {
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
      // Calls session.hashCode() directly, so session must be non-null before the event is hashed
      // or placed in a hash-based collection.
      return this.session.hashCode();
   }

   @Override
   public final String toString() {
      return HashUtils3.describeField("RecordingRequested(session=", this.session);
   }
}
