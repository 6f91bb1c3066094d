/*
 * Value holder for an alpha animation's start value, end value and duration in milliseconds, with
 * value-based equality, hashing and a readable text form.
 */
package app.ui;

public final class AlphaAnimationValues extends AnimationValues {
   public float endValue;
   public float startValue;
   public long durationMs;

   @Override
   public final boolean equals(Object other) {
      // Float.compare is used rather than ==, so two NaN values count as equal while 0.0 and -0.0
      // do not.
      if (this != other) {
         if (other instanceof AlphaAnimationValues) {
            AlphaAnimationValues otherValues = (AlphaAnimationValues) other;
            return Float.compare(this.startValue, otherValues.startValue) == 0 && Float.compare(this.endValue, otherValues.endValue) == 0 && this.durationMs == otherValues.durationMs;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The duration is added after a narrowing cast, so only its low 32 bits affect the hash.
      return ChangeTracker.hashFields(ViewMathUtils.hashFloat(this.startValue), this.endValue) + (int) this.durationMs;
   }

   @Override
   public final String toString() {
      float f = this.startValue;
      float f2 = this.endValue;
      long j = this.durationMs;

      return EventAttributes.appendLongAndClose(", durationMs=", ListFactory3.appendFloat("Alpha(startValue=", f).append(", endValue=").append(f2), j);
   }
}
