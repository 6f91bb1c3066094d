/*
 * Sizes an EnvelopeMessage in steps: a fixed 2 for tag, the FlagSet3 total from HeaderSizes, and
 * then count, items and stamp through helper calls that each extend the running total.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

// Computes the serialized size of an EnvelopeMessage.
public abstract class EnvelopeSizes {
    public static final int computeSize(EnvelopeMessage envelopeMessage) {
        int size = 0;
        // Only tag's presence matters; its value is never read.
        if (envelopeMessage.tag != null) {
            boolean isEnabledAsm = CodedOutputStream.A01;
            size = 2;
        }
        FlagSet3 flagSet3 = envelopeMessage.flags;
        if (flagSet3 != null) {
            size = ChampionFlowHelper.addSizes(size, HeaderSizes.computeSize(flagSet3));
        }
        int appendFieldSize = ChampionFlowHelper.appendFieldSize(envelopeMessage.count, size);
        int appendItems = ChampionModifierHelper.appendItems(envelopeMessage.items, appendFieldSize);
        Long l = envelopeMessage.stamp;
        // stamp is optional; when it is null, the total after items is returned unchanged.
        return l != null ? ChampionModifierHelper.appendLongField(l, appendItems) : appendItems;
    }
}
