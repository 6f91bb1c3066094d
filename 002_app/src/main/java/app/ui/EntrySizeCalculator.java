/*
 * Computes an EntryMessage's encoded size from an optional text submessage, the label field and an
 * optional timestamp.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

public abstract class EntrySizeCalculator {
    public static final int computeSerializedSize(EntryMessage entry) {
        Checks.checkReceiver(entry);
        EntryText text = entry.text;
        int textSize;
        if (text != null) {
            String value = text.value;
            // If text is present but its value is null, the body counts as zero bytes, yet it is
            // still wrapped as a length-delimited field.
            textSize = SupportUtils.lengthDelimited(value != null ? CodedOutputStream.A07(value) : 0);
        } else {
            textSize = 0;
        }
        int size = VarintSizes.addField(entry.label, textSize);
        Long timestamp = entry.timestamp;
        if (timestamp != null) {
            // A null timestamp adds nothing, so the label-and-text size is returned unchanged.
            return VarintSizes.addLongField(timestamp, size);
        }
        return size;
    }
}
