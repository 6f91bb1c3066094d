/*
 * One key frame pairing a float value with its interpolation curve, compared and hashed by both
 * fields.
 */
package app.ui;

import java.util.Arrays;

public final class FloatKeyFrame implements MarkerInterfaceL2 {
   public EasingCurve2 interpolationCurve;
   public float value;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Requires the exact same class, not a subclass; the value goes through FloatComparison
         // and the curve through its own equals.
         if (other != null && HashUtils3.sameClass(this, other)) {
            FloatKeyFrame frame = (FloatKeyFrame)other;
            return FloatComparison.equal(this.value, frame.value) && this.interpolationCurve.equals(frame.interpolationCurve);
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the boxed value and the curve, the same two fields equals compares.
      return Arrays.hashCode(new Object[]{this.value, this.interpolationCurve});
   }

   @Override
   public final String toString() {
      float currentValue = this.value;
      // The label starts with FloatMediaEffectKeyFrame, not this class's name, followed by the
      // value and the curve.
      return HashUtils3.appendAndClose(this.interpolationCurve, ", interpolationCurve=", InteropHelpers.startBuilder("FloatMediaEffectKeyFrame(value=", currentValue));
   }
}
