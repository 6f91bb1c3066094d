/*
 * Decodes byte buffers laid out as tag-length-value records, and reads the two-byte status word at
 * the end of a response. parseTlvs is the single decoder. collectTlvValues and findTlvValue call
 * it and recurse into each element whose tag byte has bit 0x20 set. A truncated record ends
 * parsing quietly, and the records decoded before it are returned.
 */
package app.ui;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class TlvParser {

    public static final TlvParser INSTANCE = new TlvParser(0);

    public TlvParser() {
    }

    /**
     * Combines the last two bytes as an unsigned big-endian value. For example, 0x6A 0x82 gives
     * 0x6A82, which Integer.toHexString writes in lowercase as "6a82", giving "0x6a82". Buffers
     * shorter than two bytes give "0x????".
     */
    public static final String getStatusWord(byte[] bArr) {
        if (bArr.length < 2) {
            return "0x????";
        }
        int i2 = ((bArr[bArr.length - 2] & 255) << 8) | (bArr[bArr.length - 1] & 255);
        String strHexString = Integer.toHexString(i2);
        Preconditions.requireNonNullHex(strHexString);
        String strPadLeft = StringUtils2.padLeft(strHexString, 4);
        return StringUtils.concat("0x", strPadLeft);
    }

    public static final boolean isSuccessStatus(byte[] bArr) {
        // True when the last two bytes are 0x90 (the signed byte -112) and 0x00.
        return bArr.length >= 2 && bArr[bArr.length - 2] == -112 && bArr[bArr.length - 1] == 0;
    }

    /**
     * Reads records back to back, with each one starting where the previous value ended. For
     * example, 0x9F 0x02 0x01 0x05 has low five bits 31 in its first byte, so the tag is 0x9F02;
     * the second byte lacks bit 0x80, so the tag stops there. Its length is 1 and its value is
     * {0x05}.
     */
    public static final ArrayList parseTlvs(byte[] bArr) {
        ArrayList listNewArrayList = CollectionUtils4.newArrayList();
        int i2 = 0;
        while (i2 < bArr.length && i2 < bArr.length) {
            int i3 = i2 + 1;
            byte b2 = bArr[i2];
            int i4 = b2 & 255;
            int i5 = i4;
            // Multi-byte tag: low five bits all set
            if ((b2 & 31) == 31) {
                if (i3 >= bArr.length) {
                    return listNewArrayList;
                }
                int i6 = (i4 << 8) | (bArr[i3] & 255);
                i3 = i2 + 2;
                // A second tag byte with bit 0x80 set pulls in a third byte, so tags are at most
                // three bytes long.
                if ((i6 & 0x80) != 0 && i3 < bArr.length) {
                    i5 = (i6 << 8) | (bArr[i3] & 255);
                    i3 = i2 + 3;
                } else {
                    i5 = i6;
                }
            }
            if (i3 >= bArr.length) {
                return listNewArrayList;
            }
            // Long-form length: 0x81 one byte, 0x82 two bytes
            int i7 = bArr[i3] & 255;
            int i8 = i3 + 1;
            // 0x81 (129) means the length is in the next byte, and 0x82 (130) means it is in the
            // next two bytes, big-endian. Any other byte is used directly as the length.
            if (i7 == 129) {
                if (i8 >= bArr.length) {
                    return listNewArrayList;
                }
                i7 = bArr[i8] & 255;
                i8 = i3 + 2;
            } else if (i7 == 130) {
                int i9 = i3 + 2;
                if (i9 >= bArr.length) {
                    return listNewArrayList;
                }
                i7 = ((bArr[i8] & 255) << 8) | (bArr[i9] & 255);
                i8 = i3 + 3;
            }
            int i10 = i8 + i7;
            // A value that runs past the buffer end stops parsing, and the record is dropped.
            if (i10 > bArr.length) {
                return listNewArrayList;
            }
            byte[] bArrCopyOfRange = CollectionUtils.copyOfRange(bArr, i8, i10);
            TlvElement tlvElement = new TlvElement();
            tlvElement.tag = i5;
            tlvElement.length = i7;
            tlvElement.value = bArrCopyOfRange;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            listNewArrayList.add(tlvElement);
            i2 = i10;
        }
        return listNewArrayList;
    }

    /**
     * Depth-first, in buffer order. Values tagged 79 (0x4F) are collected and not descended into.
     */
    public final ArrayList collectTlvValues(byte[] bArr) {
        ArrayList arrayListC = ViewHelpers3.newEmptyList(bArr);
        for (TlvElement tlvElement : (ArrayList<TlvElement>) parseTlvs(bArr)) {
            int i2 = tlvElement.tag;
            if (i2 == 79) {
                arrayListC.add(tlvElement.value);
                continue;
            }
            // For tags above 255, bits 8 to 15 are tested; for a two-byte tag this is its leading
            // byte.
            if (i2 > 255) {
                i2 = (i2 >> 8) & 255;
            }
            // Constructed element: descend into its value
            if ((i2 & 32) != 0) {
                arrayListC.addAll(collectTlvValues(tlvElement.value));
            }
        }
        return arrayListC;
    }

    /**
     * Depth-first search that compares the full combined tag, so a two-byte tag must be passed as
     * one int such as 0x9F02. Returns the first match, or null if there is none.
     */
    public final byte[] findTlvValue(byte[] bArr, int i2) {
        Preconditions.requireNonNull(bArr);
        for (TlvElement tlvElement : (ArrayList<TlvElement>) parseTlvs(bArr)) {
            int i3 = tlvElement.tag;
            if (i3 == i2) {
                return tlvElement.value;
            }
            if (i3 > 255) {
                i3 = (i3 >> 8) & 255;
            }
            if ((i3 & 32) != 0) {
                byte[] bArrFindTlvValue = findTlvValue(tlvElement.value, i2);
                if (bArrFindTlvValue != null) {
                    return bArrFindTlvValue;
                }
            }
        }
        return null;
    }

    public TlvParser(int i) {
    }
}
