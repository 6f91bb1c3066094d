/*
 * Message-level adapter whose hashing, equality and size all derive from the message's FieldArray.
 * newInstance takes its default instance from the schema, and mergeValues delegates to FieldUtil.
 */
package app.ui;

public final class MessageFieldSet implements TypeAdapterHandle<MessageValue> {
    public final MessageCodec codec;
    public final MessageSchema schema;

    @Override
    public final int getHashCode(MessageValue message) {
        return message.fields.hashCode();
    }

    @Override
    public final MessageValue newInstance() {
        MessageSchema schema = this.schema;
        // When the schema is itself a MessageValue, the result of its invokeMethod(4) is returned
        // directly.
        if (schema instanceof MessageValue) {
            MessageValue m = (MessageValue) ((MessageValue) schema).invokeMethod(4);
            return m;
        }
        Object obj = ((MessageValue) schema).invokeMethod(5);
        MessageValue inner = ((MessageWrapper) obj).value;
        if (inner.isMutable()) {
            inner.makeImmutable();
        }
        return ((MessageWrapper) obj).value;
    }

    @Override
    public final void mergeValues(Object obj, Object obj2) {
        // The whole merge is done by FieldUtil.mergeFields.
        FieldUtil.mergeFields(obj, obj2);
    }

    @Override
    public final boolean isEqual(MessageValue message, MessageValue message2) {
        // Two messages are equal exactly when their field arrays are equal; nothing else is
        // compared.
        if (!message.fields.equals(message2.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void writeTo(FieldWriter writer, Object obj) {
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void mergeFrom(TimestampedPayload timestampedPayload, Object obj, byte[] data, int off, int len) {
        MessageValue message = (MessageValue) obj;

        // The shared EMPTY array is swapped for a new mutable array with room for 8 entries, so
        // the shared instance is never written.
        if (message.fields == FieldArray.EMPTY) {
            message.fields = new FieldArray(new int[8], new Object[8], 0, true);
        }
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int getSerializedSize(MessageValue message) {
        FieldArray fields = message.fields;
        // -1 marks the size as not yet computed; any other value is the cached result from an
        // earlier call.
        int i = fields.cachedSize;

        if (i != -1) {
            return i;
        }
        int i2 = 0;

        for (int i3 = 0; i3 < fields.count; i3++) {
            // Shifting out the low 3 bits of the protobuf tag leaves the field number; for
            // example, tag 41 gives field 5.
            int i4 = fields.tags[i3] >>> 3;
            FieldType type = (FieldType) fields.values[i3];
            // Adds a fixed overhead per entry: twice varintSize(8), plus varintSize(16), plus the
            // field number's varint. With one-byte varints, field 5 costs 2 + 1 + 1 = 4 bytes
            // before its payload.
            int i5 = VarintUtil.varintSize(8) * 2 + VarintUtil.varintSize(16) + VarintUtil.varintSize(i4);
            int fieldSize = VarintUtil.fieldSize(type, 3);
            i2 += fieldSize + i5;
        }

        // The total is cached on the field array, so later calls return it without looping.
        fields.cachedSize = i2;
        return i2;
    }

    @Override
    public final void makeImmutable(Object obj) {
        MessageValue message = (MessageValue) obj;
        FieldArray fields = message.fields;

        // Clears the field array's mutable flag.
        if (fields.mutable) {
            fields.mutable = false;
        }
        obj.getClass();
        throw new ClassCastException();
    }

    public MessageFieldSet(MessageSchema schema, MessageCodec codec) {
        this.codec = codec;
        this.schema = schema;
    }
}
