/*
 * Builds a round badge: an oval background the size of the share-sheet avatar icon, filled with a
 * theme color, with the given icon tinted and centered on top. The icon resource must exist, or an
 * exception is thrown.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.dalnera.barcelona.R;

public abstract class IconBadgeFactory {
    public static final LayerDrawable createIconBadge(Context context, int iconResId) {
        int shareSheetAvatarIconSize = CanvasDrawUtils.getShareSheetAvatarIconSize(context);
        int dialogPadding = CanvasDrawUtils.getDialogPadding(context);
        GradientDrawable background = PaintFactory.newGradientDrawable();
        background.setShape(1);
        background.setColor(ThemeAttrResolver.resolveColor(context, R.attr.igds_color_background_secondary));
        background.setSize(shareSheetAvatarIconSize, shareSheetAvatarIconSize);
        Drawable drawable = context.getDrawable(iconResId);
        if (drawable == null) {
            throw CollectionUtils.newException("Icon glyph must be bundled");
        }
        // mutate gives the drawable its own state, so the tint does not reach other users of the
        // same resource.
        Drawable mutate = drawable.mutate();
        mutate.setTint(ThemeColors.getIconTint(context));
        // The icon layer ends up dialogPadding pixels square. With size 40 and padding 15, i is
        // 25, the insets are 12 on left and top and 13 on right and bottom, and an odd remainder
        // goes to right and bottom.
        int i = shareSheetAvatarIconSize - dialogPadding;
        int i2 = i / 2;
        int i3 = i - i2;
        LayerDrawable createLayerDrawable = CanvasDrawUtils.createLayerDrawable(background, mutate);
        // Index 1 is the second drawable passed to the helper, the icon.
        createLayerDrawable.setLayerInset(1, i2, i2, i3, i3);
        return createLayerDrawable;
    }
}
