/*
 * Converts a SnippetsComposerKey to and from a structure of seven string elements, each of them
 * required when decoding. Index 0 uses a plain string serializer, and indices 1 to 6 are listed in
 * childSerializers as nullable strings. deserialize accepts the elements in any order, tracks them
 * in a seven-bit mask and builds the key only after all seven bits are set. serialize writes all
 * seven in index order with no default checks, which meets that requirement.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.SnippetsComposerKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class SnippetsComposerKeySerializer implements SerializerInterface {
    /**
     * Needs to be assigned before the static block, which passes it to the descriptor builder.
     */
    public static final SnippetsComposerKeySerializer INSTANCE = new SnippetsComposerKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The element count given here, 7, must match the seven serializers in childSerializers
        // and the seven indices handled by deserialize and serialize.
        DescriptorBuilder createDescriptorBuilder = BinaryCodecUtils.createPostIdField("com.dalnera.barcelona.creation.navigation.key.SnippetsComposerKey", INSTANCE, 7);
        createDescriptorBuilder.addElement("snippetModelId");
        createDescriptorBuilder.addElement("linkPreviewDisplayUrl");
        createDescriptorBuilder.addElement("linkPreviewImageUrl");
        createDescriptorBuilder.addElement("linkPreviewTitle");
        createDescriptorBuilder.addElement("linkPreviewUrl");
        createDescriptorBuilder.addElement("linkPreviewFaviconUrl");
        descriptor = createDescriptorBuilder;
    }

    public SnippetsComposerKeySerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new ValueSerializer[]{stringSerializer, SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String snippetModelId = null;
        String linkPreviewDisplayUrl = null;
        String linkPreviewImageUrl = null;
        String linkPreviewTitle = null;
        String linkPreviewUrl = null;
        String linkPreviewFaviconUrl = null;
        String trailingValue = null;
        // Bit i is set when index i is decoded, so bits 0 through 6 cover the seven elements.
        int seenFields = 0;
        while (true) {
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            // The returned value selects the element index: -1 closes the structure, 0 to 6 each
            // decode one field, and any other value throws.
            switch (decodeCollectionSize) {
                case -1:
                    beginStructure.endStructure(serialDescriptor);
                    // 127 means bits 0 to 6 are all set. If, for example, index 3 never arrived,
                    // seenFields is 127 - 8 = 119, and 119 & 127 is 119, not 127. The missing
                    // field is then reported and decoding throws.
                    if (127 != (seenFields & 127)) {
                        MissingFieldHelper.reportMissingFields(serialDescriptor, seenFields, 127);
                        throw ExceptionFactory.createAndThrow();
                    }
                    SnippetsComposerKey snippetsComposerKey = new SnippetsComposerKey();
                    snippetsComposerKey.snippetModelId = snippetModelId;
                    snippetsComposerKey.linkPreviewDisplayUrl = linkPreviewDisplayUrl;
                    snippetsComposerKey.linkPreviewImageUrl = linkPreviewImageUrl;
                    snippetsComposerKey.linkPreviewTitle = linkPreviewTitle;
                    snippetsComposerKey.linkPreviewUrl = linkPreviewUrl;
                    snippetsComposerKey.linkPreviewFaviconUrl = linkPreviewFaviconUrl;
                    snippetsComposerKey.trailingValue = trailingValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return snippetsComposerKey;
                case 0:
                    // Index 0 is read as a plain string element. Indices 1 to 6 below go through
                    // helper calls that take the descriptor and the decoder.
                    snippetModelId = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    // A second occurrence of any index overwrites the earlier value; the bit is
                    // simply set again.
                    linkPreviewDisplayUrl = ModelFactories.decodeStringField1(serialDescriptor, beginStructure);
                    seenFields |= 2;
                    break;
                case 2:
                    linkPreviewImageUrl = StructuredDecoder.decodeStringAtIndex(serialDescriptor, beginStructure, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    linkPreviewTitle = StructuredDecoder.decodeStringAtIndex(serialDescriptor, beginStructure, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    linkPreviewUrl = StructuredDecoder.decodeStringAtIndex(serialDescriptor, beginStructure, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    linkPreviewFaviconUrl = StructuredDecoder.decodeStringAtIndex(serialDescriptor, beginStructure, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    trailingValue = StructuredDecoder.decodeStringAtIndex(serialDescriptor, beginStructure, 6);
                    seenFields |= 64;
                    break;
                default:
                    throw CollectionUtils4.unknownFieldException(decodeCollectionSize);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SnippetsComposerKey snippetsComposerKey = (SnippetsComposerKey) obj;
        int elementIndex = 1;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Index 0 is written with encodeStringElement. The others go through
        // encodeSerializableElement with the string serializer, each at its own index from 1 to 6.
        beginStructure.encodeStringElement(snippetsComposerKey.snippetModelId, serialDescriptor, 0);
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        beginStructure.encodeSerializableElement(snippetsComposerKey.linkPreviewDisplayUrl, stringSerializer, serialDescriptor, elementIndex);
        beginStructure.encodeSerializableElement(snippetsComposerKey.linkPreviewImageUrl, stringSerializer, serialDescriptor, 2);
        beginStructure.encodeSerializableElement(snippetsComposerKey.linkPreviewTitle, stringSerializer, serialDescriptor, 3);
        beginStructure.encodeSerializableElement(snippetsComposerKey.linkPreviewUrl, stringSerializer, serialDescriptor, 4);
        beginStructure.encodeSerializableElement(snippetsComposerKey.linkPreviewFaviconUrl, stringSerializer, serialDescriptor, 5);
        // All seven indices are written on every call, so this serializer's own output passes the
        // 127 check in deserialize.
        beginStructure.encodeSerializableElement(snippetsComposerKey.trailingValue, stringSerializer, serialDescriptor, 6);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public SnippetsComposerKeySerializer(int i) {
    }
}
