/*
 * Sizes a LabelInfo by chaining code, tags, values and an optional text through helpers that each
 * take the running total; the argument goes to NullChecks.requireNonNull first.
 */
package app.ui;

// Computes the serialized size of a LabelInfo.
public abstract class LabelSizes {
    public static final int computeSize(LabelInfo labelInfo) {
        NullChecks.requireNonNull(labelInfo);
        int leadingSize2 = ChampionFlowHelper.leadingSize(labelInfo.code) + 0;
        int appendSize = ChampionFlowHelper.appendSize(labelInfo.tags, leadingSize2);
        int appendNested = ChampionModifierHelper.appendNested(labelInfo.values, appendSize);
        String str = labelInfo.text;
        return str != null ? SharedHelpers.sizeOfStringField(4, str, appendNested) : appendNested;
    }
}
