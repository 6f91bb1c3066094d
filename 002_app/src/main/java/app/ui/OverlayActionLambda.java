/*
 * Implements one single-argument callback whose behaviour is picked by the integer kind fixed at
 * construction. The kinds cover several jobs: draw-time rendering (a timeline strip, pulsing
 * sparks, a gradient bolt, a sliding reveal), pointer handlers that feed nested scroll, fling or
 * spinner state, and layer-property updates for scale, translation, rotation and alpha. The rest
 * are list builders that add items, a frame-clock tick that advances an offset, an analytics
 * logger for ad taps, and a crop render delegate. The three Object fields and the float are
 * captured once, and each kind casts them to its own types, so a caller must pass arguments that
 * match the kind it picks. Kinds 5 and 6 only compute a drag delta and then break to shared code
 * after the switch; every other kind returns from inside its own case.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;

import com.dalnera.feed.tifu.swarm.compose.SwarmOverlayKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument lambda whose behaviour is selected by {@code kind}.
 */
public final class OverlayActionLambda extends BaseLambda implements Function1 {
    /**
     * Kinds 0 through 17 have their own case; any other value falls through to the default branch,
     * which sets layer scale, translation and rotation.
     */
    public final int kind;
    /**
     * Meaning depends on kind: a dp length in kind 0, a motion factor in kinds 1, 5 and 6, a pixel
     * density in several kinds, a padding in kind 15, a rate per second in kind 16 and a zoom in
     * the default branch.
     */
    public final float scale;
    /**
     * Captured value cast per kind; in kinds 5 and 6 it must be the SpinController that receives
     * the drag.
     */
    public final Object second;
    /**
     * Captured value cast per kind; in kinds 5 and 6 it must be the CounterHolder10 whose lastTime
     * holds the previous event time.
     */
    public final Object first;
    /**
     * Captured value cast per kind; in kinds 1, 5 and 6 it must be the FrameSink that is told
     * about each handled event.
     */
    public final Object third;

