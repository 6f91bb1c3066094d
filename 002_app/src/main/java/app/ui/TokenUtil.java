/*
 * Writes selected bytes of a long through a lookup table, two output bytes per input byte. Also
 * throws an error naming what was expected at a string index.
 */
package app.ui;

public abstract class TokenUtil {
    /**
     * Bytes are counted from the most significant: startByte 0 is the top byte. Bytes startByte to
     * endByte - 1 are written, advancing offset by 2 each, so 0 to 8 writes 16 bytes.
     */
    public static final void writeHexBytes(long value, int offset, int startByte, byte[] out, int endByte) {
        // Each table entry packs the two output bytes for one input byte
        for (int j = 7 - startByte; j >= 8 - endByte; j--) {
            int pair = OffsetTable.entries[(int) (value >> (j << 3) & 255L)];
            out[offset++] = (byte) (pair >> 8);
            out[offset++] = (byte) pair;
        }
    }

    /**
     * Always throws; the message quotes the character of str at index i.
     */
    public static final void throwExpectedAt(String str, String str2, int i) {
        StringBuilder concatToBuilder = ComposerUtils.concatToBuilder("Expected ", str2);
        concatToBuilder.append(" at index ");
        concatToBuilder.append(i);
        concatToBuilder.append(", but was '");
        UiHelpers.appendCharAt(str, concatToBuilder, i);
        concatToBuilder.append('\'');
        throw ComposerUtils.newRuntimeException(concatToBuilder.toString());
    }
}
