/*
 * Maps a project key to a file inside the easel_project_packages folder under the app's files
 * directory.
 */
package app.ui;

import java.io.File;
import java.util.HashMap;

public final class EaselPackageStorage {
   public static final EaselPackageStorage INSTANCE = new EaselPackageStorage(0);
   public static final HashMap cache = ModelHelpers.newHashMap();
   public static final ThreadLocal threadState = new ThreadLocal<>();

   public EaselPackageStorage() {
   }

   /**
    * The file name is the key's encoded bytes joined with an empty separator, prefix and postfix,
    * in the form that DigestOptions(21) sets.
    */
   public static final File projectPackageFile(EaselPackageStorage storage, String key) {
      File directory = BundleUtils2.childFile(AppContextProvider.get().getFilesDir(), "easel_project_packages");
      byte[] bytes = ByteEncoder.encode(key);
      Preconditions.requireResult(bytes);
      return BundleUtils2.childFile(directory, CollectionUtils.joinBytes("", "", "", new DigestOptions(21), bytes));
   }

   public EaselPackageStorage(int i) {
   }
}
