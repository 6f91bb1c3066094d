/*
 * Converts FOAVpvEntry objects to and from a structured encoding with four elements in the order
 * qid, vsid, post_id and _position. The first three are nullable strings, and _position is an int
 * stored in the object's position field. The descriptor, childSerializers, the decode branches and
 * the encode calls all use the same indexes 0 to 3. deserialize builds an object only after all
 * four elements have been seen.
 */
package app.ui;

import com.meta.foa.signalprocessing.FOAVpvEntry;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class VpvEntrySerializer implements SerializerInterface {
    public static final VpvEntrySerializer INSTANCE = new VpvEntrySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // qid is index 0 and the int comes last at index 3, so reordering these calls would
        // misalign every decode branch and encode call below.
        $KTSerializerImpl desc = CollectionUtils4.createDescriptor("com.meta.foa.signalprocessing.FOAVpvEntry", INSTANCE, 4);
        desc.addElement("qid");
        desc.addElement("vsid");
        desc.addElement("post_id");
        desc.addElement("_position");
        descriptor = desc;
    }

    public VpvEntrySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializer order matches the descriptor: three nullable strings and then the int for
        // _position.
        return new KSerializer[]{Trace.nullable(StringSerializer.INSTANCE), Trace.nullable(StringSerializer.INSTANCE), Trace.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkParameterIsNotNull(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        StructuredDecoder decoder2 = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // bitMask0 records seen elements: 1 for qid, 2 for vsid, 4 for post_id and 8 for
        // _position.
        int bitMask0 = 0;
        String qid = null;
        String vsid = null;
        String postId = null;
        int intPosition = 0;
        while (reading) {
            // Elements may arrive in any order. A repeated index overwrites the earlier value and
            // sets the same bit again, and any index above 3 throws.
            int index = decoder2.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    qid = StructuredDecoder.decodeStringAt(descriptor2, decoder2, 0);
                    bitMask0 |= 1;
                } else if (index == 1) {
                    vsid = StructuredDecoder.decodeStringAt(descriptor2, decoder2, 1);
                    bitMask0 |= 2;
                } else if (index == 2) {
                    postId = StructuredDecoder.decodeStringAt(descriptor2, decoder2, 2);
                    bitMask0 |= 4;
                } else if (index == 3) {
                    intPosition = decoder2.decodeIntElement(descriptor2, 3);
                    bitMask0 |= 8;
                } else {
                    throw CollectionUtils4.unknownIndex(index);
                }
            } else {
                reading = false;
            }
        }
        decoder2.endStructure(descriptor2);
        // Every element is required, even when its value is null. Input holding only qid and
        // _position leaves bitMask0 at 9, which differs from 15, so the missing-field exception is
        // thrown.
        if (15 != (bitMask0 & 15)) {
            MissingFieldHelper.throwMissingFieldException(descriptor2, bitMask0, 15);
            throw ThrowHelper.createAndThrow();
        }
        FOAVpvEntry fOAVpvEntry = new FOAVpvEntry();
        fOAVpvEntry.qid = qid;
        fOAVpvEntry.vsid = vsid;
        fOAVpvEntry.postId = postId;
        // The _position element is stored in the position field.
        fOAVpvEntry.position = intPosition;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fOAVpvEntry;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value is cast without a prior check, so an argument of another type fails here with
        // a ClassCastException.
        FOAVpvEntry fOAVpvEntry = (FOAVpvEntry) obj;
        // element index used for vsid
        int vsidIndex = 1;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each string field is handed to the nullable element encoder even when it is null, and
        // position is written as an int on every call.
        output.encodeNullableSerializableElement(fOAVpvEntry.qid, stringSerializer, descriptor2, 0);
        output.encodeNullableSerializableElement(fOAVpvEntry.vsid, stringSerializer, descriptor2, vsidIndex);
        output.encodeNullableSerializableElement(fOAVpvEntry.postId, stringSerializer, descriptor2, 2);
        output.encodeIntElement(descriptor2, 3, fOAVpvEntry.position);
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * The int argument is ignored; this is the constructor used to create INSTANCE.
     */
    public VpvEntrySerializer(int i) {
    }
}
