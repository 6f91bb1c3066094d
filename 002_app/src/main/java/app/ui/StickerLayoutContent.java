/*
 * Composable lambda that holds the full set of slider arguments and, when invoked, forwards them
 * all to SliderImpl.slider. The constructor only stores values and runs no logic. invoke gets the
 * composer from its two arguments and passes the stored fields through in a fixed order, sending
 * three of the int fields through DimensionUtils helpers on the way. It has no skip check of its
 * own, so every invocation makes the call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * super(2) matches the two-argument invoke.
 */
public final class StickerLayoutContent extends LambdaBase implements Lambda2 {
    public final UiModifier modifier;
    public final UiModifier contentModifier;
    public final LayoutSpec layoutSpec;
    public final InteractionSourceHolder interactionSource;
    public final TextStyleSpec textStyle;
    public final Function0 onLongClick;
    public final Function0 onDoubleClick;
    public final Function0 onFocus;
    public final Function1 onClick;
    public final Function1 onValueChange;
    public final ComparableClosedRange shape;
    public final ComparableClosedRange labelStyle;
    public final float[] gradientStops;
    public final float[] gradientOffsets;
    public final float elevation;
    public final float borderWidth;
    public final float paddingStart;
    public final float paddingEnd;
    public final float paddingTop;
    public final float paddingBottom;
    public final float iconSize;
    public final float spacing;
    public final float radius;
    public final int maxLines;
    public final int minLines;
    public final int alignment;
    public final int overflow;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    public final long highlightColor;
    public final boolean enabled;

    /**
     * The parameters f, f2, f3 and f4 fill paddingStart, paddingEnd, paddingTop and paddingBottom
     * in that order, and i and i2 fill maxLines and minLines.
     */
    public StickerLayoutContent(UiModifier modifier, UiModifier contentModifier, LayoutSpec layoutSpec, InteractionSourceHolder interactionSource, TextStyleSpec textStyle, Function0 onLongClick, Function0 onDoubleClick, Function0 onFocus, Function1 onClick, Function1 onValueChange, ComparableClosedRange shape, ComparableClosedRange labelStyle, float[] gradientStops, float[] gradientOffsets, float elevation, float borderWidth, float f, float f2, float f3, float f4, float iconSize, float spacing, float radius, int i, int i2, int alignment, int overflow, long backgroundColor, long contentColor, long borderColor, long disabledColor, long highlightColor, boolean enabled) {
        super(2);
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.highlightColor = highlightColor;
        this.borderWidth = borderWidth;
        this.paddingStart = f;
        this.gradientStops = gradientStops;
        this.paddingEnd = f2;
        this.gradientOffsets = gradientOffsets;
        this.paddingTop = f3;
        this.textStyle = textStyle;
        this.paddingBottom = f4;
        this.iconSize = iconSize;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
        this.onFocus = onFocus;
        this.spacing = spacing;
        this.radius = radius;
        this.elevation = elevation;
        this.contentModifier = contentModifier;
        this.interactionSource = interactionSource;
        this.labelStyle = labelStyle;
        this.layoutSpec = layoutSpec;
        this.onValueChange = onValueChange;
        this.maxLines = i;
        this.minLines = i2;
        this.alignment = alignment;
        this.overflow = overflow;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both arguments are passed to toComposer; the result is the composer handed to the
        // slider.
        UiComposer composer = RuntimeHelpers.toComposer(arg1, arg2);
        // maxLines goes through spreadOddBits, minLines and alignment go through spreadBits, and
        // overflow is passed unchanged. The argument order must match the slider's parameter
        // order, because many neighbouring values share a type and a swap would still compile.
        SliderImpl.slider(composer, modifier, contentModifier, layoutSpec, interactionSource, textStyle, onLongClick,
                onDoubleClick, onFocus, onClick, onValueChange, shape, labelStyle, gradientStops, gradientOffsets,
                elevation, borderWidth, paddingStart, paddingEnd, paddingTop, paddingBottom, iconSize, spacing, radius,
                DimensionUtils.spreadOddBits(maxLines), DimensionUtils.spreadBits(minLines),
                DimensionUtils.spreadBits(alignment), overflow, backgroundColor, contentColor, borderColor,
                disabledColor, highlightColor, enabled);
        // Always returns Unit, because the result of the call is not used.
        return Unit.INSTANCE;
    }
}
