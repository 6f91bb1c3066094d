/*
 * Builds an image model that shows an icon over an oval badge. A GradientDrawable with shape 1,
 * which is oval, takes the badge color. The icon drawable is rendered under keys taken from its
 * inputs, and the oval is combined with the offset modifier.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

public final class ShapeBadgeModelFactory extends BaseCommand {
    public int color;
    public int iconColor;
    public int iconResId;
    public long offset;
    public long strokeWidth;
    public long iconSize;
    public LayoutModifier modifier;
    public boolean enabled;

    @Override
    public final ComponentModel buildModel(BuildContext buildContext) {
        GradientDrawable newGradientDrawable = Drawables.newGradientDrawable();
        newGradientDrawable.setShape(1);
        int i = this.color;
        newGradientDrawable.setColor(i);
        // The stroke reuses the fill color, with strokeWidth converted to pixels at the context
        // density, so the border enlarges the oval in the same color.
        newGradientDrawable.setStroke(Dimensions.toPixels(buildContext.density, this.strokeWidth), i);
        buildContext.startGroup(-1895062698, 0);
        Drawable renderDrawable;
        try {
            // The keys are enabled, the resource id, the size and the icon color; the badge color,
            // stroke and offset are not among them.
            Object[] keys = {this.enabled, this.iconResId, ValueHelpers.boxLong(this.iconSize), this.iconColor};
            renderDrawable = RenderHelper.renderDrawable(buildContext, new IconDrawableFactory(23, this, buildContext), keys);
        } finally {
            // finally closes the group whether or not rendering throws.
            buildContext.endGroup();
        }
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        LayoutModifier layoutModifier = ModifierExt.applyModifier(newGradientDrawable, SizeHelpers.withOffset(this.modifier, this.offset));
        return new DrawableModel(renderDrawable, scaleType, layoutModifier);
    }

    public ShapeBadgeModelFactory() {
        super(0);
    }
}
