/*
 * Describes one point on a speed curve: a progress position, the speed at that position, and
 * whether the point is an anchor.
 */
package app.ui;

public final class NormalizedCurvePoint {
   public float normalizedProgress;
   public float speed;
   public boolean isAnchor;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NormalizedCurvePoint) {
            NormalizedCurvePoint that = (NormalizedCurvePoint)other;
            // Floats are compared with Float.compare, so NaN equals NaN but 0.0f differs from
            // -0.0f. The anchor flag must also match.
            if (Float.compare(this.normalizedProgress, that.normalizedProgress) != 0 || Float.compare(this.speed, that.speed) != 0 || this.isAnchor != that.isAnchor) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int progressHash = CoreUtils.hashFloat(this.normalizedProgress);
      int speedHash = HashUtils3.combineFloatHash(progressHash, this.speed);
      // The chain order is progress, then speed, then the anchor flag, which matches the order
      // used in equals.
      return CollectionUtils4.combineBooleanHash(this.isAnchor, speedHash);
   }

   public String toString() {
      float progress = this.normalizedProgress;
      float speed = this.speed;
      boolean isAnchor = this.isAnchor;
      StringBuilder builder = InteropHelpers.appendFloat("NormalizedCurvePoint(normalizedProgress=", progress);
      StringBuilder withSpeed = builder.append(", speed=").append(speed);
      // The anchor flag is appended last through the helper, after the progress and speed values.
      return AnalyticsUtils.appendBoolArg(", isAnchor=", withSpeed, isAnchor);
   }
}
