/*
 * Pairs two title strings, first and second. Both must match for equality, and both feed the hash
 * in that order.
 */
package app.ui;

public final class PromptTitles {
   public String first;
   public String second;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PromptTitles) {
            PromptTitles that = (PromptTitles)other;
            if (!Preconditions.areEqual(this.first, that.first) || !Preconditions.areEqual(this.second, that.second)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int firstHash = CollectionUtils4.hashString(this.first);
      return CollectionUtils4.combineStringHash(this.second, firstHash);
   }

   public String toString() {
      // The separator before the second title comes from StringLookup4.lookupString(103) rather
      // than a literal.
      return StringUtils.concatFive("PromptTitles(first=", this.first, StringLookup4.lookupString(103), this.second, ")");
   }
}
