/*
 * Serializes and deserializes FlightFaresScreenKey as five elements. The four strings
 * presentationId, offerId, sessionId and flowId sit at indices 0 to 3, and the int sliceIndex sits
 * at index 4. INSTANCE and DESCRIPTOR are built once in the static block, and the descriptor's
 * element order fixes the indices used by childSerializers, deserialize and serialize. Decoding
 * accepts elements in any order and builds the key only when all five have been seen. Encoding
 * writes them in index order.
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
import X._08ul;
import X._1kam;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class FlightFaresScreenKey$$serializer implements _06py {
    public static final FlightFaresScreenKey$$serializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    static {
        FlightFaresScreenKey$$serializer flightFaresScreenKey$$serializer = new FlightFaresScreenKey$$serializer();
        INSTANCE = flightFaresScreenKey$$serializer;
        // The count 5 must equal the number of A00 calls. Adding a field means raising it,
        // extending childSerializers and widening the 31 mask in deserialize.
        _06pz pluginGeneratedSerialDescriptor = new _06pz("com.meta.hatch.ui.chat.flights.FlightFaresScreenKey", flightFaresScreenKey$$serializer, 5);
        pluginGeneratedSerialDescriptor.A00("presentationId");
        pluginGeneratedSerialDescriptor.A00("offerId");
        pluginGeneratedSerialDescriptor.A00("sessionId");
        pluginGeneratedSerialDescriptor.A00("flowId");
        pluginGeneratedSerialDescriptor.A00("sliceIndex");
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    public FlightFaresScreenKey$$serializer() {}

    @Override
    public final _04cc[] childSerializers() {
        _04cb stringSerializer = _04cb.A01;
        // Positions match descriptor indices: index 2 is the nullable sessionId, and the last
        // entry, _08ul.A01, pairs with the int sliceIndex at index 4.
        return new _04cc[]{stringSerializer, stringSerializer, NullableSerializerWrapper.nullable(stringSerializer), stringSerializer, _08ul.A01};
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
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // This starting 0 is never used as a result, because a key is built only once bit 16
        // confirms that index 4 was read.
        int i2 = 0;
        while (true) {
            int decodeElementIndex = beginStructure.ATj(serialDescriptor);
            if (decodeElementIndex == -1) {
                beginStructure.AYn(serialDescriptor);
                // 31 is bits 1, 2, 4, 8 and 16 together. Example: a payload with every field
                // except sliceIndex leaves i at 15, and 15 & 31 is 15, so throwMissingFields runs
                // with 15 and 31 instead of building a key with sliceIndex 0.
                if (31 == (i & 31)) {
                    FlightFaresScreenKey flightFaresScreenKey = new FlightFaresScreenKey();
                    flightFaresScreenKey.presentationId = str;
                    flightFaresScreenKey.offerId = str2;
                    flightFaresScreenKey.sessionId = str3;
                    flightFaresScreenKey.flowId = str4;
                    flightFaresScreenKey.sliceIndex = i2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return flightFaresScreenKey;
                }
                MissingFieldThrower.throwMissingFields(serialDescriptor, i, 31);
                throw ThrowHelper.createAndThrow();
            } else if (decodeElementIndex == 0) {
                str = beginStructure.AU7(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.AU7(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // A null sessionId still sets bit 4; only a missing element leaves that bit clear.
                str3 = ActorFactory.decodeNullableStringElement(serialDescriptor, beginStructure, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str4 = beginStructure.AU7(serialDescriptor, 3);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                i2 = beginStructure.ATv(serialDescriptor, 4);
                i |= 16;
            } else {
                // An index above 4 throws with that index rather than being skipped.
                throw new _1kam(decodeElementIndex);
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FlightFaresScreenKey flightFaresScreenKey = (FlightFaresScreenKey) obj;
        // element index of offerId, 1 when the argument check passes
        int i = SerializeChecks.checkArguments(encoder, flightFaresScreenKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        _04cx beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.AYQ(flightFaresScreenKey.presentationId, serialDescriptor, 0);
        beginStructure.AYQ(flightFaresScreenKey.offerId, serialDescriptor, i);
        _04cb stringSerializer = _04cb.A01;
        beginStructure.AYK(flightFaresScreenKey.sessionId, stringSerializer, serialDescriptor, 2);
        beginStructure.AYQ(flightFaresScreenKey.flowId, serialDescriptor, 3);
        // AYF takes the descriptor and index before the value, unlike the AYQ calls above, which
        // take the value first.
        beginStructure.AYF(serialDescriptor, 4, flightFaresScreenKey.sliceIndex);
        beginStructure.AYn(serialDescriptor);
    }

    public FlightFaresScreenKey$$serializer(int i) {}
}
