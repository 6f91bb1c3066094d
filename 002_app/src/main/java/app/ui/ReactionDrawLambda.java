/*
 * Draws one of several short particle animations, or a fitted bitmap with strokes over it, onto a
 * drawing scope; the kind field picks which one, and the three object slots hold that animation's
 * inputs. Each particle branch reads a time or progress value, works out each particle's position,
 * rotation, scale and alpha, and then draws it inside a temporary canvas transform. That transform
 * is always undone before the next particle, so one particle's translate, rotate or scale never
 * carries over to the next. Kind 2 is the only branch that also draws the wrapped content, and it
 * does so after its particles. The slots are cast without checks, so the caller must fill them
 * with the types the chosen kind expects.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dalnera.barcelona.reactions.ui.ReactionChipRise;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class stands in for several drawing lambdas; each instance keeps a fixed kind and three
 * captured values and takes the drawing scope as its single argument.
 */
public final class ReactionDrawLambda extends FunctionBase implements Function1 {
    /**
     * Values 0 to 4 select a particle animation in invoke; any other value falls through to the
     * default branch, which draws the bitmap and strokes.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind, for example a progress state, a
     * painter and a tint filter for kind 0, or a bitmap and two stroke lists for the default
     * branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ReactionDrawLambda(int i, Object obj, Object obj2, Object obj3) {
        // The 1 passed to the base constructor matches the one argument that invoke takes.
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit.INSTANCE; any drawing happens as a side effect on the scope
        // passed in.
        switch (this.kind) {
            case 0: {
                DrawingScope scope = DrawMath.asScope(obj);
                // The float read from the first slot is multiplied by 984 to get elapsed time, so
                // a state value of 0.5 gives an elapsed value of 492.
                float elapsed = StateHelpers.floatOf(this.first) * 984.0f;
                List sparkles = SparkleLayout.sparkles;
                SpritePainter painter = (SpritePainter) this.second;
                TintFilter filter = (TintFilter) this.third;
                Iterator iterator = sparkles.iterator();
                while (iterator.hasNext()) {
                    Sparkle sparkle = (Sparkle) iterator.next();
                    // Each sparkle starts after its own delay; while time is zero or negative the
                    // sparkle is skipped and nothing is drawn for it.
                    float time = elapsed - sparkle.delay;
                    if (!(time <= 0.0f)) {
                        // The entry phase is driven by time over a span of 300. The travel phase
                        // starts 100 later and runs over 800, so the two phases overlap.
                        float entry = Easings.entryEasing.ease(Progress.fraction(time, 300.0f));
                        float travel = Progress.fraction(time - 100.0f, 800.0f);
                        float travelEased = BurstEasings.travelEasing.ease(travel);
                        // Travel and fade read the same travel fraction but go through different
                        // easing curves, so position and fade can advance at different rates.
                        float fadeEased = BurstEasings.fadeEasing.ease(travel);
                        long origin = sparkle.origin;
                        long anchor = sparkle.anchor;
                        // During entry the sparkle moves from its origin toward its anchor. The
                        // travel step then adds the eased share of the anchor-to-destination
                        // offset on top of that start.
                        long start = OffsetLerp.lerp(entry, origin, anchor);
                        long position = OffsetBlend.addScaled(travelEased, OffsetMath.difference(sparkle.destination, anchor), start);
                        float scale = sparkle.scale;
                        // The sprite scale and the angle are both built in two stages: a value
                        // reached during entry, which is then carried toward the final value as
                        // travel advances.
                        float spriteScale = DrawMath.lerpFrom(0.7f, scale, travelEased, Lerp.between(0.3f, scale, entry));
                        float rotation = sparkle.rotation;
                        float angle = DrawMath.lerpFrom(sparkle.finalRotation, rotation, travelEased, rotation * entry);
                        // Alpha rises with entry and falls with the eased fade. The difference is
                        // clamped to the unit range, so a fade that overtakes entry shows as fully
                        // transparent rather than as a negative alpha.
                        float alpha = Progress.clampUnit(entry - fadeEased);
                        float size = scope.toPixels(sparkle.size);
                        // Position is in density units relative to the scope center, so each
                        // component is converted to pixels before it is added to the center.
                        long center = OffsetMath.plus(scope.center(),
                                SizePacking.pack(scope.toPixels(PackedFloats.first(position)),
                                        scope.toPixels(PackedFloats.second(position, 4294967295L))));
                        float centerX = PackedFloats.first(center);
                        float half = size / 2.0f;
                        float left = centerX - half;
                        // Left and top place the sprite's square so that its middle sits on the
                        // computed center.
                        float top = ScopeUtils.secondMinus(half, center, 4294967295L);
                        DrawingContext context = scope.drawingContext();
                        DrawingContextImpl contextImpl = (DrawingContextImpl) context;
                        DrawingTransform transform = contextImpl.transform;
                        // The translate happens before the canvas is saved, so it is not covered
                        // by the save. The finally block at the end undoes it by hand, even when
                        // painting throws.
                        transform.translate(left, top);
                        try {
                            long pivot = StateHelpers.pairOf(half);
                            CanvasHolder holder = contextImpl.owner.canvasHolder;
                            // Each save returns the size that the matching restore puts back. The
                            // inner save wraps only the scale, so the rotation set under the outer
                            // save still applies while painting.
                            long savedSize = CanvasSaves.save(holder);
                            try {
                                transform.rotate(pivot, angle);
                                long innerSize = CanvasSaves.save(holder);
                                try {
                                    transform.scale(spriteScale, spriteScale, pivot);
                                    painter.paint(filter, scope, alpha, StateHelpers.squareOf(size));
                                } finally {
                                    CanvasSaves.restore(holder, context, innerSize);
                                }
                            } catch (Throwable t) {
                                holder.canvas.restore();
                                context.setSize(savedSize);
                                throw t;
                            }
                            // This is the normal-path restore for the outer save; the catch block
                            // above covers only the failure path.
                            CanvasSaves.restore(holder, context, savedSize);
                        } finally {
                            DrawMath.translateBack(transform, left, top);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ContentDrawingScope scope = (ContentDrawingScope) obj;
                boolean clip = ScopeUtils.clipFlag(scope);
                // The controller's progress drives the whole burst, and its two coordinate holders
                // decide where the burst is centered.
                BurstController controller = (BurstController) this.first;
                float progress = StateReads.floatValue(controller.progress);
                float alphaFactor = 1.0f;
                // Nothing is drawn once progress reaches 1, and nothing is drawn while either
                // coordinate holder is null or not attached.
                if (!(progress >= 1.0f)) {
                    Coordinates from = controller.fromCoordinates;
                    if (from != null && from.isAttached()) {
                        Coordinates to = controller.toCoordinates;
                        if (to != null && to.isAttached()) {
                            int index = 0;
                            // The burst origin is the center point of the bounds that the from
                            // coordinates compute for the to coordinates, using the clip flag read
                            // from the scope.
                            long origin = from.boundsOf(to, clip).centerPoint();
                            EasingCurve easing = BurstEasings.outwardEasing;
                            // Spread runs over the first 0.6 of progress and is capped at 1 before
                            // easing. At progress 0.3 the raw spread is 0.5; at 0.8 it would be
                            // about 1.33, so it is capped to 1.
                            float spreadRaw = progress / 0.6f;
                            float spread = easing.ease(spreadRaw > 1.0f ? 1.0f : spreadRaw);
                            // Fall begins only after progress 0.6 and reaches 1 at progress 1.0.
                            // At 0.8 it is 0.2 / 0.4 = 0.5. Before 0.6 it would be negative, so it
                            // is clamped to 0.
                            float fall = (progress - 0.6f) / 0.39999998f;
                            if (fall < 0.0f) {
                                fall = 0.0f;
                            }
                            // Alpha fades in over the first 0.08 and fades out from 0.55 to 1, and
                            // stays at 1 in between. At 0.04 it is 0.5; at 0.8 it is 0.2 / 0.45,
                            // about 0.44.
                            if (progress < 0.08f) {
                                alphaFactor = progress / 0.08f;
                            } else if (!(progress < 0.55f)) {
                                alphaFactor = (1.0f - progress) / 0.45f;
                            }
                            List pieces = BurstLayout.pieces;
                            SpritePainter painter = (SpritePainter) this.second;
                            List filters = (List) this.third;
                            for (Object item : pieces) {
                                // The index pairs each piece with the filter at the same position
                                // in the filters list. The negative check guards against the
                                // counter overflowing, and it throws if that happens.
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionChecks.throwIndexOverflow();
                                    throw Failures.createAndThrow();
                                }
                                BurstPiece piece = (BurstPiece) item;
                                float size = scope.toPixels(piece.size);
                                float originX = PackedFloats.first(origin);
                                long offset = piece.offset;
                                // Each piece moves from the origin by its own offset scaled by
                                // spread. Its top also gains a downward drift worked out from 10
                                // and fall, so pieces sink as the burst ends.
                                float x = originX + DrawMath.pxFraction(scope, PackedFloats.first(offset), spread);
                                float half = size / 2.0f;
                                float left = x - half;
                                float top = PackedFloats.second(origin, 4294967295L)
                                        + DrawMath.pxFraction(scope, PackedFloats.second(offset, 4294967295L), spread)
                                        + DrawMath.pxFraction(scope, 10.0f, fall) - half;
                                DrawingContext context = scope.drawingContext();
                                DrawingContextImpl contextImpl = (DrawingContextImpl) context;
                                DrawingTransform transform = contextImpl.transform;
                                transform.translate(left, top);
                                try {
                                    // radians to degrees
                                    float degrees = (piece.rotation + piece.spin * progress) * 57.29578f;
                                    // The pivot is the middle of the piece's square, because the
                                    // translate has already moved the origin to the square's
                                    // top-left corner.
                                    long pivot = StateHelpers.squareOf(half);
                                    CanvasHolder holder = contextImpl.owner.canvasHolder;
                                    long savedSize = CanvasSaves.save(holder);
                                    try {
                                        transform.rotate(pivot, degrees);
                                        long spriteSize = StateHelpers.squareOf(size);
                                        float alpha = alphaFactor * piece.alpha;
                                        // Piece alpha is scaled by the shared burst alpha, so
                                        // every piece fades in and out together while keeping its
                                        // own relative opacity.
                                        painter.paint((TintFilter) Lists.itemAt(filters, index), scope, alpha, spriteSize);
                                    } catch (Throwable t) {
                                        holder.canvas.restore();
                                        context.setSize(savedSize);
                                        throw t;
                                    }
                                    CanvasSaves.restore(holder, context, savedSize);
                                } finally {
                                    DrawMath.translateBack(transform, left, top);
                                }
                                // The index only advances after a piece is fully drawn, which
                                // keeps it in step with the iteration over pieces.
                                index = nextIndex;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ContentDrawingScope scope = (ContentDrawingScope) obj;
                ImageSource image = (ImageSource) this.second;
                // With no image there are no particles to draw, but the content below is still
                // drawn.
                if (image != null) {
                    ReactionChipRise rise = (ReactionChipRise) this.first;
                    TintFilter filter = (TintFilter) this.third;
                    // Particles wait 120 ms after the clock reference before any of them appear,
                    // and each particle then adds its own delay.
                    long elapsed = rise.clock.millis() - 120L;
                    if (elapsed >= 0L) {
                        long center = scope.center();
                        for (RiseParticle particle : (List<RiseParticle>) ChipRiseDefaults.particles) {
                            long particleTime = elapsed - particle.delay;
                            // A particle is drawn while its own time is at most 780 ms. Times
                            // before its delay are clamped to progress 0, so the particle sits at
                            // the center until it starts to move.
                            if (particleTime <= 780L) {
                                float progress = particleTime / 780.0f;
                                if (progress < 0.0f) {
                                    progress = 0.0f;
                                }
                                float dx = scope.toPixels(particle.dx);
                                float dy = scope.toPixels(particle.dy);
                                // Two floats are packed into one long, with dx in the high 32 bits
                                // and dy in the low 32 bits. This matches how first and second
                                // read them back.
                                long travel = FloatBits.toBits(dx) << 32 | FloatBits.toBits(dy) & 0xffffffffL;
                                float eased = ChipRiseDefaults.easing.ease(progress);
                                long target = OffsetMath.plus(center, travel);
                                // The control point lies halfway between center and target
                                // horizontally, and is shifted from the target's y by an amount
                                // derived from 4, which bends the curve.
                                long control = DrawAccess.packOffset((PackedFloats.first(center) + PackedFloats.first(target)) / 2.0f,
                                        DrawMath.offsetByPx(scope, 4.0f, PackedFloats.second(target, 4294967295L)));
                                float remaining = 1.0f - eased;
                                // quadratic bezier from center through control to target
                                long position = OffsetBlend.addScaled(eased * eased, target,
                                        OffsetBlend.addScaled(2.0f * remaining * eased, control,
                                                OffsetMath.times(remaining * remaining, center)));
                                // Alpha stays at 0.95 until progress 0.55 and then falls toward 0,
                                // reaching 0 at progress 1.
                                float alpha = progress <= 0.55f ? 0.95f : Lerp.between(0.95f, 0.0f, (progress - 0.55f) / 0.45f);
                                float targetSize = ScopeHelpers.baseLength(scope) * particle.sizeFraction;
                                Bitmap bitmap = ((BitmapImage) image).bitmap;
                                // The fit factor scales the bitmap's longer side to the target
                                // size, which keeps the aspect ratio. For example, a 200 by 100
                                // bitmap with a target size of 50 uses a factor of 0.25.
                                float fit = targetSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
                                int width = DrawMath.scaleInt(bitmap.getWidth(), fit);
                                // The draw size packs the scaled width into the high 32 bits and
                                // the scaled height into the low 32 bits.
                                long drawSize = DrawMath.scaleInt(bitmap.getHeight(), fit) & 0xffffffffL | (long) width << 32;
                                float left = PackedFloats.first(position);
                                float top = PackedFloats.second(position, 4294967295L);
                                DrawingContext context = scope.drawingContext();
                                DrawingContextImpl contextImpl = (DrawingContextImpl) context;
                                DrawingTransform transform = contextImpl.transform;
                                transform.translate(left, top);
                                try {
                                    float rotation = particle.spin * progress;
                                    CanvasHolder holder = contextImpl.owner.canvasHolder;
                                    long savedSize = CanvasSaves.save(holder);
                                    float degrees = rotation * 57.29578f;
                                    try {
                                        // Rotation and scale both pivot on 0 because the translate
                                        // has already put the origin on the particle's position.
                                        transform.rotate(0L, degrees);
                                        float scale = Lerp.between(1.0f, 0.85f, progress);
                                        long innerSize = CanvasSaves.save(holder);
                                        try {
                                            transform.scale(scale, scale, 0L);
                                            // The destination offset is minus half the width and
                                            // minus half the height, so the image is centered on
                                            // the particle's position instead of hanging from it.
                                            ImageDrawing.drawImageRect(filter, image, scope, alpha, 0, 838,
                                                    ScopeHelpers.packInts(-(int) (drawSize >> 32) / 2,
                                                            -(int) (drawSize & 0xffffffffL) / 2), drawSize);
                                        } finally {
                                            CanvasSaves.restore(holder, context, innerSize);
                                        }
                                    } catch (Throwable t) {
                                        holder.canvas.restore();
                                        context.setSize(savedSize);
                                        throw t;
                                    }
                                    CanvasSaves.restore(holder, context, savedSize);
                                } finally {
                                    DrawMath.translateBack(transform, left, top);
                                }
                            }
                        }
                    }
                }
                // The content is drawn after the particles, so it appears on top of them.
                scope.drawContent();
                return Unit.INSTANCE;
            }
            case 3: {
                DrawingScope scope = DrawMath.asScope(obj);
                // The 120 delay is subtracted from the third slot's float, and while the result is
                // negative no item is drawn.
                float elapsed = DrawAccess.readFloat(this.third) - 120.0f;
                if (elapsed >= 0.0f) {
                    List items = (List) this.second;
                    ImageSource image = (ImageSource) this.first;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        RisingItem item = (RisingItem) items.get(index);
                        float baseline = RiseDefaults.baseline;
                        // Progress is measured over 780 from each item's start time. Negative
                        // values are clamped to 0, and items at 1 or beyond are skipped.
                        float progress = (elapsed - item.startTime) / 780.0f;
                        if (progress < 0.0f) {
                            progress = 0.0f;
                        }
                        if (!(progress >= 1.0f)) {
                            float eased = RiseDefaults.easing.ease(progress);
                            // These two lines form a quadratic curve with a zero start term: a
                            // bend toward the control point plus the eased-squared share of the
                            // target, measured from the pivot.
                            long bend = OffsetMath.times((1.0f - eased) * 2.0f * eased, item.control);
                            long offset = OffsetBlend.addScaled(eased * eased, item.target, bend);
                            // The alpha formula here is explicit: 0.95 up to progress 0.55, then
                            // (1 - progress) * 0.95 / 0.45. For example, progress 0.775 gives
                            // 0.225 * 0.95 / 0.45 = 0.475.
                            float alpha = progress <= 0.55f ? 0.95f : (1.0f - progress) * 0.95f / 0.45f;
                            float scale = item.scale * Lerp.between(1.0f, 0.85f, progress);
                            // Only the bitmap width is halved, and squareOf uses it for both
                            // coordinates of the top-left corner, so the image is centered exactly
                            // only when it is square.
                            float halfWidth = ((BitmapImage) image).bitmap.getWidth() / 2.0f;
                            DrawingContext context = scope.drawingContext();
                            DrawingContextImpl contextImpl = (DrawingContextImpl) context;
                            CanvasHolder holder = contextImpl.owner.canvasHolder;
                            // Unlike the other branches, the save comes before the translate. A
                            // single restore in the finally block therefore undoes the translate,
                            // rotation and scale together.
                            long savedSize = CanvasSaves.save(holder);
                            try {
                                DrawingTransform transform = contextImpl.transform;
                                // The item's offset is added to the transform's pivot center, so
                                // the items rise from that point rather than from the canvas
                                // origin.
                                long pivot = transform.pivotCenter();
                                transform.translate(PackedFloats.first(pivot) + PackedFloats.first(offset),
                                        PackedFloats.second(pivot, 4294967295L) + PackedFloats.second(offset, 4294967295L));
                                transform.rotate(0L, item.spin * progress);
                                transform.scale(scale, scale, 0L);
                                long topLeft = StateHelpers.squareOf(-halfWidth);
                                scope.drawImageAt(null, image, FillStyle.fill, alpha, 3, topLeft);
                            } finally {
                                CanvasSaves.restore(holder, context, savedSize);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DrawingScope scope = DrawMath.asScope(obj);
                float elapsed = StateHelpers.floatOf(this.third);
                ParticleSprite[] sprites = (ParticleSprite[]) this.first;
                int length = sprites.length;
                for (int index = 0; index < length; index++) {
                    ParticleSprite sprite = sprites[index];
                    ParticleMotion motion = sprite.spec;
                    // Each sprite has its own delay and duration. Only progress strictly between 0
                    // and 1 is drawn, so sprites that have not started or have finished are
                    // skipped.
                    float progress = (elapsed - motion.delay) / motion.duration;
                    float drop = 0.0f;
                    if (progress > 0.0f && progress < 1.0f) {
                        ParticleBurst burst = (ParticleBurst) this.second;
                        float distance = scope.toPixels(motion.distance);
                        float travelled;
                        // For the first 0.72 of progress the sprite travels its full distance
                        // along the burst easing. After that it drifts by an extra amount based on
                        // 14 and tail, and drops by tail times its fall in pixels; at progress
                        // 0.86, tail is 0.14 / 0.28 = 0.5.
                        if (progress <= 0.72f) {
                            travelled = distance * burst.easing.ease(progress / 0.72f);
                        } else {
                            float tail = (progress - 0.72f) / 0.27999997f;
                            long packedDefault = ParticleDefaults.packedDefault;
                            travelled = distance + DrawMath.pxFraction(scope, 14.0f, tail);
                            drop = tail * scope.toPixels(motion.fall);
                        }
                        long center = scope.center();
                        float centerX = PackedFloats.first(center);
                        double angle = motion.angle;
                        // The sprite's position is the scope center plus travel along its angle,
                        // with drop added to the vertical part only.
                        float left = centerX + ScopeHelpers.horizontalOffset(angle, travelled);
                        float top = PackedFloats.second(center, 4294967295L) + DrawMath.verticalFactor(angle) * travelled + drop;
                        DrawingContext context = scope.drawingContext();
                        DrawingContextImpl contextImpl = (DrawingContextImpl) context;
                        DrawingTransform transform = contextImpl.transform;
                        transform.translate(left, top);
                        try {
                            float rotation = motion.rotation + motion.spin * progress;
                            CanvasHolder holder = contextImpl.owner.canvasHolder;
                            long savedSize = CanvasSaves.save(holder);
                            float degrees = rotation * 57.29578f;
                            try {
                                transform.rotate(0L, degrees);
                                float peakScale = motion.peakScale;
                                long packedDefault = ParticleDefaults.packedDefault;
                                // grow to the peak, hold, then shrink
                                float scaleFactor;
                                // Scale grows linearly from 0.01 to the peak over the first 0.18
                                // and is interpolated in the middle span. From 0.72 it shrinks
                                // from 0.72 to 0.01, so at progress 0.86 it is 0.72 - 0.71 * 0.5 =
                                // 0.365.
                                if (progress < 0.18f) {
                                    scaleFactor = 0.01f + (peakScale - 0.01f) * (progress / 0.18f);
                                } else if (!(progress < 0.72f)) {
                                    scaleFactor = 0.72f + (0.01f - 0.72f) * ((progress - 0.72f) / 0.27999997f);
                                } else {
                                    scaleFactor = DrawMath.interpolate(0.72f, peakScale, (progress - 0.18f) / 0.54f);
                                }
                                float spriteSize = scaleFactor * scope.toPixels(motion.size);
                                float fadeStart = motion.fadeShift + 0.42f;
                                float fadeEnd = motion.fadeShift + 0.58f;
                                float alpha;
                                // Alpha ramps from 0 to 1 over the first 0.12 (0.5 at progress
                                // 0.06), then changes through the fade window, whose edges are
                                // shifted by fadeShift. After fadeEnd it falls to 0. With a
                                // fadeShift of 0, fadeEnd is 0.58, and progress 0.79 gives 1 -
                                // 0.21 / 0.42 = 0.5.
                                if (progress < 0.12f) {
                                    alpha = progress / 0.12f;
                                } else if (progress < fadeStart) {
                                    alpha = DrawMath.interpolate(0.42f, 1.0f, (progress - 0.12f) / (fadeStart - 0.12f));
                                } else if (!(progress < fadeEnd)) {
                                    alpha = 1.0f - (progress - fadeEnd) / (1.0f - fadeEnd);
                                } else {
                                    alpha = DrawMath.interpolate(1.0f, 0.42f, (progress - fadeStart) / (fadeEnd - fadeStart));
                                }
                                // The kind's ordinal picks how the sprite is drawn: 0 a bitmap, 1
                                // a glyph, 2 a small rounded bar, 3 a vector. Any other ordinal
                                // throws.
                                int ordinal = sprite.spec.kind.ordinal();
                                if (ordinal == 0) {
                                    ImageSource image = sprite.image;
                                    // The bitmap's scale is based on its height, so the sprite
                                    // size sets the drawn height and the width follows the aspect
                                    // ratio.
                                    float imageScale = spriteSize / ((BitmapImage) image).bitmap.getHeight();
                                    long innerSize = CanvasSaves.save(holder);
                                    try {
                                        transform.scale(imageScale, imageScale, 0L);
                                        long imageOffset = sprite.imageOffset;
                                        scope.drawImageAt(sprite.imageFilter, image, FillStyle.fill, alpha, 3, imageOffset);
                                    } finally {
                                        CanvasSaves.restore(holder, context, innerSize);
                                    }
                                } else if (ordinal == 1) {
                                    long innerSize = CanvasSaves.save(holder);
                                    try {
                                        transform.scale(spriteSize, spriteSize, 0L);
                                        ImageDrawing.drawGlyph(sprite.glyph, scope, 0.5f, alpha, 112, 0L);
                                    } finally {
                                        CanvasSaves.restore(holder, context, innerSize);
                                    }
                                } else if (ordinal == 2) {
                                    long innerSize = CanvasSaves.save(holder);
                                    try {
                                        transform.scale(spriteSize, spriteSize, 0L);
                                        FillBrush brush = sprite.brush;
                                        // The bar is 6 by 1 units with its top-left at (-3, -0.5),
                                        // so it is centered on the origin before the sprite-size
                                        // scale stretches it.
                                        long topLeft = FloatBits.toBits(-3.0f) << 32
                                                | FloatBits.toBits(-0.5f) & 0xffffffffL;
                                        long rectSize = SizePacking.pack(6.0f, 1.0f);
                                        long cornerRadius = StateHelpers.pairOf(0.5f);
                                        scope.drawRoundedRect(brush, null, FillStyle.fill, alpha, 3, topLeft, rectSize, cornerRadius);
                                    } finally {
                                        CanvasSaves.restore(holder, context, innerSize);
                                    }
                                } else {
                                    if (ordinal != 3) {
                                        throw PackedFloats.unexpectedBranch();
                                    }
                                    // Vectors are scaled by the sprite size over their own stored
                                    // size, so every vector is drawn at the same on-screen size
                                    // whatever its native size.
                                    float vectorScale = spriteSize / sprite.vectorSize;
                                    long innerSize = CanvasSaves.save(holder);
                                    try {
                                        transform.scale(vectorScale, vectorScale, 0L);
                                        VectorImage vector = sprite.vector;
                                        long color = sprite.vectorColor;
                                        VectorDrawing.drawVector(scope, vector, alpha, DrawDefaults.vectorOption, color);
                                    } finally {
                                        CanvasSaves.restore(holder, context, innerSize);
                                    }
                                }
                            } catch (Throwable t) {
                                holder.canvas.restore();
                                context.setSize(savedSize);
                                throw t;
                            }
                            CanvasSaves.restore(holder, context, savedSize);
                        } finally {
                            DrawMath.translateBack(transform, left, top);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // This is the default branch for any kind outside 0 to 4. It draws the bitmap in the
            // first slot with strokes over it.
            default: {
                DrawingScope scope = (DrawingScope) obj;
                long canvasSize = ScopeHelpers.sizeOf(scope);
                // Drawing is skipped when either dimension is zero or negative, which also avoids
                // working out a fit scale for an empty canvas.
                if (!(PackedFloats.first(canvasSize) <= 0.0f) && !(PackedFloats.second(canvasSize, 4294967295L) <= 0.0f)) {
                    Bitmap bitmap = (Bitmap) this.first;
                    float bitmapWidth = bitmap.getWidth();
                    float bitmapHeight = bitmap.getHeight();
                    long size = scope.size();
                    float width = PackedFloats.first(size);
                    float height = PackedFloats.second(size, 4294967295L);
                    // The scaled bitmap is centered in both directions. For example, with a width
                    // of 1000 and a scaled width of 750, left is (1000 - 750) / 2 = 125.
                    float scale = DrawMath.fitScale(height, bitmapHeight, width / bitmapWidth);
                    float scaledWidth = bitmapWidth * scale;
                    float left = (width - scaledWidth) / 2.0f;
                    float scaledHeight = bitmapHeight * scale;
                    float top = (height - scaledHeight) / 2.0f;
                    DrawingCanvas canvas = DrawAccess.canvasOf(scope);
                    RectF destination = new RectF(left, top, scaledWidth + left, scaledHeight + top);
                    // The bitmap is drawn through the native canvas with a null source rect, so
                    // the whole bitmap is stretched into the destination rect.
                    NativeCanvasAccess.nativeCanvas(canvas).drawBitmap(bitmap, null, destination, null);
                    // One stroke style is built per call and shared by every path drawn below.
                    StrokeStyle stroke = new StrokeStyle(null, 8.0f, 1, 1, 18);
                    // Every path in the second slot's list is stroked over the bitmap, in list
                    // order.
                    Iterator iterator = ((SnapshotStateList) this.second).iterator();
                    while (iterator.hasNext()) {
                        PathDrawing.drawPath(scope, stroke, ScopeHelpers.nextItem(iterator), DrawDefaults.pathOption);
                    }
                    SnapshotStateList strokes = (SnapshotStateList) this.third;
                    // From the third slot's list, only the last entry's path is drawn, and only
                    // when the list holds at least two entries.
                    if (strokes.size() >= 2) {
                        PathDrawing.drawPath(scope, stroke, ListHelpers.last(strokes).path, DrawDefaults.pathOption);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
