/*
 * Converts ListsInfoBottomSheetKey to and from a kotlinx.serialization structure of three string
 * elements: query, userId and extra. The static initializer creates the shared INSTANCE and then
 * builds the descriptor that serialize, deserialize and getDescriptor all read. Its element names
 * are added in the same index order that the encode and decode calls use. Encoding writes each
 * element by a fixed index, while decoding accepts them in any order and builds the key only once
 * every index has been seen.
 */
package app.ui;

import com.dalnera.barcelona.yourfeeds.navigation.key.ListsInfoBottomSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

public final class ListsInfoBottomSheetKeySerializer implements SerializerInterface {
    /**
     * Set by the static initializer before the descriptor is built, so the descriptor builder can
     * be given this instance.
     */
    public static final ListsInfoBottomSheetKeySerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ListsInfoBottomSheetKeySerializer() {
    }

    /**
     * The int is ignored and the call goes on to the no-argument constructor; the static
     * initializer uses this form.
     */
    public ListsInfoBottomSheetKeySerializer(int i) {
        this();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ListsInfoBottomSheetKey listsInfoBottomSheetKey = (ListsInfoBottomSheetKey) obj;
        int userIdIndex = 1;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(listsInfoBottomSheetKey.query, serialDescriptor, 0);
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        // userId and extra take the nullable path with the string element serializer, while query
        // at index 0 is written as a plain string.
        beginStructure.encodeNullableSerializableElement(listsInfoBottomSheetKey.userId, stringSerializer, serialDescriptor, userIdIndex);
        beginStructure.encodeNullableSerializableElement(listsInfoBottomSheetKey.extra, stringSerializer, serialDescriptor, 2);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NullChecks.checkParameter(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        StructuredDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        // Elements may arrive in any order, and each one read sets one bit in i: 1 for query, 2
        // for userId, 4 for extra. An index of -1 ends the structure.
        while (true) {
            int elementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    str = beginStructure.decodeStringElementValue(descriptor2, 0);
                    i |= 1;
                } else if (elementIndex == 1) {
                    str2 = StructuredDecoder.decodeStringAt(descriptor2, beginStructure, 1);
                    i |= 2;
                } else if (elementIndex == 2) {
                    str3 = StructuredDecoder.decodeStringAt(descriptor2, beginStructure, 2);
                    i |= 4;
                } else {
                    // Any index outside 0 to 2 fails the whole decode.
                    throw SharedHelpers.unknownField(elementIndex);
                }
            } else {
                beginStructure.endStructure(descriptor2);
                // All three bits are required, even for the nullable elements. If userId never
                // appears, i is 1 | 4 = 5, and 5 & 7 is 5 rather than 7, so missingField runs and
                // the decode throws.
                if (7 != (i & 7)) {
                    MissingFieldHelper.missingField(descriptor2, i, 7);
                    throw ExceptionFactory.createAndThrow();
                }
                ListsInfoBottomSheetKey listsInfoBottomSheetKey = new ListsInfoBottomSheetKey();
                listsInfoBottomSheetKey.query = str;
                listsInfoBottomSheetKey.userId = str2;
                listsInfoBottomSheetKey.extra = str3;
                // Written after every field store and just before the return; new field
                // assignments belong above it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return listsInfoBottomSheetKey;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        return SerializerHelpers.createStringSerializers();
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    static {
        ListsInfoBottomSheetKeySerializer listsInfoBottomSheetKeySerializer = new ListsInfoBottomSheetKeySerializer(0);
        INSTANCE = listsInfoBottomSheetKeySerializer;
        DescriptorBuilder descriptorBuilder = SerializerHelpers.createDescriptor("com.dalnera.barcelona.yourfeeds.navigation.key.ListsInfoBottomSheetKey", listsInfoBottomSheetKeySerializer, 3);
        descriptorBuilder.addElement("query");
        descriptorBuilder.addElement("userId");
        descriptorBuilder.addElement("extra");
        descriptor = descriptorBuilder;
    }
}
