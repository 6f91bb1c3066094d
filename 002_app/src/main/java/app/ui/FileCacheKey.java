/*
 * Identifies a counted region of a file by file, position and count; two keys are equal only when
 * all three match.
 */
package app.ui;

import java.io.File;

public final class FileCacheKey {
   public File file;
   public int position;
   public int count;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileCacheKey)) {
         return false;
      } else {
         FileCacheKey key = (FileCacheKey)other;
         if (!Preconditions.areEqual(this.file, key.file)) {
            return false;
         } else if (this.position != key.position) {
            return false;
         } else {
            return this.count == key.count;
         }
      }
   }

   public int hashCode() {
      // Example: a file hash h, position 2 and count 5 give (h + 2) * 31 + 5.
      return (CollectionUtils4.hashNullable(this.file) + this.position) * 31 + this.count;
   }
}
