/*
 * Builds an image URL from a string and two optional integers, returning null for a null or empty
 * string.
 */
package app.ui;

import com.dalnera.common.typedurl.SimpleImageUrl;

public abstract class SimpleImageUrlFactory {

    public static final SimpleImageUrl createImageUrl(Integer num, Integer num2, String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        // -1 is passed as the default for num2.
        return new SimpleImageUrl(url, BooleanUtils.intValueOf(num), CoreUtils.intOrDefault(num2, -1));
    }

}
