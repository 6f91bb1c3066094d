/*
 * Converts WinningCloutNuxSheetKey values to and from the serialization library's structured
 * encoding, using one descriptor with eight element slots built in the static block. deserialize
 * accepts elements in any order and requires indices 0 to 2. It fills the five optional ones, 3 to
 * 7, with defaults when they are absent: shouldAnimate true, tagId null, userCount 0,
 * navigateToProfile true and showDecline false. serialize writes the three required elements every
 * time. It writes each optional one only when the encoder asks for all elements or that element's
 * own condition holds.
 */
package app.ui;

import com.dalnera.barcelona.clout.navigation.key.WinningCloutNuxSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class WinningCloutNuxSheetKeySerializer implements GeneratedSerializer {
    public static final WinningCloutNuxSheetKeySerializer INSTANCE = new WinningCloutNuxSheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Eight slots for indices 0 to 7. The five optional names match the defaulted elements 3
        // to 7 in deserialize, in the same order.
        DescriptorBuilder descriptorBuilder = SerialDescriptorFactory.createDescriptor("com.dalnera.barcelona.clout.navigation.key.WinningCloutNuxSheetKey", INSTANCE, 8);
        descriptorBuilder.addOptionalElement("shouldAnimate");
        descriptorBuilder.addOptionalElement("tagId");
        descriptorBuilder.addOptionalElement("userCount");
        descriptorBuilder.addOptionalElement("navigateToProfile");
        descriptorBuilder.addOptionalElement("showDecline");
        descriptor = descriptorBuilder;
    }

    public WinningCloutNuxSheetKeySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer makeNullable = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order must follow the element indices: string, nullable string and string for 0 to
        // 2, then boolean, nullable string, int, boolean and boolean for 3 to 7.
        return new KSerializer[]{stringSerializer, makeNullable, stringSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeStructure = decoder.beginStructure(serialDescriptor);
        // bit n is set once element n has been read
        int seenMask = 0;
        String tagId = null;
        int userCount = 0;
        String primaryText = null;
        String optionalText = null;
        String secondaryText = null;
        // These start at the same values the build step uses as defaults. The build step reads
        // them only when the matching bit is set.
        boolean shouldAnimate = true;
        boolean navigateToProfile = true;
        boolean showDecline = false;
        while (true) {
            int index = decodeStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decodeStructure.endStructure(serialDescriptor);
                    // 7 covers bits 0 to 2, so only the three text elements are required. For
                    // example, input with elements 0, 1, 2 and 6 gives a mask of 1|2|4|64 = 71,
                    // and 71 & 7 = 7. That passes, navigateToProfile takes the value read, and the
                    // other optional fields get defaults.
                    if (7 != (seenMask & 7)) {
                        MissingFieldHelper.checkMissing(serialDescriptor, seenMask, 7);
                        throw ExceptionFactory.createAndThrow();
                    }
                    WinningCloutNuxSheetKey winningCloutNuxSheetKey = new WinningCloutNuxSheetKey();
                    winningCloutNuxSheetKey.primaryText = primaryText;
                    winningCloutNuxSheetKey.optionalText = optionalText;
                    winningCloutNuxSheetKey.secondaryText = secondaryText;
                    // Each optional field uses the value read only when its bit is set and
                    // otherwise gets a fixed default. An element sent with its default value
                    // therefore decodes the same as an absent one.
                    if ((seenMask & 8) == 0) {
                        winningCloutNuxSheetKey.shouldAnimate = true;
                    } else {
                        winningCloutNuxSheetKey.shouldAnimate = shouldAnimate;
                    }
                    if ((seenMask & 16) == 0) {
                        winningCloutNuxSheetKey.tagId = null;
                    } else {
                        winningCloutNuxSheetKey.tagId = tagId;
                    }
                    if ((seenMask & 32) == 0) {
                        winningCloutNuxSheetKey.userCount = 0;
                    } else {
                        winningCloutNuxSheetKey.userCount = userCount;
                    }
                    if ((seenMask & 64) == 0) {
                        winningCloutNuxSheetKey.navigateToProfile = true;
                    } else {
                        winningCloutNuxSheetKey.navigateToProfile = navigateToProfile;
                    }
                    if ((seenMask & 128) == 0) {
                        winningCloutNuxSheetKey.showDecline = false;
                    } else {
                        winningCloutNuxSheetKey.showDecline = showDecline;
                    }
                    // store fence before the new object is handed out
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return winningCloutNuxSheetKey;
                case 0:
                    primaryText = decodeStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    // Element 1 is read through ModelFactories.decodeStringField1, while the
                    // nullable tag id at index 4 uses CompositeDecoder.A04.
                    optionalText = ModelFactories.decodeStringField1(serialDescriptor, decodeStructure);
                    seenMask |= 2;
                    continue;
                case 2:
                    secondaryText = decodeStructure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    shouldAnimate = decodeStructure.decodeBooleanElement(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    tagId = CompositeDecoder.A04(serialDescriptor, decodeStructure, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    userCount = decodeStructure.decodeIntElement(serialDescriptor, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    navigateToProfile = decodeStructure.decodeBooleanElement(serialDescriptor, 6);
                    seenMask |= 64;
                    continue;
                case 7:
                    showDecline = decodeStructure.decodeBooleanElement(serialDescriptor, 7);
                    seenMask |= 128;
                    continue;
                // Any index outside 0 to 7 throws instead of being skipped.
                default:
                    throw CollectionUtils4.unknownFieldException(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WinningCloutNuxSheetKey winningCloutNuxSheetKey = (WinningCloutNuxSheetKey) value;
        boolean shouldEncodeDefaults = CollectionUtils4.shouldEncodeDefaults(encoder, winningCloutNuxSheetKey);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.AYd(winningCloutNuxSheetKey.primaryText, serialDescriptor, 0);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // the check's result serves as the index of element 1
        beginStructure.AYX(winningCloutNuxSheetKey.optionalText, stringSerializer, serialDescriptor, shouldEncodeDefaults ? 1 : 0);
        beginStructure.AYd(winningCloutNuxSheetKey.secondaryText, serialDescriptor, 2);
        // The flag comes from the structure encoder. When it is true, every optional element from
        // 3 to 7 is written regardless of its value.
        boolean encodeAll = beginStructure.EqI();
        if (encodeAll || winningCloutNuxSheetKey.shouldAnimate != shouldEncodeDefaults) {
            beginStructure.encodeBooleanElement(serialDescriptor, 3, winningCloutNuxSheetKey.shouldAnimate);
        }
        // tagId, userCount and showDecline are left out when they equal the defaults deserialize
        // fills in (null, 0 and false), so omitting them loses nothing on read-back.
        if (encodeAll || winningCloutNuxSheetKey.tagId != null) {
            beginStructure.AYX(winningCloutNuxSheetKey.tagId, stringSerializer, serialDescriptor, 4);
        }
        if (encodeAll || winningCloutNuxSheetKey.userCount != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 5, winningCloutNuxSheetKey.userCount);
        }
        if (encodeAll || winningCloutNuxSheetKey.navigateToProfile != shouldEncodeDefaults) {
            beginStructure.encodeBooleanElement(serialDescriptor, 6, winningCloutNuxSheetKey.navigateToProfile);
        }
        if (encodeAll || winningCloutNuxSheetKey.showDecline) {
            beginStructure.encodeBooleanElement(serialDescriptor, 7, winningCloutNuxSheetKey.showDecline);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * Constructor used to create INSTANCE. Its argument is not used.
     */
    public WinningCloutNuxSheetKeySerializer(int ignored) {
    }
}
