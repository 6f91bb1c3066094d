/*
 * Key combining a name, an item kind and an owning list model; equals requires all three to match,
 * and hashCode folds each into one value.
 */
package app.ui;

public final class CompositeKey2 {
   public String name;
   public ItemKind type;
   public CxListModel owner;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CompositeKey2) {
            CompositeKey2 key = (CompositeKey2)other;
            if (Preconditions.areEqual(this.name, key.name) && Preconditions.areEqual(this.type, key.type) && Preconditions.areEqual(this.owner, key.owner)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      int hash = CollectionUtils4.hashString(this.name);
      // The owner's hash is added after name and type are combined, not mixed in further.
      return CollectionUtils4.combineHash(this.type, hash) + HashUtils3.hashObject(this.owner);
   }
}
