/*
 * Doubles a 16-byte block: shifts it left one bit across bytes and XORs 0x87 into the last byte
 * when the top bit overflows.
 */
package app.ui;

public abstract class CmacSubkeys {
    public static byte[] doubleBlock(final byte[] value) {
        if (value.length != 16) {
            throw CollectionUtils4.illegalArgument("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            result[i] = (byte) ((value[i] << 1) & 254);
            if (i < 15) {
                result[i] = (byte) (result[i] | ((byte) ((value[i + 1] >> 7) & 1)));
            }
        }
        // Sign extension makes value[0] >> 7 either 0 or -1, so the mask yields 0 or 0x87.
        result[15] = (byte) (result[15] ^ ((byte) ((value[0] >> 7) & 135)));
        return result;
    }
}
