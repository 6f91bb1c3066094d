/*
 * Accepts a deep-link target only if isBlank holds for its scheme, its host is null or blank, its
 * type matches one of two path types, and its path starts with a slash.
 */
package app.ui;

public abstract class DeepLinkValidator {
   public static final boolean isValidTarget(DeepLinkTarget target) {
      NullChecks.checkParameterNotNull(target, 0);
      if(!StringUtils3.isBlank(target.scheme)) {
         return false;
      } else {
         String host = target.host;
         if(host != null && !StringUtils3.isBlank(host)) {
            return false;
         } else {
            String type = target.type;
            if(!SessionProvider2.matchesType(IntConstants.PATH_TYPE_PRIMARY, type) && !SessionProvider2.matchesType(IntConstants.PATH_TYPE_SECONDARY, type)) {
               return false;
            } else {
               String path = target.path;
               // Example: path "/a" passes, while "a" or null fails.
               return path != null && path.startsWith("/");
            }
         }
      }
   }
}
