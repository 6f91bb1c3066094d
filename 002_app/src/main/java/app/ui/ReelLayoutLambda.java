/*
 * Multi-purpose callback whose kind, fixed at construction, chooses among unrelated layout,
 * drawing and value computations on two stored floats. The offset kinds break out of the switch to
 * one shared return that packs y and x. The other kinds return their own result, and unknown kinds
 * return null. Because the constructor swaps the argument order for some kinds, primary and
 * secondary must be read per kind.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReelLayoutLambda extends LambdaBase implements Function1 {
    /**
     * Kinds 0 to 22 are handled. Kinds 0, 1, 4, 5, 7 to 10, 13, 14, 16, 17 and 20 store the first
     * constructor float as secondary.
     */
    public final int kind;
    public final float primary;
    public final float secondary;

    public ReelLayoutLambda(float f, float f2, int i) {
        super(1);
        this.kind = i;
        // Some kinds receive their two values in the opposite order.
        switch (i) {
            case 0:
            case 1:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 13:
            case 14:
            case 16:
            case 17:
            case 20:
                this.secondary = f;
                this.primary = f2;
                break;
            default:
                this.primary = f;
                this.secondary = f2;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // x and y are set only by the kinds that break out of the switch. packedX holds x as a
        // long, except in kind 15, which sets it to 0 without assigning x.
        int x;
        int y;
        PixelScope pixelScope;
        long packedX;
        switch (this.kind) {
            // Example: built with (3, 6) for kind 0, secondary is 3 and primary 6, so x comes from
            // 3 and y from 6, each rounded to pixels.
            case 0:
            case 14:
            case 17:
                pixelScope = (PixelScope) obj;
                Preconditions.requireNonNull(pixelScope);
                x = pixelScope.roundToPx(this.secondary);
                y = pixelScope.roundToPx(this.primary);
                packedX = x;
                break;
            case 1:
                // Alpha is the product of the two values, so the swapped order doesn't matter
                // here.
                ViewMathUtils.asMeasure(obj).setAlpha(this.secondary * this.primary);
                return Unit.INSTANCE;
            // Draws a shade with two rounded corners and an edge. Each corner uses a radial
            // gradient that stays solid up to the radius and fades to clear over an extra 10 dp.
            case 2: {
                ColorStop[] bottomStops = new ColorStop[3];
                ColorStop[] topStops = new ColorStop[3];
                DrawScope5 drawScope = ObjectHelpers.asDrawScope(obj);
                float fade = ImageUrlFactory.toPixels(drawScope, 10.0F);
                float radius = ImageUrlFactory.toPixels(drawScope, this.primary);
                float outerRadius = radius + fade;
                ColorValue[] colors = new ColorValue[2];
                long shade = ColorValue.resolve(ColorValue.SHADE);
                long clear = ColorValue.CLEAR;
                colors[0] = ImageUrlFactory.boxColor(clear);
                colors[1] = ImageUrlFactory.boxColor(shade);
                // The edge gradient runs from clear to shade over the fade height just above zero.
                VerticalShade edge = BrushFactory.verticalGradient(Arrays.asList(colors), -fade, 0.0F);
                Float start = 0.0F;
                topStops[0] = ColorHelpers.colorStop(start, shade);
                // Example: radius 20 px and fade 10 px give outerRadius 30, so the solid part ends
                // at 20 / 30, about 0.67, of the gradient.
                Float middle = ValueHelpers.boxedRatio(radius, outerRadius);
                topStops[1] = ColorHelpers.colorStop(middle, shade);
                Float end = ValueHelpers.boxedOne();
                topStops[2] = ColorHelpers.colorStop(end, clear);
                // The same radius bits fill both the high and the low 32 bits of the top corner's
                // center value.
                long radiusBits = ImageUrlFactory.floatBits(radius);
                long lowBits = radiusBits & 0xffffffffL;
                RadialShade topCorner = BrushFactory.radialGradient(topStops, outerRadius, lowBits | radiusBits << 32);
                float bottomY = ScopeMetrics.height(drawScope) - radius;
                bottomStops[0] = ColorHelpers.colorStop(start, shade);
                bottomStops[1] = ColorHelpers.colorStop(middle, shade);
                bottomStops[2] = ColorHelpers.colorStop(end, clear);
                // The bottom corner reuses the low bits, with bottomY, the height minus the
                // radius, in the other half.
                RadialShade bottomCorner = BrushFactory.radialGradient(bottomStops, outerRadius, ColorHelpers.packOffset(bottomY, lowBits));
                float secondaryValue = this.secondary;
                return drawScope.drawLayer(new EdgeShadeDrawer(bottomCorner, topCorner, edge, secondaryValue, outerRadius, radius, fade, bottomY, 1));
            }
            case 3: {
                AnchorBuilder anchorBuilder = (AnchorBuilder) obj;
                Preconditions.requireNonNull(anchorBuilder);
                // Expanded sits at 0 and Collapsed at primary minus secondary; kind 3 isn't
                // swapped, so this is the first argument minus the second.
                anchorBuilder.put(ExpansionState.Expanded, 0.0F);
                anchorBuilder.put(ExpansionState.Collapsed, this.primary - this.secondary);
                return Unit.INSTANCE;
            }
            case 4:
            case 5:
                pixelScope = (PixelScope) obj;
                Preconditions.requireNonNull(pixelScope);
                x = pixelScope.roundToPx(this.secondary);
                // Same as kind 4's neighbours 0 and 5, but y is reduced by 10 before rounding.
                y = pixelScope.roundToPx(this.primary - 10.0F);
                packedX = x;
                break;
            case 6: {
                LayoutSpec spec = (LayoutSpec) obj;
                Preconditions.requireNonNull(spec);
                float primaryValue = this.primary;
                float secondaryValue = this.secondary;
                float startInset = spec.startInset;
                float endInset = spec.endInset;
                float cornerRadius = spec.cornerRadius;
                LayoutStyle style = spec.style;
                Preconditions.requireNonNullValue(style);
                // Returns a new spec that keeps the style, insets and corner radius and puts
                // primary and secondary in the two middle slots.
                return new LayoutSpec(style, startInset, primaryValue, secondaryValue, endInset, cornerRadius);
            }
            case 7: {
                ElevationSpec elevationSpec = (ElevationSpec) obj;
                Preconditions.checkIndex(elevationSpec, 0);
                // Copies the spec with secondary and primary as its new values.
                return ElevationSpec.copyWith(null, elevationSpec, this.secondary, this.primary, 0.0F, 1011);
            }
            case 8:
                // A true argument selects secondary, which holds the first constructor value
                // because kind 8 is swapped.
                return CollectionUtils4.unboxBoolean(obj) ? this.secondary : this.primary;
            case 9:
            case 10:
            case 13:
                // Example: kind 9 built with (100, 40) has secondary 100 and primary 40, giving
                // 100 - 20 = 80.
                return UiHelpers2.boxFloat(this.secondary - this.primary / 2.0F);
            case 11:
            case 12:
                // Kinds 11 and 12 aren't swapped, so they also compute the first value minus half
                // the second, matching kinds 9, 10 and 13.
                return UiHelpers2.boxFloat(this.primary - this.secondary / 2.0F);
            case 15: {
                PixelScope centerScope = (PixelScope) obj;
                Preconditions.requireNonNull(centerScope);
                // Sums half of each value plus a 5 gap; for example, 40 and 20 give 20 + 5 + 10 =
                // 35. x stays 0.
                y = centerScope.roundToPx(this.primary / 2.0F + 5.0F + this.secondary / 2.0F);
                packedX = 0L;
                break;
            }
            case 16:
                pixelScope = (PixelScope) obj;
                Preconditions.requireNonNull(pixelScope);
                // Like kind 0, but with x negated.
                x = pixelScope.roundToPx(-this.secondary);
                y = pixelScope.roundToPx(this.primary);
                packedX = x;
                break;
            case 18: {
                LazyRowBuilder rowBuilder = ScopeCasts.asRowBuilder(obj);
                // Adds 150 shimmer items to the row under a fixed key, each built from both
                // values.
                CountProvider countProvider = new CountProvider(150);
                float primaryValue = this.primary;
                float secondaryValue = this.secondary;
                ListHelpers.addItems(rowBuilder, "reel_row_shimmer_items", countProvider, ContentWrappers.wrap(new ShimmerItemContent(primaryValue, secondaryValue), 1785049098), 4);
                return Unit.INSTANCE;
            }
            case 19: {
                DrawScope3 drawScope3 = ViewMathUtils.asMeasure(obj);
                float scale = this.primary;
                // primary scales both axes equally, and secondary becomes the alpha.
                drawScope3.setScaleX(scale);
                drawScope3.setScaleY(scale);
                drawScope3.setAlpha(this.secondary);
                return Unit.INSTANCE;
            }
            case 20:
                // Rounded directly, with no pixel scope involved.
                x = PixelRounding.round(this.secondary);
                y = PixelRounding.round(this.primary);
                packedX = x;
                break;
            case 21: {
                DrawScope5 drawScope = ObjectHelpers.asDrawScope(obj);
                float width = UiHelpers2.getHighFloat(drawScope);
                float height = HashUtils3.heightOf(ImageUrlFactory.sizeOf(drawScope));
                // Example: a 200 px height with primary 45 gives 200 * 0.5 = 100.
                float angleExtent = height * (this.primary / 90.0F);
                ColorValue[] colors = new ColorValue[4];
                // The outer two colors are the highlight at alpha 0.3, and the inner two are the
                // highlight as is.
                float edgeAlpha = 1.0F - 0.7F;
                long highlight = ColorValue.HIGHLIGHT;
                colors[0] = ImageUrlFactory.boxColor(ColorValue.withAlpha(edgeAlpha, highlight));
                colors[1] = ImageUrlFactory.boxColor(highlight);
                colors[2] = ImageUrlFactory.boxColor(highlight);
                colors[3] = ImageUrlFactory.boxColor(ColorValue.withAlpha(edgeAlpha, highlight));
                List list = Arrays.asList(colors);
                float secondaryValue = this.secondary;
                return drawScope.drawBlock(new GlowDrawer(list, height, secondaryValue, width * 0.3F, width, angleExtent, 1));
            }
            case 22: {
                ContentScope contentScope = (ContentScope) obj;
                Preconditions.requireNonNull(contentScope);
                float top = this.primary;
                float bottom = top + this.secondary;
                float right = HashUtils3.widthOf(contentScope.getSize());
                DrawContextApi drawContextApi = contentScope.getDrawContext();
                DrawContextImpl drawContext = (DrawContextImpl) drawContextApi;
                CanvasState canvasState = drawContext.owner.state;
                // The transform is saved before clipping and restored in finally, so the canvas
                // state is restored even if drawContent throws.
                long saved = CanvasOps.beginTransform(canvasState);
                // Draw the content clipped to the band between top and bottom.
                try {
                    drawContext.transform.clipRect(1, 0.0F, top, right, bottom);
                    contentScope.drawContent();
                } finally {
                    CanvasOps.endTransform(canvasState, drawContextApi, saved);
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
        // Shared exit for the offset kinds, packing y and packedX into one offset value.
        return ModelHelpers.packIntOffset(y, packedX);
    }
}
