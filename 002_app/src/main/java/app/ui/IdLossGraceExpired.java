/*
 * Session event value that pairs a recording session with an int token; equality, hashing and the
 * text form all use both fields.
 */
package app.ui;

public final class IdLossGraceExpired implements SessionEvent2 {
   public int token;
   public RecordingSession2 session;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IdLossGraceExpired) {
            IdLossGraceExpired that = (IdLossGraceExpired)other;
            // Sessions compare through Preconditions.areEqual and tokens by value; the
            // identical-reference case already returned true above.
            if (Preconditions.areEqual(this.session, that.session) && this.token == that.token) {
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
      // Adds the token to the session hash, so a session hash of 100 with token 3 gives 103.
      return CollectionUtils4.hashOf(this.session) + this.token;
   }

   @Override
   public final String toString() {
      RecordingSession2 currentSession = this.session;
      int currentToken = this.token;
      return UiHelpers2.formatCallWithIndex(", token=", CollectionUtils4.beginBuilder(currentSession, "IdLossGraceExpired(session="), currentToken);
   }
}
