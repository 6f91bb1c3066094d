/*
 * Key wrapping one string value. Equality and hashing follow that value alone.
 */
package app.ui;

final public class StringKey7 implements KeyValue {
   public String value;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StringKey7) {
            StringKey7 key = (StringKey7)other;
            if (!Preconditions.areEqual(this.value, key.value)) {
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
      String text = this.value;
      int hash;
      // A null value hashes to 0. Otherwise String.hashCode is used, so equal strings give equal
      // hashes.
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      return hash;
   }
}
