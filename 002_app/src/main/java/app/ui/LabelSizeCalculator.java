/*
 * Adds up a LabelMessage's encoded size in field order: title, subtitle, items, values and count,
 * then an optional note written as tagged string field 6.
 */
package app.ui;

public abstract class LabelSizeCalculator {
    public static final int computeSerializedSize(LabelMessage message) {
        Checks.checkReceiver(message);
        int withTitle = ProtoSizes.stringSize(message.title);
        int withSubtitle = ProtoSizes.addStringField(message.subtitle, withTitle);
        int withItems = ProtoSizes.addListField(message.items, withSubtitle);
        int withValues = VarintSizes.addRepeatedField(message.values, withItems);
        int withCount = VarintSizes.addIntField(message.count, withValues);
        String note = message.note;
        // A null note adds nothing, so the size through count is returned.
        if (note != null) {
            return SupportUtils.addTaggedString(6, note, withCount);
        }
        return withCount;
    }
}
