/*
 * Converts OtherApp to and from kotlinx.serialization's element form as three optional string
 * elements, app, name and metadata, at indexes 0, 1 and 2. A single INSTANCE and the descriptor
 * built in the static block are shared by all calls. Encoding skips any null element unless the
 * encoder asks for defaults. Decoding leaves any element that did not arrive as null, so an absent
 * element and a null one read back the same way.
 */
package app.ui;

import com.dalnera.mediapublisher.model.OtherApp;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class OtherAppSerializer implements SerializerInterface {
    public static final OtherAppSerializer INSTANCE;

    public static final SerialDescriptor descriptor2;

    static {
        // INSTANCE is assigned before the builder is made because the builder takes it. The count
        // of 3 matches the three names added below, whose order fixes their indexes.
        OtherAppSerializer serializer = new OtherAppSerializer(0);
        INSTANCE = serializer;
        DescriptorBuilder builder = CollectionUtils4.newDescriptorBuilder(
                "com.dalnera.mediapublisher.model.OtherApp",
                serializer,
                3
        );
        builder.addNamedElement("app");
        builder.addNamedElement("name");
        builder.addNamedElement("metadata");
        descriptor2 = builder;
    }

    public OtherAppSerializer() {}

    /**
     * Returns one nullable string serializer per element, in index order, so a null is accepted in
     * any of the three slots.
     */
    @Override
    public KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                NullableSerializer.nullable(stringSerializer),
                NullableSerializer.nullable(stringSerializer),
                NullableSerializer.nullable(stringSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor descriptor = descriptor2;
        StructuredDecoder input = decoder.beginStructure(descriptor);

        String app = null;
        String name = null;
        String metadata = null;

        // flags gets bit 0, 1 or 2 as app, name or metadata is read. For example, input holding
        // only name leaves flags at 2.
        int flags = 0;
        int index;
        while ((index = input.decodeCollectionSize(descriptor)) != -1) {
            if (index == 0) {
                app = StructuredDecoder.decodeStringAt(descriptor, input, 0);
                flags |= 1;
            } else if (index == 1) {
                name = StructuredDecoder.decodeStringAt(descriptor, input, 1);
                flags |= 2;
            } else if (index == 2) {
                metadata = StructuredDecoder.decodeStringAt(descriptor, input, 2);
                flags |= 4;
            } else {
                throw CollectionUtils4.createUnknownIndexException(index);
            }
        }

        input.endStructure(descriptor);
        OtherApp otherApp = new OtherApp(0);
        // A clear bit leaves the field null; with flags at 2, only name takes a decoded value.
        if ((flags & 1) == 0) {
            otherApp.app = null;
        } else {
            otherApp.app = app;
        }

        if ((flags & 2) == 0) {
            otherApp.name = null;
        } else {
            otherApp.name = name;
        }

        if ((flags & 4) == 0) {
            otherApp.metadata = null;
        } else {
            otherApp.metadata = metadata;
        }

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return otherApp;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor2;
    }

    /**
     * Writes each non-null element at its index and skips null ones. For example, an OtherApp with
     * only metadata set writes index 2 alone, and the structure is then closed on the shared
     * descriptor.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        OtherApp otherApp = (OtherApp) value;

        int includeDefaults = CollectionUtils4.shouldShiftIndex(encoder, otherApp) ? 1 : 0;
        SerialDescriptor descriptor = descriptor2;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // When shouldEncodeElementDefault returns true, the null checks below are bypassed and all
        // three elements go to the encoder whatever their values.
        boolean alwaysWrite = output.shouldEncodeElementDefault();

        if (alwaysWrite || otherApp.app != null) {
            output.encodeSerializableElement(
                    otherApp.app,
                    StringSerializer.INSTANCE,
                    descriptor,
                    0
            );
        }

        if (alwaysWrite || otherApp.name != null) {
            output.encodeSerializableElement(
                    otherApp.name,
                    StringSerializer.INSTANCE,
                    descriptor,
                    1
            );
        }
        if (alwaysWrite || otherApp.metadata != null) {
            output.encodeSerializableElement(
                    otherApp.metadata,
                    StringSerializer.INSTANCE,
                    descriptor,
                    2
            );
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * Used by the static initializer to create INSTANCE; it sets no state.
     */
    public OtherAppSerializer(int i) {}
}
