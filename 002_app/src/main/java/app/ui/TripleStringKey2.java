/*
 * Value key of three strings.
 */
package app.ui;

public final class TripleStringKey2 {

   public String first;

   public String third;

   public String second;

   @Override
   public final boolean equals(Object other) {

      if (this != other) {
         return other instanceof TripleStringKey2 && Preconditions.areEqual(this.first, ((TripleStringKey2)other).first) && Preconditions.areEqual(this.second, ((TripleStringKey2)other).second) && Preconditions.areEqual(this.third, ((TripleStringKey2)other).third);
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines first and then second, and adds the hash of third, covering the fields equals
      // checks even though they are declared in a different order.
      return ChangeTracker.combineStringHash(this.second, CollectionUtils4.startStringHash(this.first)) + ChangeTracker.hashString(this.third);
   }
}
