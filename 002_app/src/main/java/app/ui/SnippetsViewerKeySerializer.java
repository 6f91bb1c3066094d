/*
 * Converts SnippetsViewerKey to and from structured form with a one-element descriptor holding
 * postId. deserialize accepts only index 0 and throws if postId never arrived. serialize always
 * writes postId, without any default check.
 */
package app.ui;

import com.dalnera.barcelona.feed.navigation.key.SnippetsViewerKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "Synthesized serializer, not for direct use")
public final class SnippetsViewerKeySerializer implements _6rg {
    public static final SnippetsViewerKeySerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SnippetsViewerKeySerializer() {
    }

    @Override
    public _4cy[] childSerializers() {
        return UiHelpers.getDefaultSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        _4nL compositeDecoder = decoder.beginStructure(serialDescriptor);
        String postId = null;
        int seenMask = 0;
        while (true) {
            // The loop stops on -1; any index other than 0 throws straight away.
            int index = compositeDecoder.ATw(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw CollectionUtils4.unknownFieldException(index);
            }
            postId = compositeDecoder.AUK(serialDescriptor, 0);
            // Plain assignment is enough because there is only one element to track.
            seenMask = 1;
        }
        // The structure is closed before the presence check, so missing postId is detected only
        // after all input is read.
        compositeDecoder.AZ1(serialDescriptor);
        // Input with no elements leaves seenMask at 0, and the method cannot return normally past
        // this point.
        if ((seenMask & 1) == 0) {
            WlE.A00(serialDescriptor, seenMask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        SnippetsViewerKey snippetsViewerKey = new SnippetsViewerKey();
        snippetsViewerKey.postId = postId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return snippetsViewerKey;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SnippetsViewerKey snippetsViewerKey = (SnippetsViewerKey) obj;
        // Both the encoder and the key are checked before any structure is opened.
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(snippetsViewerKey);
        SerialDescriptor serialDescriptor = descriptor;
        _4dr compositeEncoder = encoder.beginStructure(serialDescriptor);
        // postId is written unconditionally, unlike the optional elements in the other key
        // serializers.
        compositeEncoder.AYd(snippetsViewerKey.postId, serialDescriptor, 0);
        compositeEncoder.AZ1(serialDescriptor);
    }

    @Override
    public _4cy[] typeParametersSerializers() {
        return _3c1.A00;
    }

    public SnippetsViewerKeySerializer(int i) {
    }

    static {
        SnippetsViewerKeySerializer snippetsViewerKeySerializer = new SnippetsViewerKeySerializer(0);
        INSTANCE = snippetsViewerKeySerializer;
        // The helper builds the one-element descriptor with the postId field, referring to
        // INSTANCE set just above.
        descriptor = BinaryCodecUtils.createPostIdField("com.dalnera.barcelona.feed.navigation.key.SnippetsViewerKey", snippetsViewerKeySerializer, 1);
    }
}
