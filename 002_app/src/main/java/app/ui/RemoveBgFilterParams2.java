/*
 * Configures background removal with a filter id, an enabled flag and an int backgroundColor. All
 * three fields take part in equals, hashCode and toString.
 */
package app.ui;

public final class RemoveBgFilterParams2 {
   public String removeBgFilterId;
   public boolean isEnabled;
   public int backgroundColor;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RemoveBgFilterParams2) {
            RemoveBgFilterParams2 that = (RemoveBgFilterParams2)other;
            // backgroundColor is compared as a raw int, so any difference in its bits breaks
            // equality.
            if (!Preconditions.areEqual(this.removeBgFilterId, that.removeBgFilterId) || this.isEnabled != that.isEnabled || this.backgroundColor != that.backgroundColor) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int idHash = CollectionUtils4.hashString(this.removeBgFilterId);
      int enabledHash = HashUtils3.combineBooleanWith(this.isEnabled, idHash);
      // The colour is added unscaled to the chained id-and-flag hash; for example, an enabledHash
      // of 100 and a colour of 7 give 107.
      return this.backgroundColor + enabledHash;
   }

   public String toString() {
      String filterId = this.removeBgFilterId;
      boolean isEnabled = this.isEnabled;
      int backgroundColor = this.backgroundColor;
      // The printed label is RemoveBgFilterParams, without the trailing 2 of the class name.
      StringBuilder builder = CollectionUtils4.newBuilderForString("RemoveBgFilterParams(removeBgFilterId=", filterId);
      StringBuilder withEnabled = builder.append(", isEnabled=").append(isEnabled);
      return UiHelpers2.formatCallWithIndex(", backgroundColor=", withEnabled, backgroundColor);
   }
}
