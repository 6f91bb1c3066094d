/*
 * Wraps a post's config (AudioFlags) and its parent display options as a ListItem9. Most post
 * fields, such as id, parent id, owner, pinned and deleted, are read from config, so those getters
 * require config to be set first.
 */
package app.ui;

public final class ParentPostRef implements ListItem9 {
   public AudioFlags config;
   public CardDisplayOptions parentMeta;

   @Override
   public CardDisplayOptions getParentMeta() {
      return this.parentMeta;
   }

   @Override
   public AudioFlags getConfig() {
      return this.config;
   }

   @Override
   public String getPostId() {
      return this.getConfig().postId;
   }

   @Override
   public String getParentId() {
      return this.getConfig().parentId;
   }

   @Override
   public String getOwnerName() {
      return this.getConfig().ownerName;
   }

   @Override
   public HeaderPlaceholder createEmptyResult() {
      // Each call returns a new placeholder built from a null string and false.
      return new HeaderPlaceholder((String)null, false);
   }

   @Override
   public boolean isPinned() {
      return this.getConfig().pinned;
   }

   @Override
   public boolean isDeleted() {
      return this.getConfig().deleted;
   }

   @Override
   public String tombstoneKey() {
      return HeaderFormatter.formatWithFallback(this, "ghostPostParentTombstone", this.getConfig().postId);
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once; otherwise both config and parentMeta must match through
      // Preconditions.areEqual.
      if (this != other) {
         if (other instanceof ParentPostRef) {
            ParentPostRef that = (ParentPostRef)other;
            if (Preconditions.areEqual(this.config, that.config) && Preconditions.areEqual(this.parentMeta, that.parentMeta)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines the same two fields that equals compares, so equal refs get equal hashes.
      return this.config.hashCode() * 31 + this.parentMeta.hashCode();
   }
}
