/*
 * Reads and writes a PresenceReadRequest as a structure of four elements: "rt", "rid", "cl" and
 * "c", at indices 0 to 3. Their serializers come from childSerializers, and two of them are taken
 * from PresenceReadRequest.lazySerializers. deserialize records each element it sees in a bitmask
 * and gives the missing ones defaults. serialize leaves out fields at their default unless the
 * encoder asks for defaults, and deserialize restores those omitted fields as the same defaults.
 */
package app.ui;

import com.facebook.presence.model.upi.PresenceReadRequest;
import com.facebook.presence.model.upi.PresenceReadRequestType;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class PresenceReadRequestSerializer implements SerializerInterface {
    /**
     * The static block below runs after INSTANCE is assigned, because static initializers run in
     * textual order. This lets the descriptor builder receive a non-null INSTANCE.
     */
    public static final SerialDescriptor descriptor;
    public static final PresenceReadRequestSerializer INSTANCE = new PresenceReadRequestSerializer(0);

    static {
        // The count of 4 matches the four addElement calls, and the call order fixes each
        // element's index.
        DescriptorBuilder descriptorBuilder = CollectionUtils4.newDescriptorBuilder("com.facebook.presence.model.upi.PresenceReadRequest", INSTANCE, 4);
        descriptorBuilder.addElement("rt");
        descriptorBuilder.addElement("rid");
        descriptorBuilder.addElement("cl");
        descriptorBuilder.addElement("c");
        descriptor = descriptorBuilder;
    }

    public PresenceReadRequestSerializer() {
    }

    public PresenceReadRequestSerializer(int i) {
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // The array order must match the element indices: request type and client list come from
        // the lazy serializer array, the id is a nullable string, and the cursor is a nullable
        // Long handled by DateSerializer.
        return new ValueSerializer[]{ChatViewModelProvider.wrapSerializerAt(PresenceReadRequest.lazySerializers, 0), NullableWrapper.wrap(StringValueSerializer.INSTANCE), HashUtils3.serializerAt(PresenceReadRequest.lazySerializers, 2), NullableWrapper.wrap(DateSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PresenceReadRequestType presenceReadRequestType;
        String str;
        List list;
        Long l;
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue3[] lazyValueArr = PresenceReadRequest.lazySerializers;
        // i is a bitmask of the elements seen: 1 for rt, 2 for rid, 4 for cl, 8 for c. Input
        // holding only rid and c gives i = 10, so requestType stays null and clientList gets the
        // empty default.
        int i = 0;
        Long l2 = null;
        presenceReadRequestType = null;
        List list2 = null;
        String str2 = null;
        boolean z = true;
        while (z) {
            // -1 ends the structure; any index above 3 throws an unknown-field exception instead
            // of being skipped.
            int index = structuredDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw CollectionUtils4.unknownFieldException(index);
                            }
                            l2 = (Long) structuredDecoder.decodeNullableElement(DateSerializer.INSTANCE, serialDescriptor, 3);
                            i |= 8;
                        } else {
                            list2 = (List) StructuredDecoder.decodeLazyElement(serialDescriptor, structuredDecoder, lazyValueArr, 2);
                            i |= 4;
                        }
                    } else {
                        str2 = StructuredDecoder.decodeNullableString(serialDescriptor, structuredDecoder, 1);
                        i |= 2;
                    }
                } else {
                    presenceReadRequestType = (PresenceReadRequestType) BinaryCodecUtils.decodeNullableLazyElement(serialDescriptor, structuredDecoder, lazyValueArr, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        str = str2;
        list = list2;
        l = l2;
        structuredDecoder.endStructure(serialDescriptor);
        PresenceReadRequest presenceReadRequestType2 = new PresenceReadRequest(0);
        if ((i & 1) == 0) {
            presenceReadRequestType2.requestType = null;
        } else {
            presenceReadRequestType2.requestType = presenceReadRequestType;
        }
        if ((i & 2) == 0) {
            presenceReadRequestType2.requestId = null;
        } else {
            presenceReadRequestType2.requestId = str;
        }
        if ((i & 4) == 0) {
            // A missing client list becomes the shared empty list instead of null, so clientList
            // is never null after decoding.
            presenceReadRequestType2.clientList = EmptyListHolder.INSTANCE;
        } else {
            presenceReadRequestType2.clientList = list;
        }
        if ((i & 8) == 0) {
            presenceReadRequestType2.cursor = null;
        } else {
            presenceReadRequestType2.cursor = l;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return presenceReadRequestType2;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        PresenceReadRequest presenceReadRequest = (PresenceReadRequest) o;
        int i = CollectionUtils4.checkArgumentsNotNull(encoder, presenceReadRequest) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue3[] lazyValueArr = PresenceReadRequest.lazySerializers;
        // When the encoder does not ask for defaults, null fields are skipped, and so is a client
        // list that isSentinel reports. deserialize maps those omitted fields back to the same
        // defaults.
        boolean encodeDefaults = structuredEncoder.shouldEncodeDefaults();
        if (encodeDefaults || presenceReadRequest.requestType != null) {
            structuredEncoder.encodeNullableElement(presenceReadRequest.requestType, HashUtils3.writerAt(lazyValueArr, 0), serialDescriptor, 0);
        }
        if (encodeDefaults || presenceReadRequest.requestId != null) {
            structuredEncoder.encodeNullableElement(presenceReadRequest.requestId, StringValueSerializer.INSTANCE, serialDescriptor, i);
        }
        if (encodeDefaults || !BinaryCodecUtils.isSentinel(presenceReadRequest.clientList)) {
            structuredEncoder.encodeElement(presenceReadRequest.clientList, HashUtils3.writerAt(lazyValueArr, 2), serialDescriptor, 2);
        }
        if (encodeDefaults || presenceReadRequest.cursor != null) {
            structuredEncoder.encodeNullableElement(presenceReadRequest.cursor, DateSerializer.INSTANCE, serialDescriptor, 3);
        }
        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public ValueSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so no serializers are needed here.
        return SerializerConstants.EMPTY_SERIALIZERS;
    }
}
