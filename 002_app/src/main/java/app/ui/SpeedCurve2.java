/*
 * Describes a speed curve as a list of points, a preset and a float ratio. All three fields take
 * part in equals, hashCode and toString.
 */
package app.ui;

import java.util.List;

public final class SpeedCurve2 {
   public List curvePoints;
   public SpeedCurvePreset preset;
   public float ratio;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SpeedCurve2) {
            SpeedCurve2 that = (SpeedCurve2)other;
            // curvePoints is dereferenced directly, so equals needs it to be non-null on this
            // object. The preset is compared by reference, and the ratio through Float.compare.
            if (!this.curvePoints.equals(that.curvePoints) || this.preset != that.preset || Float.compare(this.ratio, that.ratio) != 0) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int pointsHash = CollectionUtils4.hashObject(this.curvePoints);
      int presetHash = HashUtils3.hashValue(this.preset);
      // The point and preset hashes are summed and multiplied by 31, and then the ratio's bits are
      // mixed in.
      return UiHelpers.mixFloatBits((presetHash + pointsHash) * 31, this.ratio);
   }

   public String toString() {
      List curvePoints = this.curvePoints;
      SpeedCurvePreset preset = this.preset;
      float ratio = this.ratio;
      StringBuilder builder = CollectionUtils4.newBuilderForValue(curvePoints, "SpeedCurve(curvePoints=");
      StringBuilder withPreset = builder.append(", preset=").append(preset);
      // The printed label is SpeedCurve. The ratio's label comes from
      // StringConstants2.lookupString(165).
      return AnalyticsUtils.appendFloatArg(StringConstants2.lookupString(165), withPreset, ratio);
   }
}
