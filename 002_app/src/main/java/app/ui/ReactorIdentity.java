/*
 * A list item model that wraps one ReactionInfo. Its key is built from the reacting user's id and
 * the reaction id, and it sorts by the reactor's timestamp; equality and hash come from the
 * wrapped data alone.
 */
package app.ui;

public final class ReactorIdentity implements ListItemModel {
   public ReactionInfo data;

   @Override
   public String getItemKey() {
      // For example, user id "u1" with reaction id 7 gives the key "reactor_u1_7".
      return "reactor_" + this.getUserId() + "_" + this.data.reactionId;
   }

   @Override
   public Double getSortValue() {
      Number timestamp = this.data.reactor.timestamp;
      Double value;
      if (timestamp != null) {
         // The timestamp goes through longValue, so any fractional part is dropped; a missing
         // timestamp yields a null sort value.
         value = (double) timestamp.longValue();
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof ReactorIdentity) {
            ReactorIdentity that = (ReactorIdentity)obj;
            if (Checks.areEqual(this.data, that.data)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public String getUserId() {
      return this.data.reactor.user.id;
   }

   @Override
   public int hashCode() {
      return this.data.hashCode();
   }
}
