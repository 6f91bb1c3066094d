/*
 * A reminder action holding a state id and a day, with value semantics over both fields. Equality,
 * hash and text form all use stateId first and then day.
 */
package app.ui;

public final class RestoreState extends ReminderAction {
   public ActionState stateId;
   public ReminderSchedule day;

   @Override
   public final String toString() {
      ActionState state = this.stateId;
      // Builds the Restore(stateId=...) prefix first, then hands that text to endWith, which adds
      // the day part after it.
      return ToStringParts.endWith(this.day, ", day=", ComposerUtils.startToString(state, "Restore(stateId="));
   }

   @Override
   public final int hashCode() {
      // The hash starts from stateId and folds in day, so a change to either field changes the
      // result.
      int hash = ComposerUtils.hashOf(this.stateId);
      return ComposerUtils.combineHash(this.day, hash);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RestoreState) {
            RestoreState that = (RestoreState)other;
            // Both fields are compared with Preconditions.areEqual, so two instances with null in
            // the same fields still count as equal.
            if (!Preconditions.areEqual(this.stateId, that.stateId) || !Preconditions.areEqual(this.day, that.day)) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }
}
