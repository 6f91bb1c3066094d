/*
 * Serializes and deserializes FlightResultsScreenKey as two elements: presentationId at index 0
 * and a nullable sessionId at index 1. INSTANCE and DESCRIPTOR are created once in the static
 * block, and their element order fixes the indices the other methods use. Decoding loops over
 * whatever indices the decoder reports, marks each one in a two-bit mask, and builds the key only
 * when both are present. Encoding writes them in index order.
 */
package com.meta.hatch.ui.chat.flights;

import X.ActorFactory;
import X.ComposeUtils2;
import X.GeneratedSerializerUtils;
import X.MissingFieldThrower;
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
public final class FlightResultsScreenKey$$serializer implements _06py {
    public static final FlightResultsScreenKey$$serializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    static {
        FlightResultsScreenKey$$serializer flightResultsScreenKey$$serializer = new FlightResultsScreenKey$$serializer();
        INSTANCE = flightResultsScreenKey$$serializer;
        // The count 2 must match the two A00 calls. The deserialize branches and the serialize
        // index arguments depend on these names and their order.
        _06pz pluginGeneratedSerialDescriptor = new _06pz("com.meta.hatch.ui.chat.flights.FlightResultsScreenKey", flightResultsScreenKey$$serializer, 2);
        pluginGeneratedSerialDescriptor.A00("presentationId");
        pluginGeneratedSerialDescriptor.A00("sessionId");
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    public FlightResultsScreenKey$$serializer() {}

    @Override
    public final _04cc[] childSerializers() {
        // Unlike the other two flight key serializers, this one takes its child serializers from a
        // shared helper instead of an inline array. Its entries must still line up with index 0
        // and then index 1.
        return ComposeUtils2.stringPairSerializers();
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
        String str = null;
        int i = 0;
        String str2 = null;
        while (true) {
            int decodeElementIndex = beginStructure.ATj(serialDescriptor);
            if (decodeElementIndex == -1) {
                beginStructure.AYn(serialDescriptor);
                // Both bits must be set: 1 for presentationId and 2 for sessionId. Example: a
                // payload with only presentationId leaves i at 1, and 1 & 3 is 1, so
                // throwMissingFields receives 1 and 3. sessionId may be null but must still
                // appear.
                if (3 == (i & 3)) {
                    FlightResultsScreenKey flightResultsScreenKey = new FlightResultsScreenKey();
                    flightResultsScreenKey.presentationId = str;
                    flightResultsScreenKey.sessionId = str2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return flightResultsScreenKey;
                }
                MissingFieldThrower.throwMissingFields(serialDescriptor, i, 3);
                throw ThrowHelper.createAndThrow();
            } else if (decodeElementIndex == 0) {
                str = beginStructure.AU7(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = ActorFactory.decodeNullableStringElement(serialDescriptor, beginStructure, 1);
                i |= 2;
            } else {
                // Indices other than 0 and 1 throw with the index that was read.
                throw new _1kam(decodeElementIndex);
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FlightResultsScreenKey flightResultsScreenKey = (FlightResultsScreenKey) obj;
        // element index of sessionId, 1 when the argument check passes
        int i = SerializeChecks.checkArguments(encoder, flightResultsScreenKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        _04cx beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.AYQ(flightResultsScreenKey.presentationId, serialDescriptor, 0);
        _04cb stringSerializer = _04cb.A01;
        // sessionId goes through AYK with the string serializer, which matches its nullable
        // decoding, while presentationId uses AYQ.
        beginStructure.AYK(flightResultsScreenKey.sessionId, stringSerializer, serialDescriptor, i);
        beginStructure.AYn(serialDescriptor);
    }

    public FlightResultsScreenKey$$serializer(int i) {}
}
