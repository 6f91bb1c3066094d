/*
 * Wraps a Tag with two flags: whether the user is a collaborator and whether a collaboration
 * invite is pending. equals, hashCode and toString cover the three fields in the same order.
 */
package app.ui;

import com.dalnera.tagging.model.Tag;

public final class TaggedUser {
   public Tag tag;
   public boolean isCollaborator;
   public boolean hasPendingCollaborationInvite;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TaggedUser) {
            TaggedUser that = (TaggedUser)other;
            // The tag is compared through Preconditions.areEqual, and both flags must match
            // exactly.
            if (!Preconditions.areEqual(this.tag, that.tag) || this.isCollaborator != that.isCollaborator || this.hasPendingCollaborationInvite != that.hasPendingCollaborationInvite) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int tagHash = CollectionUtils4.hashObject(this.tag);
      // The tag hash seeds the chain, then isCollaborator is combined in, then the invite flag.
      int collaboratorHash = HashUtils3.combineBooleanWith(this.isCollaborator, tagHash);
      return CollectionUtils4.combineBooleanHash(this.hasPendingCollaborationInvite, collaboratorHash);
   }

   public String toString() {
      Tag tag = this.tag;
      boolean isCollaborator = this.isCollaborator;
      boolean hasPendingInvite = this.hasPendingCollaborationInvite;
      StringBuilder builder = CollectionUtils4.newBuilderForValue(tag, "TaggedUser(tag=");
      StringBuilder withCollaborator = builder.append(", isCollaborator=").append(isCollaborator);
      // The pending-invite flag is appended last through the helper, which returns the finished
      // string.
      return AnalyticsUtils.appendBoolArg(", hasPendingCollaborationInvite=", withCollaborator, hasPendingInvite);
   }
}
