/*
 * Converts a CreateGroupWithLinkKey to and from kotlinx serialization structures that hold one
 * nullable string element, entryPoint, at index 0. The static block builds one shared descriptor,
 * and deserialize, serialize and getDescriptor all use that same descriptor.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.CreateGroupWithLinkKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class CreateGroupWithLinkKeySerializer implements KtGeneratedSerializer {
    /**
     * Static initializers run in text order, so INSTANCE is already built when the static block
     * passes it to createDescriptor. Placing this line after the block would pass null instead.
     */
    public static final CreateGroupWithLinkKeySerializer INSTANCE = new CreateGroupWithLinkKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder createDescriptor = CommonHelpers.createDescriptor("com.dalnera.barcelona.messaging.navigation.key.CreateGroupWithLinkKey", INSTANCE, 1);
        // This name is added as the first element, so it sits at index 0, the only index that
        // deserialize accepts and serialize writes.
        createDescriptor.addElement("entryPoint", true);
        descriptor = createDescriptor;
    }

    public CreateGroupWithLinkKeySerializer() {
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
            // A result of -1 ends the loop and 0 reads the string; any other index throws. If
            // entryPoint appears twice, the later value replaces the earlier one.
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
        CreateGroupWithLinkKey createGroupWithLinkKey = new CreateGroupWithLinkKey(0);
        // Bit 0 of seenMask shows whether the element was read. If it was not, entryPoint is set
        // to null, so an empty structure decodes to a key with a null entryPoint.
        if ((seenMask & 1) == 0) {
            absent = true;
        }
        if (absent) {
            createGroupWithLinkKey.entryPoint = null;
        } else {
            createGroupWithLinkKey.entryPoint = value;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return createGroupWithLinkKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateGroupWithLinkKey createGroupWithLinkKey = (CreateGroupWithLinkKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(createGroupWithLinkKey);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null entryPoint is written only when the encoder asks for defaults. Otherwise it is
        // left out, and deserialize turns the missing element back into null.
        if (beginStructure.shouldEncodeDefaults() || createGroupWithLinkKey.entryPoint != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(createGroupWithLinkKey.entryPoint, stringSerializer, serialDescriptor, 0);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * The int argument is not read; this builds the same object as the no-argument constructor.
     */
    public CreateGroupWithLinkKeySerializer(int i) {
    }
}
