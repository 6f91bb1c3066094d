/*
 * Pairs a type string with an emphasis string. equals, hashCode and toString all cover both fields
 * in that order.
 */
package app.ui;

public final class ElementManifestFontEmphasis {
   public String type;
   public String emphasis;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ElementManifestFontEmphasis) {
            ElementManifestFontEmphasis that = (ElementManifestFontEmphasis)other;
            if (!Preconditions.areEqual(this.type, that.type) || !Preconditions.areEqual(this.emphasis, that.emphasis)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int typeHash = CollectionUtils4.hashString(this.type);
      return CollectionUtils4.combineStringHash(this.emphasis, typeHash);
   }

   public String toString() {
      // The separator before the emphasis value comes from StringConstants.lookupString(32) rather
      // than a literal, so that table entry controls this output.
      return StringUtils.concatFive("ElementManifestFontEmphasis(type=", this.type, StringConstants.lookupString(32), this.emphasis, ")");
   }
}
