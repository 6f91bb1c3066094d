/*
 * A kotlinx.serialization serializer for SerpLocationInfoKey with a single required string
 * element, locationId. Decoding loops over element indices, accepts only index 0, and throws if
 * locationId never appears. Encoding always writes locationId at index 0. The descriptor is built
 * once, in a static block.
 */
package app.ui;

import com.dalnera.barcelona.search.navigation.key.SerpLocationInfoKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class SerpLocationInfoKeySerializer implements SerializerInterface {
    public static final SerpLocationInfoKeySerializer INSTANCE = new SerpLocationInfoKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Declared with one element, so 0 is the only valid index.
        SerialDescriptorBuilder serialDescriptor = SharedHelpers.createSerialDescriptor("com.dalnera.barcelona.search.navigation.key.SerpLocationInfoKey", INSTANCE, 1);
        serialDescriptor.addRequiredElement("locationId");
        descriptor = serialDescriptor;
    }

    public SerpLocationInfoKeySerializer() {
    }

    public SerpLocationInfoKeySerializer(int i) {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescr = descriptor;
        StructuredDecoder o = decoder.beginStructure(serialDescr);
        int procStruct = 0;
        String local2 = null;
        while (true) {
            int procElm = o.decodeElementIndex(serialDescr);
            if (procElm == -1) break;
            // Any index other than 0 throws an unknown-field error.
            if (procElm != 0) {
                throw SharedHelpers.unknownFieldException(procElm);
            }
            local2 = o.decodeStringElement(serialDescr, 0);
            // With a single element, assigning 1 has the same effect as OR-ing in bit 1. A
            // repeated element just overwrites local2.
            procStruct = 1;
        }
        o.endStructure(serialDescr);
        // Example: an empty structure leaves procStruct at 0, so the required check runs and
        // decoding throws.
        if ((procStruct & 1) != 1) {
            MissingFieldHelper.checkRequired(serialDescr, procStruct, 1);
            throw PlatformConsts.createAndThrow();
        }
        SerpLocationInfoKey clone = new SerpLocationInfoKey();
        clone.locationId = local2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return clone;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerpLocationInfoKey value = (SerpLocationInfoKey) obj;
        SerialDescriptor serialDesc = descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        // This helper takes the value first, then the descriptor and index.
        output.encodeStringElement(value.locationId, serialDesc, 0);
        output.endStructure(serialDesc);
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // Child serializers come from a shared array, unlike the other serializers here, which
        // build theirs inline.
        return SerializerArrays.getDefaultSerializers();
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
