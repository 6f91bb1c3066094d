package app.ui;

/**
 * Session event tied to one recording session; equality, hash and the text form depend only on
 * that session.
 */
public final class StopDelayExpired implements SessionEvent2 {
   public RecordingSession2 session;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StopDelayExpired) {
            StopDelayExpired that = (StopDelayExpired)other;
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
      // Dereferences session directly, so a null session makes hashCode throw
      // NullPointerException.
      return this.session.hashCode();
   }

   @Override
   public final String toString() {
      return HashUtils3.describeField("StopDelayExpired(session=", this.session);
   }
}
