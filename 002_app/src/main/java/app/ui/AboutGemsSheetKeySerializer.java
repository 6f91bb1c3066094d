/*
 * Converts the key object to and from kotlinx.serialization structures as two nullable string
 * elements: entrypoint at index 0 and mediaId at index 1. The static block builds the shared
 * descriptor once. Both serialize and deserialize walk that same descriptor, so element indexes
 * stay aligned. Neither element is required: deserialize leaves an unread one null, and serialize
 * skips a null one unless the encoder asks for defaults.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.AboutGemsSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import X._4cx;
import X._4cy;
import X._4dr;
import X._6rg;
import X._6rh;
import X._9da;

@kotlin.Deprecated(message = "")
public final class AboutGemsSheetKeySerializer implements _6rg {
    /**
     * Field initializers and static blocks run in textual order, so this instance already exists
     * when the static block below passes it to createDescriptor.
     */
    public static final AboutGemsSheetKeySerializer INSTANCE = new AboutGemsSheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        _6rh pluginGeneratedSerialDescriptor = CollectionUtils4.createDescriptor("com.dalnera.barcelona.feed.post.navigation.key.AboutGemsSheetKey", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.A01("entrypoint");
        pluginGeneratedSerialDescriptor.A01("mediaId");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public AboutGemsSheetKeySerializer() {}

    @Override
    public final _4cy[] childSerializers() {
        _4cx stringSerializer = _4cx.A01;
        // Both entries come from _9da.A00 applied to the string serializer, and their order must
        // match element indexes 0 and 1.
        return new _4cy[]{_9da.A00(stringSerializer), _9da.A00(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNullAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.AIm(serialDescriptor);
        String entrypoint = null;
        String mediaId = null;
        // bit n is set once element n has been read
        int i = 0;
        // Elements are read in whatever order the decoder yields them until it returns -1; any
        // index other than 0 or 1 throws an unknown-field exception.
        while (true) {
            int index = structuredDecoder.nextElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                if (index == 1) {
                    mediaId = StructuredDecoder.readNullableStringElement(serialDescriptor, structuredDecoder, 1);
                    i |= 2;
                } else {
                    throw CollectionUtils4.unknownFieldException(index);
                }
            } else {
                entrypoint = StructuredDecoder.readNullableStringElement(serialDescriptor, structuredDecoder, 0);
                i |= 1;
            }
        }
        structuredDecoder.endStructure(serialDescriptor);
        AboutGemsSheetKey aboutGemsSheetKey = new AboutGemsSheetKey(0);
        // A missing element leaves its bit clear and the field is set to null. For example, input
        // with only mediaId gives i = 2, so entrypoint becomes null and mediaId keeps the decoded
        // value.
        if ((i & 1) == 0) {
            aboutGemsSheetKey.entrypoint = null;
        } else {
            aboutGemsSheetKey.entrypoint = entrypoint;
        }
        if ((i & 2) == 0) {
            aboutGemsSheetKey.mediaId = null;
        } else {
            aboutGemsSheetKey.mediaId = mediaId;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return aboutGemsSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final _4cy[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AboutGemsSheetKey aboutGemsSheetKey = (AboutGemsSheetKey) obj;
        // element index of the second field
        CollectionUtils4.checkSerializeArgs(encoder, aboutGemsSheetKey);
        int secondIndex = 1;
        SerialDescriptor serialDescriptor = descriptor;
        _4dr compositeEncoder = encoder.AIn(serialDescriptor);
        boolean encodeDefaults = compositeEncoder.EqI();
        String entrypoint = aboutGemsSheetKey.entrypoint;
        // A null value is written only when EqI reports that defaults should be encoded; otherwise
        // the element is left out, and deserialize turns that absence back into null.
        if (encodeDefaults || entrypoint != null) {
            compositeEncoder.AYX(entrypoint, _4cx.A01, serialDescriptor, 0);
        }
        String mediaId = aboutGemsSheetKey.mediaId;
        if (encodeDefaults || mediaId != null) {
            compositeEncoder.AYX(mediaId, _4cx.A01, serialDescriptor, secondIndex);
        }
        // Closes the structure opened by AIn, so every element write must come before it.
        compositeEncoder.AZ1(serialDescriptor);
    }

    public AboutGemsSheetKeySerializer(int i) {}
}
