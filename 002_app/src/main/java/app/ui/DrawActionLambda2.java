/*
 * A one-argument draw or layer callback whose type picks the work, using the captured object
 * valueOf, the long value (a colour in most types) and the PackedColor flag. Types 0 to 5 draw a
 * circle, submit one of two scrubber gradients, set layer scale and rotation, build a three-stop
 * gradient, or update local state. Any other type draws a centred path with an antialiased paint.
 * In several types the flag switches between the full effect and a reduced or neutral one, and it
 * is passed on to the lambdas the callback submits.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Path;

import com.dalnera.barcelona.tds.tokens.TdsShape;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawActionLambda2 extends LambdaBase implements Function1 {
    public final boolean PackedColor;
    public final int type;
    public final Object valueOf;
    public final long value;

    public DrawActionLambda2(Object valueOf, int n, long value, boolean packedColor) {
        super(1);
        this.type = n;
        this.valueOf = valueOf;
        this.PackedColor = packedColor;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        final int type = this.type;
        final Unit instance = Unit.INSTANCE;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                final DrawScope5 drawScope = ViewMathUtils.asDrawScope(o);
                                final long center = SizeMath.center(ImageUrlFactory.getTint(drawScope));
                                // All sizes are converted to pixels first: half of 38, then 18 and
                                // 9, with the path built around the centre of the area.
                                final Path path = PathFactory.build(ImageUrlFactory.toPx(drawScope, 38.0f) / 2.0f, 0.0f, ImageUrlFactory.toPx(drawScope, 18.0f),
                                        ImageUrlFactory.toPx(drawScope, 9.0f), center).path;
                                final Paint paint = new Paint();
                                final long color = this.value;
                                paint.setAntiAlias(true);
                                // The packed colour is converted to an ARGB int because
                                // android.graphics.Paint takes that form.
                                paint.setColor(ColorConversions.toArgb(color));
                                PaintHelper.configure(paint, drawScope, 1.0f);
                                return drawScope.submit(new PathDrawLambda(18, path, paint, this.valueOf, this.PackedColor));
                            }
                            final LocalState localState = (LocalState)this.valueOf;
                            // Writes value under the default key. The returned disposable holds
                            // the same state and flag.
                            localState.set(RememberHelper.DEFAULT_KEY, this.value, this.PackedColor);
                            return new ScreenKeepOnDisposable(1, localState, this.PackedColor);
                        }
                        else {
                            final DrawScope5 drawScope = (DrawScope5)o;
                            Preconditions.checkIndex(drawScope, 0);
                            final long tint = ImageUrlFactory.getTint(drawScope);
                            Function1 function;
                            // A tint with zero or negative width uses a tagged fallback function
                            // instead of building a gradient over an empty area.
                            if (PackedOffset.getWidth(tint) <= 0.0f) {
                                function = ExperimentArgs.forTag(207);
                            }
                            else {
                                // offset is twice the tint's x and y, and offset2 is half the draw
                                // scope's two float values.
                                final long offset = ChangeTracker.Offset(ComposerUtils.getX(tint) * 2.0f, ComposerUtils.getY(tint, 4294967295L) * 2.0f);
                                final long offset2 = ChangeTracker.Offset(ComposerFlags.highFloat(drawScope) / 2.0f, ComposerFlags.lowFloat(drawScope) / 2.0f);
                                final Pair2[] stops = new Pair2[3];
                                final long color3 = this.value;
                                final long edgeColor = ColorValue3.toColorLong(color3);
                                // The stops sit at 0.335, 0.5 and 0.665, with the derived edge
                                // colour on both sides and the full colour in the middle.
                                stops[0] = ComposerHelpers.newSizeAndBox(MathUtils.coerceToUnitFloat(0.5f - 0.165f), edgeColor);
                                stops[1] = ComposerHelpers.newSizeAndBox(0.5f, color3);
                                stops[2] = ComposerHelpers.newSizeAndBox(MathUtils.coerceToUnitFloat(0.5f + 0.165f), edgeColor);
                                final Pair2[] stopList = Arrays.asList(stops).toArray(new Pair2[0]);
                                final Pair2[] stopCopy = Arrays.copyOf(stopList, stopList.length);
                                final long scaled = OffsetMath.scale(2.0f, offset);
                                // scaled is twice offset, so the gradient runs from offset2 minus
                                // four times the tint to offset2 plus four times the tint on each
                                // axis.
                                final GradientBrush brush = ChangeSource.createBrush(stopCopy, OffsetMath.minus(offset2, scaled), OffsetMath.plus(offset2, scaled));
                                function = new BrushDrawLambda(this.valueOf, brush, 0, offset, this.PackedColor);
                            }
                            return drawScope.submit(function);
                        }
                    }
                    else {
                        final DrawScope3 measure = ViewMathUtils.asMeasure(o);
                        final float valueAsFloat = ApiParamsBuilder.getValueAsFloat(this.valueOf);
                        final boolean packedColor = this.PackedColor;
                        // With PackedColor false, a value of 1 gives a scale of about 1.06 on both
                        // axes and a rotation of 2.5. With it true, the layer keeps identity scale
                        // and no rotation, and only the layer colour is set.
                        measure.setScaleX(packedColor ? 1.0f : (valueAsFloat * 0.059999943f + 1.0f));
                        measure.setScaleY(packedColor ? 1.0f : (1.0f + 0.059999943f * valueAsFloat));
                        measure.setRotation(packedColor ? 0.0f : (valueAsFloat * 2.5f));
                        measure.setLayerColor(this.value);
                        return instance;
                    }
                }
                else {
                    final DrawScope5 spec = InteropHelpers.castToSpec(o);
                    final float floatOf = ChangeTracker.floatOf(ImageUrlFactory.getTint(spec));
                    final long color = this.value;
                    // Types 1 and 2 differ only in the 1 or 2 handed to ScrubberLambda. Both
                    // gradients run from the start colour at zero to the full colour at 1.
                    return spec.submit(new ScrubberLambda(this.valueOf, ChangeSource.linearBrush(new Pair2[] { ChangeTracker2.colorStop(CollectionUtils.zeroFloat(), ColorValue3.toStartColor(color)), ChangeTracker2.colorStop(1.0f, ColorValue3.toColorLong(color)) }), floatOf, 2, this.PackedColor));
                }
            }
            else {
                final DrawScope5 spec2 = InteropHelpers.castToSpec(o);
                final float floatOf2 = ChangeTracker.floatOf(ImageUrlFactory.getTint(spec2));
                final long color2 = this.value;
                return spec2.submit(new ScrubberLambda(this.valueOf, ChangeSource.linearBrush(new Pair2[] { ChangeTracker2.colorStop(CollectionUtils.zeroFloat(), ColorValue3.toStartColor(color2)), ChangeTracker2.colorStop(1.0f, ColorValue3.toColorLong(color2)) }), floatOf2, 1, this.PackedColor));
            }
        }
        else {
            final DrawMeasure drawMeasure = InteropHelpers.castAndRefresh(o);
            final long packedColor2 = this.value;
            final long color3 = ImageUrlFactory.toSize(drawMeasure.getCornerRadius(TdsShape.xxLargeRadius));
            // The converted radius is combined with a copy of itself shifted into the upper 32
            // bits of the packed long.
            final long cornerRadius = ChangeTracker2.combine(color3, color3 << 32);
            // With PackedColor false, the float from valueOf is scaled down to about 0.357 of its
            // full value.
            DrawHelpers.drawCircle$default(drawMeasure, null, BooleanHelper2.toFloat(this.valueOf) * (this.PackedColor ? 1.0f : 0.35714287f), 214, packedColor2, 0L, 0L, cornerRadius);
            return instance;
        }
    }
}
