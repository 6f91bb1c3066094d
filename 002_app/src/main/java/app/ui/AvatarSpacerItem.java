/*
 * A diffable list item for a spacer in the avatar section, identified only by its index: equality,
 * hash code and the diff key all come from index, so two spacers with the same index count as the
 * same item.
 */
package app.ui;

public final class AvatarSpacerItem implements DiffableItem {
   public int index;

   @Override
   public final boolean isSameItem(Object other) {
      return equals(other);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AvatarSpacerItem) {
            AvatarSpacerItem item = (AvatarSpacerItem) other;
            if (index == item.index) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final Object getKey() {
      return "avatar_section_spacer_" + this.index;
   }

   @Override
   public final int hashCode() {
      return index;
   }
}
