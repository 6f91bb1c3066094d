/*
 * Builds a PileDrawable of overlapping avatars from a list of ImageUrl values. createAvatars fills
 * in defaults for omitted options and resolves the stroke color from the theme. It then wraps each
 * URL in a FacepileItem and picks which avatar is drawn on top.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.List;

public final class FacepileFactory {
    public static final FacepileFactory INSTANCE = new FacepileFactory(0);

    public FacepileFactory() {
    }

    /**
     * Null overlap, maxAvatars and strokeWidth fall back to 0.4, 3 and 2 dp converted to pixels.
     * Only the first min(max, urls.size()) URLs are used. For example, 5 URLs with the default max
     * give 3 items, and an empty list gives none.
     */
    public final PileDrawable createAvatars(Context context, Float overlap, Integer tint, Integer maxAvatars,
            Integer strokeWidth, String moduleName, List urls, int avatarSize, boolean alignStart, boolean innerStroke,
            boolean showBorder) {
        int checkResult = ArgChecks.check(context, moduleName, urls) ? 1 : 0;
        float avatarOverlap = 0.4F;
        int max = 3;
        if (overlap != null) {
            avatarOverlap = overlap.floatValue();
        }
        if (maxAvatars != null) {
            max = maxAvatars.intValue();
        }
        Number stroke = strokeWidth != null ? strokeWidth.intValue() : RenderUtils.dpToPx(context, 2);
        Number strokeColor;
        // If the stroke color resource is missing, the failure is reported and the fallback style
        // is applied to the theme, with the ArgChecks result as the force flag. The lookup is then
        // retried once, and a second NotFoundException propagates.
        try {
            strokeColor = context.getColor(ColorResolver4.avatarStrokeColorRes(context));
        } catch (Resources.NotFoundException e) {
            // Apply the fallback theme and resolve the color again.
            ThemeFallback.report(context, e);
            context.getTheme().applyStyle(ThemeFallback.themeStyle(), checkResult != 0);
            strokeColor = context.getColor(ColorResolver4.avatarStrokeColorRes(context));
        }
        context.getColor(R.color.grey_5);
        context.getColor(R.color.grey_5);
        int strokeValue = stroke.intValue();
        int strokeColorValue = strokeColor.intValue();
        ArrayList items = RuntimeHelpers.newArrayList();
        int count = Math.min(max, urls.size());
        for (int index = 0; index < count; index++) {
            if (!alignStart) {
                urls.size();
            }
            ImageUrl url = (ImageUrl) urls.get(index);
            FacepileItem item;
            // Only with innerStroke do items get the inner stroke color from the theme attribute
            // and the resolved stroke color. Otherwise both colors are 0, but the stroke width is
            // still passed.
            if (innerStroke) {
                int innerStrokeColor = ColorResolver4.resolveColor(context, R.attr.avatarInnerStroke);
                item = new FacepileItem(url, moduleName, avatarSize, checkResult, innerStrokeColor, strokeValue,
                        strokeColorValue, 0, showBorder);
            } else {
                item = new FacepileItem(url, moduleName, avatarSize, checkResult, 0, strokeValue, 0, 0, showBorder);
            }
            items.add(item);
        }
        // The top avatar is the first item when aligned to the start, and the last item otherwise.
        int topIndex = alignStart ? 0 : PaintFactory.lastIndex(items);
        return new PileDrawable(context, tint, items, avatarOverlap, avatarSize, avatarSize, topIndex);
    }

    public FacepileFactory(int unused) {
    }
}
