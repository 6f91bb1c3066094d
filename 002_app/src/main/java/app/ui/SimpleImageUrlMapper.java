/*
 * Converts an ImageUrlInfo into a SimpleImageUrl. A null url becomes an empty string, and a
 * missing width or height becomes -1. The input must not be null.
 */
package app.ui;

import com.dalnera.common.typedurl.SimpleImageUrl;

public abstract class SimpleImageUrlMapper {
    public static final SimpleImageUrl toSimpleImageUrl(final ImageUrlInfo imageUrlInfo) {
        Preconditions.requireNonNull(imageUrlInfo);
        String url = imageUrlInfo.url;
        if (url == null) {
            url = "";
        }
        int width = -1;
        final Number widthValue = imageUrlInfo.width;
        int intValue;
        if (widthValue != null) {
            intValue = widthValue.intValue();
        }
        else {
            intValue = -1;
        }
        int height = -1;
        // A width of -1 keeps the default of -1 either way. For example, null gives -1 and 320
        // gives 320; height is handled the same way.
        if (-1 != intValue) {
            width = intValue;
        }
        final Number heightValue = imageUrlInfo.height;
        if (heightValue != null) {
            final int intValue2 = heightValue.intValue();
            if (-1 != intValue2) {
                height = intValue2;
            }
        }
        return new SimpleImageUrl(url, width, height);
    }
}
