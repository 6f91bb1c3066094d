/*
 * Converts PostRepostKey objects to and from kotlinx.serialization encoders and decoders using an
 * 11-element descriptor built once in the static block. The first four elements are required and
 * the last seven are optional. deserialize records every element it reads in a bit mask, which it
 * uses to enforce the required four and to fill defaults for the rest. serialize always writes the
 * required four and writes an optional one only when it differs from its default or the encoder
 * asks for defaults.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.PostRepostKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class PostRepostKeySerializer implements SerializerInterface {
    /**
     * Must stay above the static block, because static initialisers run in text order and the
     * block passes this instance to the descriptor builder.
     */
    public static final PostRepostKeySerializer INSTANCE = new PostRepostKeySerializer(0);
    public static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Sized for 11 elements; names are added in index order with the required ones first, so
        // sourceReplyId, sourceQuotePostId and sourceModule must stay ahead of the optional names.
        DescriptorBuilder descriptorbuilder = BinaryCodecUtils.createPostIdField("com.dalnera.barcelona.feed.post.navigation.key.PostRepostKey", INSTANCE, 11);
        descriptorbuilder.addElement("sourceReplyId");
        descriptorbuilder.addElement("sourceQuotePostId");
        descriptorbuilder.addElement("sourceModule");
        // These seven optional elements correspond to mask bits 16 through 1024 in deserialize.
        descriptorbuilder.addElementOptional("permalinkRootPostId");
        descriptorbuilder.addElementOptional("isPermalinkChain");
        descriptorbuilder.addElementOptional("permalinkChainSessionId");
        descriptorbuilder.addElementOptional("serpSessionId");
        descriptorbuilder.addElementOptional("searchSessionId");
        descriptorbuilder.addElementOptional("queryText");
        descriptorbuilder.addElementOptional("sourceCarouselPostId");
        descriptor = descriptorbuilder;
    }

    public PostRepostKeySerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element index: plain String for 0 and 3, BuiltinSerializers at 5 for
        // the boolean flag, and a nullable String wrapper for the other eight.
        StringSerializer stringSerializer0 = StringSerializer.INSTANCE;
        KSerializer ksSerializerNullableSerializer$create = NullableSerializer.create(stringSerializer0);
        KSerializer ksSerializerNullableSerializer$create2 = NullableSerializer.create(stringSerializer0);
        KSerializer ksSerializerNullableSerializer$create3 = NullableSerializer.create(stringSerializer0);
        BuiltinSerializers builtinSerializers0 = BuiltinSerializers.INSTANCE;
        KSerializer ksSerializerNullableSerializer$create4 = NullableSerializer.create(stringSerializer0);
        KSerializer ksSerializerNullableSerializer$create5 = NullableSerializer.create(stringSerializer0);
        KSerializer ksSerializerNullableSerializer$create6 = NullableSerializer.create(stringSerializer0);
        KSerializer ksSerializerNullableSerializer$create7 = NullableSerializer.create(stringSerializer0);
        KSerializer ksSerializerNullableSerializer$create8 = NullableSerializer.create(stringSerializer0);
        return new KSerializer[]{stringSerializer0, ksSerializerNullableSerializer$create, ksSerializerNullableSerializer$create2, stringSerializer0, ksSerializerNullableSerializer$create3, builtinSerializers0, ksSerializerNullableSerializer$create4, ksSerializerNullableSerializer$create5, ksSerializerNullableSerializer$create6, ksSerializerNullableSerializer$create7, ksSerializerNullableSerializer$create8};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The same descriptor begins, reads and ends the structure, so element indexes match those
        // declared in the static block.
        SerialDescriptor serialdescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.beginStructure(serialdescriptor);
        String sourceCarouselPostId = null;
        String queryText = null;
        String searchSessionId = null;
        String permalinkChainSessionId = null;
        String serpSessionId = null;
        String permalinkRootPostId = null;
        String sourceQuotePostId = null;
        String sourceReplyId = null;
        String postId = null;
        String sourceModule = null;
        boolean isPermalinkChain = false;
        // One bit per element read; the first four elements are required.
        int seenMask = 0;
        while (true) {
            // decodeCollectionSize returns the next element index to read, or -1 when none remain;
            // the switch accepts indexes in any order.
            int index = structuredDecoder.decodeCollectionSize(serialdescriptor);
            switch (index) {
                case -1:
                    // The structure is closed before the checks, so a missing-field error comes
                    // only after the decoder has finished the object.
                    structuredDecoder.endStructure(serialdescriptor);
                    // 15 covers the bits for indexes 0 to 3; reading only indexes 0, 1 and 2 gives
                    // mask 7, 7 & 15 = 7, so missingField reports sourceModule.
                    if (15 != (seenMask & 15)) {
                        MissingFieldHelper.missingField(serialdescriptor, seenMask, 15);
                        throw ExceptionFactory2.createAndThrow();
                    }
                    PostRepostKey postRepostKey = new PostRepostKey();
                    // A02 holds postId, A09 sourceReplyId, A08 sourceQuotePostId and A07
                    // sourceModule; below, A01, A0A, A00, A05, A04, A03 and A06 hold indexes 4 to
                    // 10.
                    postRepostKey.A02 = postId;
                    postRepostKey.A09 = sourceReplyId;
                    postRepostKey.A08 = sourceQuotePostId;
                    postRepostKey.A07 = sourceModule;
                    // Each optional element uses bit 1 << index; an unset bit gives the default,
                    // null for strings and false for isPermalinkChain, so mask 15 | 32 fills only
                    // the flag.
                    if ((seenMask & 16) == 0) {
                        postRepostKey.A01 = null;
                    } else {
                        postRepostKey.A01 = permalinkRootPostId;
                    }
                    if ((seenMask & 32) == 0) {
                        postRepostKey.A0A = false;
                    } else {
                        postRepostKey.A0A = isPermalinkChain;
                    }
                    if ((seenMask & 64) == 0) {
                        postRepostKey.A00 = null;
                    } else {
                        postRepostKey.A00 = permalinkChainSessionId;
                    }
                    if ((seenMask & 128) == 0) {
                        postRepostKey.A05 = null;
                    } else {
                        postRepostKey.A05 = serpSessionId;
                    }
                    if ((seenMask & 256) == 0) {
                        postRepostKey.A04 = null;
                    } else {
                        postRepostKey.A04 = searchSessionId;
                    }
                    if ((seenMask & 512) == 0) {
                        postRepostKey.A03 = null;
                    } else {
                        postRepostKey.A03 = queryText;
                    }
                    if ((seenMask & 1024) == 0) {
                        postRepostKey.A06 = null;
                    } else {
                        postRepostKey.A06 = sourceCarouselPostId;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return postRepostKey;
                case 0:
                    // Indexes 0 and 3 are plain strings; a repeated index overwrites the earlier
                    // value and sets the same bit again.
                    postId = structuredDecoder.decodeStringElementValue(serialdescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // Indexes 1 and 2 are required but nullable, so a decoded null still sets
                    // their bit and passes the required check.
                    sourceReplyId = DecodingHelpers.decodeStringField1(serialdescriptor, structuredDecoder);
                    seenMask |= 2;
                    break;
                case 2:
                    sourceQuotePostId = DecodingHelpers.decodeStringField2(serialdescriptor, structuredDecoder);
                    seenMask |= 4;
                    break;
                case 3:
                    sourceModule = structuredDecoder.decodeStringElementValue(serialdescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    permalinkRootPostId = StructuredDecoder.decodeStringFieldValue(StringSerializer.INSTANCE, serialdescriptor, structuredDecoder, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The flag is the only element that is not a string and is read as a primitive
                    // boolean.
                    isPermalinkChain = structuredDecoder.decodeBooleanElement(serialdescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    permalinkChainSessionId = (String) structuredDecoder.decodeNullableElement(StringSerializer.INSTANCE, serialdescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    serpSessionId = StructuredDecoder.decodeStringFieldValue(StringSerializer.INSTANCE, serialdescriptor, structuredDecoder, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    searchSessionId = (String) structuredDecoder.decodeNullableElement(StringSerializer.INSTANCE, serialdescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    queryText = StructuredDecoder.decodeStringAt(serialdescriptor, structuredDecoder, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    sourceCarouselPostId = StructuredDecoder.decodeStringAt(serialdescriptor, structuredDecoder, 10);
                    seenMask |= 1024;
                    break;
                default:
                    // Any index outside 0 to 10 aborts decoding with an exception.
                    throw CollectionUtils4.unknownIndexException(index);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // obj must be a PostRepostKey, or the cast throws ClassCastException.
        PostRepostKey postRepostKey = (PostRepostKey) obj;
        int i2 = CollectionUtils4.shouldEncodeDefault(encoder, postRepostKey) ? 1 : 0;
        SerialDescriptor serialdescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialdescriptor);
        // The four required elements are written unconditionally: 0 and 3 as plain strings, 1 and
        // 2 as nullable elements.
        compositeEncoderBeginStructure.encodeStringElement(postRepostKey.A02, serialdescriptor, 0);
        StringSerializer stringSerializer0 = StringSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(postRepostKey.A09, stringSerializer0, serialdescriptor, 1);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(postRepostKey.A08, stringSerializer0, serialdescriptor, 2);
        compositeEncoderBeginStructure.encodeStringElement(postRepostKey.A07, serialdescriptor, 3);
        // Queried once and reused; when it is false, a key with all optionals null and the flag
        // false writes only indexes 0 to 3.
        boolean zShouldEncodeDefaults = compositeEncoderBeginStructure.shouldEncodeDefaults();
        if (zShouldEncodeDefaults || postRepostKey.A01 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(postRepostKey.A01, stringSerializer0, serialdescriptor, 4);
        }
        // The flag's default is false, so true is always written and false only when defaults are
        // requested.
        if (zShouldEncodeDefaults || postRepostKey.A0A) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialdescriptor, 5, postRepostKey.A0A);
        }
        if (zShouldEncodeDefaults || postRepostKey.A00 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(postRepostKey.A00, stringSerializer0, serialdescriptor, 6);
        }
        if (zShouldEncodeDefaults || postRepostKey.A05 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(postRepostKey.A05, stringSerializer0, serialdescriptor, 7);
        }
        if (zShouldEncodeDefaults || postRepostKey.A04 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(postRepostKey.A04, stringSerializer0, serialdescriptor, 8);
        }
        if (zShouldEncodeDefaults || postRepostKey.A03 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(postRepostKey.A03, stringSerializer0, serialdescriptor, 9);
        }
        if (zShouldEncodeDefaults || postRepostKey.A06 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(postRepostKey.A06, stringSerializer0, serialdescriptor, 10);
        }
        compositeEncoderBeginStructure.endStructure(serialdescriptor);
    }

    /**
     * Used to create INSTANCE; the int argument is ignored.
     */
    public PostRepostKeySerializer(int i) {
    }
}
