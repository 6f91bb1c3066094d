/*
 * Implements message schema operations that look only at a message's unknown-field set. Equality,
 * hashing and serialized size are all computed from unknownFields, and merging is handed to
 * MessageSchemaUtil.
 */
package app.ui;

public final class MessageFieldsOps implements MessageSchema {
    public MessageLite defaultInstance;
    public FieldSetHolder fieldSetHolder;
    public ExtensionSchemaLite extensionSchema;

    /**
     * Compares unknownFields only, matching computeHash, so messages equal here hash alike.
     */
    @Override
    public final boolean isEqual(Object message, Object other) {
        GeneratedMessage o = (GeneratedMessage) message;
        GeneratedMessage o2 = (GeneratedMessage) other;
        if (!o.unknownFields.equals(o2.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int computeHash(Object message) {
        return ((GeneratedMessage) message).unknownFields.hashCode();
    }

    @Override
    public final int getSerializedSize(Object message) {
        UnknownFieldSetLite lite = ((GeneratedMessage) message).unknownFields;
        int serializedSize = lite.memoizedSize;
        // A memoizedSize of -1 means the size has not been computed yet; any other value is
        // returned without rescanning.
        if (serializedSize != -1) {
            return serializedSize;
        }
        int i = 0;
        // Each entry adds the size term for 8 twice, the term for 16, the varint length of the
        // field number and CodedSizes.sizeOf(value, 3). For field 3 these lengths are 1+1, 1 and
        // 1, so 4 plus the value's size. Field 200 needs 2 bytes for its number, giving 5 plus the
        // value's size.
        for (int i2 = 0; i2 < lite.count; i2++) {
            // Dropping the low three bits of the tag leaves the field number; for example, tag 26
            // gives 3.
            int i3 = lite.tags[i2] >>> 3;
            UnknownFieldValue value = (UnknownFieldValue) lite.objects[i2];
            // (352 - numberOfLeadingZeros(x) * 9) >>> 6 is the varint length of x
            i += (352 - Integer.numberOfLeadingZeros(8) * 9 >>> 6) * 2
                + ((352 - Integer.numberOfLeadingZeros(16) * 9 >>> 6) + (352 - Integer.numberOfLeadingZeros(i3) * 9 >>> 6))
                + CodedSizes.sizeOf(value, 3);
        }
        lite.memoizedSize = i;
        return i;
    }

    @Override
    public final boolean isInitialized(Object message) {
        throw new NullPointerException("extensions");
    }

    @Override
    public final void makeImmutable(Object message) {
        GeneratedMessage lite = (GeneratedMessage) message;
        UnknownFieldSetLite lite2 = lite.unknownFields;
        if (lite2.mutable) {
            lite2.mutable = false;
        }
        throw new NullPointerException("extensions");
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        MessageSchemaUtil.mergeUnknown(message, other);
    }

    @Override
    public final void parseInto(ProtoMessage message, ProtoReader input, Object extensionRegistry) {
        GeneratedMessage unknownOnly = (GeneratedMessage) extensionRegistry;
        // A message still using the shared EMPTY set gets its own new UnknownFieldSetLite, leaving
        // EMPTY itself untouched.
        if (unknownOnly.unknownFields == UnknownFieldSetLite.EMPTY) {
            unknownOnly.unknownFields = new UnknownFieldSetLite();
        }
        String str = StringConstants.lookupString(389);
        throw new NullPointerException(str);
    }

    @Override
    public final void writeTo(ProtoWriter message, Object writer) {
        throw new NullPointerException("extensions");
    }

    @Override
    public final GeneratedMessage newMutableInstance() {
        MessageLite lite = this.defaultInstance;
        boolean isGenerated = lite instanceof GeneratedMessage;
        GeneratedMessage generated = (GeneratedMessage) lite;
        if (isGenerated) {
            return (GeneratedMessage) generated.dynamicMethod(Constants2.NEW_MUTABLE_INSTANCE);
        }
        LazyMessage lazyMessage =
            (LazyMessage) generated.dynamicMethod(Constants2.NEW_MUTABLE_INSTANCE);
        GeneratedMessage message = lazyMessage.message;
        if (!message.isMutable()) {
            return message;
        }
        message.makeImmutable();
        return lazyMessage.message;
    }
}
