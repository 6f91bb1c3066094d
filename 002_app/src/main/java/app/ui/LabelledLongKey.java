/*
 * Key made of a string label and a boxed Long timestamp. Two keys are equal when both fields
 * match.
 */
package app.ui;

final public class LabelledLongKey implements KeyValue {
   public String label;
   public Long timestamp;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LabelledLongKey) {
            LabelledLongKey key = (LabelledLongKey)other;
            if (!Preconditions.areEqual(this.label, key.label) || !Preconditions.areEqual(this.timestamp, key.timestamp)) {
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
      // Combines the two hashes with the usual multiplier 31. For example, a label hash of 5 and a
      // timestamp hash of 7 give 5 * 31 + 7 = 162.
      return ChangeTracker.hashString(this.label) * 31 + ChangeTracker.hashLong(this.timestamp);
   }
}
