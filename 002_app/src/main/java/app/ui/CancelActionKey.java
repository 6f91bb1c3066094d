/*
 * Key built from an action code, a label and a cancel target; equals compares all three, and
 * hashCode folds them in that order.
 */
package app.ui;

public final class CancelActionKey {
   public Integer action;
   public String label;
   public CancelTarget target;

   @Override public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CancelActionKey)) {
            return false;
         } else {
            CancelActionKey key = (CancelActionKey)other;
            if (this.action == key.action && Preconditions.areEqual(this.label, key.label) && Preconditions.areEqual(this.target, key.target)) {
               return true;
            } else {
               return false;
            }
         }
      } else {
         return true;
      }
   }

   @Override public int hashCode() {
      // The action must be non-null here, because unboxing a null Integer throws.
      int intValue = this.action.intValue();
      // Code 1 hashes under the name CANCEL, and any other code hashes under BACK.
      int hash = EnumHashUtils.hashEnum(intValue != 1 ? "BACK" : "CANCEL", intValue);
      int labelHash = HashUtils3.mixString(this.label, hash);
      return CollectionUtils4.appendHash(this.target, labelHash);
   }
}
