/*
 * Builds a one-image row for a reaction icon. When showHeart is set, it returns a fixed
 * heart-with-border drawable with 15dp padding and a positioned, 22dp-sized modifier, and ignores
 * every other field. Otherwise the size mode chooses a float offset, and hasPadding and isInset
 * choose between a border modifier and a square modifier. iconRes is then loaded, mutated,
 * optionally tinted, and placed using that offset, scaleType and scaleToFit.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dalnera.barcelona.R;

import java.util.ArrayList;

public final class ReactionIconLayout extends BaseCommand {

    public float heightLarge;
    public ImageView.ScaleType scaleType;
    public boolean scaleToFit;
    public float heightMedium;
    public boolean isInset;
    public FeedLayoutMode size;
    public Integer tintColorRes;
    public boolean showHeart;
    public int iconRes;
    public boolean hasPadding;

    @Override
    public final ComponentDescriptor createLayout(BuildContext buildContext) {
        NullChecks.checkIndex(buildContext, 0);
        boolean showHeart = this.showHeart;
        // This is an early return: size, iconRes, tintColorRes and the padding flags play no part
        // in the heart case.
        if (showHeart) {
            DefaultModifier base = Modifier2.DEFAULT;
            Modifier2 fillModifier = SizeFactory.fill(base);
            long zero = ListFactory3.zeroLong();
            // Zero width and zero height are applied on top of fill, and 15dp padding is added on
            // both axes.
            Modifier2 sizeModifier = SizeFactory.withSize(fillModifier, MathUtil.newTimestamp(zero),
                    MathUtil.newTimestamp(zero));
            long dp15 = SpacingFactory.dp(15);
            DimensionValue horizontal = MathUtil.newTimestamp(dp15);
            DimensionValue vertical = MathUtil.newTimestamp(dp15);
            sizeModifier = ModifierFactory3.withPaddingXy(sizeModifier, horizontal, vertical, null);
            ArrayList components = CollectionUtils4.newArrayList();
            double horizontalOffset = 24.5;
            // The 24.5 position is passed as the raw long bits of the double, the same encoding
            // used below for the size-based offset.
            long zeroOffset = Double.doubleToRawLongBits(horizontalOffset);
            Modifier2 offsetModifier = ModifierFactory3.withSize(ModifierFactory3.positioned(base, zeroOffset), SpacingFactory.dp(22));
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
            components.add(ImageFactory.createImage(
                    ResourceResolver.resolveDrawable(buildContext, R.drawable.ff_heart_with_border),
                    scaleType,
                    offsetModifier,
                    true));
            FlexRowContainer container = new FlexRowContainer(sizeModifier, null, null, null, null, null, components, false);
            return container;
        }
        float offset;
        FeedLayoutMode size = this.size;
        // The offset is chosen by the ordinal of size. Ordinals 0 and 3 give 8, 1 uses
        // heightMedium, 2 uses heightLarge, 4 gives 24 and 5 gives 22. Any other ordinal throws an
        // illegal-state error. For example, ordinal 4 yields 24.0f.
        switch (size.ordinal()) {
            case 0:
                offset = 8.0f;
                break;

            case 1:
                offset = this.heightMedium;
                break;

            case 2:
                offset = this.heightLarge;
                break;

            case 3:
                offset = 8.0f;
                break;

            case 4:
                offset = 24.0f;
                break;

            case 5:
                offset = 22.0f;
                break;

            default:
                throw CollectionUtils4.illegalState();
        }

        DefaultModifier base = Modifier2.DEFAULT;
        Modifier2 fillModifier = SizeFactory.fill(base);
        Modifier2 borderModifier;

        if (hasPadding) {
            // The width is 4 only for IMMERSIVE_REPLY and 0 otherwise. The int is widened to
            // double before taking its raw bits.
            long borderWidth = Double.doubleToRawLongBits(size == FeedLayoutMode.IMMERSIVE_REPLY ? 4 : 0);
            boolean isInset = this.isInset;
            DimensionValue widthDim = MathUtil.newTimestamp(borderWidth);

            // Without inset, the width fills two border slots. With inset, it becomes both
            // dimensions of a square.
            if (!isInset) {
                borderModifier = SizeFactory.withBorder(base, null, null, widthDim, MathUtil.newTimestamp(borderWidth), null);
            } else {
                borderModifier = SizeFactory.withSquare(base, widthDim, MathUtil.newTimestamp(borderWidth));
            }
        } else {
            // With no padding, both dimensions of the square are zero.
            long zero = ListFactory3.zeroLong();
            DimensionValue zeroDim = MathUtil.newTimestamp(zero);
            borderModifier = SizeFactory.withSquare(base, zeroDim, MathUtil.newTimestamp(zero));
        }

        Modifier2 modifier = fillModifier.then(borderModifier);
        ArrayList components = CollectionUtils4.newArrayList();
        Context context = buildContext.environment.context;

        Drawable drawable = context.getDrawable(this.iconRes);
        // A missing resource makes getDrawable return null, which is turned into a not-found
        // exception instead of a crash later.
        if (null == drawable) {
            throw ViewUtils.notFound();
        }
        // mutate gives this drawable its own state, so the tint below does not change other
        // drawables loaded from the same resource.
        Drawable mutableDrawable = drawable.mutate();

        Integer tintColorRes = this.tintColorRes;
        // tintColorRes is a color resource id resolved through the context. null leaves the icon
        // untinted.
        if (tintColorRes != null) {
            mutableDrawable.setTint(context.getColor(tintColorRes.intValue()));
        }

        NullChecks.requireValue(mutableDrawable);

        // The float offset is widened to double, and its raw bits are passed as the offset value.
        long zeroOffset = Double.doubleToRawLongBits(offset);
        Modifier2 offsetModifier = ListFactory3.withOffset(base, zeroOffset);

        components.add(ImageFactory.createImage(
                mutableDrawable,
                this.scaleType,
                offsetModifier,
                scaleToFit));

        FlexRowContainer container = new FlexRowContainer(modifier, null, null, null, null, null, components, false);

        return container;
    }

    public ReactionIconLayout() {
        super(0);
    }
}
