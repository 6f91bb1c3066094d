/*
 * Converts EmailCursorsJson to and from a structured encoding with one element, "after", at index
 * 0. The static block builds the shared descriptor. Both deserialize and serialize pass that same
 * descriptor to every structure call, so the indices they use must match the order in which
 * elements were added there. Decoding loops over element indices until it gets -1. Encoding writes
 * "after" only when it is non-null or EqI() returns true.
 */
package app.ui;

import com.meta.hatch.ui.status.email.data.EmailCursorsJson;

import X._4cx;
import X._4cy;
import X._4dr;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class EmailCursorsJsonSerializer implements SerializerInterface {
    public static final EmailCursorsJsonSerializer INSTANCE = new EmailCursorsJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it already exists when it is passed in here;
        // the count 1 matches the one element added next.
        DescriptorBuilder descriptorV1 = CollectionUtils4.createPluginDescriptor(
                "com.meta.hatch.ui.status.email.data.EmailCursorsJson",
                INSTANCE,
                1
        );
        descriptorV1.addElement("after", true);
        descriptor = descriptorV1;
    }

    public EmailCursorsJsonSerializer() {
    }

    public EmailCursorsJsonSerializer(int unused) {
    }

    @Override
    public _4cy[] childSerializers() {
        return ModelFactories.getWrappedSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor discriptor = this.getDescriptor();
        StructuredDecoder compositeDecoder = decoder.beginStructure(discriptor);
        String afterValue = null;
        // Bit 0 is set once "after" has been read.
        int bitmask = 0;

        while (true) {
            int index = compositeDecoder.decodeCollectionSize(discriptor);
            // -1 means the decoder has no more elements for this structure.
            if (index == -1) {
                break;
            }

            if (index == 0) {
                afterValue = StructuredDecoder.decodeStringAt(discriptor, compositeDecoder, 0);
                bitmask = 1;
                continue;
            }

            // Any index other than 0 aborts decoding with the exception that
            // CollectionUtils4.unknownFieldException builds.
            throw CollectionUtils4.unknownFieldException(index);
        }

        compositeDecoder.endStructure(discriptor);
        EmailCursorsJson cursorsJson = new EmailCursorsJson(0);
        // When "after" never appears in the input, for example in an empty object, bitmask stays 0
        // and after is set to null.
        if ((bitmask & 1) == 0) {
            cursorsJson.after = null;
        } else {
            cursorsJson.after = afterValue;
        }

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cursorsJson;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EmailCursorsJson cursorsJson = (EmailCursorsJson) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(cursorsJson);
        SerialDescriptor discriptor = this.getDescriptor();
        _4dr compositeEncoder = encoder.beginStructure(discriptor);
        // A null after is left out of the output unless EqI() returns true, which matches
        // deserialize reading an absent "after" as null.
        if (compositeEncoder.EqI() || cursorsJson.after != null) {
            compositeEncoder.AYX(
                    cursorsJson.after,
                    _4cx.A01,
                    discriptor,
                    0
            );
        }
        compositeEncoder.AZ1(discriptor);
    }

    @Override
    public _4cy[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }
}
