/*
 * Reads and writes LoggedOutSwitchAccountsKey as a one-element structure whose only element,
 * isAddAccount at index 0, is a required boolean. Decoding records its arrival in bit 1 and fails
 * if it never comes; encoding always writes it. The static block builds the descriptor after
 * INSTANCE is set, and that descriptor is shared by all three serializer methods.
 */
package app.ui;

import com.dalnera.barcelona.login.navigation.key.LoggedOutSwitchAccountsKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class LoggedOutSwitchAccountsKeySerializer implements SerializerInterface {
    /**
     * Must stay initialized before the static block, which passes INSTANCE into the descriptor.
     */
    public static final LoggedOutSwitchAccountsKeySerializer INSTANCE = new LoggedOutSwitchAccountsKeySerializer(0);
    public static final SerialDescriptor descriptor;

    public LoggedOutSwitchAccountsKeySerializer() {}

    @Override
    public final ElementSerializer[] childSerializers() {
        return new ElementSerializer[]{BuiltinSerializers.BOOLEAN};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor desc = descriptor;
        StructuredDecoder dec = decoder.AIm(desc);

        boolean isAddAccount = false;
        int bitMask_main = 0;

        while (true) {
            // Any index other than 0 or the -1 end marker is rejected as an unknown field.
            int idx = dec.decodeElementIndex(desc);
            if (idx == -1) {
                break;
            } else if (idx == 0) {
                boolean value = dec.decodeBooleanElement(desc, 0);
                isAddAccount = value;
                bitMask_main |= 1;
            } else {
                throw CollectionUtils4.unknownFieldException(idx);
            }
        }

        dec.endStructure(desc);

        // Input without isAddAccount leaves the mask at 0, so 0 & 1 != 1 and decoding fails
        // instead of defaulting to false.
        if (1 != (bitMask_main & 1)) {
            MissingFieldHelper.throwMissingField(desc, bitMask_main, 1);
            throw ExceptionFactory.createAndThrow();
        }

        LoggedOutSwitchAccountsKey obj = new LoggedOutSwitchAccountsKey();
        obj.isAddAccount = isAddAccount;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LoggedOutSwitchAccountsKey loggedOutSwitchAccountsKey = (LoggedOutSwitchAccountsKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(loggedOutSwitchAccountsKey);
        SerialDescriptor desc = descriptor;
        StructureEncoder enc = encoder.AIn(desc);

        // Written unconditionally, even when false, because decoding treats the element as
        // required.
        enc.encodeBooleanElement(desc, 0, loggedOutSwitchAccountsKey.isAddAccount);

        enc.endStructure(desc);
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        ElementSerializer[] EMPTY_SERIALIZERS = SerializerConstants.EMPTY_SERIALIZERS;
        return EMPTY_SERIALIZERS;
    }

    public LoggedOutSwitchAccountsKeySerializer(int i) {}

    static {
        // Declares one element, matching the single slot in childSerializers.
        DescriptorBuilder desc = CollectionUtils4.createDescriptor("com.dalnera.barcelona.login.navigation.key.LoggedOutSwitchAccountsKey", INSTANCE, 1);
        desc.addElement("isAddAccount");
        descriptor = desc;
    }
}
