/*
 * Converts a TopicTagPickerKey to and from a structure of three required string elements:
 * entryPoint (index 0), tagDisplayName (index 1) and tagId (index 2). deserialize collects them in
 * any order, tracks each with one bit of seenFields and builds the key only once all three bits
 * are set. serialize writes all three on every call, so its output passes that check.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.TopicTagPickerKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class TopicTagPickerKeySerializer implements SerializerInterface {
    /**
     * Must precede the static block, which hands INSTANCE to the descriptor builder as the class
     * initializes.
     */
    public static final TopicTagPickerKeySerializer INSTANCE = new TopicTagPickerKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder createDescriptorBuilder = CollectionUtils4.createDescriptorBuilder("com.dalnera.barcelona.creation.navigation.key.TopicTagPickerKey", INSTANCE, 3);
        createDescriptorBuilder.addElement("entryPoint");
        createDescriptorBuilder.addElement("tagDisplayName");
        createDescriptorBuilder.addElement("tagId");
        descriptor = createDescriptorBuilder;
    }

    public TopicTagPickerKeySerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return BinaryCodecUtils.createCodecArrayThree();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String entryPoint = null;
        String tagDisplayName = null;
        String tagId = null;
        int seenFields = 0;
        while (true) {
            // The returned value is the next element index; -1 means the structure has ended.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                beginStructure.endStructure(serialDescriptor);
                // 7 means bits 0, 1 and 2 are set. If tagId is missing, seenFields is 1|2 = 3, and
                // 3 & 7 is 3, not 7. The missing field is then reported and an exception is
                // thrown.
                if (7 != (seenFields & 7)) {
                    MissingFieldHelper.reportMissingFields(serialDescriptor, seenFields, 7);
                    throw ExceptionFactory.createAndThrow();
                }
                TopicTagPickerKey topicTagPickerKey = new TopicTagPickerKey();
                topicTagPickerKey.entryPoint = entryPoint;
                topicTagPickerKey.tagDisplayName = tagDisplayName;
                topicTagPickerKey.tagId = tagId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return topicTagPickerKey;
            } else if (decodeCollectionSize == 0) {
                // entryPoint is read with decodeStringElementValue, while indices 1 and 2 use the
                // StructuredDecoder helper.
                entryPoint = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                seenFields |= 1;
            } else if (decodeCollectionSize != 1) {
                if (decodeCollectionSize == 2) {
                    // A repeated index overwrites the earlier value without error.
                    tagId = StructuredDecoder.decodeStringAt(serialDescriptor, beginStructure, 2);
                    seenFields |= 4;
                } else {
                    throw CollectionUtils4.unknownFieldException(decodeCollectionSize);
                }
            } else {
                tagDisplayName = StructuredDecoder.decodeStringAt(serialDescriptor, beginStructure, 1);
                seenFields |= 2;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TopicTagPickerKey topicTagPickerKey = (TopicTagPickerKey) obj;
        int elementIndex = CollectionUtils4.shouldEncodeDefaults(encoder, topicTagPickerKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Written in index order with no default checks, matching the all-required mask on the
        // decode side.
        beginStructure.encodeStringElement(topicTagPickerKey.entryPoint, serialDescriptor, 0);
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        beginStructure.encodeSerializableElement(topicTagPickerKey.tagDisplayName, stringSerializer, serialDescriptor, 1);
        beginStructure.encodeSerializableElement(topicTagPickerKey.tagId, stringSerializer, serialDescriptor, 2);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public TopicTagPickerKeySerializer(int i) {
    }
}
