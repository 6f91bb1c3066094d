/*
 * Value holder for an items list, a specs list and an optional count, compared field by field.
 */
package app.ui;

import java.util.List;

public final class ItemBundle {
   public Integer count;
   public List items;
   public List specs;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ItemBundle) {
            ItemBundle bundle = (ItemBundle)other;
            // Besides the three fields, equality also requires Checks.isFlagSet() to hold.
            if (Checks.areEqual(this.items, bundle.items)
               && Checks.isFlagSet()
               && Checks.areEqual(this.specs, bundle.specs)
               && Checks.areEqual(this.count, bundle.count)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Items are hashed first and mixed with a seed from HashSeed. Specs and count are then
      // folded in with multiply-by-31 steps.
      int hash = ComposerUtils.hashCodeOf(this.items);
      int seed = HashSeed.seed();
      return (((HashMixer.mix((hash + seed) * 31 * 31 * 31 * 31, seed) + seed) * 31
            + RepairRequestFailure.hashObject(this.specs)) * 31
         + RepairRequestFailure.hashObject(this.count)) * 31;
   }
}
