/*
 * Value holder pairing a file with an IntRange3 source range; its string form, hash and equality
 * are all built from those two fields, so equal chunks hash alike.
 */
package app.ui;

import java.io.File;

public final class AttachmentChunk {
   public File file;
   public IntRange3 sourceRange;

   @Override
   public final String toString() {
      return "AttachmentChunk(file=" + this.file + ", sourceRange=" + this.sourceRange + ")";
   }

   @Override
   public final int hashCode() {
      // The hash is the file hash times 31 plus the range hash; for example, hashes 2 and 5 give
      // 67. Both fields must be non-null here, or hashCode throws.
      int result = this.file.hashCode();
      result = result * 31 + this.sourceRange.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AttachmentChunk)) {
         return false;
      } else {
         AttachmentChunk that = (AttachmentChunk)other;
         if (!NullChecks.areEqual(this.file, that.file)) {
            return false;
         } else {
            return NullChecks.areEqual(this.sourceRange, that.sourceRange);
         }
      }
   }
}
