/*
 * Holds the key, handle and md5 strings of an Android preview asset as a value object. Equality
 * requires all three strings to match, and the hash chains them key first, then handle, then md5.
 */
package app.ui;

public final class ElementManifestAndroidPreviewAsset {
   public String key;
   public String handle;
   public String md5;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ElementManifestAndroidPreviewAsset) {
            ElementManifestAndroidPreviewAsset that = (ElementManifestAndroidPreviewAsset)other;
            if (!Preconditions.areEqual(this.key, that.key) || !Preconditions.areEqual(this.handle, that.handle) || !Preconditions.areEqual(this.md5, that.md5)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int keyHash = CollectionUtils4.hashString(this.key);
      int handleHash = HashUtils3.combineStringWith(this.handle, keyHash);
      return CollectionUtils4.combineStringHash(this.md5, handleHash);
   }

   public String toString() {
      // The seven pieces are joined in order, with labels alternating with the three field values.
      return StringUtils.concatSeven("ElementManifestAndroidPreviewAsset(key=", this.key, ", handle=", this.handle, ", md5=", this.md5, ")");
   }
}
