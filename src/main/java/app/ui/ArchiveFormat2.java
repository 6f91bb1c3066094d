/*
 * Lists archive formats, each carrying a fixed integer code from 0 to 3 in declaration order.
 */
package app.ui;

public enum ArchiveFormat2 {
   None(0),
   Zip(1),
   TarBrotli(2),
   LZMA2(3);

   public final int codeValue;

   ArchiveFormat2(int codeValue) {
      this.codeValue = codeValue;
   }
}
