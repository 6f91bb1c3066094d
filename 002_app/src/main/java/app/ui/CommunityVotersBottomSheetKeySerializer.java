/*
 * Converts a CommunityVotersBottomSheetKey to and from a two-element structure, with tagId at
 * index 0 and communityName at index 1, both strings. The shared descriptor lists the elements in
 * that order, and serialize and deserialize both address them by these indices. Decoding accepts
 * the elements in any order, because each index the decoder returns is dispatched on its own. A
 * key is built only when both elements were read.
 */
package app.ui;

import com.dalnera.barcelona.topics.navigation.key.CommunityVotersBottomSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class CommunityVotersBottomSheetKeySerializer implements GeneratedSerializer {
    /**
     * This field must stay above the static block, which hands INSTANCE to createDescriptor while
     * the class initializes.
     */
    public static final CommunityVotersBottomSheetKeySerializer INSTANCE = new CommunityVotersBottomSheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = ComposerUtils.createDescriptor("com.dalnera.barcelona.topics.navigation.key.CommunityVotersBottomSheetKey", INSTANCE, 2);
        pluginDescriptor.addElement("tagId");
        pluginDescriptor.addElement("communityName");
        descriptor = pluginDescriptor;
    }

    public CommunityVotersBottomSheetKeySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one serializer per element, in descriptor order, and both elements are plain
        // strings.
        return new KSerializer[]{StringCodec3.INSTANCE, StringCodec3.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String tagId = null;
        String communityName = null;
        // Bit 0 marks tagId and bit 1 marks communityName. A repeated element overwrites its value
        // without changing the mask.
        int seen = 0;
        while(true) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    input.endStructure(serialDescriptor);
                    // Both bits are required. With only tagId seen, seen is 1 and 1 & 3 is 1, not
                    // 3, so a missing-field report is made and the method throws.
                    if(3 != (seen & 3)) {
                        MissingFieldHelper.reportMissing(serialDescriptor, seen, 3);
                        throw ExceptionFactory2.createAndThrow();
                    }
                    CommunityVotersBottomSheetKey key = new CommunityVotersBottomSheetKey();
                    key.tagId = tagId;
                    key.communityName = communityName;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return key;
                }
                case 0: {
                    tagId = input.decodeStringElementValue(serialDescriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    communityName = input.decodeStringElementValue(serialDescriptor, 1);
                    seen |= 2;
                    break;
                }
                // Any index other than 0, 1 or -1 aborts decoding instead of being skipped.
                default: {
                    throw ComposerUtils.unknownIndexException(index);
                }
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommunityVotersBottomSheetKey key = (CommunityVotersBottomSheetKey)value;
        int communityNameIndex = ComposerUtils.isOptionalFieldEncoded(encoder, key) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Both strings are written unconditionally and in index order, matching the two required
        // elements that deserialize expects.
        output.encodeStringElement(key.tagId, serialDescriptor, 0);
        output.encodeStringElement(key.communityName, serialDescriptor, 1);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    public CommunityVotersBottomSheetKeySerializer(int unused) {
    }
}
