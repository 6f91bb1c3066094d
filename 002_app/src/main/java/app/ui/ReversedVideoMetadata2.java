/*
 * Pairs an original generated video with a list of reversed versions. Equality and hashing cover
 * both fields, and the list is compared with Preconditions.areEqual.
 */
package app.ui;

import java.util.List;

public final class ReversedVideoMetadata2 {
   public GeneratedSourceVideo originalVideo;
   public List reversedVideos;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReversedVideoMetadata2) {
            ReversedVideoMetadata2 that = (ReversedVideoMetadata2)other;
            if (!Preconditions.areEqual(this.originalVideo, that.originalVideo) || !Preconditions.areEqual(this.reversedVideos, that.reversedVideos)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int videoHash = CollectionUtils4.hashObject(this.originalVideo);
      // The original video's hash seeds the combine step for the list.
      return CollectionUtils4.combineHash(this.reversedVideos, videoHash);
   }

   public String toString() {
      GeneratedSourceVideo originalVideo = this.originalVideo;
      // The printed label is ReversedVideoMetadata, and the list is appended after originalVideo.
      return HashUtils3.appendAndFinish(this.reversedVideos, ", reversedVideos=", CollectionUtils4.newBuilderForValue(originalVideo, "ReversedVideoMetadata(originalVideo="));
   }
}
