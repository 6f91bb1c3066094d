/*
 * A kotlinx.serialization serializer for SerpProfilesKey, whose three required string elements are
 * query, searchSessionId and serpSessionId, in index order 0 to 2. Deserialize reads elements in
 * whatever order the decoder gives them and records each one in a bit mask. Once the structure
 * ends, it throws unless all three were seen, and then copies the strings into a new key.
 * Serialize writes the three strings in index order, and childSerializers returns one string
 * serializer for each element.
 */
package app.ui;

import com.dalnera.barcelona.search.navigation.key.SerpProfilesKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class SerpProfilesKeySerializer implements SerializerInterface {
    public static final SerpProfilesKeySerializer INSTANCE = new SerpProfilesKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The size of 3 matches the three names added below. Their order fixes the indices that
        // deserialize and serialize use.
        SerialDescriptorBuilder serialDescriptor = SharedHelpers.createSerialDescriptor("com.dalnera.barcelona.search.navigation.key.SerpProfilesKey", INSTANCE, 3);
        serialDescriptor.addRequiredElement("query");
        serialDescriptor.addRequiredElement("searchSessionId");
        serialDescriptor.addRequiredElement("serpSessionId");
        descriptor = serialDescriptor;
    }

    public SerpProfilesKeySerializer() {
    }

    public SerpProfilesKeySerializer(int i) {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescr = descriptor;
        StructuredDecoder o = decoder.beginStructure(serialDescr);
        String local5 = null;
        String local6 = null;
        String local7 = null;
        // Bit 1 marks query, bit 2 marks searchSessionId and bit 4 marks serpSessionId.
        int procStruct = 0;
        while (true) {
            int procElm = o.decodeElementIndex(serialDescr);
            if (procElm == -1) break;
            if (procElm == 0) {
                local5 = o.decodeStringElement(serialDescr, 0);
                procStruct |= 1;
            } else if (procElm == 1) {
                local6 = o.decodeStringElement(serialDescr, 1);
                procStruct |= 2;
            } else if (procElm != 2) {
                throw SharedHelpers.unknownFieldException(procElm);
            } else {
                local7 = o.decodeStringElement(serialDescr, 2);
                procStruct |= 4;
            }
        }
        o.endStructure(serialDescr);
        // Example: input with only query and serpSessionId gives procStruct 5 (1 | 4). Since 5 & 7
        // is not 7, decoding throws.
        if ((procStruct & 7) != 7) {
            MissingFieldHelper.checkRequired(serialDescr, procStruct, 7);
            throw PlatformConsts.createAndThrow();
        }
        SerpProfilesKey clone = new SerpProfilesKey();
        clone.query = local5;
        clone.searchSessionId = local6;
        clone.serpSessionId = local7;
        // A volatile write after the three field stores, just before the key is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return clone;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerpProfilesKey value = (SerpProfilesKey) obj;
        SerialDescriptor serialDesc = descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        // All three strings are written unconditionally. None is treated as optional or nullable.
        output.encodeStringElement(value.query, serialDesc, 0);
        output.encodeStringElement(value.searchSessionId, serialDesc, 1);
        output.encodeStringElement(value.serpSessionId, serialDesc, 2);
        output.endStructure(serialDesc);
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // One shared string serializer is used for each of the three elements, in index order.
        StringElementSerializer local0 = StringElementSerializer.INSTANCE;
        return new ElementSerializer[]{local0, local0, local0};
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
