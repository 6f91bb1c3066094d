/*
 * Converts an AccountSwitchKey to and from a kotlinx.serialization structure with one required
 * string element, entryPoint, at index 0. The static block builds the shared INSTANCE and the
 * descriptor. serialize, deserialize and getDescriptor all read that one descriptor. Decoding
 * builds the key only after it has confirmed that entryPoint was present.
 */
package app.ui;

import com.dalnera.barcelona.login.navigation.key.AccountSwitchKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class AccountSwitchKeySerializer implements PluginSerializer {
    public static final SerialDescriptor descriptor;
    public static final AccountSwitchKeySerializer INSTANCE;

    static {
        AccountSwitchKeySerializer accountSwitchKeySerializer = new AccountSwitchKeySerializer(0);
        INSTANCE = accountSwitchKeySerializer;
        // The descriptor is named after the key class and declares one element. The single
        // addElement call names index 0 entryPoint.
        GeneratedDescriptor serialDescriptor = CollectionUtils4.createDescriptor(
                "com.dalnera.barcelona.login.navigation.key.AccountSwitchKey",
                accountSwitchKeySerializer, 1);
        serialDescriptor.addElement("entryPoint");
        descriptor = serialDescriptor;
    }

    public AccountSwitchKeySerializer() {
        super();
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        return UiHelpers.getDefaultSerializers();
    }

    @Override
    public final Object deserialize(final Decoder receiver) {
        SerialDescriptor serialDesc = AccountSwitchKeySerializer.descriptor;
        StructureDecoder decoder = receiver.AIm(serialDesc);
        String decodedValue = null;
        int decodeElementIndex = 0;
        // Reads element indices until the decoder returns -1 for the end of the structure. Bit 0
        // of the mask records that entryPoint was read, and any other index is rejected as an
        // unknown field.
        while (true) {
            int element = decoder.decodeElementIndex(serialDesc);
            if (element == -1) break;
            switch (element) {
                case 0:
                    decodedValue = decoder.decodeStringElementValue(serialDesc, 0);
                    decodeElementIndex |= 1;
                    break;
                default:
                    throw CollectionUtils4.unknownFieldException(element);
            }
        }
        decoder.endStructure(serialDesc);
        // Fails when bit 0 is clear. For example, input with no entryPoint leaves the mask at 0,
        // and 0 & 1 is not 1. endStructure has already run before the error is raised.
        if (1 != (decodeElementIndex & 1)) {
            MissingFieldHelper.reportMissing(serialDesc, decodeElementIndex, 1);
            throw ExceptionFactory.createAndThrow();
        }
        AccountSwitchKey key = new AccountSwitchKey();
        key.entryPoint = decodedValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AccountSwitchKeySerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder receiver, final Object value) {
        AccountSwitchKey obj2 = (AccountSwitchKey) value;
        SerialDescriptor serialDescriptor = AccountSwitchKeySerializer.descriptor;
        StructureEncoder elementIndex = receiver.AIn(serialDescriptor);
        // Always writes entryPoint at index 0, so the output carries the one field that
        // deserialize requires.
        elementIndex.encodeStringElement(obj2.entryPoint, serialDescriptor, 0);
        elementIndex.endStructure(serialDescriptor);
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * Used by the static block to create INSTANCE. Like the no-argument form, it only calls the
     * superclass constructor.
     */
    public AccountSwitchKeySerializer(int i) {
        super();
    }
}
