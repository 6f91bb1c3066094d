/*
 * Returns the first image alone, or both images when the second has a non-empty URL that differs
 * from the first and function0 passes isNotNullFunction.
 */
package app.ui;

import com.dalnera.model.mediasize.ExtendedImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class ExtendedImageUrlsKt {
    public static final AnimatedMediaResults pickUrls(ExtendedImageUrl extendedImageUrl, ExtendedImageUrl extendedImageUrl2, Function0 function0) {
        ExtendedImageUrl[] extendedImageUrlArr;
        String urlString = extendedImageUrl2.urlString;
        // For example, an empty second URL, one equal to the first, or function0 failing the check
        // each give a one-element list.
        if (urlString.length() <= 0 || urlString.equals(extendedImageUrl.urlString) || !SharedHelpers.isNotNullFunction(function0)) {
            extendedImageUrlArr = new ExtendedImageUrl[]{extendedImageUrl};
        } else {
            extendedImageUrlArr = new ExtendedImageUrl[]{extendedImageUrl, extendedImageUrl2};
        }
        return ImmutableList2.copyOf(extendedImageUrlArr);
    }
}
