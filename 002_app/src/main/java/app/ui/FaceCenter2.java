/*
 * Records a face centre as x and y floats together with a confidence value. equals, hashCode and
 * toString treat the three floats in the same order.
 */
package app.ui;

public final class FaceCenter2 {
   public float x;
   public float y;
   public float confidence;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FaceCenter2) {
            FaceCenter2 that = (FaceCenter2)other;
            // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart.
            if (Float.compare(this.x, that.x) != 0 || Float.compare(this.y, that.y) != 0 || Float.compare(this.confidence, that.confidence) != 0) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int xHash = CoreUtils.hashFloat(this.x);
      int yHash = HashUtils3.combineFloatHash(xHash, this.y);
      return UiHelpers.mixFloatBits(yHash, this.confidence);
   }

   public String toString() {
      float x = this.x;
      float y = this.y;
      float confidence = this.confidence;
      // The printed label is FaceCenter, not the class name, which matters when searching logs for
      // these objects.
      StringBuilder builder = InteropHelpers.appendFloat("FaceCenter(x=", x);
      StringBuilder withY = builder.append(", y=").append(y);
      return AnalyticsUtils.appendFloatArg(", confidence=", withY, confidence);
   }
}
