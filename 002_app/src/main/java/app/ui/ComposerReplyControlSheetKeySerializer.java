/*
 * Serializes a key of five booleans as a structure with elements 0 to 4 in descriptor order. The
 * first two, isApproveRepliesSelected and willPostFederate, are always written and must be present
 * when decoding. The last three default to false: they are written only when true or when the
 * encoder asks for defaults, and are set to false when absent. Decoding tracks each element in a
 * bit mask, so missing required elements are reported only after the whole structure has been
 * read.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.ComposerReplyControlSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import X._4cy;
import X._4df;
import X._4dr;
import X._6rg;
import X._6rh;

@kotlin.Deprecated(message = "")
public final class ComposerReplyControlSheetKeySerializer implements _6rg {
    public static final ComposerReplyControlSheetKeySerializer INSTANCE = new ComposerReplyControlSheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        _6rh pluginGeneratedSerialDescriptor = CollectionUtils4.createDescriptor("com.dalnera.barcelona.feed.post.navigation.key.ComposerReplyControlSheetKey", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.A00("isApproveRepliesSelected");
        pluginGeneratedSerialDescriptor.A00("willPostFederate");
        pluginGeneratedSerialDescriptor.A01("showReplyOptionsTitle");
        pluginGeneratedSerialDescriptor.A01("enableReplyApprovals");
        pluginGeneratedSerialDescriptor.A01("isGhostPost");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public ComposerReplyControlSheetKeySerializer() {}

    @Override
    public final _4cy[] childSerializers() {
        _4df booleanSerializer = _4df.A00;
        // One boolean serializer fills all five positions, one per descriptor element.
        return new _4cy[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNullAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.AIm(serialDescriptor);
        boolean isApproveRepliesSelected = false;
        boolean enableReplyApprovals = false;
        boolean isGhostPost = false;
        boolean showReplyOptionsTitle = false;
        boolean willPostFederate = false;
        // bit n is set once element n has been read
        int i2 = 0;
        // The loop reads until nextElementIndex returns -1. Any index above 4 throws, so an
        // unexpected element fails instead of being skipped.
        while (true) {
            int index = structuredDecoder.nextElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                isApproveRepliesSelected = structuredDecoder.readBooleanElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (index == 1) {
                willPostFederate = structuredDecoder.readBooleanElement(serialDescriptor, 1);
                i2 |= 2;
            } else if (index == 2) {
                showReplyOptionsTitle = structuredDecoder.readBooleanElement(serialDescriptor, 2);
                i2 |= 4;
            } else if (index == 3) {
                enableReplyApprovals = structuredDecoder.readBooleanElement(serialDescriptor, 3);
                i2 |= 8;
            } else if (index == 4) {
                isGhostPost = structuredDecoder.readBooleanElement(serialDescriptor, 4);
                i2 |= 16;
            } else {
                throw CollectionUtils4.unknownFieldException(index);
            }
        }
        structuredDecoder.endStructure(serialDescriptor);
        // the first two elements are required
        if (3 != (i2 & 3)) {
            // The mask 3 keeps bits 0 and 1. For example, input lacking willPostFederate gives i2
            // & 3 == 1, so the descriptor, the seen bits and the required mask go to
            // reportMissingFields before the throw.
            MissingFieldHelper.reportMissingFields(serialDescriptor, i2, 3);
            throw ExceptionFactory.createAndThrow();
        }
        // Both required values are copied straight in, because the check above guarantees both
        // were read.
        ComposerReplyControlSheetKey composerReplyControlSheetKey = new ComposerReplyControlSheetKey();
        composerReplyControlSheetKey.isApproveRepliesSelected = isApproveRepliesSelected;
        composerReplyControlSheetKey.willPostFederate = willPostFederate;
        // Bits 4, 8 and 16 track optional elements 2, 3 and 4. An unset bit gives false, the same
        // value serialize omits, so a false flag survives a round trip even when it was never
        // written.
        if ((i2 & 4) == 0) {
            composerReplyControlSheetKey.showReplyOptionsTitle = false;
        } else {
            composerReplyControlSheetKey.showReplyOptionsTitle = showReplyOptionsTitle;
        }
        if ((i2 & 8) == 0) {
            composerReplyControlSheetKey.enableReplyApprovals = false;
        } else {
            composerReplyControlSheetKey.enableReplyApprovals = enableReplyApprovals;
        }
        if ((i2 & 16) == 0) {
            composerReplyControlSheetKey.isGhostPost = false;
        } else {
            composerReplyControlSheetKey.isGhostPost = isGhostPost;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return composerReplyControlSheetKey;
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
        ComposerReplyControlSheetKey composerReplyControlSheetKey = (ComposerReplyControlSheetKey) obj;
        // element index of the second field
        CollectionUtils4.checkSerializeArgs(encoder, composerReplyControlSheetKey);
        int secondIndex = 1;
        SerialDescriptor serialDescriptor = descriptor;
        _4dr compositeEncoder = encoder.AIn(serialDescriptor);
        boolean isApproveRepliesSelected = composerReplyControlSheetKey.isApproveRepliesSelected;
        // Required elements are written unconditionally and before EqI is read, so they appear
        // whatever the encoder's default policy is.
        compositeEncoder.AYF(serialDescriptor, 0, isApproveRepliesSelected);
        compositeEncoder.AYF(serialDescriptor, secondIndex, composerReplyControlSheetKey.willPostFederate);
        boolean encodeDefaults = compositeEncoder.EqI();
        boolean showReplyOptionsTitle = composerReplyControlSheetKey.showReplyOptionsTitle;
        // A false optional flag is dropped unless defaults are requested; a true one is always
        // written.
        if (encodeDefaults || showReplyOptionsTitle) {
            compositeEncoder.AYF(serialDescriptor, 2, showReplyOptionsTitle);
        }
        boolean enableReplyApprovals = composerReplyControlSheetKey.enableReplyApprovals;
        if (encodeDefaults || enableReplyApprovals) {
            compositeEncoder.AYF(serialDescriptor, 3, enableReplyApprovals);
        }
        boolean isGhostPost = composerReplyControlSheetKey.isGhostPost;
        if (encodeDefaults || isGhostPost) {
            compositeEncoder.AYF(serialDescriptor, 4, isGhostPost);
        }
        // Ends the structure, so every element write has to happen before this call.
        compositeEncoder.AZ1(serialDescriptor);
    }

    public ComposerReplyControlSheetKeySerializer(int i) {}
}
