/*
 * Builds content URIs for per-package settings under one fixed settings authority.
 */
package app.ui;

import android.net.Uri;

public abstract class PackageSettingsUris {
   public static final Uri settingsUri = (new Uri.Builder()).scheme("content").authority("com.facebook.appmanager.firstparty.settings").build();

   public static Uri buildPackageUri(String packageName) {
      // Result is the content scheme, the authority, then "package" and the name, each added as an
      // encoded path segment.
      return settingsUri.buildUpon().appendPath("package").appendPath(packageName).build();
   }
}
