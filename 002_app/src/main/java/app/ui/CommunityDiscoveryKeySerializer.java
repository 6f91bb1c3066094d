/*
 * Converts a community discovery navigation key to and from a kotlinx.serialization structure with
 * two nullable string elements: moduleName at index 0 and entryPoint at index 1. The descriptor is
 * built once at class load. getDescriptor, deserialize and serialize all share it, so the element
 * indices used in those methods must stay in step with the order of the addElement calls.
 */
package app.ui;

import com.dalnera.barcelona.topics.navigation.key.CommunityDiscoveryKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class CommunityDiscoveryKeySerializer implements SerializerInterface {
    public static final CommunityDiscoveryKeySerializer INSTANCE = new CommunityDiscoveryKeySerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The order of the addElement calls below fixes the indices: moduleName is 0 and
        // entryPoint is 1, and both serialize and deserialize use these numbers.
        DescriptorBuilder builder = CollectionUtils4.createDescriptor("com.dalnera.barcelona.topics.navigation.key.CommunityDiscoveryKey", INSTANCE, 2);
        builder.addElement("moduleName");
        builder.addElement("entryPoint");
        DESCRIPTOR = builder;
    }

    public CommunityDiscoveryKeySerializer() {}

    @Override
    public final SerialCodec[] childSerializers() {
        StringCodec stringCodec = StringCodec.INSTANCE;
        // Both elements are nullable strings, which matches the null checks in serialize and the
        // null defaults in deserialize.
        return new SerialCodec[] {
                NullableCodec.of(stringCodec),
                NullableCodec.of(stringCodec)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NullChecks.checkIndex(decoder, 0);
        SerialDescriptor desc = DESCRIPTOR;
        StructuredDecoder sd = decoder.beginStructure(desc);
        // Bit mask of the elements seen so far: bit 1 is set for moduleName and bit 2 for
        // entryPoint.
        int index = 0;

        String moduleName = null;
        String entryPoint = null;

        while (true) {
            int idx = sd.decodeElementIndex(desc);

            // An index of -1 means the decoder has no more elements; any index other than 0 or 1
            // throws rather than being skipped.
            if (idx == -1) {
                break;
            } else if (idx == 0) {
                moduleName = StructuredDecoder.decodeStringAt(desc, sd, 0);
                index |= 1;
            } else if (idx == 1) {
                entryPoint = StructuredDecoder.decodeStringAt(desc, sd, 1);
                index |= 2;
            } else {
                throw CollectionUtils4.unknownSerialIndex(idx);
            }
        }

        sd.endStructure(desc);
        CommunityDiscoveryKey obj = new CommunityDiscoveryKey(0);
        // Elements that were absent from the input stay null; for example, input holding only
        // entryPoint leaves the mask at 2, so moduleName is set to null.
        if ((index & 1) == 0) {
            obj.moduleName = null;
        } else obj.moduleName = moduleName;
        if ((index & 2) == 0) {
            obj.entryPoint = null;
        } else obj.entryPoint = entryPoint;
        // This volatile write follows the field stores, which orders those stores before the
        // object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        boolean useIndexOne = false;
        CommunityDiscoveryKey communityDiscoveryKey = (CommunityDiscoveryKey) obj;
        if (CollectionUtils4.requiresEncoding(encoder, communityDiscoveryKey)) {
            useIndexOne = true;
        }
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredEncoder sd = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = sd.encodesDefaults();
        // A null field is left out unless the encoder encodes defaults, so an omitted element
        // reads back as null in deserialize.
        if (encodeDefaults || communityDiscoveryKey.moduleName != null) {
            sd.encodeNullableSerializableElement(communityDiscoveryKey.moduleName, StringCodec.INSTANCE, serialDescriptor, 0);
        }
        if (encodeDefaults || communityDiscoveryKey.entryPoint != null) {
            sd.encodeNullableSerializableElement(communityDiscoveryKey.entryPoint, StringCodec.INSTANCE, serialDescriptor, 1);
        }
        sd.endStructure(serialDescriptor);
    }

    @Override
    public final SerialCodec[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public CommunityDiscoveryKeySerializer(int i) {}
}
