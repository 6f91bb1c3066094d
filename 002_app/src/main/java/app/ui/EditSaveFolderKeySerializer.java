/*
 * Serializes a key holding one string, folderId, as a single-element structure and rebuilds it on
 * decoding. The element is required in both directions: serialize always writes it through AYd,
 * and deserialize throws after the structure ends if it was never read.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.EditSaveFolderKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import X._4cy;
import X._4dr;
import X._6rg;
import X._6rh;

@kotlin.Deprecated(message = "")
public final class EditSaveFolderKeySerializer implements _6rg {
    public static final EditSaveFolderKeySerializer INSTANCE = new EditSaveFolderKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        _6rh pluginGeneratedSerialDescriptor = CollectionUtils4.createDescriptor("com.dalnera.barcelona.feed.post.navigation.key.EditSaveFolderKey", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.A00("folderId");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public EditSaveFolderKeySerializer() {}

    @Override
    public final _4cy[] childSerializers() {
        // The array from UiHelpers.childSerializerArray must hold one entry that lines up with
        // element 0, folderId.
        return UiHelpers.childSerializerArray();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNullAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.AIm(serialDescriptor);
        String folderId = null;
        int i = 0;
        // Reads until -1; any index other than 0 throws, so folderId is the only element accepted.
        while (true) {
            int index = structuredDecoder.nextElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                folderId = structuredDecoder.readStringElement(serialDescriptor, 0);
                i |= 1;
            } else {
                throw CollectionUtils4.unknownFieldException(index);
            }
        }
        structuredDecoder.endStructure(serialDescriptor);
        // Bit 0 marks folderId as read. With empty input, i stays 0 and 1 != 0, so the missing
        // field is reported before the throw.
        if (1 != (i & 1)) {
            MissingFieldHelper.reportMissingFields(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        EditSaveFolderKey editSaveFolderKey = new EditSaveFolderKey();
        editSaveFolderKey.folderId = folderId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return editSaveFolderKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final _4cy[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EditSaveFolderKey editSaveFolderKey = (EditSaveFolderKey) obj;
        // Encoder and value are each checked before AIn opens the structure.
        Preconditions.checkEncoder(encoder);
        Preconditions.checkValue(editSaveFolderKey);
        SerialDescriptor serialDescriptor = descriptor;
        _4dr compositeEncoder = encoder.AIn(serialDescriptor);
        // folderId is written with no null or default test, so it is present in every output.
        compositeEncoder.AYd(editSaveFolderKey.folderId, serialDescriptor, 0);
        compositeEncoder.AZ1(serialDescriptor);
    }

    public EditSaveFolderKeySerializer(int i) {}
}
