/*
 * Gathers many float-driven callbacks into one Function1. The constructor fixes a float factor and
 * an int mode, and invoke switches on mode, casts its argument to the type that branch needs and
 * applies factor. Some branches scale or compare numbers, some clip the canvas before drawing
 * content, some build gradient brushes behind a cache scope, and many return a copy of a settings,
 * crop, layer or style object with one value replaced by factor. Edit-store branches read the
 * current state and write back a changed copy, and modes with no case fall to a plain comparison.
 */
package app.ui;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleFunction extends FunctionBase implements Function1 {

    public final int mode;
    public final float factor;

    public ScaleFunction(float factor, int mode) {
        super(1);
        this.mode = mode;
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object input) {
        switch (mode) {
            case 0:
                // The product is truncated toward zero, so a number of 2.5 with factor 1.5 gives
                // 3.75 and then 3.
                return (int) (FloatValues.numberValue(input) * factor);
            case 1: {
                // Clips with clip op 0 around an inset band, then draws the content
                ContentPainter painter = (ContentPainter) input;
                // The clip spans the full width and reaches inset beyond the top and bottom; a
                // height of 100 with an inset of 8 gives -8 to 108.
                float inset = painter.toPx(factor);
                float top = -inset;
                long size = painter.getSize();
                float width = PackedSize.width(size);
                float bottom = PackedSize.height(size) + inset;
                float edge = painter.toPx(50.0F);
                DrawingContext context = painter.getDrawingContext();
                DrawingContextImpl contextImpl = (DrawingContextImpl) context;
                DrawState state = contextImpl.owner.state;
                // Saving first and restoring in finally keeps the clip from reaching later drawing
                // even when drawContent throws.
                long savedSize = DrawSupport.save(state);
                try {
                    contextImpl.transform.clipRect(0, top, width, bottom, edge);
                    painter.drawContent();
                } finally {
                    DrawSupport.restore(state, context, savedSize);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Clips with clip op 1 to a centred strip of the given width, then draws the content
                ContentPainter painter = (ContentPainter) input;
                int stripWidth = painter.roundToPx(factor);
                long size = painter.getSize();
                // The subtraction and halving run in int before the conversion to float, so a
                // width of 301 and a strip of 100 give a left edge of 100 and a right edge of 200.
                float left = ((int) PackedSize.width(size) - stripWidth) / 2;
                float right = left + stripWidth;
                float height = PackedSize.height(size);
                DrawingContext context = painter.getDrawingContext();
                DrawingContextImpl contextImpl = (DrawingContextImpl) context;
                DrawState state = contextImpl.owner.state;
                long savedSize = DrawSupport.save(state);
                try {
                    contextImpl.transform.clipRect(1, 0.0F, left, height, right);
                    painter.drawContent();
                } finally {
                    DrawSupport.restore(state, context, savedSize);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CacheScope scope = (CacheScope) input;
                // half is factor times half the high float of the packed size; the end point lies
                // half to the right of the scope's x at the size's low float, and the start point
                // puts half in the upper 32 bits.
                float half = factor * FloatValues.highFloat(Packing.sizeOf(scope)) * 0.5F;
                long end = PackedSize.of(CacheScopes.xOf(scope) + half,
                        FloatValues.maskedFloat(Packing.sizeOf(scope), 4294967295L));
                long start = Packing.floatBits(half) << 32 | DrawSupport.defaultBits() & 0xffffffffL;
                Fill fill = Gradients.linear(GradientColors.COLORS, 0, end, start);
                return scope.drawBehind(new BrushDrawer(fill, 20));
            }
            case 4: {
                CacheScope scope = (CacheScope) input;
                float half = FloatValues.highFloat(Packing.sizeOf(scope)) * 0.5F;
                // With a high float of 200, half is 100, so factor 0 starts the gradient at -100
                // and factor 1 at the scope's x; the end is always half further right.
                float startX = -half + (CacheScopes.xOf(scope) + half) * factor;
                // The same edge colour sits on both sides of an adjusted middle colour, giving a
                // symmetric band.
                ColorValue[] colors = new ColorValue[3];
                long edgeColor = ColorValue.EDGE;
                colors[0] = Packing.toColor(edgeColor);
                colors[1] = Packing.toColor(ColorValue.adjust(ColorValue.MIDDLE));
                colors[2] = Packing.toColor(edgeColor);
                Fill fill = Gradients.linear(Arrays.asList(colors), 0,
                        Packing.floatBits(startX) << 32 | Packing.floatBits(0.0F) & 0xffffffffL,
                        PackedSize.of(startX + half, CacheScopes.yOf(scope)));
                return scope.drawBehind(new BrushDrawer(fill, 22));
            }
            case 7: {
                CurveSettings settings = (CurveSettings) input;
                // Only the second value is replaced by factor; the other fields are carried over.
                return new CurveSettings(settings.kind, factor, settings.base, settings.offset, settings.lower,
                        settings.upper);
            }
            case 8: {
                CurveSettings settings = (CurveSettings) input;
                float clamped = FloatMath.clamp(factor, 0.0F, 2.0F);
                // Values above 1 are stretched to twice the range
                float value = !(clamped <= 1.0F) ? (clamped - 1.0F) * 2.0F + 1.0F : clamped;
                return new CurveSettings(settings.kind, settings.strength, settings.base, settings.offset, value,
                        settings.upper);
            }
            case 9: {
                CurveSettings settings = (CurveSettings) input;
                float clamped = FloatMath.clamp(factor, 0.0F, 2.0F);
                // Values above 1 are stretched to twice the range
                float value = !(clamped <= 1.0F) ? (clamped - 1.0F) * 2.0F + 1.0F : clamped;
                return new CurveSettings(settings.kind, settings.strength, settings.base, settings.offset,
                        settings.lower, value);
            }
            case 10: {
                Crop crop = (Crop) input;
                // Cases 10 to 13 each return a new Crop with one edge, in left, top, right, bottom
                // order, set to factor.
                return new Crop(factor, crop.top, crop.right, crop.bottom);
            }
            case 11: {
                Crop crop = (Crop) input;
                return new Crop(crop.left, factor, crop.right, crop.bottom);
            }
            case 12: {
                Crop crop = (Crop) input;
                return new Crop(crop.left, crop.top, factor, crop.bottom);
            }
            case 13: {
                Crop crop = (Crop) input;
                return new Crop(crop.left, crop.top, crop.right, factor);
            }
            case 14:
                // Cases 14 to 19 each place factor in a single argument slot of a LayerProps copy,
                // each with its own int argument.
                return LayerProps.copy(null, (LayerProps) input, 0.0F, 0.0F, 0.0F, 0.0F, factor, 0.0F, 0.0F, 0.0F,
                        959, false);
            case 15:
                return LayerProps.copy(null, (LayerProps) input, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, factor, 0.0F,
                        767, false);
            case 16:
                return LayerProps.copy(null, (LayerProps) input, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, factor, 0.0F, 0.0F,
                        895, false);
            case 17:
                return LayerProps.copy(null, (LayerProps) input, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, factor,
                        511, false);
            case 18:
                return LayerProps.copyPartial(null, (LayerProps) input, 0.0F, 0.0F, factor, 1007);
            case 19:
                return LayerProps.copy(null, (LayerProps) input, factor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        1022, false);
            case 20: {
                EditStore store = (EditStore) input;
                // A missing current state returns false without writing; otherwise the result of
                // EditStore.update is returned.
                EditState state = EditStore.current(store);
                if (state == null) {
                    return false;
                }
                // Only the angle changes; every other field of the state is copied unchanged.
                float angle = FloatMath.normalize(factor);
                return EditStore.update(store, EditState.of(state.effect, state.crop, state.curves, state.border,
                        state.layer, state.placement, state.timing, state.items, state.x, state.y, state.scaleX,
                        state.scaleY, angle, state.opacity, state.index, state.enabled));
            }
            case 21: {
                EditStore store = (EditStore) input;
                EditState state = EditStore.current(store);
                if (state == null) {
                    return false;
                }
                // Scale is held between 0.4 and 2.0, so a factor of 3 stores 2.0 and 0.1 stores
                // 0.4.
                float scaleX = FloatMath.clamp(factor, 0.4F, 2.0F);
                return EditStore.update(store, EditState.of(state.effect, state.crop, state.curves, state.border,
                        state.layer, state.placement, state.timing, state.items, state.x, state.y, scaleX,
                        state.scaleY, state.angle, state.opacity, state.index, state.enabled));
            }
            case 22: {
                EditStore store = (EditStore) input;
                EditState state = EditStore.current(store);
                if (state == null) {
                    return false;
                }
                float scaleY = FloatMath.clamp(factor, 0.4F, 2.0F);
                return EditStore.update(store, EditState.of(state.effect, state.crop, state.curves, state.border,
                        state.layer, state.placement, state.timing, state.items, state.x, state.y, state.scaleX,
                        scaleY, state.angle, state.opacity, state.index, state.enabled));
            }
            case 23:
                return Styling.copy(null, (Styling) input, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0F,
                        factor, 0, 0, 0, -17, 3, false);
            case 24:
                return Styling.scaled(StyleCasts.from(input), factor);
            case 25: {
                SectionBuilder builder = SectionCasts.from(input);
                // Blocks are added in this order: start divider, title, subtitle, end divider;
                // title and subtitle content are both built from factor and differ only in their
                // second argument and wrap key.
                builder.add("start_demarcate", "start_demarcate", "start_demarcate", DividerBlocks.START);
                float value = factor;
                builder.add("title", "title", "title", ComposableBlocks.wrap(new FloatContent(value, 17), -1280050281));
                builder.add("subtitle", "subtitle", "subtitle",
                        ComposableBlocks.wrap(new FloatContent(value, 18), -350890186));
                builder.add("end_demarcate", "end_demarcate", "end_demarcate", DividerBlocks.END);
                return Unit.INSTANCE;
            }
            case 26: {
                LayerScope layer = LayerCasts.from(input);
                // Both factor and the fixed 3 are converted to pixels before the outline is built.
                layer.setShape(Outlines.of(layer.toPx(factor), layer.toPx(3.0F)));
                return Unit.INSTANCE;
            }
            default: {
                // Ties count as not greater, so a value equal to factor returns false; modes such
                // as 5 and 6 also land here.
                float value = FloatValues.floatValue(input);
                return value > factor;
            }
        }
    }
}
