/*
 * A tag, a label and an optional Integer count, compared by value over all three fields.
 */
package app.ui;

public final class PromptKey {
   public String tag;
   public String label;
   public Integer count;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof PromptKey) {
            PromptKey that = (PromptKey)obj;
            if (Checks.areEqual(this.tag, that.tag) && Checks.areEqual(this.label, that.label) && Checks.areEqual(this.count, that.count)) {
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
      // The tag and label hashes are summed and multiplied by 31, then the count hash is added, so
      // every compared field feeds the hash.
      return (HashSteps.firstStringHash(this.tag) + HashParts.textHash(this.label)) * 31 + HashParts.integerHash(this.count);
   }
}
