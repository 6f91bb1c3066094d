/*
 * Converts a SeeMoreSuggestedUsersKey to and from a five-element structure. Indices 0 to 2 are the
 * strings headerTitle, userIds and followSource. Index 3, whose name comes from
 * SsoScope.scopeName(), and index 4, entryTrigger, are nullable strings. The descriptor,
 * childSerializers, serialize and deserialize all use this index order. Decoding dispatches on
 * each index the input returns until -1, and builds the key only when all five bits of its mask
 * are set.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.SeeMoreSuggestedUsersKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class SeeMoreSuggestedUsersKeySerializer implements GeneratedSerializer {
    /**
     * This field must precede the static block, which passes INSTANCE to createDescriptor during
     * class initialization.
     */
    public static final SeeMoreSuggestedUsersKeySerializer INSTANCE = new SeeMoreSuggestedUsersKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = ComposerUtils.createDescriptor("com.dalnera.barcelona.profile.navigation.key.SeeMoreSuggestedUsersKey", INSTANCE, 5);
        pluginDescriptor.addElement("headerTitle");
        pluginDescriptor.addElement("userIds");
        pluginDescriptor.addElement("followSource");
        // The name of index 3 is taken from SsoScope.scopeName() when the class loads, not from a
        // literal, and the value decoded at this index fills the key's ssoScope field.
        pluginDescriptor.addElement(SsoScope.scopeName());
        pluginDescriptor.addElement("entryTrigger");
        descriptor = pluginDescriptor;
    }

    public SeeMoreSuggestedUsersKeySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[5];
        StringCodec3 stringCodec = StringCodec3.INSTANCE;
        serializers[0] = stringCodec;
        serializers[1] = stringCodec;
        serializers[2] = stringCodec;
        // Indices 3 and 4 wrap the string serializer as nullable, so those elements may carry
        // null, while the first three use the plain string serializer.
        serializers[3] = NullableSerializerFactory.nullable(stringCodec);
        serializers[4] = NullableSerializerFactory.nullable(stringCodec);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String headerTitle = null;
        String userIds = null;
        String followSource = null;
        String ssoScope = null;
        String entryTrigger = null;
        // Bits 0 to 4 mark indices 0 to 4. A repeated index overwrites its value and leaves its
        // bit set.
        int seen = 0;
        while(true) {
            int index = input.decodeCollectionSize(serialDescriptor);
            switch(index) {
                case -1: {
                    input.endStructure(serialDescriptor);
                    // 0x1F is 31, which covers all five bits, so even the nullable elements must
                    // appear. For example, a missing entryTrigger leaves seen at 15, and 15 & 31
                    // is 15, so decoding fails.
                    if(31 != (seen & 0x1F)) {
                        MissingFieldHelper.reportMissing(serialDescriptor, seen, 0x1F);
                        throw ExceptionFactory2.createAndThrow();
                    }
                    SeeMoreSuggestedUsersKey key = new SeeMoreSuggestedUsersKey();
                    key.headerTitle = headerTitle;
                    key.userIds = userIds;
                    key.followSource = followSource;
                    key.ssoScope = ssoScope;
                    key.entryTrigger = entryTrigger;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return key;
                }
                case 0: {
                    headerTitle = input.decodeStringElementValue(serialDescriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    userIds = input.decodeStringElementValue(serialDescriptor, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    followSource = input.decodeStringElementValue(serialDescriptor, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    ssoScope = CompositeDecoder.decodeStringAt(serialDescriptor, input, 3);
                    seen |= 8;
                    break;
                }
                case 4: {
                    entryTrigger = CompositeDecoder.decodeStringAt(serialDescriptor, input, 4);
                    seen |= 16;
                    break;
                }
                // Any index outside 0 to 4 and -1 aborts decoding.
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
        SeeMoreSuggestedUsersKey key = (SeeMoreSuggestedUsersKey)value;
        int userIdsIndex = ComposerUtils.isOptionalFieldEncoded(encoder, key) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The required strings are written in index order, ahead of the two nullable elements.
        output.encodeStringElement(key.headerTitle, serialDescriptor, 0);
        output.encodeStringElement(key.userIds, serialDescriptor, 1);
        output.encodeStringElement(key.followSource, serialDescriptor, 2);
        StringCodec3 stringCodec = StringCodec3.INSTANCE;
        // The nullable elements are always handed to the encoder as nullable elements, even when
        // their value is null.
        output.encodeNullableSerializableElement(key.ssoScope, stringCodec, serialDescriptor, 3);
        output.encodeNullableSerializableElement(key.entryTrigger, stringCodec, serialDescriptor, 4);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    public SeeMoreSuggestedUsersKeySerializer(int unused) {
    }
}