    /**
     * General constructor that stores its arguments unchanged; note that the parameter order
     * (first, second, third, scale, kind) differs from the order of the field declarations.
     */
    public OverlayActionLambda(
            Object first,
            Object second,
            Object third,
            float scale,
            int kind
    ) {
        super(1);
        this.kind = kind;
        this.scale = scale;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Typed constructor for the drag kinds: counter goes to first, spin to second and sink to
     * third, which are the slots the shared tail after the switch reads.
     */
    public OverlayActionLambda(
            FrameSink sink,
            SpinController spin,
            CounterHolder10 counter,
            float scale,
            int kind
    ) {
        super(1);
        this.kind = kind;
        // Both branches assign the same two fields from the same arguments, so the result is
        // identical for every kind.
        if (kind != 5) {
            this.scale = scale;
            this.second = spin;
        } else {
            this.second = spin;
            this.scale = scale;
        }

        this.first = counter;
        this.third = sink;
    }

    @Override
    public final Object invoke(Object object) {
        // Declared outside the switch so that kinds 5 and 6 can fill them and break to the shared
        // drag handling at the end.
        PointerEvent pointerEvent;
        SpinController scroller;
        float deltaX;
        float deltaY;
        switch (this.kind) {
            case 0: {
                // Kind 0 draws one strip of cells, each placed by converting time into horizontal
                // units.
                DrawingScope drawWithOffsetScope = ComposeUtils.asDrawingScope(object);
                // Converts the dp length in scale to pixels and caps it at half the canvas width,
                // so insetting by it from both sides can never exceed the width.
                float centered = drawWithOffsetScope.toPx(this.scale);
                float canvasHalfWidth = FloatPacking.highFloat(drawWithOffsetScope.getSize()) / 2.0f;
                if (centered > canvasHalfWidth) {
                    centered = canvasHalfWidth;
                }

                TimelineOffsetCalculator calculator = (TimelineOffsetCalculator) this.second;
                SpecState zoomFlow = (SpecState) this.third;
                OverlayModel model = (OverlayModel) this.first;
                DrawTransformOps transform = ((LayerHandleImpl) drawWithOffsetScope.getLayer()).transform;
                // Insets drawing by centered on the left and right; the finally block applies the
                // negated values, so the transform is restored even if drawing throws.
                transform.setClipBounds(centered, 0.0f, centered, 0.0f);
                try {
                    // Used as the divisor that turns nanoseconds into horizontal units; the check
                    // below skips all drawing when it is zero or negative, which also avoids
                    // dividing by zero.
                    long timelineWidth = calculator.config.timeline.getStartTime();
                    ZoomSpec zoomSpec = (ZoomSpec) zoomFlow.getValue();
                    List<KeyedState> items = (List<KeyedState>) model.itemsState.getValue();
                    long canvasWidth = drawWithOffsetScope.getSize();
                    RectPainter drawRect = new RectPainter(drawWithOffsetScope, 0);
                    AvatarPainter drawAvatar = new AvatarPainter(drawWithOffsetScope, 0);
                    if (timelineWidth > 0L) {
                        long spacingIncrement = zoomSpec.interval;
                        long offsetIncrement = zoomSpec.offset;
                        // Width of each cell's offset window, raised to at least 1 so that the
                        // window [startOffset, endOffset) is never empty.
                        long minSpacing = (long) ((float) spacingIncrement * 1.0f);
                        if (minSpacing < 1L) {
                            minSpacing = 1L;
                        }

                        long startStep = zoomSpec.start;
                        // Floor division, so every later unit position is measured relative to
                        // this starting unit, even for negative start values.
                        long startUnit = DivMath.floorDiv(startStep, timelineWidth);
                        long slotCount = zoomSpec.slot;
                        int spacingUnits = 0;
                        if (spacingIncrement > 0L) {
                            // Ceiling division of the interval, taken in nanoseconds, by the unit
                            // length. For example, 3 µs is 3000 ns and divides by 1000 to give 3
                            // units, while 3.5 µs gives 3500 ns and rounds up to 4 units.
                            long spacingNanos = TimeUnit.MICROSECONDS.toNanos(spacingIncrement);
                            spacingUnits = (int) (DivMath.floorDiv(spacingNanos, timelineWidth) + (ModMath.floorMod(spacingNanos, timelineWidth) != 0L ? 1L : 0L));
                        }

                        // Takes the low 32-bit half of the packed canvas size as a float; its high
                        // half is read as the width elsewhere in this method.
                        float sourceSize = FloatPacking.maskedFloat(canvasWidth, 4294967295L);
                        // Despite its name, this value packs the cell width in units and the
                        // rounded size from the line above as two ints, and it is later wrapped in
                        // a PackedIntSize.
                        long placeholderColor = UiHelpers.packInts(spacingUnits, (int) sourceSize);
                        TimeUnit timeUnit = TimeUnit.MICROSECONDS;
                        // Unit position where the first cell starts. For example, with start 0,
                        // slot 2, a 3 µs interval and 1000 ns per unit, floorDiv(6000, 1000) - 0
                        // gives 6.
                        int previousUnit = (int) (DivMath.floorDiv(startStep + timeUnit.toNanos(slotCount * spacingIncrement), timelineWidth) - startUnit);
                        // Finds the first item whose state holds an AvatarSourceHolder and uses
                        // its source as the fallback for cells that have no avatar of their own;
                        // the fallback stays null when no item has one.
                        Iterator<KeyedState> stateIterator = items.iterator();
                        AvatarSource source;
                        while (true) {
                            if (!stateIterator.hasNext()) {
                                source = null;
                                break;
                            }

                            Object stateValue = stateIterator.next().state.getValue();
                            if (!(stateValue instanceof AvatarSourceHolder)) {
                                continue;
                            }

                            AvatarSourceHolder avatarSourceHolder = (AvatarSourceHolder) stateValue;
                            // The instanceof test already excludes null, so this branch is taken
                            // whenever it is reached.
                            if (avatarSourceHolder != null) {
                                source = avatarSourceHolder.source;
                                break;
                            }
                        }

                        // Draws zoomSpec.count cells. Continuing the example above, i = 0 gives (2
                        // + 0 + 1) * 3000 = 9000 ns, so nextUnit is 9 and the cell is 9 - 6 = 3
                        // units wide.
                        for (int i = 0; i < zoomSpec.count; i++) {
                            int nextUnit = (int) (DivMath.floorDiv(startStep + timeUnit.toNanos((slotCount + i + 1) * spacingIncrement), timelineWidth) - startUnit);
                            int labelOffset = nextUnit - previousUnit;
                            // Each cell claims the item offsets in [offsetIncrement + i *
                            // minSpacing, offsetIncrement + (i + 1) * minSpacing).
                            long startOffset = offsetIncrement + (i * minSpacing);
                            long endOffset = startOffset + minSpacing;
                            Iterator<KeyedState> matchIterator = items.iterator();
                            ItemStateValue value;
                            // Picks the first item whose offsetKey falls inside the window and
                            // whose state value is not null; value is null when no such item
                            // exists.
                            while (true) {
                                if (!matchIterator.hasNext()) {
                                    value = null;
                                    break;
                                }

                                KeyedState keyedState = matchIterator.next();
                                long offsetKey = keyedState.offsetKey;
                                if (startOffset > offsetKey || offsetKey >= endOffset) {
                                    continue;
                                }

                                value = (ItemStateValue) keyedState.state.getValue();
                                if (value != null) {
                                    break;
                                }
                            }

                            // A cell with its own avatar draws it and also replaces the fallback
                            // source, so later cells without an avatar repeat this one.
                            if (value instanceof AvatarSourceHolder) {
                                source = ((AvatarSourceHolder) value).source;
                                drawAvatar.invoke(source, previousUnit, new PackedIntSize(placeholderColor), labelOffset);
                            } else {
                                // Apart from an avatar holder, only null, BlankItemState or
                                // IdleItemState.NONE are accepted; any other state type throws.
                                if (value != null && !(value instanceof BlankItemState) && !value.equals(IdleItemState.NONE)) {
                                    throw FloatPacking.unexpectedBranch();
                                }

                                // Cells without an avatar reuse the latest known source, or draw a
                                // default-coloured rectangle starting at previousUnit that is
                                // labelOffset wide and sourceSize tall.
                                if (source != null) {
                                    drawAvatar.invoke(source, previousUnit, new PackedIntSize(placeholderColor), labelOffset);
                                } else {
                                    PaintColor fillColor = GraphicsUtils.fromColor(PaintColor.DEFAULT_COLOR);
                                    PointValue labelTopLeft = ComposeUtils.toPoint(Geometry.offsetOf(previousUnit, 0.0f));
                                    long labelSize = Geometry.sizeOf(labelOffset, sourceSize);
                                    drawRect.invoke(fillColor, labelTopLeft, new PackedSize(labelSize));
                                }
                            }

                            // The end of this cell becomes the start of the next, so adjacent
                            // cells share their boundary with no gap.
                            previousUnit = nextUnit;
                        }
                    }
                } finally {
                    float off = -centered;
                    transform.setClipBounds(off, -0.0f, off, -0.0f);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 handles a pointer event: it forwards vertical movement to nested scroll,
                // feeds the movement to the fling, then reports the event to the frame sink.
                pointerEvent = (PointerEvent) object;
                long delta = PointerEventHelper.packedPosition(pointerEvent);
                // Takes the low 32-bit half of the packed delta as y; the high half is read as x
                // further down.
                float deltaYValue = FloatPacking.maskedFloat(delta, 4294967295L);
                // Nested scroll is dispatched only for non-zero vertical movement, with the x
                // delta fixed at 0. The post-scroll call reports the full delta as consumed,
                // alongside a zero available value.
                if (deltaYValue != 0.0f) {
                    long scrollDelta = ValueHelpers.scrollDelta(0.0f, deltaYValue);
                    NestedScrollDispatcher dispatcher = (NestedScrollDispatcher) this.first;
                    dispatcher.dispatchPreScroll(scrollDelta, 1);
                    dispatcher.dispatchPostScroll(scrollDelta, 0L, 1);
                }

                FlingController fling = (FlingController) this.second;
                float deltaXValue = FloatPacking.highFloat(delta);
                float factor = this.scale;
                // The fling is updated only when the movement has non-zero length. Its distance
                // and running totals are all multiplied by scale.
                float distance = MathHelpers.hypot(deltaXValue, deltaYValue);
                if (distance != 0.0f) {
                    // The fling update and both running totals are written together under
                    // fling.lock.
                    synchronized (fling.lock) {
                        FlingController.updateFling(fling, deltaXValue, deltaYValue, distance * factor);
                        fling.totalDy += deltaYValue * factor;
                        fling.totalDx += deltaXValue * factor;
                    }
                }

                ((FrameSink) this.third).submit(pointerEvent.timeMillis, pointerEvent.pointerId);
                // Released only after the frame sink has read the time and pointer id; the event
                // is not used after this point.
                pointerEvent.release();
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 adds one item at the end of a list. Its key is built from the card's key,
                // so each card gets a distinct item key.
                ListScope messageListState = (ListScope) object;
                String cardKey = Strings.concat("community_card_replies_end_", ((CommunityCardModel) this.first).cardKey);
                float density = this.scale;
                Object secondValue = this.second;
                Object thirdValue = this.third;
                UiHelpers.addItem(messageListState, new RepliesEndContent(secondValue, thirdValue, density, 0), cardKey, -352050640);
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 places the captured item at the top-left corner of the clip bounds, with
                // both coordinates rounded to whole pixels.
                LayoutPlacer placer = (LayoutPlacer) object;
                PlaceableItem currentLayer = (PlaceableItem) this.first;
                BoundsRect clipBounds = (BoundsRect) this.third;
                int clipLeft = Rounding.dimension(clipBounds.start);
                int clipTop = Rounding.dimension(clipBounds.top);
                Object layerSource = this.second;
                float density = this.scale;
                placer.drawLayer(currentLayer, new LayerBlock(layerSource, density, 18), 0.0f, clipLeft, clipTop);
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 resolves layout data for a list item. Track items look up their id in the
                // map in second, and every other item uses the map in third.
                ListItem item = (ListItem) object;
                boolean isTrack = item instanceof TrackItem;
                Map timingMap = (Map) (isTrack ? this.second : this.third);
                float density = this.scale;
                // The map yields an index into the entry list in first; an item with no stored
                // index gets a null timing.
                Number persistedState = MapHelpers.mapGetNumber(item.getId(), timingMap);
                TimingEntry cachedTiming;
                if (persistedState != null) {
                    cachedTiming = CollectionHelpers.entryAt((EntryList) this.first, persistedState.intValue());
                } else {
                    cachedTiming = null;
                }

                // Sized items return their width and height right away, without using the timing.
                if (item instanceof SizedItem) {
                    AvatarSpec spec = ((SizedItem) item).spec;
                    int width = spec.width;
                    int height = spec.height;
                    SizeResult jwm = new SizeResult();
                    jwm.first = width;
                    jwm.second = height;
                    return jwm;
                } else if (item instanceof TimedItem) {
                    // Timed and transcript items return null when they have no timing. Otherwise
                    // the timing value is scaled by scale before it is returned.
                    if (cachedTiming == null) {
                        return null;
                    }

                    long currentTiming = ScaleMath.scaleTiming(density, cachedTiming.value);
                    TimedResult jwk = new TimedResult();
                    jwk.value = currentTiming;
                    return jwk;
                } else {
                    if (isTrack) {
                        // Track items pass the timing on even when it is null; any item type not
                        // handled above throws.
                        return TrackTransforms.transform(cachedTiming, ((TrackItem) item).track, density);
                    }

                    if (!(item instanceof TranscriptItem)) {
                        throw FloatPacking.unexpectedBranch();
                    }

                    if (cachedTiming == null) {
                        return null;
                    }

                    long transcriptTiming = ScaleMath.scaleTiming(density, cachedTiming.value);
                    TranscriptResult jwl = new TranscriptResult();
                    jwl.value = transcriptTiming;
                    return jwl;
                }
            }
            case 5: {
                // Kind 5 scales both axes of the drag by scale, while kind 6 below keeps only the
                // horizontal axis and sets deltaY to 0.
                pointerEvent = (PointerEvent) object;
                long delta = PointerEventHelper.packedPosition(pointerEvent);
                scroller = (SpinController) this.second;
                float rawX = Geometry.xOf(delta);
                float factor = this.scale;
                deltaX = rawX * factor;
                deltaY = Geometry.yOf(delta) * factor;
                break;
            }
            case 6:
                pointerEvent = (PointerEvent) object;
                deltaX = Geometry.xOf(PointerEventHelper.packedPosition(pointerEvent)) * this.scale;
                scroller = (SpinController) this.second;
                deltaY = 0.0f;
                break;
            case 7: {
                // Kind 7 drives a blur state from a zoom and an opacity, then counter-scales the
                // layer by their product.
                LayerScope boundsQuad = ComposeUtils.asLayerScope(object);
                Function0 scaleSource = (Function0) this.second;
                float zoom;
                // Without a zoom source, the zoom defaults to 1.
                if (scaleSource != null) {
                    zoom = Geometry.invokeFloat(scaleSource);
                } else {
                    zoom = 1.0f;
                }

                float opacity = MathHelpers.readFloat(this.first);
                BlurState baseBlur = (BlurState) this.third;
                baseBlur.scale = zoom;
                baseBlur.opacity = opacity;
                // For example, a baseSize of 89 with zoom 2 and opacity 0.5 gives a blur radius of
                // 100 * 1 = 100.
                baseBlur.blurRadius = baseBlur.baseSize / 0.89f * zoom * opacity;
                float combined = zoom * opacity;
                int cacheSize;
                // A cache size is set only when zoom times opacity exceeds 2. It is baseSize *
                // scale rounded and capped at 448: for example, baseSize 100 with scale 3 gives
                // 300, while scale 5 gives 500, which is capped to 448.
                if (combined > 2.0f) {
                    cacheSize = UiHelpers.roundToInt(baseBlur.baseSize * this.scale * 1.0f);
                    if (cacheSize > 448) {
                        cacheSize = 448;
                    }
                } else {
                    cacheSize = 0;
                }

                baseBlur.cacheSize = cacheSize;
                // Scaling the layer by the reciprocal cancels the combined zoom on screen; for
                // example, a combined value of 4 sets both scales to 0.25.
                float inverse = 1.0f / combined;
                boundsQuad.setScaleX(inverse);
                boundsQuad.setScaleY(inverse);
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8 draws two pulsing sparks inside a layer that pulses in step with them; a
                // negative progress draws nothing.
                ContentDrawingScope sparksDrawScope = ScopeHelpers.asContentScope(object);
                float progress = Geometry.floatOf(((SparkProgress) this.second).progress);
                if (progress < 0.0f) {
                    return Unit.INSTANCE;
                }

                boolean reverse = ((ParticleOptions) this.third).reverse;
                float layerScale = 1.0f;
                if (!reverse) {
                    float shifted = progress - 0.0f;
                    float eased = 0.0f;
                    if (!(shifted < 0.0f)) {
                        // Turns progress into a triangle wave: the fractional part is doubled, and
                        // values of 1 or more are mirrored as 2 - phase. For example, progress
                        // 0.25 and 0.75 both give 0.5.
                        float phase = shifted % 1.0f / 0.5f;
                        eased = EasingTables.curve.ease(!(phase < 1.0f) ? 2.0f - phase : phase);
                    }

                    // The layer shrinks to at most 60% as the eased value reaches 1; in reverse
                    // mode it stays at full size.
                    layerScale = 1.0f - eased * 0.39999998f;
                }

                long center = sparksDrawScope.getSizeLong();
                float density = this.scale;
                SparkParticle[] sparks = (SparkParticle[]) this.first;
                LayerHandle layer = sparksDrawScope.getLayer();
                LayerHandleImpl layerImpl = (LayerHandleImpl) layer;
                CanvasRef canvas = layerImpl.drawParams.resource;
                // The outer layer is opened here and closed in the outermost finally, so every
                // nested save is balanced even if drawing throws.
                long outerSave = CanvasLayers.beginLayer(canvas);
                try {
                    DrawTransformOps transform = layerImpl.transform;
                    // Scales the layer about the point given by the packed size value.
                    transform.scaleAndTranslate(layerScale, layerScale, center);
                    long size = sparksDrawScope.getSizeLong();
                    float px = FloatPacking.highFloat(size);
                    // Moves the origin to the width minus half of scale in x, with y taken from
                    // the offset helper; the matching finally moves it back.
                    float halfDensity = density / 2.0f;
                    float originX = px - halfDensity;
                    float originY = CollectionHelpers.offsetFromY(halfDensity, size, 4294967295L);
                    transform.translate(originX, originY);
                    try {
                        // Two sparks, each starting 0.15 later in the cycle than the previous one.
                        for (int index = 0; index < 2; index++) {
                            // Needs at least two entries in the captured array.
                            SparkParticle sparkParticle = sparks[index];
                            // For example, at progress 0.1 the second spark's timing is -0.05, so
                            // only the first spark is drawn.
                            float sparkTiming = progress - index * 0.15f;
                            if (sparkTiming < 0.0f) {
                                continue;
                            }

                            float phase = sparkTiming % 1.0f / 0.5f;
                            if (!(phase < 1.0f)) {
                                phase = 2.0f - phase;
                            }

                            float eased = EasingTables.curve.ease(phase);
                            // A spark is skipped while its eased value is zero or below, so
                            // invisible sparks add no layer or transform work.
                            if (eased <= 0.0f) {
                                continue;
                            }

                            if (!sparkParticle.config.fixed) {
                                // Non-fixed sparks wobble along a looping sampled path and rock by
                                // a small angle. The wobble amplitude is 0.25 in drawing-scope px
                                // units.
                                float wobble = sparksDrawScope.toPx(0.25f);
                                float wobblePhase = sparkParticle.basePhase + progress;
                                // Cycles from 0 to 1 every 0.3 of progress. Below 0.5 the angle is
                                // (4r - 1) * 0.104, and from 0.5 on it is (3 - 4r) * 0.104. So r =
                                // 0 gives -0.104, r = 0.5 gives 0.104 and r near 1 gives about
                                // -0.104, moving linearly in between.
                                float rotationPhase = (sparkParticle.baseAngle + progress) % 0.3f / 0.3f;
                                float rise;
                                float fall;
                                if (rotationPhase < 0.5f) {
                                    rise = rotationPhase * 4.0f;
                                    fall = 1.0f;
                                } else {
                                    rise = 3.0f;
                                    fall = rotationPhase * 4.0f;
                                }

                                float angle = (rise - fall) * 0.104f;
                                // Rotates about the point packed from half the spark's radius.
                                long radiusPx = MathHelpers.toPackedRadius(sparkParticle.radius / 2.0f);
                                long innerSave = CanvasLayers.beginLayer(canvas);
                                try {
                                    // Radians to degrees.
                                    transform.rotate(radiusPx, angle * 57.29578f);
                                    long position = sparkParticle.colorLong;
                                    float baseX = FloatPacking.highFloat(position);
                                    // Step runs over [0, 5) and picks one of five samples. The x
                                    // samples sit at indexes 5 to 9 and the y samples at 10 to 14.
                                    // nextIndex wraps from 4 back to 0, so the path closes into a
                                    // loop. For example, step 2.4 interpolates 40% of the way from
                                    // sample 2 to sample 3.
                                    float step = wobblePhase % 0.3f / 0.3f * 5.0f;
                                    int sampleIndex = (int) step;
                                    float startX = SparkParticle.sample(sparkParticle, sampleIndex + 5);
                                    int nextIndex = (sampleIndex + 1) % 5;
                                    float spanX = SparkParticle.sample(sparkParticle, nextIndex + 5) - startX;
                                    float fraction = step - sampleIndex;
                                    float x = baseX + (startX + spanX * fraction) * wobble;
                                    float baseY = FloatPacking.maskedFloat(4294967295L, position);
                                    float startY = SparkParticle.sample(sparkParticle, sampleIndex + 10);
                                    float y = baseY
                                            + wobble * ComposeUtils.lerp(SparkParticle.sample(sparkParticle, nextIndex + 10), startY, fraction);
                                    transform.translate(x, y);
                                    try {
                                        SparkParticle.drawParticle(sparksDrawScope, sparkParticle, progress, eased);
                                    } finally {
                                        // Undoes the translation before the inner layer is closed,
                                        // which reverses the order in which they were applied.
                                        ComposeUtils.translateBack(transform, x, y);
                                    }
                                } finally {
                                    CanvasLayers.endLayer(canvas, layer, innerSave);
                                }
                            } else {
                                // Fixed sparks do not move; they are scaled by their eased value
                                // about the origin, so they grow and shrink with the triangle
                                // wave.
                                long position = sparkParticle.colorLong;
                                float posX = FloatPacking.highFloat(position);
                                float posY = FloatPacking.maskedFloat(4294967295L, position);
                                transform.translate(posX, posY);
                                try {
                                    long innerSave = CanvasLayers.beginLayer(canvas);
                                    try {
                                        transform.scaleAndTranslate(eased, eased, 0L);
                                        SparkParticle.drawParticle(sparksDrawScope, sparkParticle, progress, eased);
                                    } finally {
                                        CanvasLayers.endLayer(canvas, layer, innerSave);
                                    }
                                } finally {
                                    ComposeUtils.translateBack(transform, posX, posY);
                                }
                            }
                        }
                    } finally {
                        ComposeUtils.translateBack(transform, originX, originY);
                    }
                } finally {
                    CanvasLayers.endLayer(canvas, layer, outerSave);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9 logs a single-tap analytics event for an ad, using the captured session,
                // module and media, with scale as the density.
                TapEvent tap = (TapEvent) object;
                AnalyticsModule module = (AnalyticsModule) this.third;
                SessionHandle session = (SessionHandle) this.second;
                AdMedia media = (AdMedia) this.first;
                float density = this.scale;
                Number carouselIndex = tap.carouselIndex;
                Long missingSize = null;
                String resolvedLabel;
                // Uses the carousel item's label when the tap has an index and the media has a
                // carousel item there; otherwise it falls back to the media's own label.
                if (carouselIndex != null) {
                    int index = carouselIndex.intValue();
                    ItemList carouselItems = media.carouselItems;
                    if (carouselItems != null) {
                        AdMedia carouselItem = (AdMedia) ItemLookup.getItem(carouselItems, index);
                        if (carouselItem != null) {
                            resolvedLabel = carouselItem.label;
                        } else {
                            resolvedLabel = media.label;
                        }
                    } else {
                        resolvedLabel = media.label;
                    }
                } else {
                    resolvedLabel = media.label;
                }

                long position = tap.position;
                BoundsRect attachmentBounds = tap.attachmentBounds;
                BoundsRect attachmentRect = tap.attachmentRect;
                AnalyticsEvent event = EventHelpers.wrapEvent(UiHelpers.loggerFor(session, module).newEvent(EventStrings.getString(695)), 37);
                // The event's fields are filled and logged only when the event is enabled;
                // otherwise the tap is ignored.
                if (EventHelpers.isEnabled(event)) {
                    UiHelpers.putLabelId(event, ValueHelpers.labelId(IdParsing.toId(resolvedLabel)));
                    event.attachContext(ValueHelpers.contextFor(event, session));
                    event.putExtra("ad_id", IdConversions.toStringOrNull(media.adId));
                    event.putString("type", "single_tap");
                    // Carousel index and carousel size are sent as null when the tap has no index
                    // or the media has no carousel list.
                    event.putExtra("carousel_index", carouselIndex != null ? NumberBoxing.toLongValue(carouselIndex) : null);
                    ItemList carouselItems = media.carouselItems;
                    event.putExtra("carousel_size", carouselItems != null ? CollectionHelpers.sizeOf(carouselItems) : missingSize);
                    ScopeHelpers.setMediaType(event, MediaType.AD);
                    event.setTrackingToken(media.trackingToken);
                    // The tap position's x and y halves are converted from pixels to dp using
                    // scale as the density.
                    event.putFloat(UiHelpers.toDp(FloatPacking.highFloat(position), density), PositionStrings.getString(755));
                    event.putFloat(UiHelpers.toDp(FloatPacking.maskedFloat(position, 4294967295L), density), PositionStrings.getString(756));
                    long relative = tap.size;
                    // The tap's size halves are divided by the density and rounded to whole
                    // numbers.
                    Long relativeX = EventHelpers.toLong(Math.round(FloatPacking.highFloat(relative) / density));
                    event.putExtra(SharedStrings.getString(74), relativeX);
                    Long relativeY = EventHelpers.toLong(Math.round(FloatPacking.maskedFloat(relative, 4294967295L) / density));
                    event.putExtra(SharedStrings.getString(657), relativeY);
                    // Nested payload that holds the attachment row's four edges in dp.
                    PayloadBuilder attachment = new MapPayloadBuilder(0);
                    attachment.putString(FieldStrings.lookupString(26), "attachment_row");
                    attachment.putFloat(UiHelpers.toDp(attachmentBounds.start, density), FieldStrings.lookupString(365));
                    attachment.putFloat(UiHelpers.toDp(attachmentBounds.top, density), FieldStrings.lookupString(366));
                    attachment.putFloat(UiHelpers.toDp(attachmentBounds.end, density), FieldStrings.lookupString(362));
                    attachment.putFloat(UiHelpers.toDp(attachmentBounds.bottom, density), FieldStrings.lookupString(363));
                    event.putObject(attachment, FieldStrings.lookupString(364));
                    float rectLeft = attachmentRect.start;
                    event.putFloat(UiHelpers.toDp(rectLeft, density), FieldStrings.lookupString(327));
                    float rectTop = attachmentRect.top;
                    event.putFloat(UiHelpers.toDp(rectTop, density), FieldStrings.lookupString(328));
                    // Width and height are derived as end minus start and bottom minus top, then
                    // converted to dp.
                    event.putFloat(UiHelpers.toDp(attachmentRect.end - rectLeft, density), SharedStrings.getString(2337));
                    event.putFloat(UiHelpers.toDp(attachmentRect.bottom - rectTop, density), SharedStrings.getString(2334));
                    event.logEvent();
                }

                return Unit.INSTANCE;
            }
            case 10: {
                // Kinds 10, 11 and 12 place an animated layer from the same computed offsets; in
                // each, the layer's alpha fades with the computed scale clamped to [0, 1].
                LayerScope activeStrokes = ComposeUtils.asLayerScope(object);
                float animation = MathHelpers.readFloat(this.third);
                float density = this.scale;
                // Offsets are computed from the animation value together with -10 and -5
                // multiplied by the density in scale.
                SwarmOffsets offsets = SwarmOverlayKt.computeOffsets(animation, -10.0f * density, density * -5.0f);
                float offsetScale = FloatPacking.toFloat(offsets.scale);
                float offsetX = FloatPacking.toFloat(offsets.offsetX);
                float offsetY = FloatPacking.toFloat(offsets.offsetY);
                // The pivot is set before scaling, so the scale is applied about that point.
                UiHelpers.setPivot(activeStrokes, 0.0f, 1.0f);
                // Kind 10 reads its zoom from a function and its alpha from the state in first.
                Function0 zoom = (Function0) this.second;
                activeStrokes.setScaleX(Geometry.invokeFloat(zoom) * offsetScale);
                activeStrokes.setScaleY(Geometry.invokeFloat(zoom) * offsetScale);
                activeStrokes.setTranslationX(offsetX);
                activeStrokes.setTranslationY(offsetY);
                Object alphaValue = UiHelpers.stateValue(this.first);
                float alpha = FloatPacking.toFloat(alphaValue);
                float visibility = Ranges.coerceIn(offsetScale, 0.0f, 1.0f);
                activeStrokes.setAlpha(alpha * visibility);
                return Unit.INSTANCE;
            }
            case 11: {
                LayerScope activeStrokes = ComposeUtils.asLayerScope(object);
                float animation = ValueHelpers.floatOf(this.third);
                float density = this.scale;
                SwarmOffsets offsets = SwarmOverlayKt.computeOffsets(animation, -10.0f * density, density * -5.0f);
                float offsetScale = FloatPacking.toFloat(offsets.scale);
                float offsetX = FloatPacking.toFloat(offsets.offsetX);
                float offsetY = FloatPacking.toFloat(offsets.offsetY);
                // Kind 11 sets no pivot, negates both translations and reads its zoom from an
                // animation handle.
                AnimationValue zoom = ((AnimationHandle) this.second).state;
                activeStrokes.setScaleX(MathHelpers.unwrapScale(zoom) * offsetScale);
                activeStrokes.setScaleY(MathHelpers.unwrapScale(zoom) * offsetScale);
                activeStrokes.setTranslationX(-offsetX);
                activeStrokes.setTranslationY(-offsetY);
                float alpha = ValueHelpers.floatOf(this.first);
                float visibility = Ranges.coerceFraction(offsetScale);
                activeStrokes.setAlpha(alpha * visibility);
                return Unit.INSTANCE;
            }
            case 12: {
                LayerScope activeStrokes = ComposeUtils.asLayerScope(object);
                float animation = ValueHelpers.floatOf(this.third);
                float density = this.scale;
                SwarmOffsets offsets = SwarmOverlayKt.computeOffsets(animation, -10.0f * density, density * -5.0f);
                float offsetScale = FloatPacking.toFloat(offsets.scale);
                float offsetX = FloatPacking.toFloat(offsets.offsetX);
                float offsetY = FloatPacking.toFloat(offsets.offsetY);
                UiHelpers.setPivot(activeStrokes, 0.0f, 1.0f);
                // Kind 12 matches kind 10 except that zoom and alpha both come from animation
                // handle states.
                AnimationValue zoom = ((AnimationHandle) this.second).state;
                activeStrokes.setScaleX(MathHelpers.unwrapScale(zoom) * offsetScale);
                activeStrokes.setScaleY(MathHelpers.unwrapScale(zoom) * offsetScale);
                activeStrokes.setTranslationX(offsetX);
                activeStrokes.setTranslationY(offsetY);
                Object alphaValue = ((AnimationHandle) this.first).state.getValue();
                float alpha = FloatPacking.toFloat(alphaValue);
                float visibility = Ranges.coerceIn(offsetScale, 0.0f, 1.0f);
                activeStrokes.setAlpha(alpha * visibility);
                return Unit.INSTANCE;
            }
            case 13: {
                DrawingScope boltScope = ScopeHelpers.asDrawingScope(object);
                float density = this.scale;
                // Kind 13 fills the captured path with a horizontal gradient centred at boltCenter
                // and 0.3 units of scale wide on each side.
                float boltCenter = density * MathHelpers.scaleOf(this.second);
                float boltHalfWidth = UiHelpers.scaled(density, 0.3f);
                GradientStop[] boltStops = new GradientStop[4];
                Float startFraction = 0.0f;
                BoltColors colors = (BoltColors) this.third;
                long outerColor = colors.outerColor;
                // The stops run outer, inner, inner, outer at 0, 0.4, 0.6 and 1, so the middle
                // fifth of the band is solid inner colour.
                boltStops[0] = GradientHelpers.colorStop(startFraction, outerColor);
                Float innerFraction = 0.4f;
                long innerColor = colors.innerColor;
                boltStops[1] = GradientHelpers.colorStop(innerFraction, innerColor);
                boltStops[2] = ScaleMath.colorStopAt(0.6f, innerColor);
                boltStops[3] = ScaleMath.colorStopAt(1.0f, outerColor);
                long startX = GraphicsUtils.floatBits(boltCenter - boltHalfWidth);
                // The mask keeps only the low 32 bits, so OR-ing them with the shifted x bits
                // leaves x intact.
                long startY = GraphicsUtils.floatBits(0.0f) & 0xffffffffL;
                boltScope.drawBrush(
                        BrushValue.createBrush(boltStops, startX << 32 | startY, GradientHelpers.packOffset(boltCenter + boltHalfWidth, startY)),
                        null,
                        (PathShape) this.first,
                        FillStyle.DEFAULT,
                        1.0f,
                        3
                );
                return Unit.INSTANCE;
            }
            case 14: {
                // Kind 14 fades the base brush as the skip fade advances, then slides a particle
                // band across the scope.
                DrawingScope revealScope = ScopeHelpers.asContentScope(object);
                BrushValue boltBrush = (BrushValue) this.first;
                SkipState skipState = (SkipState) this.third;
                BrushPainter.drawBrush(boltBrush, revealScope, 1.0f - AnimationHandle.fraction(skipState.fadeState), 9, 54);
                LayoutDir direction = revealScope.getLayoutDirection();
                LayoutDir rtl = LayoutDir.Rtl;
                Number revealValue = (Number) skipState.revealState.state.getValue();
                // In right-to-left layouts the reveal progress is mirrored, so the band travels
                // from the other side.
                float revealDirection = direction == rtl ? 1.0f - revealValue.floatValue() : revealValue.floatValue();
                float revealWidth = this.scale;
                // For example, with width 300 and revealWidth 50: progress 0 gives -50 (just off
                // the left edge), progress 0.5 gives 125 and progress 1 gives 300.
                float revealTranslation = (Geometry.xOf(revealScope.getSize()) + revealWidth) * revealDirection + -revealWidth;
                BrushValue particles = (BrushValue) this.second;
                DrawTransformOps transform = ((LayerHandleImpl) revealScope.getLayer()).transform;
                transform.translate(revealTranslation, 0.0f);
                try {
                    long span = PackedSize.computeSpan(revealWidth, 0.0f, 2, revealScope.getSize());
                    revealScope.drawBrushOffset(particles, null, FillStyle.DEFAULT, 1.0f, 9, 0L, span);
                } finally {
                    // Undoes the translation even if drawing throws.
                    transform.translate(-revealTranslation, -0.0f);
                }

                return Unit.INSTANCE;
            }
            case 15: {
                // Kind 15 adds a top-padding item first, then the login rows, so the padding
                // always comes before them.
                LazyListBuilder listBuilder = (LazyListBuilder) object;
                float topPadding = this.scale;
                listBuilder.item("top-padding", null, ComposableLambdas.wrap(new TopPaddingContent(topPadding, 31), -543193686));
                ListKey stateKey = LoginListKeys.DEFAULT;
                ModifierRef modifier = Modifiers.fill(ModifierRef.Companion);
                Object targetState = this.third;
                Object flow = this.first;
                Object userId = this.second;
                LoginListItems.addItems(listBuilder, modifier, "credentials:logins", new LoginRowFactory(28, flow, targetState, userId), stateKey, false);
                return Unit.INSTANCE;
            }
            case 16: {
                // Kind 16 is a frame-clock tick that advances an offset at scale units per second.
                long frameTimeNanos = FloatPacking.toLong(object);
                CounterHolder10 accumulator = (CounterHolder10) this.third;
                long lastFrameNanos = accumulator.lastTime;
                // The first frame, seen when lastTime is still 0, has a dt of 0, so the offset
                // does not jump. Later frames convert the nanosecond gap to seconds.
                float dt = lastFrameNanos == 0L ? 0.0f : (frameTimeNanos - lastFrameNanos) / 1E09F;
                accumulator.lastTime = frameTimeNanos;
                OffsetState offsetState = (OffsetState) this.first;
                float advance = dt * this.scale;
                // Negative advances are clamped to 0, so the offset never moves back. For example,
                // a 16,666,667 ns frame at scale 120 adds about 2.0.
                float offset = offsetState.offset += Math.max(advance, 0.0f);
                ((FloatStateValue) this.second).setFloatValue(offset);
                return Unit.INSTANCE;
            }
            case 17: {
                // Kind 17 hands the frame to the crop renderer and returns its result.
                CropFrame render = (CropFrame) object;
                return CropRenderer.render(render, (CropConfig) this.second, (CropState) this.third, MathHelpers.readFloat(this.first), this.scale);
            }
            default: {
                // Scale is the state value times the captured zoom. Translation comes from the
                // packed x and y of the state in first, and rotation from second.
                LayerScope layerScope = ComposeUtils.asLayerScope(object);
                float zoom = this.scale;
                FloatStateValue scaleState = (FloatStateValue) this.third;
                layerScope.setScaleX(scaleState.getFloatValue() * zoom);
                layerScope.setScaleY(zoom * scaleState.getFloatValue());
                MutableState translation = (MutableState) this.first;
                layerScope.setTranslationX(Geometry.xOf(StateReads.getStateValue(translation)));
                layerScope.setTranslationY(Geometry.yOf(StateReads.getStateValue(translation)));
                layerScope.setRotationZ(ComposeUtils.floatOf(this.second));
                return Unit.INSTANCE;
            }
        }

        // Shared by kinds 5 and 6: apply the drag and track its velocity.
        scroller.applyDelta(deltaX, deltaY);
        // Reached only from kinds 5 and 6, after they have set pointerEvent, scroller, deltaX and
        // deltaY.
        long eventTime = pointerEvent.timeMillis;
        CounterHolder10 lastEvent = (CounterHolder10) this.first;
        long elapsed = eventTime - lastEvent.lastTime;
        // The elapsed time is clamped to at least 1 ms, so a repeated or earlier timestamp cannot
        // make the velocity divide by zero or go negative.
        long clampedElapsed = elapsed < 1L ? 1L : elapsed;
        // Stores the current time before the velocity is computed, so the next event measures from
        // this one.
        lastEvent.lastTime = eventTime;
        // Horizontal speed in units per second; for example, deltaX 12 over 8 ms gives 12 / 0.008
        // = 1500. Vertical movement is ignored here.
        scroller.flingVelocity = Math.abs(deltaX) / (clampedElapsed / 1000.0f);
        ((FrameSink) this.third).submit(eventTime, pointerEvent.pointerId);
        // Released only after the frame sink has read the event's time and pointer id.
        pointerEvent.release();
        return Unit.INSTANCE;
    }
}
