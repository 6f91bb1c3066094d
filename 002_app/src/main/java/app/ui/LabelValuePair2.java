/*
 * Mutable label and value pair compared field by field. The default constructor sets label to an
 * empty string and value to null.
 */
package app.ui;

public final class LabelValuePair2 {
   public String label;
   public String value;

   public LabelValuePair2() {
      this.label = "";
      this.value = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LabelValuePair2) {
            LabelValuePair2 pair = (LabelValuePair2) other;
            if (Preconditions.areEqual(this.label, pair.label) && Preconditions.areEqual(this.value, pair.value)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The two field hashes are added: label goes through CollectionUtils4.stringHashSeed and
      // value, possibly null, through HashUtils.hashOrZero.
      return CollectionUtils4.stringHashSeed(this.label) + HashUtils.hashOrZero(this.value);
   }

   public LabelValuePair2(int i) {}
}
