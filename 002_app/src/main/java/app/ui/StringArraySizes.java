/*
 * Sums CodedOutputStream.A07 over each key, adds count through sizeIfPresent, and then adds
 * CodedOutputStream.A05 over each value. Both lists must be non-null; empty lists add 0.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

// Computes the serialized size of a StringBlock.
public abstract class StringArraySizes {
    public static final int computeSize(StringBlock stringBlock) {
        int valueIndex = 0;
        int keysSize = 0;
        for (int i = 0; i < stringBlock.keys.size(); i++) {
            String str = ObjectHelpers.getStringAt(stringBlock.keys, i);
            keysSize += CodedOutputStream.A07(str);
        }
        int size = SharedHelpers.sizeIfPresent(stringBlock.count, keysSize);
        // The loop returns from inside once valueIndex passes the last value, so with no values
        // the total after count is returned.
        while (true) {
            if (valueIndex >= stringBlock.values.size()) {
                return size;
            }
            String str2 = ObjectHelpers.getStringAt(stringBlock.values, valueIndex);
            size += CodedOutputStream.A05(str2);
            valueIndex++;
        }
    }
}
