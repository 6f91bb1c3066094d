/*
 * Mutable path and value record whose string form, hash and equality all come from its two fields.
 */
package app.ui;

public final class NonNullReportMetadata {
   public String path;
   public Object value;

   @Override
   public final String toString() {
      return "NonNullReportMetadata(path=" + this.path + StringTable.lookupString(9) + this.value + ")";
   }

   @Override
   public final int hashCode() {
      // The hash is the path hash times 31 plus the value hash; both fields must be non-null or
      // this throws.
      int result = this.path.hashCode();
      result = result * 31 + this.value.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance returns true at once; otherwise path, then value, are compared.
      if (this != other) {
         if (!(other instanceof NonNullReportMetadata)) {
            return false;
         } else {
            NonNullReportMetadata that = (NonNullReportMetadata)other;
            if (!NullChecks.areEqual(this.path, that.path)) {
               return false;
            } else {
               return NullChecks.areEqual(this.value, that.value);
            }
         }
      } else {
         return true;
      }
   }
}
