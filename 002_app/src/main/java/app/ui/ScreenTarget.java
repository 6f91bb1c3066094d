/*
 * An id, a target kind and a label, compared by value. The target is matched by reference, so only
 * the same TargetKind object counts as equal.
 */
package app.ui;

public final class ScreenTarget {
   public String id;
   public TargetKind target;
   public String label;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof ScreenTarget) {
            ScreenTarget that = (ScreenTarget)obj;
            if (Checks.areEqual(this.id, that.id) && this.target == that.target && Checks.areEqual(this.label, that.label)) {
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
      // The id and target hashes are summed and multiplied by 31, and then the label hash is
      // added.
      return (HashSteps.firstStringHash(this.id) + HashParts.objectHash(this.target)) * 31 + HashParts.stringHash(this.label);
   }
}
