/*
 * Carries three enhancement toggles, for tone mapping, deblur and upscaling, as a value object.
 */
package app.ui;

public final class MediaEnhanceParams2 {
   public boolean toneMapping;
   public boolean deblur;
   public boolean upscaling;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MediaEnhanceParams2) {
            MediaEnhanceParams2 that = (MediaEnhanceParams2)other;
            // All three booleans must match for equality. The field order here matches the hash
            // chain below.
            if (this.toneMapping != that.toneMapping || this.deblur != that.deblur || this.upscaling != that.upscaling) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int toneHash = UiHelpers.hashBoolean(this.toneMapping);
      int deblurHash = HashUtils3.combineBooleanWith(this.deblur, toneHash);
      return CollectionUtils4.combineBooleanHash(this.upscaling, deblurHash);
   }

   public String toString() {
      // The printed name is MediaEnhanceParams, without the trailing 2 of the class name.
      return StringUtils.concatWithThreeBooleans("MediaEnhanceParams(toneMapping=", ", deblur=", ", upscaling=", ")", this.toneMapping, this.deblur, this.upscaling);
   }
}
