/*
 * Value pair of a label and a list of tags, with field-wise equality.
 */
package app.ui;

import java.util.List;

public final class SearchKey2 {
   public String label;
   public List tags;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SearchKey2) {
            SearchKey2 key = (SearchKey2)other;
            if (Checks.areEqual(this.label, key.label) && Checks.areEqual(this.tags, key.tags)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The label hash seeds the result, and the tags list is folded in after it.
      int hash = ComposerUtils.hashNullable(this.label);
      return ComposerUtils.combineWith(this.tags, hash);
   }
}
