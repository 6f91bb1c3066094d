/*
 * Serializes and deserializes FlightDetailScreenKey as four elements: presentationId, offerId,
 * sessionId and flowId at indices 0 to 3. INSTANCE and DESCRIPTOR are built once in the static
 * block. The descriptor's element order fixes the indices that childSerializers, deserialize and
 * serialize all rely on. Decoding takes elements in whatever order the decoder reports them,
 * records each one in a bitmask, and builds the key only when all four are present. Encoding
 * writes the four fields in index order, and sessionId takes a separate path from the other
 * strings.
 */
package com.meta.hatch.ui.chat.flights;

import X.ActorFactory;
import X.GeneratedSerializerUtils;
import X.MissingFieldThrower;
import X.NullableSerializerWrapper;
import X.Preconditions;
import X.SerializeChecks;
import X.ThrowHelper;
import X._04cb;
import X._04cc;
import X._04cx;
import X._04pG;
import X._06py;
import X._06pz;
import X._1kam;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class FlightDetailScreenKey$$serializer implements _06py {
    public static final FlightDetailScreenKey$$serializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    static {
        FlightDetailScreenKey$$serializer flightDetailScreenKey$$serializer = new FlightDetailScreenKey$$serializer();
        INSTANCE = flightDetailScreenKey$$serializer;
        // The count 4 must match the number of A00 calls below. Element indices follow call order,
        // so reordering these lines changes the index of every later field in both directions.
        _06pz pluginGeneratedSerialDescriptor = new _06pz("com.meta.hatch.ui.chat.flights.FlightDetailScreenKey", flightDetailScreenKey$$serializer, 4);
        pluginGeneratedSerialDescriptor.A00("presentationId");
        pluginGeneratedSerialDescriptor.A00("offerId");
        pluginGeneratedSerialDescriptor.A00("sessionId");
        pluginGeneratedSerialDescriptor.A00("flowId");
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    public FlightDetailScreenKey$$serializer() {}

    @Override
    public final _04cc[] childSerializers() {
        _04cb stringSerializer = _04cb.A01;
        // Entries line up with descriptor indices. Only index 2, sessionId, is wrapped as
        // nullable, which matches the decodeNullableStringElement call used for that element.
        return new _04cc[]{stringSerializer, stringSerializer, NullableSerializerWrapper.nullable(stringSerializer), stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final _04cc[] typeParametersSerializers() {
        return GeneratedSerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        _04pG beginStructure = decoder.beginStructure(serialDescriptor);
        // Bitmask of elements seen: 1 is presentationId, 2 is offerId, 4 is sessionId and 8 is
        // flowId.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (true) {
            int decodeElementIndex = beginStructure.ATj(serialDescriptor);
            if (decodeElementIndex == -1) {
                beginStructure.AYn(serialDescriptor);
                // 15 means all four bits are set. Example: if sessionId never appears, i is 1|2|8
                // = 11, and 11 & 15 is 11, not 15, so throwMissingFields receives 11 and 15. A
                // null sessionId therefore still has to be present as an element, because an
                // absent one counts as missing.
                if (15 == (i & 15)) {
                    FlightDetailScreenKey flightDetailScreenKey = new FlightDetailScreenKey();
                    flightDetailScreenKey.presentationId = str;
                    flightDetailScreenKey.offerId = str2;
                    flightDetailScreenKey.sessionId = str3;
                    flightDetailScreenKey.flowId = str4;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return flightDetailScreenKey;
                }
                MissingFieldThrower.throwMissingFields(serialDescriptor, i, 15);
                throw ThrowHelper.createAndThrow();
            } else if (decodeElementIndex == 0) {
                // A repeated index overwrites the earlier value, and since its bit is already set
                // the mask does not change.
                str = beginStructure.AU7(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.AU7(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = ActorFactory.decodeNullableStringElement(serialDescriptor, beginStructure, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str4 = beginStructure.AU7(serialDescriptor, 3);
                i |= 8;
            } else {
                // Any index outside 0 to 3 throws with that index instead of being skipped.
                throw new _1kam(decodeElementIndex);
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FlightDetailScreenKey flightDetailScreenKey = (FlightDetailScreenKey) obj;
        // result of the argument check; offerId is always encoded at element index 1
        int i = SerializeChecks.checkArguments(encoder, flightDetailScreenKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        _04cx beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.AYQ(flightDetailScreenKey.presentationId, serialDescriptor, 0);
        beginStructure.AYQ(flightDetailScreenKey.offerId, serialDescriptor, 1);
        _04cb stringSerializer = _04cb.A01;
        // sessionId goes through AYK with the string serializer rather than AYQ. This mirrors its
        // nullable entry in childSerializers and the decodeNullableStringElement call on the read
        // side.
        beginStructure.AYK(flightDetailScreenKey.sessionId, stringSerializer, serialDescriptor, 2);
        beginStructure.AYQ(flightDetailScreenKey.flowId, serialDescriptor, 3);
        // AYn is called with the descriptor after the last element, as on the decode path once the
        // index is -1.
        beginStructure.AYn(serialDescriptor);
    }

    public FlightDetailScreenKey$$serializer(int i) {}
}
