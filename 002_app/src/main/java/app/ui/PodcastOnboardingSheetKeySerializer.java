/*
 * Serializes PodcastOnboardingSheetKey as a seven-element structure and deserializes it again. The
 * descriptor is built once in the static block, and its element order sets the indices that
 * serialize, childSerializers and deserialize all use. The first four elements are required. The
 * last three are optional: serialize leaves them out when they hold their defaults, and
 * deserialize puts those same defaults back when they are absent.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.navigation.key.PodcastOnboardingSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class PodcastOnboardingSheetKeySerializer implements SerializerInterface {
    /**
     * Assigned only in the static block below, so it holds the descriptor before any instance
     * method can run.
     */
    public static final SerialDescriptor descriptor;
    /**
     * Static initializers run in source order, so INSTANCE is set before the static block passes
     * it to the descriptor builder. Moving that block above this line would give the builder null.
     */
    public static final PodcastOnboardingSheetKeySerializer INSTANCE = new PodcastOnboardingSheetKeySerializer(0);

    public PodcastOnboardingSheetKeySerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PodcastOnboardingSheetKey value = (PodcastOnboardingSheetKey) obj;
        boolean requiresDefaults = CollectionUtils4.requiresDefaults(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Indices 0 to 3 are always written, with artworkUrl and backgroundColor allowed to be
        // null. Each index must match its position in the descriptor.
        beginStructure.encodeStringElement(value.podcastTitle, serialDescriptor, 0);
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        beginStructure.encodeNullableStringElement(value.artworkUrl, stringSerializer, serialDescriptor, 1);
        beginStructure.encodeNullableStringElement(value.backgroundColor, stringSerializer, serialDescriptor, 2);
        beginStructure.encodeStringElement(value.initialStep, serialDescriptor, 3);
        // Each optional element is written only if the encoder asks for defaults or the value
        // differs from its default. The defaults are false, "DEFAULT" and null, so a key holding
        // all three writes just elements 0 to 3.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault();
        if (shouldEncodeElementDefault || value.openComposerOnExit) {
            beginStructure.encodeBooleanElement(serialDescriptor, 4, value.openComposerOnExit);
        }
        // Compared as a string, so any entryPoint other than the exact text "DEFAULT" is written.
        if (shouldEncodeElementDefault || !"DEFAULT".equals(value.entryPoint)) {
            beginStructure.encodeStringElement(value.entryPoint, serialDescriptor, 5);
        }
        if (shouldEncodeElementDefault || value.composerSessionId != null) {
            beginStructure.encodeNullableStringElement(value.composerSessionId, stringSerializer, serialDescriptor, 6);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // Array position matches element index: 0 string, 1 and 2 nullable string, 3 string, 4
        // boolean, 5 string, 6 nullable string.
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        ElementSerializer nullable = NullableSerializers.nullable(stringSerializer);
        ElementSerializer nullable2 = NullableSerializers.nullable(stringSerializer);
        BuiltinSerializers booleanSerializer = BuiltinSerializers.INSTANCE;
        return new ElementSerializer[]{stringSerializer, nullable, nullable2, stringSerializer, booleanSerializer, stringSerializer, NullableSerializers.nullable(stringSerializer)};
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NullChecks.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        boolean z2 = false;
        // Bitmask of the elements seen. Bit n is set when element n is decoded, for example 1 for
        // podcastTitle and 64 for composerSessionId.
        int i = 0;
        while (z) {
            // Returns the index of the next element to decode, or -1 when the structure ends. Any
            // other value throws through unknownElementError.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            switch (decodeCollectionSize) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str2 = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str3 = ChatViewModelProvider.decodeStringField1(serialDescriptor, beginStructure);
                    i |= 2;
                    break;
                case 2:
                    str4 = StructuredDecoder.decodeStringAtIndex(serialDescriptor, beginStructure, 2);
                    i |= 4;
                    break;
                case 3:
                    str5 = beginStructure.decodeStringElementValue(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    z2 = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str6 = beginStructure.decodeStringElementValue(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    str = StructuredDecoder.decodeStringAtIndex(serialDescriptor, beginStructure, 6);
                    i |= 64;
                    break;
                default:
                    throw CollectionUtils4.unknownElementError(decodeCollectionSize);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // 15 covers bits 0 to 3, the four required elements. If initialStep is missing, i & 15 is
        // 7, so the missing field is reported and the method throws.
        if (15 != (i & 15)) {
            MissingFieldHelper.reportMissingField(serialDescriptor, i, 15);
            throw ExceptionFactory.createAndThrow();
        }
        PodcastOnboardingSheetKey podcastOnboardingSheetKey = new PodcastOnboardingSheetKey();
        podcastOnboardingSheetKey.podcastTitle = str2;
        podcastOnboardingSheetKey.artworkUrl = str3;
        podcastOnboardingSheetKey.backgroundColor = str4;
        podcastOnboardingSheetKey.initialStep = str5;
        // An absent optional element gets the same default that serialize leaves out, so a skipped
        // element comes back unchanged.
        if ((i & 16) == 0) {
            podcastOnboardingSheetKey.openComposerOnExit = false;
        } else {
            podcastOnboardingSheetKey.openComposerOnExit = z2;
        }
        if ((i & 32) == 0) {
            podcastOnboardingSheetKey.entryPoint = "DEFAULT";
        } else {
            podcastOnboardingSheetKey.entryPoint = str6;
        }
        if ((i & 64) == 0) {
            podcastOnboardingSheetKey.composerSessionId = null;
        } else {
            podcastOnboardingSheetKey.composerSessionId = str;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return podcastOnboardingSheetKey;
    }

    static {
        // Declares seven elements in index order. The last three are added as optional to match
        // the defaults handled in serialize and deserialize.
        DescriptorBuilder descriptorBuilder = CollectionUtils4.newDescriptorBuilder("com.dalnera.barcelona.podcasts.navigation.key.PodcastOnboardingSheetKey", INSTANCE, 7);
        descriptorBuilder.addElement("podcastTitle");
        descriptorBuilder.addElement("artworkUrl");
        descriptorBuilder.addElement("backgroundColor");
        descriptorBuilder.addElement("initialStep");
        descriptorBuilder.addOptionalElement("openComposerOnExit");
        descriptorBuilder.addOptionalElement("entryPoint");
        descriptorBuilder.addOptionalElement("composerSessionId");
        descriptor = descriptorBuilder;
    }

    public PodcastOnboardingSheetKeySerializer(int i) {
    }
}
