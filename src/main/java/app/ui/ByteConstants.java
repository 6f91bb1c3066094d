/*
 * Holds one shared, mutable static array of eight byte values.
 */
package app.ui;

public abstract class ByteConstants {
   public static byte[] values = {-76, -78, -92, -79, -83, -96, -84, -92};
}
