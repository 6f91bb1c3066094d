/*
 * Sizes a KeyValue from its key, its value via appendNested, and an optional note, after passing
 * the argument to NullChecks.requireNonNull.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

// Computes the serialized size of a KeyValue.
public abstract class KeyValueSizes {
    public static final int computeSize(KeyValue keyValue) {
        NullChecks.requireNonNull(keyValue);
        String str = keyValue.key;
        // A null key contributes 0, so the chain starts from zero.
        int keySize = (str != null ? CodedOutputStream.A06(str) : 0) + 0;
        int appendNested = ChampionModifierHelper.appendNested(keyValue.value, keySize);
        String str2 = keyValue.note;
        return str2 != null ? SharedHelpers.sizeOfStringField(4, str2, appendNested) : appendNested;
    }
}
