/*
 * Links a reel to a longform parent draft, with an optional part index, start timestamp and media
 * id. The boxed Integer and Long fields let the index and timestamp be null, and all four fields
 * take part in equals and hashCode.
 */
package app.ui;

public final class LongformReelMetadata {
   public String parentDraftId;
   public Integer partIndex;
   public Long startTimestampMs;
   public String mediaId;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LongformReelMetadata) {
            LongformReelMetadata that = (LongformReelMetadata)other;
            if (!Preconditions.areEqual(this.parentDraftId, that.parentDraftId) || !Preconditions.areEqual(this.partIndex, that.partIndex) || !Preconditions.areEqual(this.startTimestampMs, that.startTimestampMs) || !Preconditions.areEqual(this.mediaId, that.mediaId)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int draftIdHash = HashUtils3.hashOrZero(this.parentDraftId);
      int partIndexHash = HashUtils3.hashValue(this.partIndex);
      // Uses a 31-multiplier chain in field order. If the four helpers returned 1, 2, 3 and 4, the
      // result would be ((1*31+2)*31+3)*31+4 = 31810.
      int result = HashUtils3.hashNullableString(this.mediaId) + (HashUtils3.hashValue(this.startTimestampMs) + (draftIdHash * 31 + partIndexHash) * 31) * 31;
      return result;
   }

   public String toString() {
      String parentDraftId = this.parentDraftId;
      Integer partIndex = this.partIndex;
      Long startTimestampMs = this.startTimestampMs;
      StringBuilder builder = CollectionUtils4.newBuilderForString("LongformReelMetadata(parentDraftId=", parentDraftId);
      // The label before partIndex is taken from StringTable3.lookupString(1) rather than a
      // literal.
      StringBuilder withPart = builder.append(StringTable3.lookupString(1)).append(partIndex);
      StringBuilder withStart = withPart.append(", startTimestampMs=").append(startTimestampMs);
      // mediaId is appended last through the helper, which returns the finished string.
      return ModelHelpers.buildCallString(", mediaId=", this.mediaId, withStart);
   }
}
