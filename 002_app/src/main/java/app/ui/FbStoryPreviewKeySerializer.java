/*
 * Serializes a key holding a string value and an isDarkTheme flag as elements 0 and 1, and
 * rebuilds it from a decoder. Both elements are required: serialize writes both unconditionally,
 * and deserialize throws after the structure ends unless both were read. The descriptor is created
 * with two elements through BinaryCodecUtils. childSerializers lists a string serializer and then
 * a boolean serializer in that element order.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.FbStoryPreviewKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import X._4cx;
import X._4cy;
import X._4df;
import X._4dr;
import X._6rg;
import X._6rh;

@kotlin.Deprecated(message = "")
public final class FbStoryPreviewKeySerializer implements _6rg {
    public static final FbStoryPreviewKeySerializer INSTANCE = new FbStoryPreviewKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        _6rh pluginGeneratedSerialDescriptor = BinaryCodecUtils.createDescriptor("com.dalnera.barcelona.feed.post.navigation.key.FbStoryPreviewKey", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.A00("isDarkTheme");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public FbStoryPreviewKeySerializer() {}

    @Override
    public final _4cy[] childSerializers() {
        // Order matters: index 0 is the string value and index 1 is the boolean.
        return new _4cy[]{_4cx.A01, _4df.A00};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNullAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.AIm(serialDescriptor);
        String value = null;
        boolean isDarkTheme = false;
        // bit n is set once element n has been read
        int i = 0;
        // Elements are pulled in decoder order until -1. The bit mask records which of indexes 0
        // and 1 have appeared, and any other index throws.
        while (true) {
            int index = structuredDecoder.nextElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                value = structuredDecoder.readStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                isDarkTheme = structuredDecoder.readBooleanElement(serialDescriptor, 1);
                i |= 2;
            } else {
                throw CollectionUtils4.unknownFieldException(index);
            }
        }
        structuredDecoder.endStructure(serialDescriptor);
        // Both bits must be set. Input holding only isDarkTheme gives i & 3 == 2, which fails and
        // reports the missing element.
        if (3 != (i & 3)) {
            MissingFieldHelper.reportMissingFields(serialDescriptor, i, 3);
            throw ExceptionFactory.createAndThrow();
        }
        // Fields are assigned only after the check, so a partly read structure never yields an
        // object.
        FbStoryPreviewKey fbStoryPreviewKey = new FbStoryPreviewKey();
        fbStoryPreviewKey.value = value;
        fbStoryPreviewKey.isDarkTheme = isDarkTheme;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fbStoryPreviewKey;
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
        FbStoryPreviewKey fbStoryPreviewKey = (FbStoryPreviewKey) obj;
        // element index of the second field
        CollectionUtils4.checkSerializeArgs(encoder, fbStoryPreviewKey);
        int secondIndex = 1;
        SerialDescriptor serialDescriptor = descriptor;
        _4dr compositeEncoder = encoder.AIn(serialDescriptor);
        // Both writes are unconditional and in index order, value then isDarkTheme, which matches
        // the decoder's requirement that both elements be present.
        compositeEncoder.AYd(fbStoryPreviewKey.value, serialDescriptor, 0);
        compositeEncoder.AYF(serialDescriptor, secondIndex, fbStoryPreviewKey.isDarkTheme);
        compositeEncoder.AZ1(serialDescriptor);
    }

    public FbStoryPreviewKeySerializer(int i) {}
}
