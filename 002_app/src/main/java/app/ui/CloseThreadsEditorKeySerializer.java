/*
 * Converts CloseThreadsEditorKey objects to and from a kotlinx.serialization stream with a
 * two-element descriptor: a required entryPoint string at index 0 and an optional, nullable
 * composerHandoffSource at index 1. Decoding records the elements it reads in a two-bit mask,
 * rejects input lacking entryPoint, and defaults an absent composerHandoffSource to null.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.CloseThreadsEditorKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class CloseThreadsEditorKeySerializer implements SerializerInterface {

    /**
     * Must be assigned before the static block, which hands it to createDescriptor; Java runs
     * static initializers top to bottom.
     */
    public static final CloseThreadsEditorKeySerializer INSTANCE = new CloseThreadsEditorKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 2 matches the two add calls, which register names in index order.
        GeneratedDescriptor generatedDescriptor = CollectionUtils4.createDescriptor("com.dalnera.barcelona.creation.navigation.key.CloseThreadsEditorKey", INSTANCE, 2);
        generatedDescriptor.addRequiredElement("entryPoint");
        generatedDescriptor.addOptionalElement("composerHandoffSource");
        descriptor = generatedDescriptor;
    }

    public CloseThreadsEditorKeySerializer() {}

    @Override
    public final ElementSerializer[] childSerializers() {
        // Must line up with the descriptor: a string serializer for index 0 and a nullable string
        // one for index 1, the way deserialize reads them.
        return SerializerArrays.stringAndNullableString();
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNullParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
        String entryPoint = null;
        String composerHandoffSource = null;
        // Bit 1 means entryPoint was read and bit 2 means composerHandoffSource was.
        int seenMask = 0;
        while (true) {
            int index = structuredDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            // Only index 1 reaches the nullable read; any other non-zero index throws, and index 0
            // drops to the entryPoint read below.
            if (index != 0) {
                if (index != 1) {
                    throw CollectionUtils4.unknownField(index);
                }
                composerHandoffSource = StructuredDecoder.readNullableString(serialDescriptor, structuredDecoder, 1);
                seenMask |= 2;
                continue;
            }
            entryPoint = structuredDecoder.decodeStringElement(serialDescriptor, 0);
            seenMask |= 1;
        }
        structuredDecoder.endStructure(serialDescriptor);
        // entryPoint is required
        if (1 != (seenMask & 1)) {
            // Example: input holding only composerHandoffSource sets seenMask to 2; 2 & 1 = 0, so
            // the missing entryPoint is reported and an exception thrown.
            MissingFieldHelper.reportMissingFields(serialDescriptor, seenMask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        CloseThreadsEditorKey closeThreadsEditorKey = new CloseThreadsEditorKey();
        closeThreadsEditorKey.entryPoint = entryPoint;
        // An absent composerHandoffSource and an explicit null both leave the field null.
        if ((seenMask & 2) == 0) {
            closeThreadsEditorKey.composerHandoffSource = null;
        } else {
            closeThreadsEditorKey.composerHandoffSource = composerHandoffSource;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return closeThreadsEditorKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CloseThreadsEditorKey closeThreadsEditorKey = (CloseThreadsEditorKey) obj;
        CollectionUtils4.checkSerializeArguments(encoder, closeThreadsEditorKey);
        int index = 1;
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        // composerHandoffSource is written when the call returns true or when the value is
        // non-null. It is always written at element index 1.
        if (UiHelpers.encodeStringElement(closeThreadsEditorKey.entryPoint, serialDescriptor, structuredEncoder) || closeThreadsEditorKey.composerHandoffSource != null) {
            structuredEncoder.encodeNullableElement(closeThreadsEditorKey.composerHandoffSource, StringElementSerializer.INSTANCE, serialDescriptor, index);
        }
        structuredEncoder.endStructure(serialDescriptor);
    }

    public CloseThreadsEditorKeySerializer(int i) {}
}
