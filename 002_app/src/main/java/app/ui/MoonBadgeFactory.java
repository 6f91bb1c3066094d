/*
 * Builds a fixed night-mode badge: a black oval the size of the share-sheet avatar icon, with the
 * bundled moon glyph tinted a light color and centered inside. The layout matches the icon badge
 * factory. The glyph layer is inset by half of (size minus dialogPadding) on left and top, and by
 * the rest on right and bottom.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.dalnera.barcelona.R;

public abstract class MoonBadgeFactory {
    public static LayerDrawable createMoonBadge(Context context) {
        int shareSheetAvatarIconSize = CanvasDrawUtils.getShareSheetAvatarIconSize(context);
        int dialogPadding = CanvasDrawUtils.getDialogPadding(context);
        GradientDrawable background = PaintFactory.newGradientDrawable();
        background.setShape(1);
        background.setColor(context.getColor(R.color.fds_black));
        background.setSize(shareSheetAvatarIconSize, shareSheetAvatarIconSize);
        Drawable drawable = context.getDrawable(R.drawable.instagram_moon_filled_24);
        // A missing glyph is treated as a packaging error and thrown, rather than returning a
        // badge without it.
        if (drawable == null) {
            throw CollectionUtils.newException(StringUtils.concat("Focus window notification glyph ", "NIGHT_MODE_MOON_BADGE must be bundled"));
        }
        // mutate keeps the tint from changing the shared drawable state of the resource.
        Drawable mutate = drawable.mutate();
        mutate.setTint(context.getColor(R.color.cardview_light_background));
        int i = shareSheetAvatarIconSize - dialogPadding;
        int i2 = i / 2;
        int i3 = i - i2;
        LayerDrawable createLayerDrawable = CanvasDrawUtils.createLayerDrawable(background, mutate);
        createLayerDrawable.setLayerInset(1, i2, i2, i3, i3);
        return createLayerDrawable;
    }
}
