/*
 * Converts ThreadTakedownStateSheetKey to and from kotlinx.serialization's structured encoding
 * with two required string elements. The static block registers INSTANCE with a two-element
 * descriptor. deserialize reads elements by index in any order, records them in a bit mask and
 * throws unless both arrived. serialize always writes both, using the same mapping: index 0 for
 * takedownState and index 1 for extra.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.ThreadTakedownStateSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

/**
 * The public no-arg constructor and the int constructor both do nothing; INSTANCE, built with the
 * int one, is the object the descriptor refers to.
 */
@kotlin.Deprecated
public final class ThreadTakedownStateSheetKeySerializer implements SerializerInterface {
    public static final ThreadTakedownStateSheetKeySerializer INSTANCE = new ThreadTakedownStateSheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder descriptorBuilderCreateThreadIdField = BinaryCodecUtils.createThreadIdField("com.dalnera.barcelona.messaging.navigation.key.ThreadTakedownStateSheetKey", INSTANCE, 2);
        descriptorBuilderCreateThreadIdField.addElement("takedownState");
        descriptor = descriptorBuilderCreateThreadIdField;
    }

    public ThreadTakedownStateSheetKeySerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element index, with the same instance used for both slots.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
        String stringElementValue = null;
        String stringElementValue2 = null;
        // Bit 1 records index 0 and bit 2 records index 1.
        int seenFields = 0;
        while (true) {
            // The returned value is taken as the next element index. -1 ends the loop, and any
            // index besides 0 and 1 throws via unknownFieldException. A repeated index overwrites
            // the earlier value.
            int elementIndex = structuredDecoder.decodeCollectionSize(serialDescriptor);
            if (elementIndex == -1) {
                break;
            }
            if (elementIndex != 0) {
                if (elementIndex != 1) {
                    throw RuntimeHelpers.unknownFieldException(elementIndex);
                }
                stringElementValue2 = structuredDecoder.decodeStringElementValue(serialDescriptor, 1);
                seenFields |= 2;
                continue;
            }
            stringElementValue = structuredDecoder.decodeStringElementValue(serialDescriptor, 0);
            seenFields |= 1;
        }
        structuredDecoder.endStructure(serialDescriptor);
        // Both elements are required. Example: input holding only index 1 leaves seenFields = 2,
        // and 2 & 3 = 2 is not 3, so the missing-field report runs and an exception is thrown.
        if (3 != (seenFields & 3)) {
            MissingFieldHelper.reportMissingFields(serialDescriptor, seenFields, 3);
            throw ExceptionFactory.createAndThrow();
        }
        ThreadTakedownStateSheetKey threadTakedownStateSheetKey = new ThreadTakedownStateSheetKey();
        threadTakedownStateSheetKey.takedownState = stringElementValue;
        threadTakedownStateSheetKey.extra = stringElementValue2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadTakedownStateSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThreadTakedownStateSheetKey threadTakedownStateSheetKey = (ThreadTakedownStateSheetKey) obj;
        boolean shouldEncodeDefault = RuntimeHelpers.shouldEncodeDefault(encoder, threadTakedownStateSheetKey);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // No element is optional, so both strings are written every time, in index order.
        compositeEncoder.encodeStringElement(threadTakedownStateSheetKey.takedownState, serialDescriptor, 0);
        compositeEncoder.encodeStringElement(threadTakedownStateSheetKey.extra, serialDescriptor, 1);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The key has no type parameters, hence the empty array.
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public ThreadTakedownStateSheetKeySerializer(int i) {}
}
