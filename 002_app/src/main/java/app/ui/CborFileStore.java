/*
 * Keeps CBOR blobs as files named by key plus a .cbor suffix, inside the directory held by
 * primaryStore; readCbor returns null when no file exists.
 */
package app.ui;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class CborFileStore {
  public LazyValue3 primaryStore;
  public LazyValue3 secondaryStore;
  public Function0 dirProvider;



  public final void deleteCbor(String key) {
     Preconditions.requireNonNull(key);
     this.getFile(key).delete();
  }

  /**
   * Reads and deletes both resolve paths here, so they agree on the file for a key.
   */
  private final File getFile(String key) {
     File directory = ObjectHelpers2.getFileValue(this.primaryStore);
     return MediaHelpers.resolveFile(key, ".cbor", directory);
  }


   public final byte[] readCbor(String key) {
     File file = this.getFile(key);
     byte[] result = null;
     if (file.exists()) {
        result = FileIo.readBytes(file);
     }

     return result;
  }
}
