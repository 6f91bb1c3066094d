/*
 * Works out how many temporal layers a video MediaFormat describes, returning 1 to 4, or 0 when
 * unknown or out of range. Sources are tried in order: the sub-layer count from an HEVC VPS in
 * csd-0, the "temporal-layer-count" key, then a "ts-schema" of the form android.generic.N or N+M.
 * Any exception, and any release before Android Q, gives 0.
 */
package app.ui;

import android.media.MediaFormat;
import android.os.Build;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

public final class TemporalLayerParser {
    public static final TemporalLayerParser DEFAULT = new TemporalLayerParser(0);

    public TemporalLayerParser() {}

    public static final int getLayerCount(MediaFormat mediaFormat) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return 0;
        }
        try {
            int i;
            resolved: {
                if (mediaFormat.containsKey("csd-0")) {
                    ByteBuffer byteBuffer = mediaFormat.getByteBuffer("csd-0");
                    if (byteBuffer != null) {
                        // The duplicate shares the bytes but has its own position and limit, so
                        // moving it leaves the format's buffer untouched.
                        ByteBuffer duplicate = byteBuffer.duplicate();
                        duplicate.position(0);
                        int limit = duplicate.limit();
                        int nextStartCode;
                        // Look for an HEVC VPS NAL unit and read its sub-layer count
                        for (int startCode = findStartCode(duplicate, 0, limit); startCode >= 0; startCode = nextStartCode) {
                            int startCodeLength;
                            // A start code is four bytes for 00 00 00 01 and three for 00 00 01;
                            // the NAL payload begins right after it.
                            if (startCode + 4 <= limit && duplicate.get(startCode) == 0 && duplicate.get(startCode + 1) == 0
                                    && duplicate.get(startCode + 2) == 0) {
                                byte b = duplicate.get(startCode + 3);
                                startCodeLength = 4;
                                if (b != 1) {
                                    startCodeLength = 3;
                                }
                            } else {
                                startCodeLength = 3;
                            }
                            int nalStart = startCode + startCodeLength;
                            // The next start code, or the buffer limit, bounds the current NAL
                            // unit.
                            nextStartCode = findStartCode(duplicate, nalStart, limit);
                            int nalEnd = limit;
                            if (nextStartCode >= 0) {
                                nalEnd = nextStartCode;
                            }
                            // In the two-byte HEVC NAL header, bits 1 to 6 of the first byte are
                            // the unit type, 32 being a VPS, and the low three bits of the second
                            // are the temporal id plus one, which must be nonzero.
                            if (nalEnd - nalStart >= 4 && (duplicate.get(nalStart) & 126) >> 1 == 32 && (duplicate.get(nalStart + 1) & 7) != 0) {
                                // Bits 1 to 3 of the fourth byte hold the VPS max sub-layers minus
                                // one; a byte of 0x05 gives (5 >>> 1) & 7 = 2, so 3 layers.
                                i = (duplicate.get(nalStart + 3) >>> 1 & 7) + 1;
                                if (i > 0) {
                                    break resolved;
                                }
                                break;
                            }
                        }
                    }
                }
                if (mediaFormat.containsKey("temporal-layer-count")) {
                    i = mediaFormat.getInteger("temporal-layer-count");
                } else {
                    if (mediaFormat.containsKey("ts-schema")) {
                        String string = mediaFormat.getString("ts-schema");
                        if (string != null && string.startsWith("android.generic.")) {
                            // "android.generic.2+1" splits to 2 and 1 and sums to 3; more than two
                            // parts, a part that does not parse, a value at or below zero, or a
                            // sum above Integer.MAX_VALUE all fall through to 0.
                            List split = StringUtils2.split(StringUtils2.removePrefix("android.generic.", string), new char[]{'+'}, 0);
                            if (split.size() <= 2) {
                                Iterator it = split.iterator();
                                long j = 0L;
                                do {
                                    if (!it.hasNext()) {
                                        i = (int) j;
                                        break resolved;
                                    }
                                    Number parseNumber = NumberParser.parseNumber(CollectionUtils4.nextString(it));
                                    if (parseNumber == null) {
                                        break;
                                    }
                                    int intValue = parseNumber.intValue();
                                    if (intValue <= 0) {
                                        break;
                                    }
                                    j += (long) intValue;
                                } while (j <= 2147483647L);
                            }
                        }
                    }
                    i = 0;
                }
            }
            int unboxInt = CoreUtils.unboxInt(i);
            // Only 1 to 4 are accepted, so a VPS or key reporting 5 or more still returns 0.
            if (1 <= unboxInt && unboxInt < 5) {
                return unboxInt;
            }
        } catch (Exception unused) {
        }
        return 0;
    }

    /**
     * Scans from i and returns the first index where 00 00 00 01 or 00 00 01 fits entirely before
     * i2, or -1; for bytes 00 00 01 65 starting at 0 it returns 0.
     */
    public static final int findStartCode(ByteBuffer byteBuffer, int i, int i2) {
        while (i + 3 <= i2) {
            if ((i + 4 > i2 || byteBuffer.get(i) != 0 || byteBuffer.get(i + 1) != 0 || byteBuffer.get(i + 2) != 0 || byteBuffer.get(i + 3) != 1) && (i + 3 > i2 || byteBuffer.get(i) != 0 || byteBuffer.get(i + 1) != 0 || byteBuffer.get(i + 2) != 1)) {
                i++;
            } else {
                return i;
            }
        }
        return -1;
    }

    public TemporalLayerParser(int i) {}
}
