/*
 * Captures mentions, collaborators, a tag map and pending tags so tagging state can be written
 * back later. applyTaggingInfo assigns new lists into a MediaTaggingInfo and overwrites the
 * bundle's tag mode map. equals and hashCode cover all four fields, pendingTags included.
 */
package app.ui;

import com.dalnera.tagging.activity.mediatagging.MediaTaggingInfo;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

public final class MediaTaggingSnapshot {
   public List mentions;
   public List collaborators;
   public Map tagMap;
   public List pendingTags;

   // Restores the tagging info lists and the bundle's tag map from this snapshot
   public final void applyTaggingInfo(TagModeBundle bundle, MediaTaggingInfo info) {
      // info is checked first because both of its list fields are reassigned below.
      Preconditions.requireNonNull(info);
      List mentions = this.mentions;
      // mentions passes through ObjectHelpers.newArrayList twice before being assigned, while
      // collaborators passes through it once.
      info.mentions = ObjectHelpers.newArrayList(ObjectHelpers.newArrayList(mentions));
      info.collaborators = ObjectHelpers.newArrayList(this.collaborators);
      Map tagMap = this.tagMap;
      // tagMap is checked only after info's lists have been set, so a failure here leaves info
      // already updated and the bundle map untouched.
      Preconditions.requireNonNull(tagMap);
      AbstractMap modeMap = bundle.tagModeMap;
      // Clearing before putAll leaves the bundle map holding only the snapshot's entries, so keys
      // absent from the snapshot do not survive.
      modeMap.clear();
      modeMap.putAll(tagMap);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MediaTaggingSnapshot) {
            MediaTaggingSnapshot that = (MediaTaggingSnapshot)other;
            if (!Preconditions.areEqual(this.mentions, that.mentions) || !Preconditions.areEqual(this.collaborators, that.collaborators) || !Preconditions.areEqual(this.tagMap, that.tagMap) || !Preconditions.areEqual(this.pendingTags, that.pendingTags)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int mentionsHash = CollectionUtils4.hashObject(this.mentions);
      int collaboratorsHash = CollectionUtils4.combineNullableHash(this.collaborators, mentionsHash);
      int tagMapHash = CollectionUtils4.combineNullableHash(this.tagMap, collaboratorsHash);
      return CollectionUtils4.combineHash(this.pendingTags, tagMapHash);
   }
}
