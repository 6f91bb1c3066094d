/*
 * Three strings compared by value; equals checks name, type and value.
 */
package app.ui;

public final class TriKey {
   public String value;
   public String name;
   public String type;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof TriKey) {
            TriKey that = (TriKey)obj;
            if (Checks.areEqual(this.name, that.name)
               && Checks.areEqual(this.type, that.type)
               && Checks.areEqual(this.value, that.value)) {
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
   public int hashCode() {
      // The name and type hashes are summed and multiplied by 31, then the value is folded in
      // last.
      return HashSteps.lastStringHash(this.value, (HashSteps.firstStringHash(this.name) + HashParts.textHash(this.type)) * 31);
   }
}
