/*
 * Reads and writes ToaAccountSwitchSheetKey as a one-element structure holding the boolean
 * shouldShowFeta at index 0. The element may be absent: decoding then sets false instead of
 * failing, and encoding leaves out a false value unless the encoder asks for defaults. The static
 * block builds the descriptor from INSTANCE, so INSTANCE must stay declared above it.
 */
package app.ui;

import com.dalnera.barcelona.login.navigation.key.ToaAccountSwitchSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class ToaAccountSwitchSheetKeySerializer implements SerializerInterface {
    public static final ToaAccountSwitchSheetKeySerializer INSTANCE = new ToaAccountSwitchSheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    public ToaAccountSwitchSheetKeySerializer() {}

    @Override
    public final ElementSerializer[] childSerializers() {
        return new ElementSerializer[]{BuiltinSerializers.BOOLEAN};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor desc = descriptor;
        StructuredDecoder dec = decoder.AIm(desc);

        boolean decoded;
        int bitMask_main = 0;
        // Both locals start false; decoded keeps the last value read for index 0, while value is
        // set after the loop.
        boolean value = decoded = false;

        while(true) {
            int idx = dec.decodeElementIndex(desc);
            if(idx == -1) {
                break;
            }
            else if(idx == 0) {
                decoded = dec.decodeBooleanElement(desc, 0);
                bitMask_main |= 1;
            }
            else {
                throw CollectionUtils4.unknownFieldException(idx);
            }
        }

        dec.endStructure(desc);
        ToaAccountSwitchSheetKey obj = new ToaAccountSwitchSheetKey(0);
        // No missing-field check follows decoding: empty input leaves the mask at 0, so
        // shouldShowFeta is false.
        if ((bitMask_main & 1) == 0) {
            value = false;
        }
        else {
            value = decoded;
        }

        obj.shouldShowFeta = value;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ToaAccountSwitchSheetKey toaAccountSwitchSheetKey = (ToaAccountSwitchSheetKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(toaAccountSwitchSheetKey);

        SerialDescriptor desc = descriptor;
        StructureEncoder enc = encoder.AIn(desc);
        // A false value is skipped unless defaults are encoded, which round-trips because an
        // absent element decodes to false.
        if(enc.shouldEncodeDefault() || toaAccountSwitchSheetKey.shouldShowFeta) {
            enc.encodeBooleanElement(desc, 0, toaAccountSwitchSheetKey.shouldShowFeta);
        }
        enc.endStructure(desc);
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        ElementSerializer[] EMPTY_SERIALIZERS = SerializerConstants.EMPTY_SERIALIZERS;
        return EMPTY_SERIALIZERS;
    }

    public ToaAccountSwitchSheetKeySerializer(int i) {}

    static {
        DescriptorBuilder desc = CollectionUtils4.createDescriptor("com.dalnera.barcelona.login.navigation.key.ToaAccountSwitchSheetKey", INSTANCE, 1);
        // Registers the single element with addElementWithDefault, matching the one slot in
        // childSerializers.
        desc.addElementWithDefault("shouldShowFeta", true);
        descriptor = desc;
    }
}
