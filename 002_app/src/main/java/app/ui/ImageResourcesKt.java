/*
 * Loads a fixed drawable resource as a bitmap inside composition and remembers it, decoding again
 * only when the resource's resolved path changes. Two remembered slots are read in a fixed order:
 * a reusable TypedValue first, then the bitmap holder.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.dalnera.barcelona.R;

public abstract class ImageResourcesKt {
    public static final AvatarSource loadBitmapPainter(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1664502064);
        }
        Resources resources = ChampionStringHelper.getResources(composer);
        Object objRememberedValue = composer.rememberedValue();
        Object obj = EmptyMarker19.Empty;
        // The TypedValue is allocated on first composition only and reused for every later lookup.
        if (objRememberedValue == obj) {
            objRememberedValue = new TypedValue();
            composer.updateRememberedValue(objRememberedValue);
        }
        TypedValue typedValue = (TypedValue) objRememberedValue;
        // With references resolved, typedValue.string holds the resource's file path.
        resources.getValue(R.drawable.barcelona_sparkle_filled_24, typedValue, true);
        CharSequence charSequence = typedValue.string;
        Intrinsics.checkNotNull(charSequence);
        // The resource path is the cache key for the decoded bitmap.
        boolean zChanged = composer.changed(charSequence.toString());
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged || objRememberedValue2 == obj) {
            Drawable drawable = resources.getDrawable(R.drawable.barcelona_sparkle_filled_24, null);
            Intrinsics.checkNotNull(drawable, StringConstants2.getStringByIndex(1));
            // The cast assumes a BitmapDrawable; any other drawable type raises ClassCastException
            // here.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            objRememberedValue2 = new BitmapHolder3(bitmap);
            ((ComposerImpl) composer).updateValue(objRememberedValue2);
        }
        AvatarSource avatarSource = (AvatarSource) objRememberedValue2;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-281877112);
        }
        return avatarSource;
    }
}
