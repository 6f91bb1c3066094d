/*
 * Key made of a string label and an int number, compared on both fields.
 */
package app.ui;

final public class ValueKey4 implements KeyLike {
   public String label;
   public int number;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ValueKey4) {
            ValueKey4 value = (ValueKey4)other;
            if (this.number != value.number || !Preconditions.areEqual(this.label, value.label)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Uses the usual multiplier 31. For example, number 2 and a label hash of 10 give 2 * 31 +
      // 10 = 72.
      return this.number * 31 + ChangeTracker.hashString(this.label);
   }
}
