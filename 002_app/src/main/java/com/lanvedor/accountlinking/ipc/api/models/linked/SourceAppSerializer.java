/*
 * Serializes SourceApp as one plain string and reads it back. Encoding is handed to a shared enum
 * helper. Decoding reads a string and scans the enum constants in declaration order, returning the
 * first one that AdLookup.matches accepts. If none matches, it throws NoSuchElementException
 * instead of returning null.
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

public final class SourceAppSerializer implements KSerializer {
    public static final SourceAppSerializer instance = new SourceAppSerializer(0);
    /**
     * Declared as a primitive string kind named "SourceApp", so formats write a bare string and
     * not a structure.
     */
    public static final SerialDescriptor descriptor = DescriptorFactory.primitiveDescriptor("SourceApp", DescriptorBuilder.STRING);

    public SourceAppSerializer() {
    }

    public SourceAppSerializer(int marker) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EnumSerializers.encodeValue((SourceApp) value, encoder);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNull(decoder);
        String string = decoder.decodeString();
        // When two constants both match, declaration order decides, since the loop returns on the
        // first hit.
        for (SourceApp sourceApp : SourceApp.values()) {
            if (AdLookup.matches(sourceApp, string)) {
                return sourceApp;
            }
        }
        // Reached for any string no constant accepts, so bad input fails here and not later.
        throw new NoSuchElementException(StringTable.get(17));
    }
}
