/*
 * Value holder of a URL's scheme, host and path, compared field by field.
 */
package app.ui;

public final class UrlParts {
   public String scheme;
   public String host;
   public String path;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UrlParts) {
            UrlParts parts = (UrlParts)other;
            if (Checks.areEqual(this.host, parts.host)
               && Checks.areEqual(this.path, parts.path)
               && Checks.areEqual(this.scheme, parts.scheme)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = ComposerUtils.hashNullable(this.host);
      // The host seeds the hash, the path is combined in, and the scheme hash is added last, so
      // all three compared fields contribute.
      return RepairRequestFailure.combineHashString(this.path, hash) + RepairRequestFailure.hashString(this.scheme);
   }
}
