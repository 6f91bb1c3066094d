/*
 * Converts FOAManualRefreshVpv objects to and from a structured encoding with four elements:
 * post_id, qid and vsid as nullable strings, and relative_position as an int. The static
 * descriptor fixes the element names and their indexes 0 to 3, and childSerializers lists the
 * element serializers in that same order. deserialize and serialize both address elements by those
 * indexes, so all four places must change together. INSTANCE is created first, and the descriptor
 * is then built from it in the static block.
 */
package app.ui;

import com.meta.foa.signalprocessing.FOAManualRefreshVpv;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

/**
 * Holds no per-instance state, so the single shared INSTANCE serves every call.
 */
@kotlin.Deprecated
public final class ManualRefreshVpvSerializer implements SerializerInterface {
    public static final ManualRefreshVpvSerializer INSTANCE = new ManualRefreshVpvSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Elements are added in index order, and the position of each addElement call is the index
        // used by the decode branches and encode calls below.
        $KTSerializerImpl desc = CollectionUtils4.createDescriptor("com.meta.foa.signalprocessing.FOAManualRefreshVpv", INSTANCE, 4);
        desc.addElement("post_id");
        desc.addElement("qid");
        desc.addElement("relative_position");
        desc.addElement("vsid");
        descriptor = desc;
    }

    public ManualRefreshVpvSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{Trace.nullable(StringSerializer.INSTANCE), Trace.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, Trace.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkParameterIsNotNull(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        StructuredDecoder decoder2 = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // bitMask0 records which elements were seen: 1 for post_id, 2 for qid, 4 for
        // relative_position and 8 for vsid.
        int bitMask0 = 0;
        String postId = null;
        String qid = null;
        int relativePosition = 0;
        String vsid = null;
        while (reading) {
            // Elements may arrive in any order. A repeated index overwrites the earlier value, -1
            // ends the loop, and any index above 3 throws.
            int index = decoder2.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    postId = StructuredDecoder.decodeStringAt(descriptor2, decoder2, 0);
                    bitMask0 |= 1;
                } else if (index == 1) {
                    qid = StructuredDecoder.decodeStringAt(descriptor2, decoder2, 1);
                    bitMask0 |= 2;
                } else if (index == 2) {
                    relativePosition = decoder2.decodeIntElement(descriptor2, 2);
                    bitMask0 |= 4;
                } else if (index == 3) {
                    vsid = StructuredDecoder.decodeStringAt(descriptor2, decoder2, 3);
                    bitMask0 |= 8;
                } else {
                    throw CollectionUtils4.unknownIndex(index);
                }
            } else {
                reading = false;
            }
        }
        decoder2.endStructure(descriptor2);
        // All four elements must be present, even the three nullable ones, because an explicit
        // null still sets its bit. For example, input without vsid leaves bitMask0 at 7, and since
        // 7 is not 15 the missing-field exception is thrown.
        if (15 != (bitMask0 & 15)) {
            MissingFieldHelper.throwMissingFieldException(descriptor2, bitMask0, 15);
            throw ThrowHelper.createAndThrow();
        }
        // Fields are assigned only after the presence check, so partially read input never yields
        // an object.
        FOAManualRefreshVpv fOAManualRefreshVpv = new FOAManualRefreshVpv();
        fOAManualRefreshVpv.postId = postId;
        fOAManualRefreshVpv.qid = qid;
        fOAManualRefreshVpv.relativePosition = relativePosition;
        fOAManualRefreshVpv.vsid = vsid;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fOAManualRefreshVpv;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value is cast without a prior check, so an argument of another type fails here with
        // a ClassCastException.
        FOAManualRefreshVpv fOAManualRefreshVpv = (FOAManualRefreshVpv) obj;
        // element index used for qid
        int qidIndex = 1;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each string field is handed to the nullable element encoder even when it is null, and
        // relative_position is written on every call.
        output.encodeNullableSerializableElement(fOAManualRefreshVpv.postId, stringSerializer, descriptor2, 0);
        output.encodeNullableSerializableElement(fOAManualRefreshVpv.qid, stringSerializer, descriptor2, qidIndex);
        output.encodeIntElement(descriptor2, 2, fOAManualRefreshVpv.relativePosition);
        output.encodeNullableSerializableElement(fOAManualRefreshVpv.vsid, stringSerializer, descriptor2, 3);
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * The int argument is ignored; this is the constructor used to create INSTANCE.
     */
    public ManualRefreshVpvSerializer(int i) {
    }
}
