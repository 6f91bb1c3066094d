/*
 * Turns a decoded image that carries scaling data into a ScaledImageDrawable holding the scaler,
 * an optional size and a limit; any other image type yields null.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import redex.$StoreFenceHelper;

public final class DrawableFactory2 implements DrawableFactory {
    public static final DrawableFactory2 instance = new DrawableFactory2(0);

    public DrawableFactory2() {
    }

    @Override
    public final Drawable createDrawable(Resources res, Target target, DecodedImage decodedImage) {
        Preconditions.requireNonNullValue(decodedImage);
        if (decodedImage instanceof ScalableDecodedImage) {
            ScalableDecodedImage scalableImage = (ScalableDecodedImage) decodedImage;
            ImageScaler imageScaler = scalableImage.imageScaler;
            int i = scalableImage.size;
            int i2 = scalableImage.limit;
            ScaledImageDrawable drawable = new ScaledImageDrawable(null);
            drawable.imageScaler = imageScaler;
            Integer num = null;
            // A non-positive size counts as absent, so wrapNullable receives null, and a limit of
            // 0 or less becomes -1. For example, size 0 and limit 0 give a null-wrapped size and
            // limit -1.
            if (i > 0) {
                num = Integer.valueOf(i);
            }
            drawable.wrappedSize = BooleanUtils.wrapNullable(num);
            drawable.limit = i2 > 0 ? i2 : -1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return drawable;
        }
        return null;
    }

    public DrawableFactory2(int i) {
    }
}
