/*
 * Value holder of a name with visible and selected flags, compared field by field.
 */
package app.ui;

public final class VisibilityState2 {
   public String name;
   public boolean visible;
   public boolean selected;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VisibilityState2) {
            VisibilityState2 state = (VisibilityState2)other;
            if (this.selected == state.selected
               && Checks.areEqual(this.name, state.name)
               && this.visible == state.visible) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The selected and name hashes are summed and scaled by 31, then visible is combined in,
      // which covers every field that equals compares.
      int hash = (MapUtils.hashBoolean(this.selected) + RepairRequestFailure.hashString(this.name)) * 31;
      return ComposerUtils.combineBool(this.visible, hash);
   }
}
