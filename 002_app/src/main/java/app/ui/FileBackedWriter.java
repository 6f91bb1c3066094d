/*
 * Writer that opens a FileOutputStream on the given file and hands it to BufferedOutputWriter. It
 * also keeps the file, the stream and the file-specific config in its own fields. If the file
 * cannot be opened, FileNotFoundException is thrown before any object is built.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class FileBackedWriter extends BufferedOutputWriter {
   /**
    * Holds the same object as the superclass's config field, typed as FileWriterConfig.
    */
   public final FileWriterConfig config;
   public final File file;
   public final FileOutputStream stream;

   public FileBackedWriter(final BufferedBase parent, FileWriterConfig config, File file) throws FileNotFoundException {
      this(parent, config, file, new FileOutputStream(file));
   }

   // Lets the stream opened for the superclass also be kept in this class.
   private FileBackedWriter(BufferedBase parent, FileWriterConfig config, File file, FileOutputStream stream) {
      super(parent, config, stream);
      this.config = config;
      this.file = file;
      this.stream = stream;
   }
}
