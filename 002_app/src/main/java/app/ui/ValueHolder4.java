/*
 * Holds a single ValueType value. It exposes the value under one numeric field id and serializes
 * it under the key "midcardv2". Equality and hash depend only on that value.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class ValueHolder4 extends DictBase implements ValueHolderInfo {
    public ValueType value;

    @Override
    public final Object getFieldValue(int fieldId) {
        // Any id other than 350868948 raises the error built by HashUtils3.createIndexError
        // instead of returning null.
        if (fieldId != 350868948) throw HashUtils3.createIndexError(fieldId);
        return getValue();
    }

    @Override
    public final ValueType getValue() { return this.value; }
    @Override
    public final java.util.Map getFieldValuesWith(TraversalOptions options) {
        LinkedHashMap result = ComposeUtils.createMap(options);
        return SerializationHelpers.putSerializedSticker(this.value, options, "midcardv2", result);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueHolder4)) return false;
        ValueHolder4 that = (ValueHolder4) other;
        return C4S.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        ValueType v = this.value;
        // A null value hashes to 0; otherwise the value's own hashCode is used unchanged.
        return v == null ? 0 : v.hashCode();
    }

    public ValueHolder4(String value) { super(value); }
}
