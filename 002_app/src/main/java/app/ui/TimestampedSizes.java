/*
 * Starts from the dateText size, then chains tagCount, meta and groups through helpers that each
 * take the prior total. label is optional and is added last only when non-null.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

// Computes the serialized size of a Timestamped message.
public abstract class TimestampedSizes {
    public static final int computeSize(Timestamped timestamped) {
        int dateSize = CodedOutputStream.A07(timestamped.dateText);
        int appendSize = ChampionFlowHelper.appendSize(timestamped.tagCount, dateSize);
        int appendFieldSize = ChampionFlowHelper.appendFieldSize(timestamped.meta, appendSize);
        int appendItems = ChampionModifierHelper.appendItems(timestamped.groups, appendFieldSize);
        String str = timestamped.label;
        return str != null ? SharedHelpers.sizeOfStringField(5, str, appendItems) : appendItems;
    }
}
