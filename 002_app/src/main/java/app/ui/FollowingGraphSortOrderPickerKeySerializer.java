/*
 * Converts a FollowingGraphSortOrderPickerKey to and from kotlinx.serialization data as a
 * structure with a single int element, orderValue, at index 0. The descriptor is built once in the
 * static initializer and shared by every call; serialize and deserialize each open a structure on
 * it, work element by element and end it. Decoding records in a bit mask whether orderValue was
 * seen and builds the key only when it was.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.FollowingGraphSortOrderPickerKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class FollowingGraphSortOrderPickerKeySerializer implements SerializerInterface {
    public static final SerialDescriptor descriptor;
    /**
     * Created before the static block runs, because static initializers execute in source order;
     * that block passes this instance to createDescriptor.
     */
    public static final FollowingGraphSortOrderPickerKeySerializer INSTANCE = new FollowingGraphSortOrderPickerKeySerializer(0);

    public FollowingGraphSortOrderPickerKeySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer per descriptor element, in index order: the int for orderValue.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.requireNonNullArg(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structure = decoder.AIm(serialDescriptor);
        int i2 = 0;
        int i3 = 0;
        while (true) {
            int index = structure.decodeElementIndex(serialDescriptor);
            // Index -1 means no elements remain; a repeated index 0 overwrites i2, and any other
            // index is rejected as unknown.
            if (index == -1) {
                break;
            } else if (index == 0) {
                i2 = structure.decodeIntElement(serialDescriptor, 0);
                i3 = 1;
            } else {
                throw CollectionUtils4.unknownFieldException(index);
            }
        }
        structure.endStructure(serialDescriptor);
        // Example: an empty structure leaves i3 at 0, so 0 & 1 is not 1 and the missing orderValue
        // is reported with required mask 1.
        if (1 == (i3 & 1)) {
            FollowingGraphSortOrderPickerKey followingGraphSortOrderPickerKey = new FollowingGraphSortOrderPickerKey();
            followingGraphSortOrderPickerKey.orderValue = i2;
            // The volatile write follows the field store, so under the Java memory model that
            // store cannot be moved past it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return followingGraphSortOrderPickerKey;
        }
        MissingFieldHelper.reportMissingFields(serialDescriptor, i3, 1);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FollowingGraphSortOrderPickerKey followingGraphSortOrderPickerKey = (FollowingGraphSortOrderPickerKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(followingGraphSortOrderPickerKey);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder structure = encoder.AIn(serialDescriptor);
        structure.encodeIntElement(serialDescriptor, 0, followingGraphSortOrderPickerKey.orderValue);
        structure.endStructure(serialDescriptor);
    }

    public FollowingGraphSortOrderPickerKeySerializer(int i) {
    }

    static {
        DescriptorBuilder builder = CollectionUtils4.createDescriptor("com.dalnera.barcelona.profile.navigation.key.FollowingGraphSortOrderPickerKey", INSTANCE, 1);
        builder.addElement("orderValue");
        descriptor = builder;
    }
}
