/*
 * Converts ForYouFeedKey to and from structured form, using a two-element descriptor built once in
 * the static initializer. In deserialize, elements are read by index until the decoder returns -1.
 * A bit mask records which elements arrived, and the key is built only if feedTitle was present.
 * serialize always writes feedTitle, but writes injectedMediaIds only when the helper's result or
 * a non-null value calls for it. INSTANCE and descriptor are shared by every caller.
 */
package app.ui;

import com.dalnera.barcelona.feed.navigation.key.ForYouFeedKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "Synthesized serializer, not for direct use")
public final class ForYouFeedKeySerializer implements _6rg {
    public static final ForYouFeedKeySerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ForYouFeedKeySerializer() {
    }

    @Override
    public _4cy[] childSerializers() {
        return BinaryCodecUtils.createCodecArrayTwo();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        _4nL compositeDecoder = decoder.beginStructure(serialDescriptor);
        String feedTitle = null;
        String injectedMediaIds = null;
        // Bit 0 marks feedTitle and bit 1 marks injectedMediaIds; input carrying only feedTitle
        // ends with seenMask 1.
        int seenMask = 0;
        while (true) {
            // The loop ends only on -1; any index other than 0 or 1 throws.
            int index = compositeDecoder.ATw(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    throw CollectionUtils4.unknownFieldException(index);
                }
                // The second element is read through a helper, not through the plain string read
                // used for index 0.
                injectedMediaIds = _4nL.A03(serialDescriptor, compositeDecoder, 1);
                seenMask |= 2;
                continue;
            }
            feedTitle = compositeDecoder.AUK(serialDescriptor, 0);
            seenMask |= 1;
        }
        // The structure is closed before the required-field check, so a missing feedTitle is found
        // only after all input is consumed.
        compositeDecoder.AZ1(serialDescriptor);
        // feedTitle is required
        if ((seenMask & 1) != 1) {
            // Bit 0 clear means feedTitle never arrived; the method cannot return normally past
            // this point.
            WlE.A00(serialDescriptor, seenMask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        ForYouFeedKey forYouFeedKey = new ForYouFeedKey();
        forYouFeedKey.feedTitle = feedTitle;
        // When bit 1 is clear, injectedMediaIds is set to null explicitly rather than left to the
        // constructor's value.
        if ((seenMask & 2) == 0) {
            forYouFeedKey.injectedMediaIds = null;
        } else {
            forYouFeedKey.injectedMediaIds = injectedMediaIds;
        }
        // The volatile write orders the field stores above before it under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return forYouFeedKey;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ForYouFeedKey forYouFeedKey = (ForYouFeedKey) obj;
        CollectionUtils4.checkSerializeArgs(encoder, forYouFeedKey);
        // Index 1 is injectedMediaIds' position in the descriptor.
        int index = 1;
        SerialDescriptor serialDescriptor = descriptor;
        _4dr compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The helper writes feedTitle; a null injectedMediaIds is omitted unless that helper
        // returns true.
        if (UiHelpers.encodeStringAndCheckDefaults(forYouFeedKey.feedTitle, serialDescriptor, compositeEncoder) || forYouFeedKey.injectedMediaIds != null) {
            _4cx stringSerializer = _4cx.A01;
            compositeEncoder.AYX(forYouFeedKey.injectedMediaIds, stringSerializer, serialDescriptor, index);
        }
        compositeEncoder.AZ1(serialDescriptor);
    }

    @Override
    public _4cy[] typeParametersSerializers() {
        return _3c1.A00;
    }

    public ForYouFeedKeySerializer(int i) {
    }

    static {
        // INSTANCE is made first so the descriptor can refer to it.
        ForYouFeedKeySerializer forYouFeedKeySerializer = new ForYouFeedKeySerializer(0);
        INSTANCE = forYouFeedKeySerializer;
        // The order of names added here fixes indices 0 and 1 used by deserialize and serialize.
        _6rh descriptorBuilder = CollectionUtils4.newDescriptor("com.dalnera.barcelona.feed.navigation.key.ForYouFeedKey", forYouFeedKeySerializer, 2);
        descriptorBuilder.A00("feedTitle");
        descriptorBuilder.A01("injectedMediaIds");
        descriptor = descriptorBuilder;
    }
}
