/*
 * Serializes CrosspostShareType as one plain string and reads it back. Encoding is handed to a
 * shared enum helper. Decoding reads a string and scans the enum constants in declaration order,
 * returning the first one that AdLookup.matches accepts. If none matches, it throws
 * NoSuchElementException instead of returning null.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import X.AdLookup;
import X.DescriptorBuilder;
import X.DescriptorFactory;
import X.EnumSerializers;
import X.KSerializer;
import X.Preconditions;
import X.StringTable;

import java.util.NoSuchElementException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CrosspostShareTypeSerializer implements KSerializer {
    public static final CrosspostShareTypeSerializer instance = new CrosspostShareTypeSerializer(0);
    /**
     * Declared as a primitive string kind named "CrosspostShareType", so formats write a bare
     * string and not a structure.
     */
    public static final SerialDescriptor descriptor = DescriptorFactory.primitiveDescriptor("CrosspostShareType", DescriptorBuilder.STRING);

    public CrosspostShareTypeSerializer() {
    }

    public CrosspostShareTypeSerializer(int marker) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EnumSerializers.encodeValue((CrosspostShareType) value, encoder);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNull(decoder);
        String string = decoder.decodeString();
        // When two constants both match, declaration order decides, since the loop returns on the
        // first hit.
        for (CrosspostShareType crosspostShareType : CrosspostShareType.values()) {
            if (AdLookup.matches(crosspostShareType, string)) {
                return crosspostShareType;
            }
        }
        // Reached for any string no constant accepts, so bad input fails here and not later.
        throw new NoSuchElementException(StringTable.get(17));
    }
}
