/*
 * Carries the bounds, the current selection and a range flag for a date filter picker as a
 * serializable navigation key. Equality and the hash both cover all four fields.
 */
package com.dalnera.barcelona.search.navigation.key;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.KSerializer;
import X.NavigationKey;
import X.SearchDateFilterPickerSheetKeySerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class SearchDateFilterPickerSheetKey implements NavigationKey {
    public static final Companion Companion = new Companion(0);
    public long minTimestamp;
    public long maxTimestamp;
    public long selectedTimestamp;
    public boolean hasRange;

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
        }

        public final KSerializer serializer() {
            return SearchDateFilterPickerSheetKeySerializer.INSTANCE;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchDateFilterPickerSheetKey) {
                SearchDateFilterPickerSheetKey searchDateFilterPickerSheetKey = (SearchDateFilterPickerSheetKey) obj;
                // Compares min, then selected, then max, then the flag; the hash below follows
                // this same order rather than the declaration order.
                if (this.minTimestamp != searchDateFilterPickerSheetKey.minTimestamp || this.selectedTimestamp != searchDateFilterPickerSheetKey.selectedTimestamp || this.maxTimestamp != searchDateFilterPickerSheetKey.maxTimestamp || this.hasRange != searchDateFilterPickerSheetKey.hasRange) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long key = this.minTimestamp;
        // Folds the 64-bit min into 32 bits the way Long.hashCode does, then multiplies by 31
        // before the selected timestamp is chained in. For minTimestamp = 1L << 32 the shift gives
        // 1, the XOR gives 0x100000001, the cast keeps 1, and the seed becomes 31.
        int hashCode = GraphQLBooleanReader.hashNextLong(this.selectedTimestamp, ((int) (key ^ (key >>> 32))) * 31);
        int hashCode2 = GraphQLBooleanReader.hashNextLong(this.maxTimestamp, hashCode);
        // The range flag is folded in last, after max.
        return CoroutineUtils.hashEndFlag(this.hasRange, hashCode2);
    }
}
