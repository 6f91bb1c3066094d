/*
 * Scans the start of JPEG bytes for the first frame header with marker type 192 or 194 and returns
 * true when its width is not a multiple of the widest block width. Two overloads run the same
 * marker walk, one over a byte-access wrapper and one over a raw array. Scanning starts at index
 * 2, stops with false at marker types 218 or 217, and is capped at 64 KiB or maxBytesToScan,
 * whichever is smaller.
 */
package app.ui;

public abstract class JpegMcuChecker {
    /**
     * Returns false for empty input, when no frame header is found in range, or when the header is
     * cut off by the scan limit.
     */
    public static final boolean hasAlignedMcuWidth(ResultCallback20 bytes, int maxBytesToScan) {
        int argMax = bytes.length();
        if (0 >= argMax) {
            return false;
        }
        // The scan limit is the smallest of maxBytesToScan, 65536 and the length; the loop keeps
        // 10 bytes of slack so that reads near the limit stay in range.
        int searchEnd = Math.min(Math.min(maxBytesToScan, 65536), argMax);
        int indexB = 2;
        while (indexB < searchEnd - 10) {
            int byteValInt = bytes.byteAt(indexB) & 255;
            if (byteValInt == 255) {
                int typeInt = bytes.byteAt(indexB + 1) & 255;
                if (typeInt == 192 || typeInt == 194) {
                    int afterMarker = indexB + 11;
                    if (afterMarker < searchEnd) {
                        // The width is read big-endian from offsets 7 and 8; byte 9 holds the
                        // component count, and 3-byte component records begin at offset 11.
                        int mcuWidthPixels = ((bytes.byteAt(indexB + 7) & 255) << 8) | (bytes.byteAt(indexB + 8) & 255);
                        // At most four components are read; sampling factors outside 1 to 4 are
                        // ignored, and maxComponent starts at 1 so the block width is at least 8.
                        int componentCount = Math.min(bytes.byteAt(indexB + 9) & 255, 4);
                        int maxComponent = 1;
                        for (int componentI = 0; componentI < componentCount; componentI++) {
                            int compBase = componentI * 3 + afterMarker;
                            if (compBase >= searchEnd) {
                                break;
                            }
                            // Horizontal sampling factor of the component.
                            int sampling = (bytes.byteAt(compBase) & 255) >> 4 & 15;
                            if (1 <= sampling && sampling < 5) {
                                maxComponent = Math.max(maxComponent, sampling);
                            }
                        }
                        // Example: width 100 with maximum sampling 2 gives block width 16; 100 %
                        // 16 = 4, so true. Width 96 gives 0, so false.
                        return !(mcuWidthPixels % (maxComponent * 8) == 0);
                    }
                    return false;
                }
                if (typeInt == 218 || typeInt == 217) {
                    return false;
                }
                // Other marker types from 192 up to 254 carry a big-endian length at offsets 2 and
                // 3, and the index jumps by length + 2. Example: length 16 at index 20 moves to
                // 38.
                if (192 <= typeInt && typeInt < 255) {
                    int lengthIndex = indexB + 3;
                    if (lengthIndex < searchEnd) {
                        // Skip over this marker segment.
                        indexB += (((bytes.byteAt(indexB + 2) & 255) << 8) | (bytes.byteAt(lengthIndex) & 255)) + 2;
                        continue;
                    }
                    return false;
                }
            }
            // Bytes other than 255, and 255 followed by a type below 192 or equal to 255, advance
            // by one byte.
            indexB++;
        }
        return false;
    }

    /**
     * Same walk over a raw array; keep both overloads in step when changing either.
     */
    public static final boolean hasAlignedMcuWidth(byte[] bytes, int maxBytesToScan) {
        int length = bytes.length;
        if (0 >= length) {
            return false;
        }
        int searchEnd = Math.min(Math.min(maxBytesToScan, 65536), length);
        int indexB = 2;
        while (indexB < searchEnd - 10) {
            int byteValInt = bytes[indexB] & 255;
            if (byteValInt == 255) {
                int typeInt = bytes[indexB + 1] & 255;
                if (typeInt == 192 || typeInt == 194) {
                    int afterMarker = indexB + 11;
                    if (afterMarker < searchEnd) {
                        int mcuWidthPixels = ((bytes[indexB + 7] & 255) << 8) | (bytes[indexB + 8] & 255);
                        int componentCount = Math.min(bytes[indexB + 9] & 255, 4);
                        int maxComponent = 1;
                        for (int componentI = 0; componentI < componentCount; componentI++) {
                            int compBase = componentI * 3 + afterMarker;
                            if (compBase >= searchEnd) {
                                break;
                            }
                            // Horizontal sampling factor of the component.
                            int sampling = (bytes[compBase] & 255) >> 4 & 15;
                            if (1 <= sampling && sampling < 5) {
                                maxComponent = Math.max(maxComponent, sampling);
                            }
                        }
                        return !(mcuWidthPixels % (maxComponent * 8) == 0);
                    }
                    return false;
                }
                if (typeInt == 218 || typeInt == 217) {
                    return false;
                }
                if (192 <= typeInt && typeInt < 255) {
                    int lengthIndex = indexB + 3;
                    if (lengthIndex < searchEnd) {
                        // Skip over this marker segment.
                        indexB += (((bytes[indexB + 2] & 255) << 8) | (bytes[lengthIndex] & 255)) + 2;
                        continue;
                    }
                    return false;
                }
            }
            indexB++;
        }
        return false;
    }
}
