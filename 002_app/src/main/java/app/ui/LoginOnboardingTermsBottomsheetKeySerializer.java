/*
 * Serializes and deserializes a LoginOnboardingTermsBottomsheetKey for kotlinx serialization as a
 * structure with one nullable string element, sheetType, at index 0. The static block creates the
 * descriptor once, and every encode, decode and getDescriptor call goes through that shared
 * descriptor.
 */
package app.ui;

import com.dalnera.barcelona.login.navigation.key.LoginOnboardingTermsBottomsheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class LoginOnboardingTermsBottomsheetKeySerializer implements KtGeneratedSerializer {
    /**
     * Static fields initialize in source order, so INSTANCE exists by the time the static block
     * passes it to createDescriptor. Moving this line below the block would hand createDescriptor
     * a null.
     */
    public static final LoginOnboardingTermsBottomsheetKeySerializer INSTANCE = new LoginOnboardingTermsBottomsheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder createDescriptor = CommonHelpers.createDescriptor("com.dalnera.barcelona.login.navigation.key.LoginOnboardingTermsBottomsheetKey", INSTANCE, 1);
        // sheetType is the only element registered, so its index is 0, the index that deserialize
        // reads and serialize writes.
        createDescriptor.addElement("sheetType", true);
        descriptor = createDescriptor;
    }

    public LoginOnboardingTermsBottomsheetKeySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return ModelFactories.getWrappedSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String value = null;
        boolean absent = false;
        int seenMask = 0;
        while (true) {
            // The decoder yields -1 when there are no more elements, and 0 when sheetType comes
            // next. Any other value throws, and a repeated sheetType overwrites the earlier value.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                value = StructuredDecoder.decodeStringAt(serialDescriptor, beginStructure, 0);
                seenMask |= 1;
            } else {
                throw CommonHelpers.unknownField(decodeCollectionSize);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        LoginOnboardingTermsBottomsheetKey loginOnboardingTermsBottomsheetKey = new LoginOnboardingTermsBottomsheetKey(0);
        // seenMask bit 0 is set only after sheetType was decoded. If the bit is clear the field is
        // null, as in decoding an empty structure.
        if ((seenMask & 1) == 0) {
            absent = true;
        }
        if (absent) {
            loginOnboardingTermsBottomsheetKey.sheetType = null;
        } else {
            loginOnboardingTermsBottomsheetKey.sheetType = value;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return loginOnboardingTermsBottomsheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LoginOnboardingTermsBottomsheetKey loginOnboardingTermsBottomsheetKey = (LoginOnboardingTermsBottomsheetKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(loginOnboardingTermsBottomsheetKey);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null sheetType is omitted unless the encoder wants defaults. This matches deserialize,
        // which maps the absent element back to null.
        if (beginStructure.shouldEncodeDefaults() || loginOnboardingTermsBottomsheetKey.sheetType != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(loginOnboardingTermsBottomsheetKey.sheetType, stringSerializer, serialDescriptor, 0);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * This constructor ignores its int argument and creates the same object as the one without
     * arguments.
     */
    public LoginOnboardingTermsBottomsheetKeySerializer(int i) {
    }
}
