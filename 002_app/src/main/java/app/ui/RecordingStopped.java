package app.ui;

/**
 * Session event holding a recording session and a video path string; both take part in equality,
 * hashing and the text form.
 */
public final class RecordingStopped implements SessionEvent2 {
   public RecordingSession2 session;
   public String videoPath;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RecordingStopped) {
            RecordingStopped that = (RecordingStopped)other;
            if (Preconditions.areEqual(this.session, that.session) && Preconditions.areEqual(this.videoPath, that.videoPath)) {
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
      // Sum of the two hashes, with stringHash applied to videoPath; a session hash of 10 and a
      // path hash of 5 give 15.
      return CollectionUtils4.hashOf(this.session) + HashUtils3.stringHash(this.videoPath);
   }

   @Override
   public final String toString() {
      RecordingSession2 currentSession = this.session;
      return ModelHelpers.buildCallString(", videoPath=", this.videoPath, CollectionUtils4.beginBuilder(currentSession, "RecordingStopped(session="));
   }
}
