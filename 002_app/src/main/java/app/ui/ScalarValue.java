/*
 * Wraps one float as a dimension value with value-based equality, hashing and text form, so 1.5
 * prints as Scalar(value=1.5).
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class ScalarValue implements DimensionValue {
   public float value;

   @NeverInline
   public ScalarValue(float value) {
      this.value = value;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final boolean equals(Object other) {
      float value = this.value;
      boolean same;
      // Float.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, which matches the
      // bit-based hashCode.
      if (other instanceof ScalarValue && Float.compare(value, ((ScalarValue)other).value) == 0) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return Float.floatToIntBits(this.value);
   }

   @Override
   public final String toString() {
      float value = this.value;
      return "Scalar(value=" + value + ')';
   }

   /**
    * The no-argument constructor leaves value at 0.
    */
   public ScalarValue() {
   }
}
