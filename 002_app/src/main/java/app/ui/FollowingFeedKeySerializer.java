/*
 * Converts a FollowingFeedKey to and from a structure with one required string element, feedTitle,
 * at index 0. deserialize reads elements until the decoder returns -1, then throws if feedTitle
 * never appeared. serialize writes feedTitle on every call, so its output passes the check in
 * deserialize.
 */
package app.ui;

import com.dalnera.barcelona.feed.navigation.key.FollowingFeedKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class FollowingFeedKeySerializer implements SerializerInterface {
    /**
     * Must stay above the static block, which passes INSTANCE to the descriptor builder during
     * class initialization.
     */
    public static final FollowingFeedKeySerializer INSTANCE = new FollowingFeedKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder createDescriptorBuilder = CollectionUtils4.createDescriptorBuilder("com.dalnera.barcelona.feed.navigation.key.FollowingFeedKey", INSTANCE, 1);
        createDescriptorBuilder.addElement("feedTitle");
        descriptor = createDescriptorBuilder;
    }

    public FollowingFeedKeySerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return UiHelpers.getDefaultSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String feedTitle = null;
        int seenFields = 0;
        while (true) {
            // The value is an element index: -1 ends the loop, 0 is feedTitle, and any other index
            // throws through unknownFieldException.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                beginStructure.endStructure(serialDescriptor);
                // If index 0 was never seen, seenFields & 1 is 0. The missing field is then
                // reported with required mask 1, and an exception is thrown before any key is
                // created.
                if (1 != (seenFields & 1)) {
                    MissingFieldHelper.reportMissingFields(serialDescriptor, seenFields, 1);
                    throw ExceptionFactory.createAndThrow();
                }
                FollowingFeedKey followingFeedKey = new FollowingFeedKey();
                followingFeedKey.feedTitle = feedTitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return followingFeedKey;
            } else if (decodeCollectionSize == 0) {
                // A repeated index 0 overwrites the earlier title, and the bit stays set.
                feedTitle = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                seenFields |= 1;
            } else {
                throw CollectionUtils4.unknownFieldException(decodeCollectionSize);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FollowingFeedKey followingFeedKey = (FollowingFeedKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(followingFeedKey);
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Written without a default check because feedTitle is required on the decode side.
        beginStructure.encodeStringElement(followingFeedKey.feedTitle, serialDescriptor, 0);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public FollowingFeedKeySerializer(int i) {
    }
}
