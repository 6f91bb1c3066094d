/*
 * Computes a RecordMessage's encoded size, starting from the name and timestamp. It then adds the
 * tag list, the label, description and source as tagged strings 4, 5 and 6, and finally an
 * optional nested details message.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

public abstract class RecordSizeCalculator {
    public static final int computeSerializedSize(RecordMessage message) {
        int base = CodedOutputStream.A07(message.name) + CodedOutputStream.A06(message.timestamp);
        int withTags = ProtoSizes.addListField(message.tags, base);
        // Each addTaggedString call adds to the running total passed in, so the order of these
        // steps sets which total each field is added to.
        int withLabel = SupportUtils.addTaggedString(4, message.label, withTags);
        int withDescription = SupportUtils.addTaggedString(5, message.description, withLabel);
        int withSource = SupportUtils.addTaggedString(6, message.source, withDescription);
        RecordDetails details = message.details;
        // A null details field leaves the size unchanged.
        if (details != null) {
            return ProtoSizes.addMessage(withSource, RecordDetailsSize.compute(details));
        }
        return withSource;
    }
}
