/*
 * Converts CreationFacts to and from kotlinx.serialization's element form as a structure of
 * thirteen elements: twelve booleans plus an int clip count at index 9. A single INSTANCE and one
 * static descriptor, both built once in the static initializer, are shared by every call. The
 * order of names in the descriptor fixes the index that childSerializers, deserialize and
 * serialize all use. Encoding leaves out any element that holds its default of false or 0 unless
 * the encoder asks for defaults. Decoding gives any element that did not arrive that same default,
 * so both directions agree on what an absent element means.
 */
package app.ui;

import com.dalnera.mediapublisher.model.CreationFacts;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class CreationFactsSerializer implements SerializerInterface {
    public static final CreationFactsSerializer INSTANCE;
    public static final SerialDescriptor descriptor2;

    static {
        // INSTANCE is assigned before the descriptor is built because the builder is handed this
        // instance. The count of 13 matches the thirteen names added below.
        CreationFactsSerializer instance = new CreationFactsSerializer(0);
        INSTANCE = instance;
        DescriptorBuilder builder = CollectionUtils4.newDescriptorBuilder(
                "com.dalnera.mediapublisher.model.CreationFacts",
                instance,
                13
        );
        // Each name added takes the next index, starting at 0. Reordering these lines would shift
        // the indexes that the decode switch and the encode calls rely on.
        builder.addNamedElement("isFromSavedDraft");
        builder.addNamedElement("hasSticker");
        builder.addNamedElement("hasMusic");
        builder.addNamedElement("mentionsPeople");
        builder.addNamedElement("isFromPublishedMedia");
        builder.addNamedElement("hasOriginalAudio");
        builder.addNamedElement("usesCameraEffects");
        builder.addNamedElement("hasCameraClip");
        builder.addNamedElement("hasGalleryClip");
        builder.addNamedElement("clipCount");
        builder.addNamedElement("hasTextSticker");
        builder.addNamedElement("hasVoiceover");
        builder.addNamedElement("hasCollaborators");
        descriptor2 = builder;
    }

    /**
     * Like the int constructor, this sets no state; every instance uses the static descriptor.
     */
    public CreationFactsSerializer() {}

    /**
     * Returns one serializer per element in descriptor order: the same serializer in all twelve
     * boolean slots and IntSerializer.INSTANCE at position 9 for clipCount. The array length must
     * stay 13 to line up with the descriptor.
     */
    @Override
    public KSerializer[] childSerializers() {
        KSerializer booleanSerializer = BuiltinSerializers.INSTANCE;
        KSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                intSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer
        };
    }

    /**
     * Reads elements in whatever order the decoder reports them until decodeElementIndex returns
     * -1, then builds a CreationFacts from what was read. An index outside 0 to 12 aborts with the
     * exception from createUnknownIndexException.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor descriptor = descriptor2;
        // The structure is opened on the shared descriptor, and each element read below passes
        // that descriptor together with the element's index.
        StructuredDecoder input = decoder.beginStructure(descriptor);

        // Default values
        boolean isFromSavedDraft = false;
        boolean hasSticker = false;
        boolean hasMusic = false;
        boolean mentionsPeople = false;
        boolean isFromPublishedMedia = false;
        boolean hasOriginalAudio = false;
        boolean usesCameraEffects = false;
        boolean hasCameraClip = false;
        boolean hasGalleryClip = false;
        int clipCount = 0;
        boolean hasTextSticker = false;
        boolean hasVoiceover = false;
        boolean hasCollaborators = false;

        int index;
        // Bit n is set once element n has been read. For example, input holding only hasMusic and
        // clipCount=3 leaves bitMask = 4 | 512 = 516.
        int bitMask = 0;
        while ((index = input.decodeElementIndex(descriptor)) != -1) {
            switch (index) {
                case 0:
                    isFromSavedDraft = input.decodeBooleanElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    hasSticker = input.decodeBooleanElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    hasMusic = input.decodeBooleanElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    mentionsPeople = input.decodeBooleanElement(descriptor, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    isFromPublishedMedia = input.decodeBooleanElement(descriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    hasOriginalAudio = input.decodeBooleanElement(descriptor, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    usesCameraEffects = input.decodeBooleanElement(descriptor, 6);
                    bitMask |= 64;
                    break;
                case 7:
                    hasCameraClip = input.decodeBooleanElement(descriptor, 7);
                    bitMask |= 128;
                    break;
                case 8:
                    hasGalleryClip = input.decodeBooleanElement(descriptor, 8);
                    bitMask |= 256;
                    break;
                case 9:
                    clipCount = input.decodeIntElement(descriptor, 9);
                    bitMask |= 512;
                    break;
                case 10:
                    hasTextSticker = input.decodeBooleanElement(descriptor, 10);
                    bitMask |= 1024;
                    break;
                case 11:
                    hasVoiceover = input.decodeBooleanElement(descriptor, 11);
                    bitMask |= 2048;
                    break;
                case 12:
                    hasCollaborators = input.decodeBooleanElement(descriptor, 12);
                    bitMask |= 4096;
                    break;
                default:
                    throw CollectionUtils4.createUnknownIndexException(index);
            }
        }

        // endStructure uses the same descriptor that was passed to beginStructure and runs once
        // the loop has seen the end marker.
        input.endStructure(descriptor);

        // Each field takes the decoded value when its bit is set and its default otherwise. With
        // bitMask 516, hasMusic and clipCount take the decoded values and the other eleven fields
        // are false.
        CreationFacts facts = new CreationFacts(0);

        if ((bitMask & 1) == 0) {
            facts.isFromSavedDraft = false;
        } else {
            facts.isFromSavedDraft = isFromSavedDraft;
        }
        if ((bitMask & 2) == 0) {
            facts.hasSticker = false;
        } else {
            facts.hasSticker = hasSticker;
        }
        if ((bitMask & 4) == 0) {
            facts.hasMusic = false;
        } else {
            facts.hasMusic = hasMusic;
        }
        if ((bitMask & 8) == 0) {
            facts.mentionsPeople = false;
        } else {
            facts.mentionsPeople = mentionsPeople;
        }
        if ((bitMask & 16) == 0) {
            facts.isFromPublishedMedia = false;
        } else {
            facts.isFromPublishedMedia = isFromPublishedMedia;
        }
        if ((bitMask & 32) == 0) {
            facts.hasOriginalAudio = false;
        } else {
            facts.hasOriginalAudio = hasOriginalAudio;
        }
        if ((bitMask & 64) == 0) {
            facts.usesCameraEffects = false;
        } else {
            facts.usesCameraEffects = usesCameraEffects;
        }
        if ((bitMask & 128) == 0) {
            facts.hasCameraClip = false;
        } else {
            facts.hasCameraClip = hasCameraClip;
        }
        if ((bitMask & 256) == 0) {
            facts.hasGalleryClip = false;
        } else {
            facts.hasGalleryClip = hasGalleryClip;
        }
        // Bit 512 is element 9, the only int; when it is clear, clipCount falls back to 0.
        if ((bitMask & 512) == 0) {
            facts.clipCount = 0;
        } else {
            facts.clipCount = clipCount;
        }
        if ((bitMask & 1024) == 0) {
            facts.hasTextSticker = false;
        } else {
            facts.hasTextSticker = hasTextSticker;
        }
        if ((bitMask & 2048) == 0) {
            facts.hasVoiceover = false;
        } else {
            facts.hasVoiceover = hasVoiceover;
        }
        if ((bitMask & 4096) == 0) {
            facts.hasCollaborators = false;
        } else {
            facts.hasCollaborators = hasCollaborators;
        }

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return facts;
    }

    /**
     * Returns the descriptor built in the static block, which is the same object that serialize
     * and deserialize open and close their structures with.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor2;
    }

    /**
     * Writes each element under its descriptor index, skipping any element equal to its default of
     * false or 0.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        CreationFacts facts = (CreationFacts) value;
        int index = CollectionUtils4.shouldShiftIndex(encoder, facts) ? 1 : 0;
        SerialDescriptor descriptor = descriptor2;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // When shouldEncodeElementDefault returns true, all 13 elements are written. Otherwise
        // only true flags and a nonzero clipCount are written; for example, facts with only
        // hasSticker true and clipCount 0 produce index 1 alone.
        boolean alwaysEncode = output.shouldEncodeElementDefault();

        if (alwaysEncode || facts.isFromSavedDraft) {
            output.encodeBooleanElement(descriptor, 0, facts.isFromSavedDraft);
        }
        if (alwaysEncode || facts.hasSticker) {
            output.encodeBooleanElement(descriptor, 1, facts.hasSticker);
        }
        if (alwaysEncode || facts.hasMusic) {
            output.encodeBooleanElement(descriptor, 2, facts.hasMusic);
        }
        if (alwaysEncode || facts.mentionsPeople) {
            output.encodeBooleanElement(descriptor, 3, facts.mentionsPeople);
        }
        if (alwaysEncode || facts.isFromPublishedMedia) {
            output.encodeBooleanElement(descriptor, 4, facts.isFromPublishedMedia);
        }
        if (alwaysEncode || facts.hasOriginalAudio) {
            output.encodeBooleanElement(descriptor, 5, facts.hasOriginalAudio);
        }
        if (alwaysEncode || facts.usesCameraEffects) {
            output.encodeBooleanElement(descriptor, 6, facts.usesCameraEffects);
        }
        if (alwaysEncode || facts.hasCameraClip) {
            output.encodeBooleanElement(descriptor, 7, facts.hasCameraClip);
        }
        if (alwaysEncode || facts.hasGalleryClip) {
            output.encodeBooleanElement(descriptor, 8, facts.hasGalleryClip);
        }
        // clipCount is the only int element. Any nonzero value, negatives included, is written,
        // and 0 counts as the default.
        if (alwaysEncode || facts.clipCount != 0) {
            output.encodeIntElement(descriptor, 9, facts.clipCount);
        }
        if (alwaysEncode || facts.hasTextSticker) {
            output.encodeBooleanElement(descriptor, 10, facts.hasTextSticker);
        }
        if (alwaysEncode || facts.hasVoiceover) {
            output.encodeBooleanElement(descriptor, 11, facts.hasVoiceover);
        }
        if (alwaysEncode || facts.hasCollaborators) {
            output.encodeBooleanElement(descriptor, 12, facts.hasCollaborators);
        }

        // Closes the structure with the same shared descriptor that opened it.
        output.endStructure(descriptor);
    }

    /**
     * CreationFacts has no type parameters, so no serializers are reported for them.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * Used by the static initializer to create INSTANCE; it sets no state.
     */
    public CreationFactsSerializer(int i) {}
}
