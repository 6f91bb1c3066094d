/*
 * Splits a byte range into MP4-style boxes and finds boxes by four-character type code. parseBoxes
 * walks box headers from a start offset to an end offset and records each box's type, payload
 * start and end. findBox then selects a single box of one type from that list. A box's dataStart
 * and end can be passed back to parseBoxes to read the boxes nested inside it. The type constants
 * come from fourCc, so they compare directly with the type int read from each header.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class Mp4BoxParser {
    public static final IntRange3 BOX_HEADER_SIZE = new IntRange3(6, 12);
    public static final int MOOV_TYPE = fourCc("moov");
    public static final int TRAK_TYPE = fourCc("trak");
    public static final int MDIA_TYPE = fourCc("mdia");
    public static final int HDLR_TYPE = fourCc("hdlr");
    public static final int MINF_TYPE = fourCc("minf");
    public static final int STBL_TYPE = fourCc("stbl");
    public static final int STSD_TYPE = fourCc("stsd");
    public static final int MP4A_TYPE = fourCc("mp4a");
    public static final int ESDS_TYPE = fourCc("esds");
    public static final int SOUN_TYPE = fourCc("soun");

    /**
     * Packs the low eight bits of each character into an int, with the first character highest:
     * "moov" gives 0x6D6F6F76. With more than four characters, only the last four remain.
     */
    public static final int fourCc(String str) {
        int i = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            i = (i << 8) | (str.charAt(i2) & 255);
        }
        return i;
    }

    // Returns the only box of the given type, or null if there is none or more than one.
    public static final Mp4Box findBox(List list, int i) {
        Mp4Box box = null;
        for (Object obj : list) {
            if (((Mp4Box) obj).type == i) {
                if (box != null) {
                    return null;
                }
                box = (Mp4Box) obj;
            }
        }
        return box;
    }

    /**
     * Returns boxes that exactly tile bytes i up to i2. An empty range gives an empty list. A
     * truncated header, or any size that does not fit, gives null for the whole range.
     */
    public static final ArrayList parseBoxes(byte[] bArr, int i, int i2) {
        ArrayList boxes = CollectionUtils4.newArrayList();
        int i3 = i;
        while (i3 < i2) {
            int i4 = i2 - i3;
            if (i4 < 8) {
                return null;
            }
            // Masking makes the 32-bit size unsigned, so a stored 0xFFFFFFFF reads as 4294967295
            // and not as -1.
            long size = ((long) AnalyticsEventFactory.readInt(bArr, i3)) & 4294967295L;
            int i5 = 8;
            if (size == 1) {
                // A size of 1 means a 64-bit size follows the type.
                if (i4 < 16) {
                    return null;
                }
                // The low word is masked so its sign bit cannot spill into the high 32 bits.
                size = (((long) AnalyticsEventFactory.readInt(bArr, i3 + 8)) << 32) | (((long) AnalyticsEventFactory.readInt(bArr, i3 + 12)) & 4294967295L);
                i5 = 16;
            } else if (size == 0) {
                // A size of 0 means the box runs to the end of the range.
                size = (long) i4;
            }
            // A size must cover at least its own header (8 bytes, or 16 with a 64-bit size) and
            // fit in what remains. This means i3 advances by at least 8 on each pass, so the loop
            // ends.
            if (size < ((long) i5) || size > ((long) i4)) {
                return null;
            }
            int type = AnalyticsEventFactory.readInt(bArr, i3 + 4);
            int i6 = i3 + i5;
            // Because size is at most i4, the int cast loses no bits.
            i3 += (int) size;
            Mp4Box box = new Mp4Box();
            box.type = type;
            box.dataStart = i6;
            box.end = i3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            boxes.add(box);
        }
        return boxes;
    }
}
