/*
 * Value key of a kind and two Integer bounds.
 */
package app.ui;

public final class MixedKey {

   public ClickAction14 kind;

   public Integer startValue;

   public Integer endValue;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // kind is compared by reference, and the two bounds with Preconditions.areEqual.
         return other instanceof MixedKey && this.kind == ((MixedKey)other).kind && Preconditions.areEqual(this.startValue, ((MixedKey)other).startValue) && Preconditions.areEqual(this.endValue, ((MixedKey)other).endValue);
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines kind, startValue and endValue, the same three fields equals checks.
      return (CollectionUtils4.hash(this.kind) + ReasonFormatter.describeReason(this.startValue)) * 31 + ChangeTracker.hashInteger(this.endValue);
   }


}
