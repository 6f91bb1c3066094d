/*
 * A mutable pair of a code and a message, whose equality and hash both cover the two fields.
 */
package app.ui;

public final class IntStringPair implements OptionalRef {
   public int count;
   public String label;

   @Override
   public int getCode() {
      return this.count;
   }

   @Override
   public String getMessage() {
      // A null label reads back as an empty string, yet equals still tells a null label apart from
      // an empty one.
      String label = this.label;
      String message;
      if (label == null) {
         message = "";
      } else {
         message = label;
      }

      return message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntStringPair)) {
         return false;
      } else {
         IntStringPair pair = (IntStringPair)other;
         if (this.count != pair.count) {
            return false;
         } else {
            return Preconditions.areEqual(this.label, pair.label);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields that equals compares feed the hash, with the count multiplied by 31 first.
      // Changing either field after insertion into a hash collection therefore changes the hash.
      return CollectionUtils4.combineHash(this.label, this.count * 31);
   }
}
