/*
 * Singleton FilenameFilter that accepts only names ending in ".mctable", compared
 * case-sensitively, and ignores the directory. A null name is reported and then an exception is
 * thrown.
 */
package app.ui;

import java.io.File;
import java.io.FilenameFilter;

public final class McTableFilter implements FilenameFilter {
   public static final McTableFilter INSTANCE = new McTableFilter();

   @Override
   public final boolean accept(File dir, String name) {
      if (name != null) {
         return name.endsWith(".mctable");
      } else {
         NullCheck.reportNullParameter(name);
         throw ThrowHelper.createAndThrow();
      }
   }
}
