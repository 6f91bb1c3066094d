/*
 * Builds a failure image-load event when invoked, from a load-log event's extras, the image URL,
 * the start time and an optional decoded image. Each extra is read from the map by key and
 * replaced by a default when the map is missing or the value has another type.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ImageLoadInfoProvider extends LambdaBase implements Function0 {
    public final int sourceKind;
    public final ImageLogEvent extras;
    public final ImageUrl imageUrl;
    public final long startTime;
    public final DecodedImage image;

    public ImageLoadInfoProvider(ImageLogEvent imageLogEvent, DecodedImage image, ImageUrl imageUrl, int i, long j) {
        super(0);
        this.sourceKind = i;
        this.extras = imageLogEvent;
        this.imageUrl = imageUrl;
        this.startTime = j;
        this.image = image;
    }

    @Override
    public final Object invoke() {
        String str;
        int intValue;
        int intValue2;
        int i = this.sourceKind;
        ImageLogEvent imageLogEvent = this.extras;
        // The URL is read before the extras, so imageUrl must be non-null even when LOAD_SOURCE is
        // present.
        String url = this.imageUrl.getUrl();
        Map extrasMap = imageLogEvent != null ? ImageLogExtras.getExtras(imageLogEvent) : null;
        Object obj = extrasMap != null ? extrasMap.get("LOAD_SOURCE") : null;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            // Without a String LOAD_SOURCE, the source comes from defaultLoadSource using
            // sourceKind and the URL.
            str = ImageLogExtras.defaultLoadSource(i, url);
        }
        Object obj2 = extrasMap != null ? extrasMap.get("ENCODED_IMAGE_SIZE") : null;
        // Only an Integer counts; a size stored as Long 2048 falls back to 0.
        if (obj2 instanceof Integer) {
            intValue = ((Number) obj2).intValue();
        } else {
            intValue = 0;
        }
        Object obj3 = extrasMap != null ? extrasMap.get("HAS_GAINMAP") : null;
        boolean z = false;
        if (!(obj3 instanceof Boolean)) {
            // A value that is not a Boolean is dropped to null, so only a real Boolean reaches
            // isTrue.
            obj3 = null;
        }
        boolean hasGainmap = BooleanHelpers.isTrue(obj3);
        Object obj4 = extrasMap != null ? extrasMap.get("TARGET_SCAN") : null;
        if (obj4 instanceof Integer) {
            intValue2 = ((Number) obj4).intValue();
        } else {
            // -1 stands for a missing or non-Integer target scan.
            intValue2 = -1;
        }
        // The outcome is always LOAD_FAILURE, whatever the extras contain.
        ImageLoadOutcome imageLoadOutcome = ImageLoadOutcome.LOAD_FAILURE;
        Integer num2 = Constants2.ONE;
        long j = this.startTime;
        DecodedImage decodedImage = this.image;
        int i2 = -1;
        int i3 = -1;
        int i4 = -1;
        // Without a decoded image, its size, width and height stay -1.
        if (decodedImage != null) {
            i2 = decodedImage.getSizeInBytes();
            i3 = decodedImage.getWidth();
            i4 = decodedImage.getHeight();
        }
        // The two nulls, the two -1 arguments, the 0 and the final false are the same for every
        // event; only the values read above vary.
        return new ImageLoadEvent(imageLoadOutcome, num2, str, null, null, i2, intValue, -1, -1, i3, i4, intValue2, 0, j, hasGainmap, z);
    }
}
