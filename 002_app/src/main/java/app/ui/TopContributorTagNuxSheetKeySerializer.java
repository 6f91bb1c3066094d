/*
 * Converts TopContributorTagNuxSheetKey values to and from the serialization library's structured
 * encoding. The static block builds one shared descriptor with five element slots. deserialize
 * reads indices 0 to 4 in any order into locals and fails unless all five were seen. Only then
 * does it build the key. serialize writes all five elements unconditionally, in index order, so no
 * defaults are ever involved.
 */
package app.ui;

import com.dalnera.barcelona.clout.navigation.key.TopContributorTagNuxSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class TopContributorTagNuxSheetKeySerializer implements GeneratedSerializer {
    public static final TopContributorTagNuxSheetKeySerializer INSTANCE = new TopContributorTagNuxSheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 5 equals the number of element indices, 0 to 4, handled below.
        DescriptorBuilder descriptorBuilder = SerialDescriptorFactory.createDescriptor("com.dalnera.barcelona.clout.navigation.key.TopContributorTagNuxSheetKey", INSTANCE, 5);
        descriptorBuilder.addElement("tagId");
        descriptorBuilder.addElement("userCount");
        descriptor = descriptorBuilder;
    }

    public TopContributorTagNuxSheetKeySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element index: strings for 0, 2 and 3, a nullable string for 1, and
        // an int for 4. This mirrors the decode calls in deserialize.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeStructure = decoder.beginStructure(serialDescriptor);
        String primaryText = null;
        String optionalText = null;
        String secondaryText = null;
        String tagId = null;
        int userCount = 0;
        // bit n is set once element n has been read
        int seenMask = 0;
        // Elements may arrive in any order. Each index sets its own bit, so a repeated index
        // overwrites the value and leaves the mask unchanged.
        while (true) {
            int index = decodeStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            // The nested ifs act as an index switch: 0 is the primary text, 1 the optional text, 2
            // the secondary text, 3 the tag id and 4 the user count. Any other index throws.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index == 4) {
                                userCount = decodeStructure.decodeIntElement(serialDescriptor, 4);
                                seenMask |= 16;
                            } else {
                                throw CollectionUtils4.unknownFieldException(index);
                            }
                        } else {
                            tagId = decodeStructure.decodeStringElement(serialDescriptor, 3);
                            seenMask |= 8;
                        }
                    } else {
                        secondaryText = decodeStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                    }
                } else {
                    optionalText = CompositeDecoder.A03(serialDescriptor, decodeStructure, 1);
                    seenMask |= 2;
                }
            } else {
                primaryText = decodeStructure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        decodeStructure.endStructure(serialDescriptor);
        // 31 covers bits 0 to 4, so every element is required. For example, input missing only the
        // user count gives a mask of 15, and 15 & 31 = 15, not 31. Decoding then throws instead of
        // returning a key with userCount 0.
        if (31 != (seenMask & 31)) {
            MissingFieldHelper.checkMissing(serialDescriptor, seenMask, 31);
            throw ExceptionFactory.createAndThrow();
        }
        // Fields are assigned only after the check passes, so a key is never built from partial
        // input.
        TopContributorTagNuxSheetKey topContributorTagNuxSheetKey = new TopContributorTagNuxSheetKey();
        topContributorTagNuxSheetKey.primaryText = primaryText;
        topContributorTagNuxSheetKey.optionalText = optionalText;
        topContributorTagNuxSheetKey.secondaryText = secondaryText;
        topContributorTagNuxSheetKey.tagId = tagId;
        topContributorTagNuxSheetKey.userCount = userCount;
        // store fence before the new object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return topContributorTagNuxSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TopContributorTagNuxSheetKey topContributorTagNuxSheetKey = (TopContributorTagNuxSheetKey) value;
        boolean shouldEncodeDefaults = CollectionUtils4.shouldEncodeDefaults(encoder, topContributorTagNuxSheetKey);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0 to 4 with no default skipping. String elements go
        // through AYd, the nullable element 1 goes through AYX with the string serializer, and the
        // count goes through encodeIntElement.
        beginStructure.AYd(topContributorTagNuxSheetKey.primaryText, serialDescriptor, 0);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // element 1 is always written, since decoding requires it
        beginStructure.AYX(topContributorTagNuxSheetKey.optionalText, stringSerializer, serialDescriptor, 1);
        beginStructure.AYd(topContributorTagNuxSheetKey.secondaryText, serialDescriptor, 2);
        beginStructure.AYd(topContributorTagNuxSheetKey.tagId, serialDescriptor, 3);
        beginStructure.encodeIntElement(serialDescriptor, 4, topContributorTagNuxSheetKey.userCount);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * Constructor used to create INSTANCE. Its argument is not used.
     */
    public TopContributorTagNuxSheetKeySerializer(int ignored) {
    }
}
