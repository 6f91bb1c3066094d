/*
 * A LoadState that carries form content, a title and three display flags. It is compared by value
 * over all five fields, so an identical state emitted again equals the previous one.
 */
package app.ui;

public final class FormState implements LoadState {
   public ItemList2 content;
   public String title;
   public boolean enabled;
   public boolean visible;
   public boolean expanded;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof FormState) {
            FormState that = (FormState)obj;
            if (Checks.areEqual(this.content, that.content)
               && Checks.areEqual(this.title, that.title)
               && this.enabled == that.enabled
               && this.visible == that.visible
               && this.expanded == that.expanded) {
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
      // The content and title hashes are summed and multiplied by 31. Then enabled, visible and
      // expanded are folded in, in that order, so every field that equals compares contributes to
      // the hash.
      return HashSteps.lastBooleanHash(this.expanded, HashParts.nextBooleanHash(this.visible, HashParts.nextBooleanHash(this.enabled, (HashSteps.firstObjectHash(this.content) + HashParts.textHash(this.title)) * 31)));
   }
}
