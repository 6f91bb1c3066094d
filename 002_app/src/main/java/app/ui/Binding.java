/*
 * Holds a target, a source and a priority, with value equality over all three fields.
 */
package app.ui;

public final class Binding {
   public BindingTarget target;
   public BindingSource source;
   public Integer priority;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof Binding) {
            Binding that = (Binding)obj;
            if (Checks.areEqual(this.target, that.target)
               && Checks.areEqual(this.source, that.source)
               && Checks.areEqual(this.priority, that.priority)) {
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
      // Every field that equals compares feeds this result, so bindings that are equal get equal
      // hashes. The target and source hashes are added together, the sum is multiplied by 31, and
      // then the priority hash is added.
      return (HashSteps.firstObjectHash(this.target) + HashParts.objectHash(this.source)) * 31 + HashParts.integerHash(this.priority);
   }
}
