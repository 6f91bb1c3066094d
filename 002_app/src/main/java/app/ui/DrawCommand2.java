/*
 * Wraps fourteen drawing and callback behaviours in one Function1, and the tag passed to the
 * constructor picks which one runs. subject, holder and action are untyped captures that each case
 * casts to what it needs, so a tag and its three objects must be built together. Tags 0, 1 and 4
 * receive a packed offset, pass it on and save it in a ScrollController2 under a string key. Tags
 * 2, 3, 8 and 11 receive a draw descriptor and return what its draw or drawFunction call yields.
 * The remaining tags draw straight onto the scope they receive and return Unit, and an unknown tag
 * returns null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawCommand2 extends LambdaBase implements Function1 {
    public final int tag;
    public final Object subject;
    public final Object holder;
    public final Object action;

    /**
     * Arguments arrive in the order subject, action, holder, which differs from the field order,
     * so callers must pass them in this sequence.
     */
    public DrawCommand2(int tag, Object subject, Object action, Object holder) {
        super(1);
        this.tag = tag;
        this.subject = subject;
        this.holder = holder;
        this.action = action;
    }

    /**
     * Each case casts object and the captured fields without checking them, so a mismatched
     * argument fails with ClassCastException. Only case 13 leaves the switch by break and reaches
     * the shared return at the end.
     */
    @Override
    public final Object invoke(Object object) {
        long packed;
        String viewer;
        switch (this.tag) {
            case 0: {
                // The handler runs before the value is stored, and either step is skipped when its
                // target is null. The key is "viewer" joined with the highlight's viewer field.
                packed = ((OffsetValue)object).value;
                Function1 handler = (Function1)this.action;
                if (handler != null) {
                    ComposeUtils.invokeLongFunction(handler, packed);
                }
                ScrollController2 holder = (ScrollController2)this.holder;
                if (holder != null) {
                    viewer = ((ImageHighlight)this.subject).viewer;
                    holder.putLong(StringUtils.concat("viewer", viewer), packed);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same steps as case 0, except the viewer name comes from a SegmentHighlight.
                packed = ((OffsetValue)object).value;
                Function1 handler = (Function1)this.action;
                if (handler != null) {
                    ComposeUtils.invokeLongFunction(handler, packed);
                }
                ScrollController2 holder = (ScrollController2)this.holder;
                if (holder != null) {
                    viewer = ((SegmentHighlight)this.subject).viewer;
                    holder.putLong(StringUtils.concat("viewer", viewer), packed);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The point series is built from the captured pair array with a radius taken from
                // the descriptor's draw size, and the captured holder and action travel with it
                // into the DrawCommandData handed to draw.
                DrawDescriptorMap descriptor = ViewMathUtils.asDescriptor(object);
                float radius = HashUtils3.sizeToFloat(ImageUrlFactory.getDrawSize(descriptor));
                PointSeries points = PointSeriesFactory.create(descriptor, (Pair2[])this.subject, radius);
                return descriptor.draw(new DrawCommandData(9, this.holder, this.action, points));
            }
            case 3: {
                DrawDescriptorMap descriptor = (DrawDescriptorMap)object;
                Preconditions.checkIndex(descriptor, 0);
                MutableState gradientRef = (MutableState)this.holder;
                // When no bounds are stored yet, the brush stays null and a SweepSpec is still
                // drawn with it.
                Attachment2 bounds = (Attachment2)gradientRef.getValue();
                GradientBrush brush;
                if (bounds != null) {
                    MutableDurationScale scale = (MutableDurationScale)this.subject;
                    List colors = (List)this.action;
                    long start = bounds.getOrigin();
                    float dx = bounds.right - bounds.left;
                    // The radius is half of what maxDelta returns for the bounds' bottom, top and
                    // width.
                    float radius = ViewMathUtils.maxDelta(bounds.bottom, bounds.top, dx) * 0.5f;
                    // The offset pairs projectCos and projectSin of the duration scale with that
                    // radius. The gradient runs from origin plus offset to origin minus offset, so
                    // its two ends sit symmetrically around the bounds' origin.
                    long offset = ComposeChangeBits.packFloatPairToLong(
                            CollectionUtils.projectCos(scale.getDurationScale(), radius),
                            CollectionUtils.projectSin(scale.getDurationScale(), radius));
                    brush = BrushFactory.createGradientBrush(colors, 0, OffsetValue.addOffset(start, offset), OffsetValue.subtractOffset(start, offset));
                } else {
                    brush = null;
                }
                return descriptor.draw(new SweepSpec(9, gradientRef, brush));
            }
            case 4: {
                packed = ((OffsetValue)object).value;
                // Nothing is stored unless both the state's string and the controller exist, but
                // the captured subject is disposed on every call either way.
                String suffix = (String)ObjectHelpers.getStateValue(this.action);
                if (suffix != null) {
                    ScrollController2 holder = (ScrollController2)this.holder;
                    if (holder != null) {
                        // The key puts a looked-up string in front of the suffix, and the value is
                        // repacked from the float high and low halves of the incoming offset.
                        String key = StringUtils.concat(StringLookup3.lookupString(74), suffix);
                        long offset = HashUtils3.pack(CollectionUtils4.unpackHigh(packed), CollectionUtils4.unpackLow(packed, 4294967295L));
                        holder.putLong(key, offset);
                    }
                }
                CollectionUtils4.dispose(this.subject);
                return Unit.INSTANCE;
            }
            case 5: {
                DrawScope2 drawScope = (DrawScope2)object;
                // The guide lines are drawn only when a stroke width is captured, while the
                // dimming below always runs.
                int capStyle = InteropUtils.flushAndReturnFalse(drawScope) ? 1 : 0;
                Number strokeWidth = (Number)this.holder;
                if (strokeWidth != null) {
                    // rule-of-thirds guide lines inside the bounds
                    long color = ClampHelper.packColor(ColorSpaceConstants.SRGB, 1.0f, 1.0f, 1.0f, 0.5f);
                    Attachment2 bounds = (Attachment2)this.subject;
                    float widthAxis = strokeWidth.floatValue();
                    float startX = bounds.left;
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float dimension = bottom - top;
                    // Points are packed with x in the high 32 bits and y in the low 32 bits, and
                    // the low half is masked so its bit pattern cannot spill into x. For bounds
                    // from y 0 to 300, the two horizontal lines sit at y 100 and y 200 and run
                    // from left to right.
                    long lineStartH = ImageUrlFactory.toPackedFloat(startX);
                    long lineEndH = ImageUrlFactory.toPackedFloat(dimension / 3.0f + top);
                    long fullStartH = lineStartH << 32;
                    long firstY = lineEndH & 0xFFFFFFFFL;
                    float right = bounds.right;
                    long fullEndH = ImageUrlFactory.toPackedFloat(right) << 32;
                    drawScope.drawLineSegment(null, widthAxis, 1.0f, capStyle, 3, color, firstY | fullStartH, firstY | fullEndH);
                    long secondY = ImageUrlFactory.toPackedFloat(top + dimension * 2.0f / 3.0f) & 0xFFFFFFFFL;
                    drawScope.drawLineSegment(null, widthAxis, 1.0f, capStyle, 3, color, secondY | fullStartH, fullEndH | secondY);
                    // The vertical lines repeat this along x: for left 0 and right 90 they stand
                    // at x 30 and x 60 and span top to bottom.
                    float dimension2 = right - startX;
                    long dashHstart = ImageUrlFactory.toPackedFloat(dimension2 / 3.0f + startX);
                    long dashVstart = ImageUrlFactory.toPackedFloat(top);
                    long dashHsh = dashHstart << 32;
                    long topY = dashVstart & 0xFFFFFFFFL;
                    long dashVend = ImageUrlFactory.toPackedFloat(bottom) & 0xFFFFFFFFL;
                    drawScope.drawLineSegment(null, widthAxis, 1.0f, capStyle, 3, color, topY | dashHsh, dashVend | dashHsh);
                    long dashHendShifted = ImageUrlFactory.toPackedFloat(startX + dimension2 * 2.0f / 3.0f) << 32;
                    drawScope.drawLineSegment(null, widthAxis, 1.0f, capStyle, 3, color, topY | dashHendShifted, dashVend | dashHendShifted);
                }
                // dim the area around the bounds
                float alpha = ((StrokeConfig)this.action).strokeWidth;
                // Black, with its alpha taken from the captured StrokeConfig's strokeWidth field,
                // fills four rectangles around the bounds. Each rectangle is given as a packed
                // top-left point and a packed size.
                long color2 = ClampHelper.packColor(ColorSpaceConstants.SRGB, 0.0f, 0.0f, 0.0f, alpha);
                Attachment2 bounds2 = (Attachment2)this.subject;
                long zeroBits = ImageUrlFactory.toPackedFloat(0.0f);
                long zeroX = zeroBits << 32;
                float axisX = BooleanUtils.getWidth(drawScope);
                float boundHeight = CollectionUtils4.unpackLow(bounds2.getExtent(), 4294967295L);
                long widthBits = ImageUrlFactory.toPackedFloat(axisX);
                long clipWidth = ImageUrlFactory.toPackedFloat(boundHeight) & 0xFFFFFFFFL;
                // The first rectangle starts at (0, 0), spans the full scope width and is as tall
                // as the low half of the bounds' extent.
                DrawHelper.drawPacked(drawScope, color2, zeroX | zeroBits & 0xFFFFFFFFL, clipWidth | widthBits << 32);
                long footerHeight = bounds2.getCorner();
                float footerStart = CollectionUtils4.unpackLow(footerHeight, 4294967295L);
                long footerRectStart = InteropUtils.packFloatBits(footerStart, zeroX);
                long drawRectWidth = drawScope.getSize();
                // The second starts at the corner's y and reaches down to the bottom of the scope
                // across the full width.
                DrawHelper.drawPacked(drawScope, color2, footerRectStart,
                        HashUtils3.pack(CollectionUtils4.unpackHigh(drawRectWidth), InteropUtils.diffFromMaskedBits(footerStart, drawRectWidth, 4294967295L)));
                // The third starts at x 0 just below the first rectangle and is as wide as the
                // corner's x. Its height is the corner y minus the first rectangle's height.
                DrawHelper.drawPacked(drawScope, color2, zeroX | clipWidth,
                        HashUtils3.pack(CollectionUtils4.unpackHigh(footerHeight), footerStart - boundHeight));
                long maxPoint = bounds2.getEnd();
                float maxX = CollectionUtils4.unpackHigh(maxPoint);
                float maxY = CollectionUtils4.unpackLow(maxPoint, 4294967295L);
                // The last starts at the end point and reaches the scope's right edge. Its height
                // comes from diffFromMaskedBits applied to the end y and the bounds' extent bits.
                DrawHelper.drawPacked(drawScope, color2, HashUtils3.pack(maxX, maxY),
                        HashUtils3.pack(BooleanUtils.getWidth(drawScope) - maxX, InteropUtils.diffFromMaskedBits(maxY, bounds2.getExtentBits(), 4294967295L)));
                return Unit.INSTANCE;
            }
            case 6: {
                DrawScope3 d3 = ListFactory3.castToHolder(object);
                // The action brush is always drawn, and the subject brush is then layered on top
                // with the alpha held in holder, but only when it is present.
                DrawHelper.drawBrush((BrushFactory)this.action, d3);
                BrushFactory brush2 = (BrushFactory)this.subject;
                if (brush2 != null) {
                    DrawHelper.drawBrushWithAlpha(brush2, d3, BooleanUtils.toFloat(this.holder));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                DrawScope3 d4 = ViewMathUtils.asRenderer(object);
                float offsetY = -((Attachment2)this.action).top;
                DrawScope2 content = (DrawScope2)this.holder;
                PaintHandle paint = ((LayerHandle)d4.getLayer()).paint;
                // Content is shifted up by the bounds' top so that edge lands at y 0. The finally
                // block undoes the shift even if drawContent throws, and the brush bounds are then
                // drawn in the unshifted space.
                paint.translate(0.0f, offsetY);
                try {
                    content.drawContent();
                } finally {
                    paint.translate(-0.0f, -offsetY);
                }
                DrawHelper.drawBrushBounds((BrushFactory)this.subject, d4);
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 commandFactory;
                DrawDescriptorMap descriptor = ViewMathUtils.asDescriptor(object);
                float width = ApiParamsBuilder.getHighFloat(descriptor);
                float height = HashUtils3.sizeToFloat(ImageUrlFactory.getDrawSize(descriptor));
                // The peak deflection is 0.4 of the height, scaled by the phase and halved for
                // each side. With height 100 and phase 1, the path swings 20 px above and below
                // the centre line.
                float wave = 0.4f * height;
                float centerY = height / 2.0f;
                float phase = ApiParamsBuilder.getValueAsFloat(this.subject);
                // value is the number of segments: for width 90 and a size fraction of 3 it is 30,
                // giving cellWidth 3. A width too small for one segment skips the path and falls
                // back to DispatchFunction12.
                int value = (int)(width / ImageUrlFactory.getSizeFraction(descriptor, 3.0f));
                if (value > 0) {
                    float cellWidth = width / value;
                    float amplitudeOver2 = phase * wave / 2.0f;
                    PathBuilder2 pathBuilder = PathFactory.create();
                    int i = 0;
                    while (true) {
                        float x = i * cellWidth;
                        // The forward pass runs i from 0 to value along the edge above the centre
                        // line, and reaching i == value starts the return pass.
                        float y = centerY - EaseCurve.apply(x, width) * amplitudeOver2;
                        if (i == 0) {
                            pathBuilder.moveTo(x, y);
                        } else {
                            pathBuilder.lineTo(x, y);
                            if (i == value) {
                                // trace the mirrored curve back to the start
                                do {
                                    float xCap = value * cellWidth;
                                    pathBuilder.lineTo(xCap, EaseCurve.apply(xCap, width) * amplitudeOver2 + centerY);
                                } while (-1 < --value);
                                pathBuilder.close();
                                // The closed path, the captured action and holder, and the width
                                // go into an OverlayActionLambda with tag 13, which is what
                                // drawFunction receives.
                                commandFactory = new OverlayActionLambda(pathBuilder, this.action, this.holder, width, 13);
                                break;
                            }
                        }
                        i++;
                    }
                } else {
                    commandFactory = new DispatchFunction12(183);
                }
                return descriptor.drawFunction(commandFactory);
            }
            case 9: {
                DrawScope3 d6 = ListFactory3.castToHolder(object);
                // Nothing is drawn unless the ShaderProvider's enabled flag passes. A missing
                // overlay or a RectResult gets a plain brush fill, a PathResult draws through its
                // path's brush, a BrushResult draws through its BrushStyle, and any other result
                // type throws.
                if (HashUtils3.isEnabled(((ShaderProvider)this.holder).enabled)) {
                    DrawableResult overlay = (DrawableResult)this.action;
                    if (overlay != null && !(overlay instanceof RectResult)) {
                        if (overlay instanceof PathResult) {
                            PathResult pathResult = (PathResult)overlay;
                            DrawHelper.drawBrushPath((BrushFactory)this.subject, d6, pathResult.path.brush);
                        } else if (overlay instanceof BrushResult) {
                            BrushStyle bs = ((BrushResult)overlay).brush;
                            d6.drawBrushStyle((BrushFactory)this.subject, null, bs, BlendModes.DEFAULT, 1.0f, 3);
                        } else {
                            throw CollectionUtils4.illegalState();
                        }
                    } else {
                        DrawHelper.drawBrush((BrushFactory)this.subject, d6);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                DrawScope3 d7 = ViewMathUtils.asRenderer(object);
                DrawableResult overlay = (DrawableResult)this.subject;
                StrokeStyle2 stroke = (StrokeStyle2)this.action;
                BrushStyle pathStyle = (BrushStyle)this.holder;
                CanvasRef canvasRef = ApiParamsBuilder.getRootLayout(d7);
                // A rectangle overlay strokes its edges directly. A path overlay strokes the
                // captured path style and draws nothing when that style is null, a BrushResult
                // replaces the style with its own brush, and other types throw.
                if (overlay instanceof RectResult) {
                    Attachment2 bounds = ((RectResult)overlay).bounds;
                    canvasRef.drawBoundsStroke(stroke, bounds.left, bounds.top, bounds.right, bounds.bottom);
                } else {
                    if (overlay instanceof PathResult) {
                        if (pathStyle == null) return Unit.INSTANCE;
                    } else if (overlay instanceof BrushResult) {
                        pathStyle = ((BrushResult)overlay).brush;
                    } else {
                        throw CollectionUtils4.illegalState();
                    }
                    canvasRef.drawPathStroke(stroke, pathStyle);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                DrawDescriptorMap descriptor = (DrawDescriptorMap)object;
                Preconditions.checkIndex(descriptor, 0);
                // extra is the band width: the x half of the draw size times the captured scale.
                // The band slides across a span equal to highFloat plus that band. For width 100
                // and scale 0.5, extra is 50 and, if highFloat also gives 100, the span is 150, so
                // a fraction of 0 puts the band at -50..0 and 1 puts it at 100..150.
                float extra = CollectionUtils4.unpackHigh(ImageUrlFactory.getDrawSize(descriptor)) * ((ScaleSpec)this.action).scale;
                float span = ComposeHelpers.highFloat(descriptor) + extra;
                float start = BooleanUtils.asFloat(this.holder) * span - extra;
                // The stops start, end, start place the end colour in the middle of the band, with
                // the start colour at both edges.
                ColorValue3[] colorsArray = new ColorValue3[3];
                GradientColors gradient = (GradientColors)this.subject;
                long startColor = gradient.startColor;
                colorsArray[0] = ImageUrlFactory.toColorValue(startColor);
                colorsArray[1] = ImageUrlFactory.toColorValue(gradient.endColor);
                colorsArray[2] = ImageUrlFactory.toColorValue(startColor);
                List colors = Arrays.asList(colorsArray);
                long boundsStart = ImageUrlFactory.toPackedFloat(start);
                // Both gradient points share the y from zeroLongBits, so the gradient varies only
                // along x.
                long startY = ComposeUtils.zeroLongBits() & 0xFFFFFFFFL;
                GradientBrush brush3 = BrushFactory.createGradientBrush(colors, 0, boundsStart << 32 | startY, startY | ImageUrlFactory.toPackedFloat(start + extra) << 32);
                return descriptor.drawFunction(new SweepSpec(22, brush3, gradient));
            }
            case 12: {
                DrawScope3 d9 = (DrawScope3)object;
                Preconditions.checkIndex(d9, 0);
                float widthD = CollectionUtils4.unpackHigh(d9.getSize());
                SpacingSpec spec = (SpacingSpec)this.action;
                // This is the same sliding band, measured on the scope size: margin is the band
                // width, and the start is the fraction times (width + margin) minus margin. For
                // width 200 and ratio 0.25 the margin is 50, so a fraction of 0 gives -50..0 and 1
                // gives 200..250.
                float margin = widthD * spec.ratio;
                float totalEffective = BooleanUtils.asFloat(this.subject) * (widthD + margin) - margin;
                DrawHelper.applyOffset(d9, spec.offset);
                List colors = (List)this.holder;
                long startX = ImageUrlFactory.toPackedFloat(totalEffective);
                long startYMask = ImageUrlFactory.toPackedFloat(0.0f) & 0xFFFFFFFFL;
                GradientBrush brush4 = BrushFactory.createGradientBrush(colors, 0, startX << 32 | startYMask, OffsetPacking.packWithLowBits(totalEffective + margin, startYMask));
                DrawHelper.drawBrush(brush4, d9);
                return Unit.INSTANCE;
            }
            case 13: {
                DrawScope2 drawScope = (DrawScope2)object;
                Preconditions.requireNonNull(drawScope);
                ClipSegment segment = (ClipSegment)CollectionUtils.invokeFunction0(this.holder);
                // An invalid segment is treated as absent. With no segment, progress at or above
                // 1, or a width of zero or less, the content is drawn unclipped at the end of the
                // case.
                if (segment == null || !segment.isValid()) {
                    segment = null;
                }
                float progress = BooleanUtils.toFloat(this.action);
                if (segment != null && !(progress >= 1.0f)) {
                    long size = drawScope.getSize();
                    float drawWidth = CollectionUtils4.unpackHigh(size);
                    if (!(drawWidth <= 0.0f)) {
                        // unitsPerPixel maps the segment's value range onto the width. With a
                        // range of 0..100 over 200 px it is 0.5, so a start-minus-end difference
                        // of 10 puts startPx at 20.
                        float unitsPerPixel = (segment.maxValue - segment.minValue) / drawWidth;
                        float startPx = (segment.startValue - segment.endValue) / unitsPerPixel;
                        float drawHeight = CollectionUtils4.unpackLow(size, 4294967295L);
                        // endPx and the corner radius move with progress through
                        // Easing.interpolate, and clipTop is capped at the draw height.
                        float endPx = Easing.interpolate(startPx, drawHeight, progress);
                        float clipTop = ImageUrlFactory.minFloat(drawHeight, endPx);
                        float cornerPx = Easing.interpolate(segment.offset / unitsPerPixel, 0.0f, progress);
                        BrushStyle clipPath = (BrushStyle)this.subject;
                        clipPath.reset();
                        clipPath.setPath(ClipHelper2.roundRect(0.0f, clipTop, BooleanUtils.getWidth(drawScope), clipTop + endPx, BooleanUtils.toRadius(cornerPx)));
                        Layer3 layer = drawScope.getLayer();
                        LayerHandle layerHandle = (LayerHandle)layer;
                        ResourceId resource = layerHandle.state.resource;
                        // The layer resource is acquired around the clipped draw and released in
                        // finally even if drawing throws. break then skips the unclipped draw, so
                        // the content is drawn only once.
                        long token = ComposeUtils.acquire(resource);
                        try {
                            layerHandle.paint.drawPath(clipPath, 1);
                            drawScope.drawContent();
                        } finally {
                            ComposeUtils.releaseResource(resource, layer, token);
                        }
                        break;
                    }
                }
                drawScope.drawContent();
                break;
            }
            default:
                // Tags outside 0 to 13 return null instead of Unit.
                return null;
        }
        return Unit.INSTANCE;
    }
}
