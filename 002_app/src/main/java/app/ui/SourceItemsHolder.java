package app.ui;

import java.util.List;

/**
 * Holds a labelled item list together with an ItemSource. Equality needs the same class, and
 * equals and hashCode look only at label and items, so holders with different sources still
 * compare equal.
 */
public final class SourceItemsHolder implements SourceHolder {
   public ItemSource source;
   public String label;
   public List items;

   @Override
   public final ItemSource getSource() {
      return this.source;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label38: {
            if (other instanceof SourceItemsHolder) {
               SourceItemsHolder that = (SourceItemsHolder)other;
               if (Checks.areEqual(this.label, that.label) && Checks.areEqual(this.items, that.items)) {
                  break label38;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      int hash;
      // A null label contributes 0, and the item list's hash is then combined into it.
      int labelHash = CollectionUtils4.hashStringOrZero(this.label);
      hash = CollectionUtils4.combineHashList(this.items, labelHash);
      return hash;
   }
}
