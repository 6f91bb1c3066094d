/*
 * Holds three camera-tracking flags as a value object. Its equals, hashCode and toString all cover
 * the same three fields, so two settings objects compare equal exactly when every flag matches.
 */
package app.ui;

public final class CameraTrackingSettings {
   public boolean scaleToFill;
   public boolean centerSubject;
   public boolean blurCanvas;

   /**
    * Returns true for the same reference. A null or non-CameraTrackingSettings argument fails the
    * instanceof test and yields false.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CameraTrackingSettings) {
            CameraTrackingSettings that = (CameraTrackingSettings)other;
            if (this.scaleToFill != that.scaleToFill || this.centerSubject != that.centerSubject || this.blurCanvas != that.blurCanvas) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Each flag's hash feeds the next combine step, so the order of the flags affects the final
      // hash.
      int scaleHash = UiHelpers.hashBoolean(this.scaleToFill);
      int centerHash = HashUtils3.combineBooleanWith(this.centerSubject, scaleHash);
      return CollectionUtils4.combineBooleanHash(this.blurCanvas, centerHash);
   }

   public String toString() {
      return StringUtils.concatWithThreeBooleans("CameraTrackingSettings(scaleToFill=", ", centerSubject=", ", blurCanvas=", ")", this.scaleToFill, this.centerSubject, this.blurCanvas);
   }
}
