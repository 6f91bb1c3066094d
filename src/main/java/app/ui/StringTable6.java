/*
 * Rebuilds a String from a slice of the shared encodedBytes table by XOR-ing each byte with key
 * and with 110.
 */
package app.ui;

import java.util.Arrays;

public abstract class StringTable6 {
   public static byte[] encodedBytes ={7, 6, 21, 10, 0, 6, 60, 10, 7, 81, 71, 81, 81, 75, 77, 76, 125, 75, 70, 86, 80, 70, 81, 77, 66, 78, 70};

   public static String decodeString(int start, int length, int key) {
      // copyOfRange pads with zeros past the table's end, and throws for a negative start or a
      // negative length.
      byte[] bytes = Arrays.copyOfRange(encodedBytes, start, start + length);

      for(int index = 0; index < bytes.length; ++index) {
         bytes[index] = (byte)(bytes[index] ^ key ^ 110);
      }

      // Bytes become text through the platform default charset.
      return new String(bytes);
   }
}
