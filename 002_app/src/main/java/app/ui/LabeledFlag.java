/*
 * Value type pairing a label and a ChannelRepository value with an enabled flag.
 */
package app.ui;

public final class LabeledFlag {

   public String label;

   public ChannelRepository value;

   public boolean enabled;

   @Override
   public final boolean equals(Object other) {

      if (this != other) {
         return other instanceof LabeledFlag && Preconditions.areEqual(this.value, ((LabeledFlag)other).value) && Preconditions.areEqual(this.label, ((LabeledFlag)other).label) && this.enabled == ((LabeledFlag)other).enabled;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Sums the value and label hashes, multiplies by 31, then mixes in enabled; these are the
      // same fields equals checks.
      return CollectionUtils4.finishBooleanHash(this.enabled, (CollectionUtils4.hash(this.value) + ChangeTracker.hashString(this.label)) * 31);
   }


}
