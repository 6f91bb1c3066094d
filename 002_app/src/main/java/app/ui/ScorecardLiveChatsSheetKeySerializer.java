/*
 * Serializer for ScorecardLiveChatsSheetKey with seven elements in descriptor order. Three are
 * required: scorecardFbid, canCreate and communityTagFbid. Four are optional, with defaults of
 * null or zero: matchDisplayName, communityName, communityFaviconUrl and gameStartTime. Decoding
 * collects the values and a bitmask of the elements seen, builds the key only when all required
 * bits are present, and fills each optional field only when its own bit is set. Encoding always
 * writes the required elements and writes an optional one only when it differs from its default or
 * EqI returns true.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.ScorecardLiveChatsSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

public final class ScorecardLiveChatsSheetKeySerializer implements GeneratedSerializer {
    public static final SerialDescriptor DESCRIPTOR;
    public static final ScorecardLiveChatsSheetKeySerializer INSTANCE = new ScorecardLiveChatsSheetKeySerializer(0);

    public ScorecardLiveChatsSheetKeySerializer() {
    }

    static {
        // The count 7 matches the seven names. The four registered with A01 are exactly the four
        // that the decoder treats as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = CollectionUtils4.newSerialDescriptor("com.dalnera.barcelona.messaging.navigation.key.ScorecardLiveChatsSheetKey", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.A00("scorecardFbid");
        pluginGeneratedSerialDescriptor.A00("canCreate");
        pluginGeneratedSerialDescriptor.A01("matchDisplayName");
        pluginGeneratedSerialDescriptor.A00("communityTagFbid");
        pluginGeneratedSerialDescriptor.A01("communityName");
        pluginGeneratedSerialDescriptor.A01("communityFaviconUrl");
        pluginGeneratedSerialDescriptor.A01("gameStartTime");
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each slot matches its element index. Slots 2, 4 and 5 are wrapped nullable because those
        // strings may be null.
        KSerializer[] kSerializerArr = new KSerializer[7];
        StringSerializer stringSerializer = StringSerializer.A01;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = BuiltinSerializers.INSTANCE;
        kSerializerArr[2] = NullableSerializerFactory.nullable(stringSerializer);
        kSerializerArr[3] = stringSerializer;
        kSerializerArr[4] = NullableSerializerFactory.nullable(stringSerializer);
        kSerializerArr[5] = NullableSerializerFactory.nullable(stringSerializer);
        kSerializerArr[6] = DateSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str = null;
        String str2;
        String str3;
        String str4;
        long j;
        boolean z = false;
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredDecoder structuredDecoder = decoder.AIm(serialDescriptor);
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        // These starting values are also the defaults for an absent optional element: null for
        // strings and zero for the time.
        long j2 = 0L;
        // Bit value 1, 2, 4, 8, 16, 32 or 64 is set when element 0, 1, 2, 3, 4, 5 or 6 has been
        // decoded.
        int i = 0;
        while (true) {
            // The returned value is used as an element index, and -1 means the structure is
            // finished.
            int decodeCollectionSize = structuredDecoder.decodeCollectionSize(serialDescriptor);
            switch (decodeCollectionSize) {
                case -1:
                    // The structure is closed before validation, so decoding is finished even when
                    // a required element is missing.
                    structuredDecoder.endStructure(serialDescriptor);
                    // The mask 11 is bits 1, 2 and 8, which are elements 0, 1 and 3. For example,
                    // decoding elements 0, 1, 3 and 5 gives i = 43, and 43 & 11 = 11 passes,
                    // leaving matchDisplayName and communityName null and gameStartTime 0. Without
                    // element 3, i & 11 is at most 3 and the check fails.
                    if (11 == (i & 11)) {
                        ScorecardLiveChatsSheetKey scorecardLiveChatsSheetKey = new ScorecardLiveChatsSheetKey();
                        scorecardLiveChatsSheetKey.scorecardFbid = str;
                        scorecardLiveChatsSheetKey.canCreate = z;
                        // Each optional field takes the decoded value only when its bit is set,
                        // and takes the default otherwise.
                        if ((i & 4) == 0) {
                            str4 = null;
                        } else {
                            str4 = str6;
                        }
                        scorecardLiveChatsSheetKey.matchDisplayName = str4;
                        scorecardLiveChatsSheetKey.communityTagFbid = str7;
                        if ((i & 16) == 0) {
                            str3 = null;
                        } else {
                            str3 = str8;
                        }
                        scorecardLiveChatsSheetKey.communityName = str3;
                        if ((i & 32) == 0) {
                            str2 = null;
                        } else {
                            str2 = str9;
                        }
                        scorecardLiveChatsSheetKey.communityFaviconUrl = str2;
                        if ((i & 64) == 0) {
                            j = 0;
                        } else {
                            j = j2;
                        }
                        scorecardLiveChatsSheetKey.gameStartTime = j;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return scorecardLiveChatsSheetKey;
                    }
                    // The mask of elements seen and the required mask 11 are passed before the
                    // exception, and the thrown result ends the method.
                    MissingFieldHelper.reportMissingFields(serialDescriptor, i, 11);
                    throw ExceptionFactory.createAndThrow();
                case 0:
                    str = structuredDecoder.decodeStringElementValue(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    z = structuredDecoder.decodeBooleanElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str6 = ModelFactories.decodeStringField2(serialDescriptor, structuredDecoder);
                    i |= 4;
                    break;
                case 3:
                    str7 = structuredDecoder.decodeStringElementValue(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    str8 = StructuredDecoder.decodeStringAtIndex(serialDescriptor, structuredDecoder, 4);
                    i |= 16;
                    break;
                case 5:
                    str9 = StructuredDecoder.decodeStringAtIndex(serialDescriptor, structuredDecoder, 5);
                    i |= 32;
                    break;
                case 6:
                    j2 = structuredDecoder.decodeLongElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                // Any index outside 0 to 6 throws instead of being ignored.
                default:
                    throw CollectionUtils4.unknownIndexException(decodeCollectionSize);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScorecardLiveChatsSheetKey scorecardLiveChatsSheetKey = (ScorecardLiveChatsSheetKey) obj;
        int index = CollectionUtils4.checkBothNotNull(encoder, scorecardLiveChatsSheetKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.AIn(serialDescriptor);
        compositeEncoder.AYd(scorecardLiveChatsSheetKey.scorecardFbid, serialDescriptor, 0);
        compositeEncoder.encodeBooleanElement(serialDescriptor, index, scorecardLiveChatsSheetKey.canCreate);
        // EqI is read once and reused for all four optional elements.
        boolean EqI = compositeEncoder.EqI();
        // An optional element is skipped when it is null, or zero for gameStartTime, unless EqI is
        // true. The decoder turns a skipped element back into that same default.
        if (EqI || scorecardLiveChatsSheetKey.matchDisplayName != null) {
            compositeEncoder.AYX(scorecardLiveChatsSheetKey.matchDisplayName, StringSerializer.A01, serialDescriptor, 2);
        }
        // communityTagFbid is required, so it is written with no condition, unlike its optional
        // neighbours.
        compositeEncoder.AYd(scorecardLiveChatsSheetKey.communityTagFbid, serialDescriptor, 3);
        if (EqI || scorecardLiveChatsSheetKey.communityName != null) {
            compositeEncoder.AYX(scorecardLiveChatsSheetKey.communityName, StringSerializer.A01, serialDescriptor, 4);
        }
        if (EqI || scorecardLiveChatsSheetKey.communityFaviconUrl != null) {
            compositeEncoder.AYX(scorecardLiveChatsSheetKey.communityFaviconUrl, StringSerializer.A01, serialDescriptor, 5);
        }
        if (EqI || scorecardLiveChatsSheetKey.gameStartTime != 0) {
            // A gameStartTime of zero is left out here, and it decodes back to zero.
            compositeEncoder.encodeLongElement(serialDescriptor, 6, scorecardLiveChatsSheetKey.gameStartTime);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The key has no type parameters, so the shared empty array is returned.
        return SerializerArrays.EMPTY;
    }

    public ScorecardLiveChatsSheetKeySerializer(int i) {
    }
}
