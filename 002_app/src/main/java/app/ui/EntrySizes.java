/*
 * Builds an EntryInfo's size as a chain that starts from the key's CodedOutputStream.A07 size,
 * where each helper receives the previous total.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

// Computes the serialized size of an EntryInfo.
public abstract class EntrySizes {
    public static final int computeSize(EntryInfo entryInfo) {
        NullChecks.requireNonNull(entryInfo);
        // Unlike hint and detail, key is not tested for null before it is used.
        int keySize = CodedOutputStream.A07(entryInfo.key);
        int appendSize = ChampionFlowHelper.appendSize(entryInfo.ids, keySize);
        int size = ChampionFlowHelper.appendFieldSize(entryInfo.codes, appendSize);
        // hint adds a fixed 2 when present; its value is not inspected.
        if (entryInfo.hint != null) {
            size += 2;
        }
        int appendTags = ChampionModifierHelper.appendTags(entryInfo.refs, size);
        int appendMap = ChampionModifierHelper.appendMap(entryInfo.extras, appendTags);
        EntryDetail entryDetail = entryInfo.detail;
        // detail is the only nested part, added last through sizeOfMessageField.
        return entryDetail != null ? ChampionFlowHelper.sizeOfMessageField(entryDetail, 7, appendMap) : appendMap;
    }
}
