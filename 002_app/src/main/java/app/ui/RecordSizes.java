/*
 * Chains key, then type, id and version through sizeIfPresent, then the attrs tags and an optional
 * name, into one total. key is used with no presence check, while name is skipped when null.
 */
package app.ui;

// Computes the serialized size of a RecordFields message.
public abstract class RecordSizes {
    public static final int computeSize(RecordFields recordFields) {
        int leadingSize2 = ChampionFlowHelper.leadingSize(recordFields.key) + 0;
        int sizeIfPresent = SharedHelpers.sizeIfPresent(recordFields.type, leadingSize2);
        int sizeIfPresent2 = SharedHelpers.sizeIfPresent(recordFields.id, sizeIfPresent);
        int sizeIfPresent3 = SharedHelpers.sizeIfPresent(recordFields.version, sizeIfPresent2);
        int appendTags = ChampionModifierHelper.appendTags(recordFields.attrs, sizeIfPresent3);
        String str = recordFields.name;
        return str != null ? SharedHelpers.sizeOfStringField(6, str, appendTags) : appendTags;
    }
}
