/*
 * Converts AI guidance card state to and from a three-element structure (seen, hidden, reaction)
 * through kotlinx.serialization's encoder and decoder. The static block builds one shared
 * descriptor, and its element order fixes the indexes 0, 1 and 2 that deserialize and serialize
 * use. Decoding records which elements arrived in a bitmask and fills the rest from defaults.
 * Encoding leaves out values equal to those same defaults unless the encoder asks for defaults, so
 * output written either way decodes back to the same state.
 */
package app.ui;

import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceCardState;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class AIGuidanceCardStateSerializer implements SerializerInterface {
    public static final AIGuidanceCardStateSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        AIGuidanceCardStateSerializer aIGuidanceCardStateSerializer = new AIGuidanceCardStateSerializer(0);
        INSTANCE = aIGuidanceCardStateSerializer;
        // Element names are added in index order, so "seen" is 0, "hidden" 1 and "reaction" 2;
        // reordering these calls would shift every index used below.
        GeneratedDescriptor createPluginDescriptor = CollectionUtils4.createPluginDescriptor("com.dalnera.insights.accountinsights.guidance.state.AIGuidanceCardState", aIGuidanceCardStateSerializer, 3);
        createPluginDescriptor.addElement("seen");
        createPluginDescriptor.addElement("hidden");
        createPluginDescriptor.addElement("reaction");
        descriptor = createPluginDescriptor;
    }

    public AIGuidanceCardStateSerializer() {
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        LazyValue3[] lazyValue3Arr = AIGuidanceCardState.serializers;
        // Entries line up with element indexes: both boolean elements use the same serializer, and
        // the reaction entry is slot 2 of the state class's own serializers table, wrapped to
        // accept null.
        return new ElementSerializer[]{BuiltinSerializers.INSTANCE, BuiltinSerializers.INSTANCE, HashUtils3.nullableSerializerAt(lazyValue3Arr, 2)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        boolean z = false;
        DecoderBase4 decoderBase42 = decoder.beginStructure(serialDescriptor);
        LazyValue3[] lazyValue3Arr = AIGuidanceCardState.serializers;
        AIGuidanceReaction aIGuidanceReaction = null;
        boolean z2 = false;
        // Bit flags of the elements read so far: 1 for seen, 2 for hidden, 4 for reaction.
        int i = 0;
        boolean z3 = false;
        while (true) {
            // The returned value is an element index: -1 means no more elements, and any index
            // other than 0, 1 or 2 raises an unknown-index error. A repeated index overwrites the
            // earlier value.
            int decodeCollectionSize = decoderBase42.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            }
            if (decodeCollectionSize != 0) {
                if (decodeCollectionSize != 1) {
                    if (decodeCollectionSize != 2) {
                        throw CollectionUtils4.unknownIndexException(decodeCollectionSize);
                    }
                    // Bit 4 is set whatever value comes back, so the NONE default below applies
                    // only when the element is absent, not when it decodes to null.
                    aIGuidanceReaction = (AIGuidanceReaction) DecoderBase4.decodeElement(serialDescriptor, decoderBase42, lazyValue3Arr, 2);
                    i |= 4;
                } else {
                    z2 = decoderBase42.decodeBooleanElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                z3 = decoderBase42.decodeBooleanElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        decoderBase42.endStructure(serialDescriptor);
        AIGuidanceCardState aIGuidanceCardState = new AIGuidanceCardState(0);
        // Elements that were not read keep their default values.
        if ((i & 1) == 0) {
            z3 = false;
        }
        aIGuidanceCardState.seen = z3;
        // Worked example: input holding only hidden=true leaves i at 2, so the result has seen
        // false, hidden true and reaction NONE.
        if ((i & 2) != 0) {
            z = z2;
        }
        aIGuidanceCardState.hidden = z;
        if ((i & 4) == 0) {
            aIGuidanceReaction = AIGuidanceReaction.NONE;
        }
        aIGuidanceCardState.reaction = aIGuidanceReaction;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return aIGuidanceCardState;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int i;
        AIGuidanceCardState aIGuidanceCardState = (AIGuidanceCardState) obj;
        if (CollectionUtils4.shouldShiftHiddenIndex(encoder, aIGuidanceCardState)) {
            i = 1;
        } else {
            i = 0;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoderBase3 beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue3[] lazyValue3Arr = AIGuidanceCardState.serializers;
        // Values equal to their defaults are written only when defaults are encoded.
        boolean z = beginStructure.encodeDefaults();
        // Example: with defaults not encoded, a state with seen true, hidden false and reaction
        // NONE writes only element 0, and decoding that output restores the other two from their
        // defaults.
        if (z || aIGuidanceCardState.seen) {
            beginStructure.encodeBooleanElement(serialDescriptor, 0, aIGuidanceCardState.seen);
        }
        if (z || aIGuidanceCardState.hidden) {
            beginStructure.encodeBooleanElement(serialDescriptor, 1, aIGuidanceCardState.hidden);
        }
        if (z || aIGuidanceCardState.reaction != AIGuidanceReaction.NONE) {
            beginStructure.encodeSerializableElement(aIGuidanceCardState.reaction, HashUtils3.serializerAt(lazyValue3Arr, 2), serialDescriptor, 2);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public AIGuidanceCardStateSerializer(int i) {
    }
}
