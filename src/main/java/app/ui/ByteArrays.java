/*
 * Concatenates the given arrays in argument order: the first pass sums their lengths to size the
 * result, and the second copies each array at the running offset. No arguments give an empty
 * array.
 */
package app.ui;

public abstract class ByteArrays {
    public static byte[] concatenate(byte[]... args) {
        int n;
        int j = 0;
        for (int i = 0; i < args.length; i = n) {
            n = i + 1;
            j += args[i].length;
        }
        byte[] result = new byte[j];
        j = 0;
        for (int i = 0; i < args.length; i = n) {
            byte[] bytes = args[i];
            n = i + 1;
            int len = bytes.length;
            System.arraycopy(bytes, 0, result, j, len);
            j += len;
        }
        return result;
    }
}
