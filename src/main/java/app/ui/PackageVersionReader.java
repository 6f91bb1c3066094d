/*
 * Returns a PackageInfo's full version code as a long.
 */
package app.ui;

import android.content.pm.PackageInfo;

public abstract class PackageVersionReader {
  public static long getLongVersionCode(PackageInfo info) {
    return info.getLongVersionCode();
  }
}
