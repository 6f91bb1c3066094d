/*
 * Converts SeeGroupMembersKey objects to and from kotlinx.serialization form as a structure
 * holding one required string, threadId, at index 0. The shared descriptor and INSTANCE come from
 * the static initializer. Decoding throws when threadId is missing, and encoding always writes it
 * after non-null checks on the encoder and the key.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.SeeGroupMembersKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class SeeGroupMembersKeySerializer implements SerializerInterface {

    public static final SeeGroupMembersKeySerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SeeGroupMembersKeySerializer() {}

    public SeeGroupMembersKeySerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        return MapUtils.singleStringSerializers();
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        String str = null;
        int i = 0;
        StructuredDecoder structuredDecoder = decoder.beginStructure(descriptor);
        while (true) {
            // The decoder returns -1 when it is done; index 0 is the only known element, and
            // anything else throws.
            int index = structuredDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                str = structuredDecoder.decodeStringElement(descriptor, 0);
                // The mask becomes 1 once threadId is read. A repeated threadId element simply
                // overwrites the earlier value.
                i = 1;
            } else {
                throw CollectionUtils4.unknownField(index);
            }
        }
        structuredDecoder.endStructure(descriptor);
        // The single field is required
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingField(descriptor, i, 1);
            // This throw guarantees that the branch ends here, so threadId is never left null in a
            // returned key.
            throw ExceptionFactory.createAndThrow();
        }
        SeeGroupMembersKey seeGroupMembersKey = new SeeGroupMembersKey();
        seeGroupMembersKey.threadId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return seeGroupMembersKey;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SeeGroupMembersKey seeGroupMembersKey = (SeeGroupMembersKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(seeGroupMembersKey);
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // threadId is always encoded, because this serializer never consults shouldEncodeDefaults.
        compositeEncoder.encodeStringElement(seeGroupMembersKey.threadId, descriptor, 0);
        compositeEncoder.endStructure(descriptor);
    }

    static {
        SeeGroupMembersKeySerializer seeGroupMembersKeySerializer = new SeeGroupMembersKeySerializer(0);
        INSTANCE = seeGroupMembersKeySerializer;
        GeneratedSerialDescriptor generatedSerialDescriptor = CollectionUtils4.newSerialDescriptor("com.dalnera.barcelona.messaging.navigation.key.SeeGroupMembersKey", seeGroupMembersKeySerializer, 1);
        // addElement registers threadId at index 0 without the optional flag used by the emoji
        // keys.
        generatedSerialDescriptor.addElement("threadId");
        descriptor = generatedSerialDescriptor;
    }
}
