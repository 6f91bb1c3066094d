/*
 * Converts SavedBlockElementPreview to and from a kotlinx.serialization structure of two elements.
 * Index 0 holds an int, and index 1 holds a SavedBlockPreviewMetadata that is handed to
 * SavedBlockPreviewMetadataSerializer.INSTANCE. The static initializer creates INSTANCE and the
 * descriptor that both directions read. Decoding collects the elements in any order and builds the
 * object only after both have appeared.
 */
package app.ui;

import com.dalnera.basel.postcapture.block.domain.model.SavedBlockElementPreview;
import com.dalnera.basel.postcapture.block.domain.model.SavedBlockPreviewMetadata;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

public final class SavedBlockElementPreviewSerializer implements SerializerInterface {
    public static final SavedBlockElementPreviewSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SavedBlockElementPreviewSerializer() {
    }

    public SavedBlockElementPreviewSerializer(int i) {
        this();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SavedBlockElementPreview savedBlockElementPreview = (SavedBlockElementPreview) obj;
        int previewIndex = SharedHelpers.needsEncoding(encoder, savedBlockElementPreview) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Indexes 0 and 1 here must match the order of the addElement calls in the static
        // initializer and the order of childSerializers.
        beginStructure.encodeIntElement(serialDescriptor, 0, savedBlockElementPreview.elementIndex);
        SavedBlockPreviewMetadataSerializer metadataSerializer = SavedBlockPreviewMetadataSerializer.INSTANCE;
        beginStructure.encodeSerializableElement(savedBlockElementPreview.previewMetadata, metadataSerializer, serialDescriptor, 1);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NullChecks.checkParameter(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        StructuredDecoder beginStructure = decoder.beginStructure(descriptor2);
        SavedBlockPreviewMetadata savedBlockPreviewMetadata = null;
        int i = 0;
        int i2 = 0;
        // Bit 1 of i marks elementIndex and bit 2 marks the metadata. i2 stays 0 until index 0 is
        // read, and -1 from decodeElementIndex ends the loop.
        while (true) {
            int elementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    i2 = beginStructure.decodeIntElement(descriptor2, 0);
                    i |= 1;
                } else if (elementIndex == 1) {
                    savedBlockPreviewMetadata = (SavedBlockPreviewMetadata) beginStructure.decodeSerializableElement(SavedBlockPreviewMetadataSerializer.INSTANCE, descriptor2, 1);
                    i |= 2;
                } else {
                    throw SharedHelpers.unknownField(elementIndex);
                }
            } else {
                beginStructure.endStructure(descriptor2);
                // Both bits are required. A stream that holds only elementIndex leaves i at 1, and
                // 1 & 3 is not 3, so missingField runs and the decode throws instead of returning
                // a preview with null metadata.
                if (3 != (i & 3)) {
                    MissingFieldHelper.missingField(descriptor2, i, 3);
                    throw ExceptionFactory.createAndThrow();
                }
                SavedBlockElementPreview savedBlockElementPreview = new SavedBlockElementPreview();
                savedBlockElementPreview.elementIndex = i2;
                savedBlockElementPreview.previewMetadata = savedBlockPreviewMetadata;
                // Written after both field stores and just before the return; new field
                // assignments belong above it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return savedBlockElementPreview;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // Listed in element index order: the int serializer for index 0 and the metadata
        // serializer for index 1.
        return new ElementSerializer[]{IntElementSerializer.INSTANCE, SavedBlockPreviewMetadataSerializer.INSTANCE};
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    static {
        SavedBlockElementPreviewSerializer savedBlockElementPreviewSerializer = new SavedBlockElementPreviewSerializer(0);
        INSTANCE = savedBlockElementPreviewSerializer;
        DescriptorBuilder createDescriptor = SharedHelpers.createDescriptor("com.dalnera.basel.postcapture.block.domain.model.SavedBlockElementPreview", savedBlockElementPreviewSerializer, 2);
        createDescriptor.addElement("elementIndex");
        // Element 1 is named preview in the descriptor, while the Java field is previewMetadata.
        // The descriptor name is the one that encoded formats see.
        createDescriptor.addElement("preview");
        descriptor = createDescriptor;
    }
}
