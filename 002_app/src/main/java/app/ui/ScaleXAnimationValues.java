/*
 * Holds the start value, end value and duration in milliseconds for a horizontal scale animation,
 * compared, hashed and printed by value.
 */
package app.ui;

public final class ScaleXAnimationValues extends AnimationValues {
   public float endValue;
   public float startValue;
   public long durationMs;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ScaleXAnimationValues) {
            ScaleXAnimationValues otherScale = (ScaleXAnimationValues) other;
            // Float.compare treats two NaNs as equal and 0.0 as different from -0.0, unlike ==.
            boolean hasSameStart = Float.compare(this.startValue, otherScale.startValue) == 0;
            boolean hasSameEnd = Float.compare(this.endValue, otherScale.endValue) == 0;
            long ourDuration = this.durationMs;
            long otherDuration = otherScale.durationMs;

            return hasSameStart && hasSameEnd && (ourDuration == otherDuration);
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Same scheme as equals: both floats feed the hash, and the duration is cast to int, keeping
      // only its low 32 bits.
      return ChangeTracker.hashFields(ViewMathUtils.hashFloat(startValue), endValue) + (int) durationMs;
   }

   @Override
   public final String toString() {
      float f = this.startValue;
      float f2 = this.endValue;
      long j = this.durationMs;

      return EventAttributes.appendLongAndClose(", durationMs=", ListFactory3.appendFloat("ScaleX(startValue=", f).append(", endValue=").append(f2), j);
   }
}
