/*
 * Reads and writes a CreateLiveChatAddCohostsKey through kotlinx serialization as a structure with
 * a single nullable string element, threadId, at index 0. One descriptor is built in the static
 * block and shared by getDescriptor, deserialize and serialize.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.CreateLiveChatAddCohostsKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class CreateLiveChatAddCohostsKeySerializer implements KtGeneratedSerializer {
    /**
     * This must come before the static block, because static initialization runs top to bottom and
     * the block hands INSTANCE to createDescriptor. In the other order that argument would be
     * null.
     */
    public static final CreateLiveChatAddCohostsKeySerializer INSTANCE = new CreateLiveChatAddCohostsKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder createDescriptor = CommonHelpers.createDescriptor("com.dalnera.barcelona.messaging.navigation.key.CreateLiveChatAddCohostsKey", INSTANCE, 1);
        // As the only element added, threadId takes index 0, which matches the index used by both
        // decoding and encoding below.
        createDescriptor.addElement("threadId", true);
        descriptor = createDescriptor;
    }

    public CreateLiveChatAddCohostsKeySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return ModelFactories.getWrappedSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String value = null;
        boolean absent = false;
        int seenMask = 0;
        while (true) {
            // The loop stops on -1, stores the string on index 0 and throws on any other index. If
            // the element is repeated, the last value read is the one kept.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                value = StructuredDecoder.decodeStringAt(serialDescriptor, beginStructure, 0);
                seenMask |= 1;
            } else {
                throw CommonHelpers.unknownField(decodeCollectionSize);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        CreateLiveChatAddCohostsKey createLiveChatAddCohostsKey = new CreateLiveChatAddCohostsKey(0);
        // When bit 0 of seenMask was never set, the element did not appear, and threadId ends up
        // null. For example, an input with no fields gives a key whose threadId is null.
        if ((seenMask & 1) == 0) {
            absent = true;
        }
        if (absent) {
            createLiveChatAddCohostsKey.threadId = null;
        } else {
            createLiveChatAddCohostsKey.threadId = value;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return createLiveChatAddCohostsKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateLiveChatAddCohostsKey createLiveChatAddCohostsKey = (CreateLiveChatAddCohostsKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(createLiveChatAddCohostsKey);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // threadId is skipped when it is null unless defaults are being encoded. Decoding treats
        // the missing element as null, so a null value comes back as null either way.
        if (beginStructure.shouldEncodeDefaults() || createLiveChatAddCohostsKey.threadId != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(createLiveChatAddCohostsKey.threadId, stringSerializer, serialDescriptor, 0);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * The int parameter is ignored, and the object is the same as one from the no-argument
     * constructor.
     */
    public CreateLiveChatAddCohostsKeySerializer(int i) {
    }
}
