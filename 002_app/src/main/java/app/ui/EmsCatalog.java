/*
 * Bundles a list of groups with a count of dropped elements. Equality compares the list with
 * Preconditions.areEqual and the count directly.
 */
package app.ui;

import java.util.List;

public final class EmsCatalog {
   public List groups;
   public int droppedElements;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EmsCatalog) {
            EmsCatalog that = (EmsCatalog)other;
            if (!Preconditions.areEqual(this.groups, that.groups) || this.droppedElements != that.droppedElements) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int groupsHash = CollectionUtils4.hashObject(this.groups);
      // The count is added to the list hash without a multiplier; for example, a list hash of 10
      // with 5 dropped gives 15.
      return this.droppedElements + groupsHash;
   }

   public String toString() {
      List groups = this.groups;
      int droppedElements = this.droppedElements;
      // Builds the "EmsCatalog(groups=" prefix with the list first, then the helper appends the
      // dropped count.
      return UiHelpers2.formatCallWithIndex(", droppedElements=", CollectionUtils4.newBuilderForValue(groups, "EmsCatalog(groups="), droppedElements);
   }
}
