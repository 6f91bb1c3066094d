/*
 * A single Function1 whose invoke branches on the integer tag fixed at construction. Each tag
 * reads the two Object slots and the packed long in its own way. Most tags draw into a canvas or
 * draw scope, and some instead build lazy-list items, persist a preference, log a history result,
 * filter signals, or push derived values into state and callbacks. The fields are final and are
 * only read by invoke. Several branches do change objects handed to them, such as a MutableState,
 * a list or the canvas save state, and every branch that transforms the canvas restores it in a
 * finally block.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.icu.text.NumberFormat;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.reactions.ui.ReactionChipRise;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.sponsored.asyncads.lowvaluesignals.LowValueSignal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The same three slots are shared by every tag, so the real type of payload and extra is known
 * only inside the branch that casts them. Constructing an instance with a tag whose branch casts
 * to a different type ends in a ClassCastException at invoke time, not at construction.
 */
public final class DrawLambda2 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. Tag values with no case of their own, including 0 and 5, run
     * the default branch.
     */
    public final int tag;
    public final Object payload;
    public final Object extra;
    /**
     * Sixty-four bits read per branch as a packed color, offset, size, duration, timestamp, scale
     * factor or flags. Its meaning comes from the branch alone, not from this declaration.
     */
    public final long packedValue;

    // Full-args constructor for generic cases
    public DrawLambda2(int tag, long packedValue, Object payload, Object extra) {
        // The argument 1 matches the single parameter of the invoke this class provides.
        super(1);
        this.tag = tag;
        this.payload = payload;
        this.extra = extra;
        this.packedValue = packedValue;
    }

    // Constructor taking a painter and a callback
    public DrawLambda2(Painter2 param1, Function0 param2, int tag, long packedValue) {
        super(1);
        this.tag = tag;
        this.packedValue = packedValue;
        // Whatever the tag, param1 ends up in payload and param2 in extra. Only the order of the
        // two assignments depends on the tag.
        if (tag != 10) {
            this.payload = param1;
            this.extra = param2;
        } else {
            this.extra = param2;
            this.payload = param1;
        }
    }

    @Override
    public final Object invoke(Object input) {
        DrawScope drawScope;
        switch (this.tag) {
            case 1: {
                // The result of dump, computed from the scope, the Report in extra and
                // packedValue, goes to the Function1 in payload. The callback's return value is
                // dropped.
                LayoutScope layoutscopeA = (LayoutScope) input;
                Preconditions.requireNonNull(layoutscopeA);
                Function1 function1 = (Function1) this.payload;
                Report ops = (Report) this.extra;
                long tempFloat = this.packedValue;
                Object dumpVal = ScreenTimeInspector.dump(layoutscopeA, ops, tempFloat);
                function1.invoke(dumpVal);
                return Unit.INSTANCE;
            }
            case 2: {
                // The input is only checked here and never read again. The column takes its
                // content from the two captured strings alone.
                Preconditions.checkIndex(input, 0);
                DimensionValue blockModifier = MathUtil.newTimestamp(this.packedValue);
                CharSequence topText = (CharSequence) this.extra;
                CharSequence bottomText = (CharSequence) this.payload;
                ChipColors colors = ChipDefaults.colors;
                ArrayList rowsX = ComposerUtils.newArrayList();
                // The first row passes firstIndex in both integer slots, and the second row passes
                // secondIndex and then firstIndex. Both rows use the CENTER alignment even though
                // the variable is named alignStart.
                Integer rowWeight = IntConstants.firstIndex;
                Alignment2 alignStart = Alignment2.CENTER;
                rowsX.add(new ChartSummary(alignStart, topText, rowWeight, rowWeight));
                Integer rowWeight2 = IntConstants.secondIndex;
                rowsX.add(new ChartSummary(alignStart, bottomText, rowWeight2, rowWeight));
                return new FlexColumnContainer(colors, blockModifier, null, null, null, rowsX, false);
            }
            case 3: {
                Preconditions.requireNonNull(input);
                // Runs a CleanupGroup tagged 11 that bundles extra, the input and payload, under
                // the override value carried in packedValue.
                Dispatcher5.runWithOverride(new CleanupGroup(11, this.extra, input, this.payload), this.packedValue);
                return Unit.INSTANCE;
            }
            case 4: {
                DrawContext2 descriptor = (DrawContext2) input;
                Preconditions.checkIndex(descriptor, 0);
                // The dash pattern has two equal lengths of 4 dp each, converted to pixels with
                // the density of the current descriptor, so the dashes keep their look across
                // screens.
                DashEffect dashEffect = DashFactory.create(new float[]{ImageUrlFactory.dpToPx(descriptor, 4.0F), ImageUrlFactory.dpToPx(descriptor, 4.0F)});
                // Passes the dash effect to a DrawLayer tagged 4 together with packedValue and
                // both slots. The returned draw result is handed back to the caller unchanged.
                DrawLayer overlay = new DrawLayer(4, this.packedValue, this.extra, this.payload, dashEffect);
                return descriptor.draw(overlay);
            }
            case 6: {
                drawScope = MathUtil.asRenderer(input);
                float animValue = ApiParamsBuilder.getValueAsFloat(this.extra);
                EaseValues result;
                // At or below 0.05 of animation progress the result has alpha 0, so the drawing
                // block below is skipped entirely.
                if (animValue <= 0.05F) {
                    result = new EaseValues();
                    result.scale = 0.3F;
                    result.alpha = 0.0F;
                } else {
                    // Damped oscillation for the scale, smoothstep fade-in and fade-out for the alpha
                    float damped = 1.0F - ListFactory3.expProduct(-1.2F, animValue) * MathUtil.cosineF(0.8F * animValue);
                    // A negative damped value is clamped to 0 before the stretch and offset, so
                    // the scale never drops below 0.3. When damped equals 1 the scale is 1.38.
                    float scale = (damped < 0.0F ? 0.0F : damped) * 1.08F + 0.3F;
                    float fadeIn = MathUtils.safeRatio(animValue - 0.0F, 0.2F - 0.0F, 0.0F);
                    float fadeOut = MathUtils.safeRatio(scale - 0.5F, 1.1F - 0.5F, 0.0F);
                    result = new EaseValues();
                    result.scale = scale;
                    // The factors are smoothstep s(x) = x²(3 - 2x) applied to fadeIn, and one
                    // minus smoothstep applied to fadeOut. With fadeIn 1 and fadeOut 0.5 this
                    // gives 1 × (1 - 0.5) × 0.35 = 0.175.
                    result.alpha = fadeIn * fadeIn * (3.0F - fadeIn * 2.0F) * (1.0F - fadeOut * fadeOut * (3.0F - fadeOut * 2.0F))
                            * 0.35F;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                float alpha = result.alpha;
                // When alpha is zero, nothing is drawn and the canvas is left untouched.
                if (alpha > 0.0F) {
                    float scale = result.scale;
                    long sizePacked = drawScope.getSizePacked();
                    // The brush is drawn into a 1000-unit square, so the scale turns that square
                    // into pixels of the longer side. For example, scale 1.0 on a 1080 by 1920
                    // area gives 1.92, and the square covers 1920 px.
                    float scaleFactor = scale * Math.max(ChangeTracker.widthOf(sizePacked), ChangeTracker.heightOf(sizePacked)) / 1000.0F;
                    long pivot = this.packedValue;
                    ChangeSource source = (ChangeSource) this.payload;
                    CanvasHandle canvasHandle = drawScope.getCanvasHandle();
                    CanvasBridge canvasBridge = (CanvasBridge) canvasHandle;
                    DrawState drawState = canvasBridge.owner.drawState;
                    // Saving first and restoring in finally keeps the scale from leaking into
                    // later drawing, even if drawBrush throws.
                    long saveStateToken = ComposeFactory.saveState(drawState);
                    try {
                        canvasBridge.saveState.scaleBy(scaleFactor, scaleFactor, pivot);
                        // Dividing alpha by 0.35 undoes the 0.35 cap used above, so the peak
                        // opacity given to the brush is 1.0. The 0.175 from the example becomes
                        // 0.5.
                        drawScope.drawBrush(source, DefaultFill.INSTANCE, 1000.0F, alpha / 0.35F, 14, pivot);
                    } finally {
                        ComposeFactory.restoreState(drawState, canvasHandle, saveStateToken);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                drawScope = (DrawScope) input;
                Preconditions.checkIndex(drawScope, 0);
                // The whole area is filled with the packedValue color first, so the image is drawn
                // on top of that fill.
                DrawHelper.fillColor(drawScope, this.packedValue);
                // The parent's position is packed with x in the high 32 bits and y in the low 32
                // bits, and it is subtracted so the image is placed relative to its parent.
                long parentLong = ((FloatRange) CollectionUtils.getNestedOrNull(this.extra)).packedValue;
                SlicedImage top = (SlicedImage) this.payload;
                BitmapSource topBitmap = top.bitmap;
                IntBounds topRect = top.bounds;
                int left = topRect.left;
                int topEdge = topRect.top;
                // The destination offset and size are both packed as two ints. For bounds (30, 40,
                // 130, 90) and a parent at (10, 20), the offset is (20, 20) and the size is (100,
                // 50).
                DrawHelper.drawImage(null, topBitmap, drawScope, 0.0F, 0, 998,
                        (long) (left - (int) (parentLong >> 32)) << 32 | topEdge - FloatRange.lowerOf(parentLong) & 0xFFFFFFFFL,
                        (long) (topRect.right - left) << 32 | 0xFFFFFFFFL & topRect.bottom - topEdge);
                return Unit.INSTANCE;
            }
            case 8: {
                drawScope = MathUtil.asRenderer(input);
                // The first 120 units of progress are a delay. Until the value passes 120, no
                // particles are drawn.
                float timeOffset = ApiParamsBuilder.getValueAsFloat(this.payload) - 120.0F;
                if (timeOffset < 0.0F) return Unit.INSTANCE;
                LayoutDirection dir = drawScope.getLayoutDirection();
                LayoutDirection rtl = LayoutDirection.Rtl;
                long offsetPacked = this.packedValue;
                if (dir == rtl) {
                    // In right-to-left layouts the x coordinate is mirrored across the width, so
                    // an origin at x 50 in a 400 px wide area moves to 350.
                    offsetPacked = Offset.copyWith(ComposerUtils.xOf(drawScope.getSizePacked()) - ComposerUtils.xOf(offsetPacked), 0.0F, 2, offsetPacked);
                }
                for (ParticleSpec spec : (List<ParticleSpec>) ParticleConfig.specs) {
                    // Each particle starts after its own offset and runs for 780 units, clamped to
                    // the range 0 to 1. With a value of 510 and a start offset of 0, timeOffset is
                    // 390 and the phase is 0.5.
                    float normalizedPhase = MathUtils.coerceInFloat((timeOffset - spec.startOffset) / 780.0F, 0.0F, 1.0F);
                    OffsetListener listener = (OffsetListener) this.extra;
                    float spreadX = drawScope.toPx(spec.third);
                    float spreadY = drawScope.toPx(spec.fourth);
                    float easedProgress = ParticleConfig.easing.transform(normalizedPhase);
                    float liftOffset = MathUtil.subtractScaled(drawScope, ParticleConfig.lift, spreadY);
                    // Quadratic Bezier weights of the particle's path
                    float p1 = 2.0F * (1.0F - easedProgress) * easedProgress;
                    float p2 = easedProgress * easedProgress;
                    // The x coordinate follows a quadratic Bezier from 0, through a control point
                    // at half the spread, to the full spread. The y coordinate uses a lifted
                    // control point from subtractScaled.
                    float vectorX = spreadX / 2.0F * p1 + spreadX * p2;
                    float vectorY = MathUtil.dotProduct2(p1, liftOffset, p2, spreadY);
                    float fadeBlendA = 0.95F;
                    // Opacity holds at 0.95 until the phase reaches 0.55 and then falls linearly
                    // to 0 at phase 1. At phase 0.775 the ratio is 0.5 and the opacity is 0.475.
                    if (!(normalizedPhase < 0.55F)) {
                        fadeBlendA = LerpHelper.lerp(0.95F, 0.0F, (normalizedPhase - 0.55F) / 0.45F);
                    }
                    // The particle shrinks linearly to 85 % of its size over its run.
                    float radiusScale = LerpHelper.lerp(1.0F, 0.85F, normalizedPhase);
                    CanvasHandle canvasHandle = drawScope.getCanvasHandle();
                    CanvasBridge renderer = (CanvasBridge) canvasHandle;
                    DrawState drawState = renderer.owner.drawState;
                    // Translation and rotation are applied per particle between save and restore,
                    // so each particle starts from the untransformed canvas.
                    long stateToken = ComposeFactory.saveState(drawState);
                    try {
                        CanvasSaveState saveState = renderer.saveState;
                        saveState.translate(ChangeTracker.widthOf(offsetPacked) + vectorX, BooleanHelper2.yOf(offsetPacked) + vectorY);
                        // spec.second is read as radians per unit of phase and converted to
                        // degrees for rotate.
                        saveState.rotate(0L, (float) Math.toDegrees(spec.second * normalizedPhase));
                        // The listener draws at the translated origin with a size of minSide ×
                        // spec.first × the radius scale.
                        listener.onOffsetChanged(drawScope, CollectionUtils.minSide(drawScope) * spec.first * radiusScale, fadeBlendA);
                    } finally {
                        ComposeFactory.restoreState(drawState, canvasHandle, stateToken);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Boolean flagRef = (Boolean) input;
                // A null input throws here, before any preference is touched.
                boolean flagValue = flagRef.booleanValue();
                PrefsHelper prefsHelper = (PrefsHelper) this.extra;
                // Only when shouldPersist accepts packedValue are the preference write and the
                // state update done. Otherwise the toggle has no effect on either.
                if (PrefsHelper.shouldPersist(prefsHelper, this.packedValue)) {
                    ConfigHolder7 configHolder = (ConfigHolder7) this.payload;
                    PreferenceEditor editor = configHolder.prefs.edit();
                    editor.putBoolean(StringTable.get(1974), flagValue);
                    // apply runs after putBoolean so that the edit is committed. The state is
                    // updated afterwards with the same boxed Boolean.
                    editor.apply();
                    prefsHelper.enabledState.setValue(flagRef);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                DrawContext2 descriptor2 = MathUtil.asDescriptor(input);
                // packedValue is turned into constraints and handed to a ReactionDrawLambda tagged
                // 0, which is drawn behind the content.
                Constraints2 constraints = ComposeFactory.createTextStyle(this.packedValue);
                ReactionDrawLambda blockDraw = new ReactionDrawLambda(0, this.extra, this.payload, constraints);
                return descriptor2.drawBehind(blockDraw);
            }
            case 11: {
                GraphicsScope measureBlock = MathUtil.asMeasure(input);
                // The flags are set from packedValue before any transform values are written.
                measureBlock.setFlags(this.packedValue);
                Iterator iter = MathUtil.getIterator(this.payload);
                // The accumulators start at the identity transform, so an empty iterator leaves no
                // offset, a scale of 1, no rotation and full alpha.
                float offsetX = 0.0f;
                float offsetY = 0.0f;
                float rotation = 0.0f;
                float scaleX = 1.0f;
                float scaleY = 1.0f;
                float alpha = 1.0f;

                while (iter.hasNext()) {
                    Pair2 entry = ObjectHelpers.nextEntry(iter);
                    Keyframe2 frame = (Keyframe2) entry.first;
                    float factor = ApiParamsBuilder.getValueAsFloat(entry.second);
                    // Offsets and rotation add up, while scales and alpha multiply. The entries
                    // (2, 1.5) and (3, 2) give scaleX 3 and scaleY 1.5.
                    switch (frame.type.intValue()) {
                        case 0:
                            offsetX += factor;
                            break;
                        case 1:
                            offsetY += factor;
                            break;
                        case 2:
                            scaleX *= factor;
                            scaleY *= factor;
                            break;
                        case 3:
                            scaleX *= factor;
                            break;
                        case 4:
                            scaleY *= factor;
                            break;
                        case 5:
                            // Converts radians to degrees (180/π), so a factor of 0.5 adds about
                            // 28.65°.
                            rotation += factor * 57.295776F;
                            break;
                        case 6:
                            alpha *= factor;
                            break;
                        default:
                            // An unknown keyframe type stops the whole update with an exception,
                            // and no partial transform is written.
                            throw ComposerUtils.illegalState();
                    }
                }
                DensityScope densityScope = (DensityScope) this.extra;
                // The summed offsets are in dp and are converted with the density in extra before
                // they are set as the pivot.
                measureBlock.setPivotX(densityScope.toPx(offsetX));
                measureBlock.setPivotY(densityScope.toPx(offsetY));
                measureBlock.setScaleX(scaleX);
                measureBlock.setScaleY(scaleY);
                measureBlock.setRotation(rotation);
                measureBlock.setAlpha(alpha);
                return Unit.INSTANCE;
            }
            case 12: {
                drawScope = MathUtil.asRenderer(input);
                List tokens = (List) this.payload;
                long baseColor = this.packedValue;
                ShaderPaint shader = (ShaderPaint) this.extra;
                int counter = 0;
                for (Object tokenObj : tokens) {
                    int next = counter + 1;
                    // The counter goes negative only after it wraps past Integer.MAX_VALUE, and
                    // then the loop throws instead of going on with a bad index.
                    if (counter < 0) {
                        ListFactory4.checkOverflow();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    ColorToken2 token = (ColorToken2) tokenObj;
                    float baseAlpha = ColorConstants.alphaOf(baseColor);
                    // Each token's alpha is the base alpha × (0.8 + 0.2 sin(0.45 × index)), which
                    // stays between 0.6 and 1.0 of the base. Index 0 gets 0.8 of the base.
                    long pulsingColor = ColorConstants.withAlpha((MathUtil.sineF(counter * 0.45F) * 0.2F + 0.8F) * baseAlpha, baseColor);
                    IteratorUtils2.drawWithAlpha(token, drawScope, shader, pulsingColor);
                    counter = next;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                drawScope = (DrawScope) input;
                Preconditions.checkIndex(drawScope, 0);
                float t = ApiParamsBuilder.getValueAsFloat(this.extra);
                long size = drawScope.getSizePacked();
                List contours = WaveBackdrop.shapeList;
                // These four points are in normalized coordinates, packed as raw float bits with x
                // in the high half and y in the low half. They are scaled by the area size only
                // later.
                long start = ImageUrlFactory.packFloat(-0.1F) << 32 | ImageUrlFactory.packFloat(1.2F) & 0xFFFFFFFFL;
                long cp0 = ImageUrlFactory.packFloat(0.15F) << 32 | ImageUrlFactory.packFloat(0.85F) & 0xFFFFFFFFL;
                long cp1 = ImageUrlFactory.packFloat(0.32F) << 32 | ImageUrlFactory.packFloat(0.7F) & 0xFFFFFFFFL;
                long endPos = ImageUrlFactory.packFloat(0.62F) << 32 | ImageUrlFactory.packFloat(0.2F) & 0xFFFFFFFFL;
                // Position and tangent on a cubic Bezier curve
                float wave = MathUtil.sineF(6.2831855F * t) * 0.09549297F + t;
                float inv = 1.0F - wave;
                long p0c = Offset.scale(inv * inv * inv, start);
                float s0 = 3.0F * inv;
                float s1 = s0 * inv;
                // Evaluated as inv³·start + 3inv²w·cp0 + 3inv·w²·cp1 + w³·end, nested through
                // scaledLong.
                long position = ListFactory3.scaledLong(wave * wave * wave, endPos,
                        ListFactory3.scaledLong(s0 * wave * wave, cp1, ListFactory3.scaledLong(s1 * wave, cp0, p0c)));
                // Together with the next two lines this builds the derivative 3inv²(cp0 - start) +
                // 6inv·w(cp1 - cp0) + 3w²(end - cp1), which is the tangent used for the angle
                // below.
                long dY0 = Offset.scale(s1, Offset.minus(cp0, start));
                long dY1 = ListFactory3.scaledLong(6.0F * inv * wave, Offset.minus(cp1, cp0), dY0);
                long dY2 = ListFactory3.scaledLong(3.0F * wave * wave, Offset.minus(endPos, cp1), dY1);
                float p0_raw = MathUtils.normalizeToUnitFloat(t, 0.0F, 0.45F);
                // Smoothstep over t in the range 0 to 0.45. p1 applies the same over 0.5 to 1, so
                // the two phases run one after the other.
                float p0 = p0_raw * p0_raw * (3.0F - 2.0F * p0_raw);
                float p1_raw = MathUtils.normalizeToUnitFloat(t, 0.5F, 1.0F);
                float p1 = p1_raw * p1_raw * (3.0F - 2.0F * p1_raw);
                float posX = ComposerUtils.xOf(position);
                float sizeX = ComposerUtils.xOf(size);
                float posY = ComposerUtils.maskedFloat(position, 4294967295L);
                float sizeY = ComposerUtils.maskedFloat(size, 4294967295L);
                long renderCenter = ChangeTracker.pack(posX * sizeX, posY * sizeY);
                // The scale is 1.4 at t 0, 1.0 once p0 finishes and 0.08 when both are done.
                float scaleBase = 1.4F - 0.4F * p0 - 0.92F * p1;
                // The tangent is scaled to pixels on both axes before atan2, so the heading stays
                // right on non-square areas. The angle then turns by up to 0.2 rad in the second
                // phase.
                float angle = (float) Math.atan2(ComposerUtils.maskedFloat(dY2, 4294967295L) * sizeY,
                        ComposerUtils.xOf(dY2) * sizeX) - p1 * 0.2F;
                // translateX and translateY are used below as rotation angles in radians, not as
                // distances.
                float translateX = 1.0F - p0 * 0.35F + p1 * 0.25F + MathUtil.sineF(t * 12.566371F) * 0.08F;
                float translateY = p0 * 0.25F + 0.35F + p1 * 0.75F;
                long pathCommands = this.packedValue;
                ColorToken2 pathToken = (ColorToken2) this.payload;
                // The half-width of each triangle, half of 28 dp. halfHeight, 120 dp in pixels,
                // acts as the perspective distance.
                float scaleX2 = drawScope.toPx(28.0F) / 2.0F;
                float halfHeight = drawScope.toPx(120.0F);
                List activeVertices = WaveBackdrop.shapeList;
                ArrayList paintSpecs = ComposerUtils.newArrayList();
                Iterator shapeIter = activeVertices.iterator();
                while (shapeIter.hasNext()) {
                    Vec3[] cornerArray = new Vec3[3];
                    Contour contour = (Contour) shapeIter.next();
                    cornerArray[0] = new Vec3(scaleX2, 0.0F, 0.0F);
                    float negX = -scaleX2;
                    cornerArray[1] = new Vec3(negX, 0.0F, 0.0F);
                    // Each triangle has the base corners (+h, 0) and (-h, 0) and a third corner
                    // raised by the contour's padding in pixels, all on the z = 0 plane.
                    cornerArray[2] = new Vec3(negX, drawScope.toPx(contour.padding), 0.0F);
                    List corners = Arrays.asList(cornerArray);
                    ArrayList transformedCorners = ListFactory5.newArrayListFrom(corners);
                    // Rotates each corner around the x, x, y and z axes in turn
                    for (Vec3 corn : (List<Vec3>) corners) {
                        // contour.width is used here as an angle in radians.
                        double rotAngle = contour.width;
                        float cosX = MathUtil.cosineF(rotAngle);
                        float sinX = MathUtil.sineF(rotAngle);
                        float tempY = corn.y * cosX - corn.z * sinX;
                        float tempZ = MathUtil.dotProduct2(corn.y, sinX, corn.z, cosX);
                        double tilt = translateX;
                        float cosY = MathUtil.cosineF(tilt);
                        float sinY = MathUtil.sineF(tilt);
                        float rotY = tempY * cosY - tempZ * sinY;
                        float rotZ = MathUtil.dotProduct2(tempY, sinY, tempZ, cosY);
                        double yaw = translateY;
                        float cosZ = MathUtil.cosineF(yaw);
                        float sinZ = MathUtil.sineF(yaw);
                        float finalX = corn.x * cosZ + rotZ * sinZ;
                        float finalZ = MathUtil.dotProduct2(-corn.x, sinZ, rotZ, cosZ);
                        double pivotAngle = angle;
                        float cosPivot = MathUtil.cosineF(pivotAngle);
                        float sinPivot = MathUtil.sineF(pivotAngle);
                        float pivotY = MathUtil.dotProduct2(finalX, sinPivot, rotY, cosPivot);
                        transformedCorners.add(new Vec3(finalX * cosPivot - rotY * sinPivot, pivotY, finalZ));
                    }
                    ArrayList projectedRect = ListFactory5.newArrayListFrom(transformedCorners);
                    for (Vec3 p : (ArrayList<Vec3>) transformedCorners) {
                        // Points with positive z are enlarged, and z approaching halfHeight makes
                        // the divisor approach zero.
                        float perspScale = scaleBase / (1.0F - p.z / halfHeight);
                        // The projected point is renderCenter + perspScale × (x, y), so every
                        // triangle is centred on the current point of the curve.
                        ListFactory3.addLong(projectedRect, ListFactory3.scaledLong(perspScale, ChangeTracker.pack(p.x, p.y), renderCenter));
                    }
                    float projectedArea = WaveBackdrop.computeArea(projectedRect);
                    ArrayList flatCorners = ListFactory5.newArrayListFrom(corners);
                    for (Vec3 corner : (List<Vec3>) corners) {
                        ListFactory3.addLong(flatCorners, ChangeTracker.pack(corner.x, corner.y));
                    }
                    // Keeps only triangles that still face the same way after projection
                    if (projectedArea * WaveBackdrop.computeArea(flatCorners) > 0.0F) {
                        ArrayList zVals = ListFactory5.newArrayListFrom(transformedCorners);
                        Iterator projIter = transformedCorners.iterator();
                        while (projIter.hasNext()) {
                            SnapshotValueHelper.addFloat(zVals, ((Vec3) projIter.next()).z);
                        }
                        // The z values are summed, not averaged, and the sum is stored as the
                        // entry's sort value.
                        float avgZ = ListUtils5.sumFloats(zVals);
                        float inputAlpha = contour.height;
                        float red = ColorConstants.redOf(pathCommands);
                        // contour.height darkens the triangle: every RGB channel is multiplied by
                        // 1 - height while alpha stays the same. With a height of 0.25 the
                        // channels keep 75 %.
                        float invAlpha = 1.0F - inputAlpha;
                        float green = ColorConstants.greenOf(pathCommands) * invAlpha;
                        float blue = ColorConstants.blueOf(pathCommands) * invAlpha;
                        float colorAlpha = ColorConstants.alphaOf(pathCommands);
                        // The low six bits of packedValue pick the color space, so the darkened
                        // color stays in the same space as the source.
                        long packedSrc = ColorConverter.pack(BitmapConfig.spacesById[(int) (pathCommands & 0x3FL)], red * invAlpha, green, blue, colorAlpha);
                        ContourResult processedContour = new ContourResult();
                        processedContour.entries = projectedRect;
                        processedContour.progress = avgZ;
                        processedContour.updatedAt = packedSrc;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        paintSpecs.add(processedContour);
                    }
                }
                // The triangles are drawn in the order sortedByKind returns, so a later triangle
                // paints over an earlier one where they overlap.
                for (ContourResult result : (List<ContourResult>) SampleUtil.sortedByKind(paintSpecs, 23)) {
                    List finalVerts = result.entries;
                    long point0 = ((Offset) finalVerts.get(0)).packedValue;
                    long point1 = ((Offset) finalVerts.get(1)).packedValue;
                    long point2 = ((Offset) finalVerts.get(2)).packedValue;
                    ((PathBuilder2) pathToken).path.rewind();
                    pathToken.moveTo(ComposerUtils.xOf(point0), ComposerUtils.maskedFloat(point0, 4294967295L));
                    pathToken.lineTo(ComposerUtils.xOf(point1), ComposerUtils.maskedFloat(point1, 4294967295L));
                    pathToken.lineTo(ComposerUtils.xOf(point2), ComposerUtils.maskedFloat(point2, 4294967295L));
                    pathToken.close();
                    long renderColor = result.updatedAt;
                    drawScope.drawPath(pathToken, DefaultFill.INSTANCE, 1.0F, 3, renderColor);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                DrawScope rendererB = MathUtil.asRenderer(input);
                BrushWrapper brushToken = (BrushWrapper) this.payload;
                long pass = this.packedValue;
                ShaderPaint shaderToken = (ShaderPaint) this.extra;
                // Delegates outline drawing, with the brush from payload, the shader from extra
                // and packedValue.
                PathDrawer.drawOutline(brushToken, rendererB, shaderToken, 3, pass);
                return Unit.INSTANCE;
            }
            case 15: {
                drawScope = MathUtil.asRenderer(input);
                TextLayout layoutObj = (TextLayout) ObjectHelpers.getStateValue(this.payload);
                // A missing layout or an opacity of zero or less draws nothing.
                if (layoutObj != null) {
                    float opacity = BooleanHelper2.stateFloat(this.extra);
                    if (!(opacity <= 0.0F)) {
                        long paddingSize = ImageUrlFactory.packFloat(drawScope.toPx(5.0F));
                        // Packs the same 5 dp pixel value into both halves, so the corner radius
                        // is equal on x and y.
                        long byreSize = (paddingSize << 32) | (paddingSize & 0xFFFFFFFFL);
                        LineMetrics fontMetrics = layoutObj.lineMetrics;
                        int loopLimit = fontMetrics.count;
                        for (int i = 0; i < loopLimit; i = i + 1) {
                            float startXByre = layoutObj.getLeftX(i);
                            float startYByre = fontMetrics.getTopY(i);
                            long renderColor = this.packedValue;
                            long startPos = ChangeTracker.pack(startXByre, startYByre);
                            // One highlight rectangle per line, from its left and top to its right
                            // and bottom, drawn at 0.2 × opacity. An opacity of 0.5 gives 0.1.
                            long endPos = ChangeTracker.pack(layoutObj.getRightX(i) - startXByre, fontMetrics.getBottomY(i) - startYByre);
                            drawScope.drawSegment(DefaultFill.INSTANCE, 0.2F * opacity, 3, renderColor, startPos, endPos, byreSize);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                DrawContext2 descriptorB = MathUtil.asDescriptor(input);
                ReactionChipRise reactionChip = (ReactionChipRise) this.extra;
                Badge3 badge = (Badge3) reactionChip.badgeState.getValue();
                Constraints2 textLayoutConstraints = null;
                CaptureSuccess captureResult = null;
                if (badge != null) {
                    Context androidCtx = (Context) this.payload;
                    Badge3 finalBadge = badge;
                    // The font size and icon size are 8 dp × BadgeConstants.size, in pixels.
                    float hasName = ImageUrlFactory.dpToPx(descriptorB, 8.0F * BadgeConstants.size);
                    BadgeType badgeType = badge.getType();
                    BadgeType gemType = BadgeType.GEM;
                    Bitmap renderedBitmap = null;
                    Integer iconRes = null;
                    // A badge of type GEM takes the gem fallback drawable, another GemBadge takes
                    // the star icon, and a TextBadge is rendered to a bitmap. Any other badge gets
                    // no image.
                    if (badgeType == gemType) {
                        iconRes = R.drawable.barcelona_assets_gem_fallback_80;
                    } else if (badge instanceof GemBadge) {
                        iconRes = R.drawable.threads_icons_cotton_star_filled_24;
                    } else if (badge instanceof TextBadge) {
                        String badgeText = ((TextBadge) finalBadge).text;
                        // The flag 1 is Paint.ANTI_ALIAS_FLAG.
                        Paint localPaint = new Paint(1);
                        localPaint.setTextSize(hasName);
                        Paint.FontMetrics localFontMetrics = localPaint.getFontMetrics();
                        int computedWidth = BooleanHelper2.ceilAtLeast(1, localPaint.measureText(badgeText));
                        int minHeight = MathUtil.roundedSub(localFontMetrics.descent, localFontMetrics.ascent);
                        // The width and height are each raised to at least 1 px, because an empty
                        // string or a tiny font could otherwise ask for a zero-sized bitmap.
                        Bitmap bmp = IteratorUtils2.createArgbBitmap(computedWidth, minHeight >= 1 ? minHeight : 1);
                        // Drawing at y = -ascent puts the baseline so that the tops of the glyphs
                        // start at the top edge of the bitmap.
                        new Canvas(bmp).drawText(badgeText, 0.0F, -localFontMetrics.ascent, localPaint);
                        renderedBitmap = bmp;
                    }
                    if (iconRes != null) {
                        // The rounded size is kept at no less than 1, so the square icon bitmap is
                        // never empty.
                        int iconSize = CollectionUtils.clampMin1(RoundingUtil.roundToInt(hasName), 1);
                        Drawable drawable = androidCtx.getDrawable(iconRes.intValue());
                        // If the drawable cannot be loaded, no bitmap is made and captureResult
                        // stays null.
                        if (drawable != null) {
                            renderedBitmap = DrawableBitmaps.drawableToBitmap(drawable, iconSize, iconSize);
                        }
                    }
                    if (renderedBitmap != null) {
                        captureResult = new CaptureSuccess(renderedBitmap);
                    }
                }
                if (badge instanceof GemBadge) {
                    GemBadge castGem = (GemBadge) badge;
                    // Only a GemBadge whose type is not GEM gets text constraints built from
                    // packedValue. Every other badge passes null.
                    textLayoutConstraints = (castGem == null || castGem.type == BadgeType.GEM) ? null : ComposeFactory.createTextStyle(this.packedValue);
                }
                ReactionDrawLambda blockDrawB = new ReactionDrawLambda(2, reactionChip, captureResult, textLayoutConstraints);
                return descriptorB.draw(blockDrawB);
            }
            case 17: {
                DrawContext2 drawScopeC = MathUtil.asDescriptor(input);
                PathBuilder2 pathBuilder = PathBuilderFactory.create();
                Shape2 targetShape = (Shape2) this.extra;
                long dimensions = ImageUrlFactory.sizeOf(drawScopeC);
                // The shape's outline at the current size and layout direction is turned into a
                // path, so the background follows the shape's exact edge.
                PathDrawer.drawPath(targetShape.outline(drawScopeC, drawScopeC.scope.getLayoutDirection(), dimensions), pathBuilder);
                Path renderPath = pathBuilder.path;
                Paint bgPaint = new Paint();
                bgPaint.setAntiAlias(true);
                Object bgShader = this.payload;
                // A DrawLayer tagged 8 gets packedValue, the anti-aliased paint, the path and the
                // payload object, and is drawn behind the content.
                DrawLayer layerContext = new DrawLayer(8, this.packedValue, bgPaint, renderPath, bgShader);
                return drawScopeC.drawBehind(layerContext);
            }
            case 18: {
                drawScope = (DrawScope) input;
                long contextSize = CollectionUtils.sizeOf(drawScope);
                float renderWidth = ChangeTracker.widthOf(contextSize);
                float renderHeight = ChangeTracker.heightOf(contextSize);
                boolean isVerticalB = BooleanHelper2.readBoolean(this.payload);
                PathBuilder2 shapeBuilder = PathBuilderFactory.create();
                // When the flag is set, the curve starts at the bottom edge and rises to the top.
                // Otherwise it starts at the top and dips to the bottom. ctrlY1 is the opposite
                // edge in both cases.
                float startNode = isVerticalB ? renderHeight - 0.0f : 0.0f;
                shapeBuilder.moveTo(0.0F, startNode);
                float midX = renderWidth * 0.3F;
                float midY = renderWidth * 0.45F;
                float ctrlY1 = isVerticalB ? renderHeight - renderHeight : renderHeight;
                // The first cubic reaches the far edge at 62 % of the width, and the second
                // returns to the start edge at the full width. Closing the path fills the area
                // between the curve and that edge.
                shapeBuilder.cubicTo(midX, startNode, midY, ctrlY1, renderWidth * 0.62F, ctrlY1);
                shapeBuilder.cubicTo(0.75F * renderWidth, ctrlY1, 0.85F * renderWidth, startNode, renderWidth, startNode);
                shapeBuilder.close();
                long paintColorC = this.packedValue;
                Function0 fillBrush = (Function0) this.extra;
                // When extra is null the fill uses full opacity. Otherwise the function is called
                // on every draw, so the alpha can change without rebuilding this lambda.
                float fillAlpha = fillBrush != null ? ChangeTracker.invokeAsFloat(fillBrush) : 1.0F;
                drawScope.drawPath(shapeBuilder, DefaultFill.INSTANCE, fillAlpha, 3, paintColorC);
                return Unit.INSTANCE;
            }
            case 19: {
                DrawContext2 drawScopeD = ListFactory3.castToSpec(input);
                float cornerRadius = ImageUrlFactory.dpToPx(drawScopeD, TdsSpacing.space10);
                float sweepRadius = MathUtil.minQuotient(ComposerUtils.xOf(ImageUrlFactory.sizeOf(drawScopeD)), 2.0F, cornerRadius);
                long dualState = this.packedValue;
                // The second gradient color is the faded form of packedValue. The two brushes
                // below use the pair in opposite order.
                long rotState = ColorConstants.fadedOf(dualState);

                // The first brush runs from x 0 to sweepRadius, and the second from width -
                // sweepRadius to the full width, so the two ends of the area mirror each other.
                BrushSpec cornerShaderA = ChangeSource.rectBrush(SnapshotValueHelper.wrapInList(ImageUrlFactory.boxColor(dualState), rotState), 0.0F, sweepRadius);
                BrushSpec cornerShaderB = ChangeSource.rectBrush(SnapshotValueHelper.wrapInList(ImageUrlFactory.boxColor(rotState), dualState), ComposerFlags.drawWidth(drawScopeD) - sweepRadius, ComposerFlags.drawWidth(drawScopeD));

                // The line runs from (sweepRadius, bottom) to (width - sweepRadius, 0).
                long lineStartA = ChangeTracker.pack(sweepRadius, ComposerUtils.maskedFloat(ImageUrlFactory.sizeOf(drawScopeD), 4294967295L));
                long lineEndA = ChangeTracker.pack(ComposerFlags.drawWidth(drawScopeD) - sweepRadius, 0.0F);

                EdgeStyle edgeStyle = (EdgeStyle) this.extra;
                EdgeContent edgeContent = (EdgeContent) this.payload;
                DrawCommand2 command = new DrawCommand2(cornerShaderA, cornerShaderB, edgeStyle, edgeContent, lineStartA, lineEndA);
                return drawScopeD.draw(command);
            }
            case 20: {
                drawScope = (DrawScope) input;
                Preconditions.checkIndex(drawScope, 0);
                long spinnerBrushToken = this.packedValue;
                float baseAngle = BooleanHelper2.currentFloat(this.payload);
                int strokeKind = ComposerUtils.intValueOf(this.extra);
                // Stroke kind 1 gives 2 dp, kind 2 gives 3 dp and any other value 1.5 dp.
                float strokeWidth = drawScope.toPx(strokeKind != 1 ? strokeKind != 2 ? 1.5F : 3.0F : 2.0F);
                // Sweeps 270° from the current base angle, so a quarter of the circle is always
                // open.
                drawScope.drawArc(new DrawStyle(null, strokeWidth, 1, 0, 26), baseAngle, 270.0F, 1.0F, spinnerBrushToken, 0L,
                        DrawHelper.insetSize(drawScope.getSizePacked(), 0L), false);
                return Unit.INSTANCE;
            }
            case 21: {
                DrawContext2 drawScopeE = (DrawContext2) input;
                Preconditions.checkIndex(drawScopeE, 0);

                // Both sides are raised to at least 1 px, so the mask bitmap is created even when
                // the node has zero size.
                int cellWidth = CollectionUtils.clampMin1((int) ComposerUtils.xOf(ImageUrlFactory.sizeOf(drawScopeE)), 1);
                int cellHeight = CollectionUtils.clampMin1((int) ChangeTracker.heightOf(ImageUrlFactory.sizeOf(drawScopeE)), 1);
                CaptureSuccess maskBitmap = BitmapFactory2.create(BitmapConfig.defaultSpace, cellWidth, cellHeight, 0);

                StateHolder5 maskPath = PatternDefaults.state;
                float innerWidth = ImageUrlFactory.dpToPx(drawScopeE, 13.0F);
                float totalCell = ImageUrlFactory.dpToPx(drawScopeE, 22.0F);
                long mapPaint = this.packedValue;
                Constraints2 mapConstraints = ComposeFactory.createTextStyle(mapPaint);

                DrawSession tempSession = new DrawSession();
                LayoutDirection drawDir = drawScopeE.scope.getLayoutDirection();
                CanvasRecorder rec = CanvasFactory.forBitmap(maskBitmap);
                long recordSize = ImageUrlFactory.sizeOf(drawScopeE);
                Painter2 painter = (Painter2) this.payload;

                // Records the painter repeatedly into the bitmap, then restores the session's state
                DrawState state = tempSession.drawState;
                DensityScope origD = state.density;
                LayoutDirection origL = state.layoutDirection;
                CanvasRef origR = state.canvasRef;
                long origS = state.size;

                state.density = drawScopeE;
                state.layoutDirection = drawDir;
                state.canvasRef = rec;
                state.size = recordSize;
                rec.save();

                long tempSize = tempSession.getSizePacked();
                // Both loops below run from 0 to the count inclusive. For a width of 100 px and 22
                // px cells, ceil(4.54) = 5 and six columns are drawn, which covers the partial
                // cell at the edge.
                int cols = CollectionUtils.ceilToInt(ComposerUtils.xOf(tempSize) / totalCell);
                int rows = CollectionUtils.ceilToInt(ComposerUtils.maskedFloat(tempSize, 4294967295L) / totalCell);
                float offsetAcc = ImageUrlFactory.halfGap(totalCell, innerWidth);

                // A negative count skips the loop. A count of 0 still draws one cell.
                if (rows >= 0) {
                    int y = 0;
                    while (true) {
                        if (cols >= 0) {
                            int x = 0;
                            while (true) {
                                float xTran = x * totalCell + offsetAcc;
                                float yTran = y * totalCell + offsetAcc;
                                CanvasSaveState saveState = ((CanvasBridge) tempSession.drawContext).saveState;
                                saveState.translate(xTran, yTran);
                                try {
                                    painter.paint(mapConstraints, tempSession, BooleanHelper2.squareSize(innerWidth));
                                } finally {
                                    // The translation is undone in finally, so the next cell
                                    // starts from the same origin even if the painter throws.
                                    MathUtil.undoTranslate(saveState, xTran, yTran);
                                }
                                if (x == cols) break;
                                x++;
                            }
                        }
                        if (y == rows) break;
                        y++;
                    }
                }

                // The canvas restore and field resets happen after the loops but outside any
                // finally, so they are skipped if painting throws.
                rec.restore();
                state.density = origD;
                state.layoutDirection = origL;
                state.canvasRef = origR;
                state.size = origS;

                // Both radial brushes use a radius of 0.75 × the smaller dimension. One starts
                // from packedValue and the other from its dimmed variant, and both fade to the
                // faded variant.
                float contourRad = ComposerFlags.minDimension(drawScopeE) * 0.75F;
                AnimRect pathShader1 = ChangeSource.radialBrush(SnapshotValueHelper.wrapInList(ImageUrlFactory.boxColor(mapPaint), ColorConstants.fadedOf(mapPaint)), contourRad, 0L);
                AnimRect pathShader2 = ChangeSource.radialBrush(SnapshotValueHelper.wrapInList(ImageUrlFactory.boxColor(ColorConstants.dimmedOf(mapPaint)), ColorConstants.fadedOf(mapPaint)), contourRad, 0L);

                BoundsRect maskRect = OffsetCalculator.rectOf(0L, ImageUrlFactory.sizeOf(drawScopeE));
                Timeline3 expiryStamp = new Timeline3();
                Object pathObj = this.extra;

                // The mask bitmap, both brushes, the full-size rectangle and extra are bundled
                // into a ChipArgs tagged 10 and drawn behind the content.
                ChipArgs argHolder = new ChipArgs(10, pathShader1, maskBitmap, pathObj, maskRect, expiryStamp, pathShader2);
                return drawScopeE.drawBehind(argHolder);
            }
            case 22: {
                DrawContext2 drawScopeF = (DrawContext2) input;
                Preconditions.checkIndex(drawScopeF, 0);
                TextLayout sampleLayout = (TextLayout) this.extra;

                int totalCharCount = 0;
                // With no layout or no text, the length is 0, so any selection is clamped to the
                // empty range.
                if (sampleLayout != null && sampleLayout.layout.text != null) {
                    totalCharCount = sampleLayout.layout.text.length();
                }

                ComposeFontSize selectionRegion = (ComposeFontSize) this.payload;
                PathBuilder2 selectionPath = null;
                if (selectionRegion != null) {
                    long packedSize = selectionRegion.packedValue;
                    // A collapsed selection or a missing layout leaves the path null, and the
                    // renderer gets a null path in that case.
                    if (!ComposeFontSize.isCollapsed(packedSize) && sampleLayout != null) {
                        // Both ends are clamped into the range 0 to text length, so a selection
                        // kept from longer text can't index past the end.
                        int clampedStart = MathUtils.coerceInRange(ComposeFontSize.start(packedSize), 0, totalCharCount);
                        int clampedEnd = MathUtils.coerceInRange(ComposeFontSize.end(packedSize), 0, totalCharCount);
                        selectionPath = sampleLayout.getPathForRange(clampedStart, clampedEnd);
                    }
                }

                ChartPathRenderer selectionParams = new ChartPathRenderer(selectionPath, this.packedValue, 14);
                return drawScopeF.draw(selectionParams);
            }
            case 23: {
                DrawMeasure injectionContext = (DrawMeasure) input;
                // The mirrored state is passed on as the int 1 or 0.
                int floorEnabled = IteratorUtils2.isMirrored(injectionContext) ? 1 : 0;
                long injectMaxThreshold = ((TimelineOffsetCalculator) this.payload).config.player.getStartTime();
                // Nothing is drawn when the duration is not positive or the width is 0, which also
                // rules out dividing by a zero duration.
                if (injectMaxThreshold > 0L && ComposerUtils.xOf(injectionContext.getSizePacked()) > 0.0F) {
                    MeasuredItem activeSnapshot = (MeasuredItem) CollectionUtils.getNestedOrNull(this.extra);
                    float threshold = injectMaxThreshold;
                    // Each value is a fraction of the duration scaled to the width and clamped to
                    // it. With a duration of 10000 ms and a width of 200 px, a height of 2500
                    // gives 50 px and a progress of 5000 gives 100 px.
                    float lastTimestamp = MathUtils.coerceInFloat(activeSnapshot.height / threshold * BooleanHelper2.widthOf(injectionContext), 0.0F, BooleanHelper2.widthOf(injectionContext));
                    float currentTimestamp = MathUtils.coerceInFloat(activeSnapshot.progress / threshold * BooleanHelper2.widthOf(injectionContext), 0.0F, BooleanHelper2.widthOf(injectionContext));
                    long viewportSpace = injectionContext.getSizePacked();
                    // The remaining span from the current position is clamped to no less than 0
                    // just below.
                    float diffVal = IteratorUtils2.diffFromHighBits(currentTimestamp, viewportSpace);
                    if (diffVal < 0.0F) {
                        diffVal = 0.0F;
                    }
                    if (lastTimestamp > 0.0F) {
                        long injectPaint = this.packedValue;
                        float speedRadius = ComposerUtils.maskedFloat(viewportSpace, 4294967295L);
                        long injectBrushA = Float.floatToRawIntBits(lastTimestamp);
                        DrawHelper.drawRectAt(null, injectionContext, 0.0F, floorEnabled, 120, injectPaint, 0L,
                                ImageUrlFactory.packFloat(speedRadius) & 0xFFFFFFFFL | injectBrushA << 32);
                    }
                    if (diffVal > 0.0F) {
                        long threshStart = ChangeTracker.pack(currentTimestamp, 0.0F);
                        long threshSize = ChangeTracker.pack(diffVal, BooleanHelper2.heightOf(injectionContext));
                        // Fills from the current position over the remaining span, using the full
                        // height and the same color.
                        DrawHelper.fillRect(injectionContext, this.packedValue, threshStart, threshSize);
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                long diffDuration = ComposerUtils.unboxLong(input);
                StateHolder5 state24 = (StateHolder5) this.payload;
                // The floor is the state value minus packedValue, and it never goes below 0. A
                // state of 10000 with a packedValue of 3000 gives 7000.
                long trailingValue = IteratorUtils2.longValueOf(state24) - this.packedValue;
                long coercedTrailing = trailingValue < 0L ? 0L : trailingValue;
                // The input is coerced against that floor before being passed on, together with
                // the unmodified state value.
                ListFactory3.asFunction2(this.extra).invoke(MathUtils.coerceInLong(diffDuration, coercedTrailing), IteratorUtils2.longValueOf(state24));
                return Unit.INSTANCE;
            }
            case 25: {
                DrawContext2 drawScopeG = MathUtil.asDescriptor(input);
                ChangeSource rightGradientBrush = IndexedRef.buildColorStops(this.packedValue);
                ColorConstants paramRef = (ColorConstants) this.extra;
                ChangeSource leftGradientBrush = null;
                // The left gradient is built only when extra is present. Otherwise a null brush
                // goes into the GradientDrawLambda tagged 6.
                if (paramRef != null) {
                    leftGradientBrush = IndexedRef.buildColorStops(paramRef.packedValue);
                }
                Object gradientParam = this.payload;
                GradientDrawLambda blurParams = new GradientDrawLambda(6, leftGradientBrush, rightGradientBrush, gradientParam);
                return drawScopeG.drawBehind(blurParams);
            }
            case 26: {
                HistoryLogger historyLoggerG = (HistoryLogger) this.payload;
                // The finished event is logged with packedValue before the result is forwarded, so
                // the log entry is made even if the callback throws.
                historyLoggerG.log("history_write_finished", this.packedValue);
                ObjectHelpers.invokeFunction1(this.extra, input);
                return Unit.INSTANCE;
            }
            case 27: {
                Throwable errorValue = (Throwable) input;
                // A null throwable is the no-error case, and in it nothing is logged or forwarded.
                if (errorValue != null) {
                    HistoryLogger historyError = (HistoryLogger) this.payload;
                    long originalSubId = this.packedValue;
                    Function1 errorInvoke = (Function1) this.extra;
                    ErrorReport2 linkError = ErrorReporter3.INSTANCE.getEvent("IAB Save Link History error", 817903741);
                    // The report is sent only when getEvent returns an event. The log entry and
                    // the callback happen in either case.
                    if (linkError != null) {
                        linkError.attachThrowable(errorValue);
                        linkError.report();
                    }
                    historyError.log("history_write_error", originalSubId);
                    errorInvoke.invoke(errorValue);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                LazyListBuilder builder = IteratorUtils.asCheckedValue(input);
                ItemList2 listBlock = (ItemList2) this.extra;
                // Adds one item with the fixed key 57. Its content formats rates with the captured
                // NumberFormat and packedValue.
                ItemKey rateListKey = new ItemKey(57);
                NumberFormat numberFormat = (NumberFormat) this.payload;
                long mockLong = this.packedValue;
                BooleanHelper.addItemSpec(builder, "series_continuation_rate_list_item", rateListKey,
                        ComposableLambdaFactory.create(new RateFormatter(numberFormat, mockLong), 1758015989), listBlock);
                return Unit.INSTANCE;
            }
            case 29: {
                LowValueSignal signal = (LowValueSignal) input;
                Preconditions.requireNonNull(signal);
                // The signal's age is packedValue minus its timestamp. With 10000 and 4000 the age
                // is 6000, and with a threshold of 5000 it is kept. An age equal to the threshold
                // is not kept.
                long lowValueTimestamp = this.packedValue - signal.timestamp;
                SignalConfig signalConfig = (SignalConfig) this.extra;
                boolean isBelow = lowValueTimestamp > signalConfig.threshold;
                if (isBelow) {
                    ((List) this.payload).add(signal.value);
                }
                // The Boolean returned tells whether the value was added to the payload list.
                return Boolean.valueOf(isBelow);
            }
            case 30: {
                drawScope = (DrawScope) input;
                Preconditions.checkIndex(drawScope, 0);
                float spacing = drawScope.toPx(2.0F);
                // Each bar is 2 dp wide inside a 4 dp cell, so there is a 2 dp gap between bars.
                float cellWidth30 = spacing * 2.0F;
                float activeIndex = ApiParamsBuilder.getValueAsFloat(this.payload);
                WaveBuffer waveBuffer = (WaveBuffer) this.extra;
                float maxCapacity = waveBuffer.capacity;
                // The index is capped at the buffer's capacity, so it never points past the newest
                // sample.
                if (activeIndex > maxCapacity) {
                    activeIndex = maxCapacity;
                }
                // rowCols bars fit the width, and the loop draws from 0 to rowCols inclusive,
                // stopping early once the sample index drops below 0.
                int rowCols = (int) (ComposerUtils.xOf(drawScope.getSizePacked()) / cellWidth30);
                if (rowCols >= 0) {
                    int i = 0;
                    while (true) {
                        int idx = (int) activeIndex - i;
                        if (idx < 0) break;
                        float cellGap = drawScope.toPx(2.0F);
                        float sampleValue;
                        // Only the last 200 samples are kept in the ring buffer
                        synchronized (waveBuffer) {
                            int count = waveBuffer.capacity;
                            float[] samples = waveBuffer.samples;
                            int oldest = count - 200;
                            // Indexes older than the retained window, or at or past the capacity,
                            // read as 0, which draws a minimum-height bar.
                            sampleValue = oldest >= 0 && idx < oldest || idx >= waveBuffer.capacity ? 0.0F : samples[idx % 200];
                        }
                        long sizePacked = drawScope.getSizePacked();
                        float drawHeight = ChangeTracker.heightOf(sizePacked);
                        // Every bar has a height of at least 2 dp plus its sample times 90 % of
                        // the height, capped at 90 %.
                        float mappedHeight = cellGap + sampleValue * drawHeight * 0.9F;
                        float maxHeight = drawHeight * 0.9F;
                        if (!(mappedHeight > maxHeight)) {
                            maxHeight = mappedHeight;
                        }
                        long barColor = this.packedValue;
                        // The fraction of the index shifts every bar left, so the bars scroll
                        // smoothly. With a width of 400 px, an 8 px cell and an index of 12.25,
                        // bar 1 starts at x = 400 - 1.25 × 8 = 390.
                        long startX = ImageUrlFactory.packFloat(ComposerUtils.xOf(sizePacked) - (i + activeIndex % 1.0F) * cellWidth30);
                        DrawHelper.fillRoundRect(drawScope, barColor,
                                Float.floatToRawIntBits((drawHeight - maxHeight) / 2.0F) & 0xFFFFFFFFL | startX << 32,
                                ChangeTracker.pack(spacing, maxHeight), BooleanHelper2.cornerRadius(spacing / 2.0F));

                        if (i == rowCols) break;
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 31: {
                long rawPoint = ((Offset) input).packedValue;
                Function1 hNumMeasure = (Function1) this.payload;
                long screenRegion = ((PackedLongHolder) this.extra).packedValue;
                // The high 32 bits of extra are read as an int and used as the divisor for the x
                // of the tap.
                int midScreen = (int) (screenRegion >> 32);
                float waveIndex = MathUtils.divideToUnitFloat(ComposerUtils.xOf(rawPoint), midScreen);
                // The ratio scales packedValue and is truncated to a long. If the ratio is 0.5 and
                // packedValue is 60000, the callback receives 30000.
                long calculatedScale = (long) (waveIndex * this.packedValue);
                hNumMeasure.invoke(calculatedScale);
                return Unit.INSTANCE;
            }
            case 32: {
                DrawContext2 drawScopeH = ListFactory3.castToSpec(input);
                float alphaScale32 = ApiParamsBuilder.getHighFloat(drawScopeH) * 0.4F;
                Pair2[] borderStops = new Pair2[3];
                Float startStop = CollectionUtils.zeroFloat();
                long edgeColor = ColorConstants.EDGE_COLOR;
                borderStops[0] = ChangeTracker2.changedFlag(startStop, edgeColor);
                // Stops at 0 and 1 use the edge color and the middle stop uses packedValue, so the
                // color peaks at the centre and fades out to both ends.
                borderStops[1] = ChangeTracker2.changedFlag(0.5F, this.packedValue);
                borderStops[2] = ComposerHelpers.newSizeAndBox(1.0F, edgeColor);
                // The gradient spans 0 to 40 % of the float read from the descriptor, and that
                // same extent goes to the overlay lambda tagged 14.
                BrushSpec edgeBrush32 = ChangeSource.brushOf(borderStops, 0.0F, alphaScale32);
                Object backContent = this.payload;
                Object glowParam = this.extra;
                OverlayActionLambda glowDraw = new OverlayActionLambda(backContent, edgeBrush32, glowParam, alphaScale32, 14);
                return drawScopeH.draw(glowDraw);
            }
            case 33: {
                drawScope = MathUtil.asRenderer(input);
                TextLayout renderLayer = (TextLayout) this.extra;
                long sizeOffset = this.packedValue;
                BoundsRect physicalRect = (BoundsRect) this.payload;
                long scaleState = drawScope.getSizePacked();
                float hScale = ComposerUtils.xOf(scaleState);
                float vScale = ComposerUtils.maskedFloat(scaleState, 4294967295L);

                CanvasHandle matHandle = drawScope.getCanvasHandle();
                CanvasBridge matBridge = (CanvasBridge) matHandle;
                DrawState matDraw = matBridge.owner.drawState;
                long saveToken = ComposeFactory.saveState(matDraw);
                try {
                    // The canvas is scaled by the draw area's width and height before the layer is
                    // drawn.
                    matBridge.saveState.transform(1, 0.0F, 0.0F, hScale, vScale);
                    // The offset is the rectangle's negated left and top, so the rectangle's
                    // corner lands on the origin.
                    BitmapDraw.drawBitmap(drawScope, renderLayer, sizeOffset, ChangeTracker.pack(-physicalRect.left, -physicalRect.top));
                } finally {
                    // Restoring in finally removes the scale even if drawing the bitmap throws.
                    ComposeFactory.restoreState(matDraw, matHandle, saveToken);
                }
                return Unit.INSTANCE;
            }
            case 34: {
                LazyListBuilder cropBuilder = IteratorUtils.asCheckedValue(input);
                ItemList2 cropParams = (ItemList2) this.payload;
                ToolbarKey cropItemKey1 = new ToolbarKey(136);
                ToolbarKey cropItemKey2 = new ToolbarKey(137);
                // Adds one toolbar item under the two keys 136 and 137. Its content is built from
                // extra and packedValue.
                LambdaArgs cropItem = new LambdaArgs(this.extra, this.packedValue, 1);
                cropBuilder.item("carousel_editor_toolbar_items", cropItemKey1, cropItemKey2, ComposableLambdaFactory.create(cropItem, 1866368834), cropParams);
                return Unit.INSTANCE;
            }
            case 35: {
                float inputD = ComposerUtils.unboxFloat(input);
                // The product is truncated toward zero. A packedValue of 1000 with an input of
                // 0.25 stores 250.
                long updatedSize35 = (long) (this.packedValue * inputD);
                // The state is written before the callback runs, so the callback already sees the
                // new value.
                CollectionUtils.setLongState((MutableState) this.extra, updatedSize35);
                CallbackHolder sizeCtx = (CallbackHolder) this.payload;
                sizeCtx.callback.invoke(inputD);
                return Unit.INSTANCE;
            }
            default: {
                // Tag 0, tag 5 and every other unlisted tag arrive here and draw the payload token
                // with the packedValue color through the shader in extra.
                DrawScope rawRender = MathUtil.asRenderer(input);
                ColorToken2 colorTokenA = (ColorToken2) this.payload;
                long packedLong = this.packedValue;
                ShaderPaint shaderPaintB = (ShaderPaint) this.extra;
                IteratorUtils2.drawWithAlpha(colorTokenA, rawRender, shaderPaintB, packedLong);
                return Unit.INSTANCE;
            }
        }
    }
}
