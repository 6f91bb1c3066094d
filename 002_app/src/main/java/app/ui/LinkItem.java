/*
 * A title, a kind and a value, compared by value. The kind is matched by reference, so only the
 * identical QuestsSubscriber object counts as equal.
 */
package app.ui;

public final class LinkItem {
   public String title;
   public QuestsSubscriber kind;
   public String value;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof LinkItem) {
            LinkItem that = (LinkItem)obj;
            if (Checks.areEqual(this.title, that.title)
               && this.kind == that.kind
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
      // The title and kind hashes are summed and multiplied by 31, and then the value hash is
      // added.
      return (HashSteps.firstStringHash(this.title) + HashParts.objectHash(this.kind)) * 31 + HashParts.stringHash(this.value);
   }
}
