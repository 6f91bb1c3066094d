/*
 * A key, a kind tag and a title, compared by value. The kind is matched by reference, so only the
 * same Tag object counts as equal.
 */
package app.ui;

public final class GuidanceTarget {
   public String key;
   public Tag kind;
   public String title;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof GuidanceTarget) {
            GuidanceTarget that = (GuidanceTarget)obj;
            if (Checks.areEqual(this.key, that.key)
               && this.kind == that.kind
               && Checks.areEqual(this.title, that.title)) {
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
      // The key seeds the hash, then kind and title are folded in, matching the three fields that
      // equals checks.
      return HashSteps.lastStringHash(this.title, HashSteps.nextObjectHash(this.kind, HashSteps.firstStringHash(this.key)));
   }
}
