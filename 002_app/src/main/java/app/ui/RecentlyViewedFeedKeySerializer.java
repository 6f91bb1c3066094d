/*
 * Converts RecentlyViewedFeedKey to and from structured form using a three-element descriptor: a
 * list, an int and a long. deserialize tracks the elements it receives in a bit mask and fills
 * unseen ones with defaults. serialize leaves an element out when defaults are not encoded and the
 * value matches its default. The list uses a serializer taken from the key class's lazy array.
 */
package app.ui;

import com.dalnera.barcelona.feed.navigation.key.RecentlyViewedFeedKey;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "Synthesized serializer, not for direct use")
public final class RecentlyViewedFeedKeySerializer implements _6rg {
    public static final RecentlyViewedFeedKeySerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public RecentlyViewedFeedKeySerializer() {
    }

    @Override
    public _4cy[] childSerializers() {
        // Order must match the descriptor: the list serializer, then the int and long serializers.
        return new _4cy[]{LazySerializers.serializerAt(RecentlyViewedFeedKey.lazySerializers, 0), _8wc.A01, _8vt.A01};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        _4nL compositeDecoder = decoder.beginStructure(serialDescriptor);
        nai[] lazySerializers = RecentlyViewedFeedKey.lazySerializers;
        List list = null;
        long j = 0;
        int i = 0;
        // Bit 0 marks snapshotPostIds, bit 1 readyIndicatorStyle and bit 2 tappedAtMs.
        int seenMask = 0;
        while (true) {
            int index = compositeDecoder.ATw(serialDescriptor);
            // Building the key happens inside the loop on -1, so this is the only normal return.
            if (index == -1) {
                compositeDecoder.AZ1(serialDescriptor);
                RecentlyViewedFeedKey recentlyViewedFeedKey = new RecentlyViewedFeedKey(0);
                int i2 = seenMask & 1;
                List list2 = _232.A00;
                if (i2 == 0) {
                    // An absent list takes the shared default from _232.A00 rather than null.
                    list = list2;
                }
                recentlyViewedFeedKey.snapshotPostIds = list;
                // Absent numbers default to 0; input with only tappedAtMs = 5000 gives mask 4,
                // style 0 and an empty-default list.
                recentlyViewedFeedKey.readyIndicatorStyle = (seenMask & 2) == 0 ? 0 : i;
                recentlyViewedFeedKey.tappedAtMs = (seenMask & 4) == 0 ? 0L : j;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return recentlyViewedFeedKey;
            }
            if (index == 0) {
                list = (List) _4nL.A00(serialDescriptor, compositeDecoder, lazySerializers, 0);
                seenMask |= 1;
            } else if (index == 1) {
                i = compositeDecoder.AU8(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Any index above 2 throws before a key is built.
                    throw CollectionUtils4.unknownFieldException(index);
                }
                j = compositeDecoder.AUB(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RecentlyViewedFeedKey recentlyViewedFeedKey = (RecentlyViewedFeedKey) obj;
        CollectionUtils4.checkSerializeArgs(encoder, recentlyViewedFeedKey);
        int index = 1;
        SerialDescriptor serialDescriptor = descriptor;
        _4dr compositeEncoder = encoder.beginStructure(serialDescriptor);
        nai[] lazySerializers = RecentlyViewedFeedKey.lazySerializers;
        // When true, every element is written regardless of its value.
        boolean shouldEncodeDefaults = compositeEncoder.EqI();
        // With defaults encoded, all three elements are written. Otherwise the list is written
        // unless it is the sentinel, and the style only if it is non-zero.
        styleWritten: {
            // isSentinel is the only test for skipping the list, so a list other than the sentinel
            // is always written.
            if (shouldEncodeDefaults || !BinaryCodecUtils.isSentinel(recentlyViewedFeedKey.snapshotPostIds)) {
                _4cz listStrategy = LazySerializers.strategyAt(lazySerializers, 0);
                compositeEncoder.AYY(recentlyViewedFeedKey.snapshotPostIds, listStrategy, serialDescriptor, 0);
                if (shouldEncodeDefaults) {
                    compositeEncoder.AYS(serialDescriptor, index, recentlyViewedFeedKey.readyIndicatorStyle);
                    // Breaking here writes the style once and skips the non-zero test below.
                    break styleWritten;
                }
            }
            if (recentlyViewedFeedKey.readyIndicatorStyle != 0) {
                compositeEncoder.AYS(serialDescriptor, index, recentlyViewedFeedKey.readyIndicatorStyle);
            }
        }
        // With defaults off, a key with the sentinel list, style 0 and tappedAtMs 5000 writes only
        // element 2.
        if (shouldEncodeDefaults || recentlyViewedFeedKey.tappedAtMs != 0) {
            compositeEncoder.AYV(serialDescriptor, 2, recentlyViewedFeedKey.tappedAtMs);
        }
        compositeEncoder.AZ1(serialDescriptor);
    }

    @Override
    public _4cy[] typeParametersSerializers() {
        return _3c1.A00;
    }

    public RecentlyViewedFeedKeySerializer(int i) {
    }

    static {
        // INSTANCE exists before the descriptor that refers to it.
        RecentlyViewedFeedKeySerializer recentlyViewedFeedKeySerializer = new RecentlyViewedFeedKeySerializer(0);
        INSTANCE = recentlyViewedFeedKeySerializer;
        // The count 3 must match the three names added below, whose order sets indices 0 to 2.
        _6rh descriptorBuilder = CollectionUtils4.newDescriptor("com.dalnera.barcelona.feed.navigation.key.RecentlyViewedFeedKey", recentlyViewedFeedKeySerializer, 3);
        descriptorBuilder.A01("snapshotPostIds");
        descriptorBuilder.A01("readyIndicatorStyle");
        descriptorBuilder.A01("tappedAtMs");
        descriptor = descriptorBuilder;
    }
}
