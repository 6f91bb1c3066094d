/*
 * Immutable pair of a file and the name given with it.
 */
package app.ui;

import java.io.File;

public final class NamedFile {
   public final String name;
   public final File file;

   public NamedFile(File file, String name) {
      this.name = name;
      this.file = file;
   }
}
