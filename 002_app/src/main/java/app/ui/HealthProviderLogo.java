/*
 * Draws a provider's wordmark, tinted one flat color, into a new bitmap of a requested or default
 * height, with the width kept in the drawable's aspect ratio. Only the providers at ordinals 1 and
 * 2 have a wordmark. An unknown id, any other provider or a missing drawable gives null. The
 * height sets the width, the provider picks the tint, and the drawable is then drawn to fill the
 * bitmap.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.facebook.wearable.common.healthapi.api.model.HealthProvider;
import com.dalnera.barcelona.R;

/** Renders a health provider's wordmark into a bitmap. */
public abstract class HealthProviderLogo {
    public static final java.util.Set stackedTickerGridModes;

    public static final int brandOrange = Color.rgb(252, 82, 0);

    static {
        stackedTickerGridModes = CollectionUtils.setOf(new LayoutMode[] {LayoutMode.STACKED, LayoutMode.TICKER, LayoutMode.GRID});
    }

    public static final Bitmap createProviderLogoBitmap(
            Context context, Integer targetHeightPx, float density,
            int providerIdKey, int clockTintColor, int stravaTintColor) {
        // An id absent from the map gives a null provider, which maps to index -1 and so falls to
        // the null return below.
        HealthProvider provider = (HealthProvider) CoreUtils.mapGet(HealthProvider.byId, providerIdKey);
        int idx;
        if (provider == null) {
            idx = -1;
        } else {
            idx = provider.ordinal();
        }
        int drawableRes;
        float baseHeightDp;
        // Each wordmark has its own default height in dp, used only when no target height is
        // passed; for example, 22 dp at density 3 gives 66 px.
        if (idx == 1) {
            drawableRes = R.drawable.fitness_garmin_wordmark;
            baseHeightDp = 22.0f;
        } else if (idx == 2) {
            drawableRes = R.drawable.fitness_strava_wordmark;
            baseHeightDp = 18.0f;
        } else {
            return null;
        }
        Drawable drawable = context.getDrawable(drawableRes);
        if (drawable == null) {
            return null;
        }
        // Unbox targetHeightPx; default to baseHeightDp * density if null
        int heightPx = (targetHeightPx != null) ? targetHeightPx : (int) (baseHeightDp * density);
        // Heights under one pixel, such as a zero or negative target, are raised to 1 so bitmap
        // creation always gets a positive size.
        if (heightPx < 1) {
            heightPx = 1;
        }
        // Aspect ratio from drawable intrinsic dimensions
        float intrinsicW = RenderUtils.drawableWidth(drawable);
        float intrinsicH = RenderUtils.drawableHeight(drawable);
        // Width follows the intrinsic aspect ratio: a 44 px height with a 200 by 50 drawable gives
        // 44 * 4 = 176 px. That width is stored in heightPx2 and clamped to at least 1.
        float scaledW = (float) heightPx * (intrinsicW / intrinsicH);
        int heightPx2 = (int) scaledW;
        if (heightPx2 < 1) {
            heightPx2 = 1;
        }
        // Compute effective tint color
        int effectiveColor;
        // The provider compared here uses the last tint argument as given; every other provider
        // gets the clock tint at half alpha.
        if (provider == HealthProvider.STRAVA) {
            effectiveColor = stravaTintColor;
        } else {
            int alpha50 = TintPaints.withAlpha(clockTintColor, 0.5f); // alpha=0.5
            int effectiveColor2 = alpha50;
            effectiveColor = effectiveColor2;
        }
        // Tint the drawable
        ViewUtils3.applyColorFilter(PorterDuff.Mode.SRC_IN, drawable, effectiveColor);
        // Create the bitmap and render
        Bitmap bitmap = InteropUtils.createBitmap(heightPx2, heightPx);
        Canvas canvas = ObjectHelpers2.newCanvas(bitmap);
        // The bounds match the bitmap, width first and then height, so the wordmark fills it
        // exactly.
        drawable.setBounds(0, 0, heightPx2, heightPx);
        drawable.draw(canvas);
        return bitmap;
    }
}
