/*
 * Sizes a MetadataInfo by folding every field into one running total. Scalars go through helpers,
 * cover and header through sizeOfMessageField, and the ranges, pairs and maps lists through
 * ErrorSizes, LabelSizes and KeyValueSizes. The string block goes through StringArraySizes. Stats,
 * entry references and the binding are sized inline instead. The labels, ranges, pairs, maps and
 * entries lists are read without a null check, so all must be non-null; empty ones add nothing.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

// Computes the serialized size of a MetadataInfo.
public abstract class MetadataSizes {
    public static final int computeSize(MetadataInfo metadataInfo) {
        int leadingSize2 = ChampionFlowHelper.leadingSize(metadataInfo.name) + 0;
        int appendSize = ChampionFlowHelper.appendSize(metadataInfo.tags, leadingSize2);
        int size = ChampionModifierHelper.appendNested(metadataInfo.notes, appendSize);
        Cover cover = metadataInfo.cover;
        if (cover != null) {
            size = ChampionFlowHelper.sizeOfMessageField(cover, 4, size);
        }
        Stats stats = metadataInfo.stats;
        if (stats != null) {
            // stats is sized inline from scale, offset and ratio, starting from zero, and the
            // subtotal is then added to the total.
            int leadingSize3 = ChampionFlowHelper.leadingSize(stats.scale) + 0;
            int appendSize2 = ChampionFlowHelper.appendSize(stats.offset, leadingSize3);
            size = ChampionFlowHelper.addSizes(size, ChampionFlowHelper.appendFieldSize(stats.ratio, appendSize2));
        }
        int appendMap = ChampionModifierHelper.appendMap(metadataInfo.rules, size);
        // Each label is sized as a string and added straight onto appendMap, with no per-element
        // subtotal.
        for (int i = 0; i < metadataInfo.labels.size(); i++) {
            appendMap = SharedHelpers.sizeOfStringField(7, ObjectHelpers.getStringAt(metadataInfo.labels, i), appendMap);
        }
        for (int i = 0; i < metadataInfo.ranges.size(); i++) {
            ErrorInfo errorInfo = (ErrorInfo) metadataInfo.ranges.get(i);
            appendMap = ChampionFlowHelper.addSizes(appendMap, ErrorSizes.computeSize(errorInfo));
        }
        for (int i = 0; i < metadataInfo.pairs.size(); i++) {
            LabelInfo labelInfo = (LabelInfo) metadataInfo.pairs.get(i);
            appendMap = ChampionFlowHelper.addSizes(appendMap, LabelSizes.computeSize(labelInfo));
        }
        for (int i = 0; i < metadataInfo.maps.size(); i++) {
            KeyValue keyValue = (KeyValue) metadataInfo.maps.get(i);
            appendMap = ChampionFlowHelper.addSizes(appendMap, KeyValueSizes.computeSize(keyValue));
        }
        StringBlock stringBlock = metadataInfo.block;
        if (stringBlock != null) {
            appendMap = ChampionFlowHelper.addSizes(appendMap, StringArraySizes.computeSize(stringBlock));
        }
        // total takes over from appendMap. Each entry reference then adds its id size plus, when
        // stamp is set, the TimestampedSizes result.
        int total = appendMap;
        int entryIndex = 0;
        while (entryIndex < metadataInfo.entries.size()) {
            EntryRef entryRef = (EntryRef) metadataInfo.entries.get(entryIndex);
            // Each EntryRef goes through NullChecks.requireNonNull before its fields are read.
            NullChecks.requireNonNull(entryRef);
            int entrySize = ChampionFlowHelper.leadingSize(entryRef.id) + 0;
            Timestamped timestamped = entryRef.stamp;
            if (timestamped != null) {
                entrySize = ChampionFlowHelper.addSizes(entrySize, TimestampedSizes.computeSize(timestamped));
            }
            total = ChampionFlowHelper.addSizes(total, entrySize);
            entryIndex++;
        }
        Header header = metadataInfo.header;
        if (header != null) {
            total = ChampionFlowHelper.sizeOfMessageField(header, 13, total);
        }
        Binding binding = metadataInfo.binding;
        if (binding != null) {
            Ref ref = binding.ref;
            // binding's ref is sized from its toString text, or counts as 0 when absent, and
            // binding.ids is then added on top of that.
            int refSize = ref != null ? CodedOutputStream.A07(ref.toString()) : 0;
            total = ChampionFlowHelper.addSizes(total, ChampionModifierHelper.appendIds(binding.ids, refSize));
        }
        String str = metadataInfo.uri;
        return str != null ? SharedHelpers.sizeOfStringField(16, str, total) : total;
    }
}
