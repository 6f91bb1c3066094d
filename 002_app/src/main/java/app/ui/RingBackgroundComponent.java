/*
 * Builds a ring background component through ContainerFactory.create. When isAnimated is set, the
 * radii and the colour argument passed to the container are zeroed. The look then comes from a
 * RingBuilder attached as an appearance modifier, carrying fill, stroke and dark-mode paints
 * chosen from the theme and the component's flags. Otherwise, startRadius, endRadius and fillColor
 * are passed straight through with the default modifier. The isAnimated flag is also repeated in
 * the four trailing boolean arguments.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.dalnera.barcelona.R;

import java.util.List;

import redex.$StoreFenceHelper;

public final class RingBackgroundComponent extends BaseCommand {
	public float startRadius;
	public float endRadius;
	public ComponentDescriptor overlayContent;
	public int fillColor;
	public List colorStops;
	public boolean isFlat;
	public boolean isAnimated;
	public boolean useStroke;
	public Integer colorOverride;
	public boolean hasShadow;
	public boolean showOuterRing;

	@Override
	public final ComponentDescriptor onCreateLayout(BuildContext bkq) {
		Preconditions.checkIndex(bkq, 0);
		Context androidContext = bkq.componentContext.androidContext;
		boolean animated = this.isAnimated;
		float flatOffset = 0f;
		int check;
		Modifier2 modifier;
		float startRadius;
		float endRadius;
		if (animated) {
			startRadius = 0f;
			endRadius = 0f;
			check = 0;
			boolean darkMode = ThemeColors2.getBoolean(androidContext, R.attr.igds_dark_mode, false);
			Integer overlayColor = this.colorOverride;
			// colorOverride wins when set. Otherwise the colour depends on the dark-mode
			// attribute, which defaults to false when absent.
			int colorValue = overlayColor != null ? overlayColor.intValue()
					: androidContext.getColor(darkMode ? R.color.bds_white_20_transparent : R.color.barcelona_internal_background);
			// Non-flat rings get 5 and flat ones 0. The value is passed to withSize for both
			// dimensions as the raw bits of a double.
			float offsetVal = !this.isFlat ? 5f : flatOffset;
			Modifier2 modifier2 = ModifierFactory3.withTopPadding(
					ModifierFactory3.withSizeRange(Modifier2.DEFAULT, Dimensions.dp(4), Dimensions.dp(10)),
					ResourceUtils.getDimensionPixelSize(androidContext, R.dimen.dial_effect_picker_padding_top) | 0x7ff9000000000000L);
			long validated = Double.doubleToRawLongBits(offsetVal);
			modifier2 = ModifierExt.withHorizontalInset(ModifierExt.withVerticalInset(
					ModifierFactory3.withSize(modifier2, MathUtil.newTimestamp(validated), MathUtil.newTimestamp(validated)),
					false), false);

			int ringColor = this.fillColor;
			List colorStops = this.colorStops;
			boolean useStroke = this.useStroke;
			boolean hasShadow = this.hasShadow;
			RingBuilder styleAttributes = new RingBuilder();
			styleAttributes.context = androidContext;
			styleAttributes.strokeColor = ringColor;
			styleAttributes.colorStops = colorStops;
			styleAttributes.colorValue = colorValue;
			styleAttributes.path = useStroke;
			styleAttributes.topPadding = darkMode;
			styleAttributes.ringPadding = androidContext.getResources().getDimensionPixelSize(R.dimen.abc_dialog_padding_top_material);
			float ringStrokeWidth = androidContext.getResources().getDimensionPixelSize(R.dimen.iconic_note_stroke_width);
			int shadowColor = ThemeColors2.getColor(androidContext, R.attr.igds_color_shadow_on_media);
			styleAttributes.borderColor = androidContext.getColor(R.color.bds_white_10_transparent);
			styleAttributes.screenWidth = DisplayUtils.getScreenWidth(androidContext);
			styleAttributes.cornerPadding = androidContext.getResources().getDimensionPixelSize(R.dimen.action_bar_close_button_padding);
			int innerPadding = styleAttributes.innerPadding = androidContext.getResources().getDimensionPixelSize(R.dimen.abc_dialog_padding_top_material);
			styleAttributes.bounds = new RectF();
			styleAttributes.outlinePath = new Path();
			Paint strokePaint = new Paint();
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setAntiAlias(true);
			strokePaint.setStrokeWidth(ringStrokeWidth);
			Paint noPaint = null;
			// The stroke paint exists only when useStroke is set. The dark fill paint exists only
			// when useStroke and dark mode are both true, so RingBuilder can hold null paints.
			styleAttributes.strokePaint = !useStroke ? null : strokePaint;
			Paint fillPaint = new Paint();
			fillPaint.setColor(ringColor);
			Paint.Style fillStyle = Paint.Style.FILL;
			fillPaint.setStyle(fillStyle);
			fillPaint.setAntiAlias(true);
			if (hasShadow) {
				// The shadow has blur radius 15, an offset of 2 by 2, and uses the themed shadow
				// colour.
				fillPaint.setShadowLayer(15.0F, 2.0F, 2.0F, shadowColor);
			}
			styleAttributes.fillPaint = fillPaint;
			Paint darkFillPaint = new Paint();
			darkFillPaint.setStyle(fillStyle);
			darkFillPaint.setAntiAlias(true);
			styleAttributes.darkFillPaint = useStroke && darkMode ? darkFillPaint : noPaint;
			// Float division keeps odd values: an inner padding of 25 gives 12.5.
			styleAttributes.halfPadding = innerPadding / 2.0F;
			$StoreFenceHelper.DUMMY_VOLATILE = 0;

			modifier = ModifierExt.withAppearance(styleAttributes, modifier2);
			// The outer ring sets a fixed size from the extra-large avatar ring dimension, on top
			// of the appearance modifier.
			if (this.showOuterRing) {
				modifier = ModifierFactory3.withFixedSize(modifier,
						androidContext.getResources().getDimensionPixelSize(R.dimen.avatar_reel_ring_size_extra_large)
						| 0x7ff9000000000000L);
			}
		} else {
			// In the static path the fields go straight to the container. check carries fillColor
			// into the same argument slot that is 0 in the animated path.
			startRadius = this.startRadius;
			endRadius = this.endRadius;
			check = this.fillColor;
			modifier = Modifier2.DEFAULT;
		}
		// Both radii are passed as raw double bits, widened from float.
		long strokeWidth = Double.doubleToRawLongBits(startRadius);
		long maxVal = Double.doubleToRawLongBits(endRadius);
		return ContainerFactory.create(bkq, modifier, new RingContentLambda(this, 36), check, 240, strokeWidth, maxVal,
				animated, animated, animated, animated);
	}

	public RingBackgroundComponent() {
		super(0);
	}
}
