/*
 * Holds an iOS preview asset's handle together with an isImageFormat flag. Two instances are equal
 * only when the handle strings match and the flag is the same.
 */
package app.ui;

public final class ElementManifestIosPreviewAsset {
   public String handle;
   public boolean isImageFormat;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ElementManifestIosPreviewAsset) {
            ElementManifestIosPreviewAsset that = (ElementManifestIosPreviewAsset)other;
            if (!Preconditions.areEqual(this.handle, that.handle) || this.isImageFormat != that.isImageFormat) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int handleHash = CollectionUtils4.hashString(this.handle);
      // The flag is combined into the handle hash, so it takes part in hashing just as it does in
      // equals.
      return CollectionUtils4.combineBooleanHash(this.isImageFormat, handleHash);
   }

   public String toString() {
      return StringUtils.concatWithBoolean("ElementManifestIosPreviewAsset(handle=", this.handle, ", isImageFormat=", ")", this.isImageFormat);
   }
}
