/*
 * Converts PostTextActionsKey objects to and from kotlinx.serialization encoders and decoders with
 * a three-element descriptor whose elements are all required. deserialize reads elements in any
 * order into locals and records each one in a bit mask. It builds the key only when all three bits
 * are set. serialize writes all three elements every time.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.PostTextActionsKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class PostTextActionsKeySerializer implements SerializerInterface {
    /**
     * Must stay above the static block, which passes this instance to the descriptor builder;
     * static initialisers run in text order.
     */
    public static final PostTextActionsKeySerializer INSTANCE = new PostTextActionsKeySerializer(0);
    public static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Sized for three elements; repostId and clickPoint are added in index order.
        DescriptorBuilder descriptorbuilder = BinaryCodecUtils.createPostIdField("com.dalnera.barcelona.feed.post.navigation.key.PostTextActionsKey", INSTANCE, 3);
        descriptorbuilder.addElement("repostId");
        descriptorbuilder.addElement("clickPoint");
        descriptor = descriptorbuilder;
    }

    public PostTextActionsKeySerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer0 = StringSerializer.INSTANCE;
        // In index order: plain String at 0 and 2, and nullable String at 1 for repostId.
        return new KSerializer[]{stringSerializer0, NullableSerializer.create(stringSerializer0), stringSerializer0};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialdescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.beginStructure(serialdescriptor);
        String postId = null;
        String repostId = null;
        String clickPoint = null;
        // One bit per element read; all three are required.
        int seenMask = 0;
        while (true) {
            // Returns the next element index, or -1 once the object is finished; a repeated index
            // overwrites the earlier value.
            int index = structuredDecoder.decodeCollectionSize(serialdescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                postId = structuredDecoder.decodeStringElementValue(serialdescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // repostId is nullable, so a decoded null still sets bit 2 and satisfies the
                // required check.
                repostId = StructuredDecoder.decodeStringAt(serialdescriptor, structuredDecoder, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Indexes other than 0, 1 and 2 abort decoding with an exception.
                    throw CollectionUtils4.unknownIndexException(index);
                }
                clickPoint = structuredDecoder.decodeStringElementValue(serialdescriptor, 2);
                seenMask |= 4;
            }
        }
        // Closed before validation, so a missing-field error comes only after the whole object has
        // been read.
        structuredDecoder.endStructure(serialdescriptor);
        // 7 covers the bits for indexes 0 to 2; a missing clickPoint leaves mask 3, 3 & 7 = 3, so
        // missingField reports it.
        if (7 != (seenMask & 7)) {
            MissingFieldHelper.missingField(serialdescriptor, seenMask, 7);
            throw ExceptionFactory2.createAndThrow();
        }
        PostTextActionsKey postTextActionsKey = new PostTextActionsKey();
        // A01 holds postId, A02 repostId and A00 clickPoint.
        postTextActionsKey.A01 = postId;
        postTextActionsKey.A02 = repostId;
        postTextActionsKey.A00 = clickPoint;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return postTextActionsKey;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // obj must be a PostTextActionsKey; since no element is optional, every element is written
        // regardless of the encoder's defaults setting.
        PostTextActionsKey postTextActionsKey = (PostTextActionsKey) obj;
        int i2 = CollectionUtils4.shouldEncodeDefault(encoder, postTextActionsKey) ? 1 : 0;
        SerialDescriptor serialdescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialdescriptor);
        compositeEncoderBeginStructure.encodeStringElement(postTextActionsKey.A01, serialdescriptor, 0);
        // Index 1 is written as a nullable element, so a null repostId round-trips as null.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(postTextActionsKey.A02, StringSerializer.INSTANCE, serialdescriptor, 1);
        compositeEncoderBeginStructure.encodeStringElement(postTextActionsKey.A00, serialdescriptor, 2);
        compositeEncoderBeginStructure.endStructure(serialdescriptor);
    }

    /**
     * Used to create INSTANCE; the int argument is ignored.
     */
    public PostTextActionsKeySerializer(int i) {
    }
}
