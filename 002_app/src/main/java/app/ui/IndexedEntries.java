/*
 * Value pair of an index and a list of entries, with field-wise equality.
 */
package app.ui;

import java.util.List;

public final class IndexedEntries {
   public int index;
   public List entries;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IndexedEntries) {
            IndexedEntries indexed = (IndexedEntries)other;
            if (this.index == indexed.index && Checks.areEqual(this.entries, indexed.entries)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The index is scaled by 31 before the entries hash is combined in, so both compared fields
      // affect the hash.
      int hash = this.index * 31;
      return ComposerUtils.combineWith(this.entries, hash);
   }
}
