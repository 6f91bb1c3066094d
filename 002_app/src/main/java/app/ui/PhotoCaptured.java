/*
 * Session event carrying a captured photo together with its recording session; two instances are
 * equal when both session and photo match under Preconditions.areEqual.
 */
package app.ui;

public final class PhotoCaptured implements SessionEvent2 {
   public Photo photo;
   public RecordingSession2 session;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PhotoCaptured) {
            PhotoCaptured that = (PhotoCaptured)other;
            if (Preconditions.areEqual(this.session, that.session) && Preconditions.areEqual(this.photo, that.photo)) {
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
      // Folds the photo into the session hash with combineHash, keeping the hash in step with the
      // two fields that equals compares.
      return CollectionUtils4.combineHash(this.photo, sessionHash);
   }

   @Override
   public final String toString() {
      RecordingSession2 currentSession = this.session;
      Photo currentPhoto = this.photo;
      StringBuilder builder = CollectionUtils4.beginBuilder(currentSession, "PhotoCaptured(session=");
      // The label text before the photo comes from StringConstants2.getStringByIndex(9) rather
      // than a literal.
      return HashUtils3.appendLabeled(currentPhoto, StringConstants2.getStringByIndex(9), builder);
   }
}
