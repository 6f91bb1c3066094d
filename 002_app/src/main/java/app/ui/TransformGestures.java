/*
 * Pointer-input coroutines for a paged board editor, each written as a resumable state machine:
 * before each awaitPointerEvent or awaitEvent call a method copies its locals into its
 * continuation and sets a label, and on resume it restores them by that label.
 * handleTransformGesture starts from createGestureState, snaps rotation, size and position through
 * an AngleStateTracker and two AxisSnapper instances, previews each change and stores the final
 * range on release. awaitPointerGesture pans a zoomed viewport with one finger and hands
 * two-finger input to runFlingAnimation or awaitPointersUp2. animateTransform edits a crop,
 * dragZIndex delegates to ZIndexDragger, and GestureHost carries the shared state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Pointer gesture handlers for board items: handle drags with snapping, z-order drags,
 * crop pinches, viewport pinch zoom and waits for pointer release.
 */
public abstract class TransformGestures {

    /**
     * Movement along the axis picked by {@code selector} that all held pointers share,
     * or 0 when they move in different directions.
     */
    public static final float maxPointerValue(GestureEvent event, Function1 selector) {
        List changes = event.changes;
        ArrayList held = Helpers.newArrayList();
        for (Object element : changes) {
            BoundsValue change = (BoundsValue) element;
            // A change counts only when it was pressed in the previous frame and is still pressed,
            // so a pointer that lands or lifts in this event adds no movement.
            if (change.previousPressed && change.pressed) {
                held.add(element);
            }
        }
        // selector maps each held change to one float, and deltas keeps the order of the held
        // list.
        ArrayList deltas = ListBuilders.sizedListFor(held);
        Iterator iterator = held.iterator();
        while (iterator.hasNext()) {
            MapHelpers.addMapped(deltas, iterator, selector);
        }
        // deltas is an ArrayList, so isCollection is true and each guard below reduces to a
        // non-empty check.
        boolean isCollection = deltas instanceof Collection;
        float result = 0.0F;
        Number shared;
        l1: {
            l2: {
                // The first scan succeeds only if every delta is positive and then takes the
                // smallest one; otherwise the second scan needs every delta negative and takes the
                // largest, the one nearest zero. Mixed signs or a zero give 0. Examples: [3, 5]
                // gives 3, [-4, -2] gives -2, [3, -2] gives 0, [0] gives 0.
                if (!isCollection || !deltas.isEmpty()) {
                    Iterator positiveCheck = deltas.iterator();
                    do {
                        if (!positiveCheck.hasNext()) {
                            break l2;
                        }
                    } while (FloatHelpers.nextFloat(positiveCheck) > 0.0F);
                    if (!isCollection || !deltas.isEmpty()) {
                        Iterator negativeCheck = deltas.iterator();
                        while (negativeCheck.hasNext()) {
                            if (!(FloatHelpers.nextFloat(negativeCheck) < 0.0F)) {
                                // Reached as soon as a delta is zero or positive after some delta
                                // already failed the positive test, so pointers moving in opposite
                                // directions cancel to 0.
                                return result;
                            }
                        }
                    }
                    shared = CollectionHelpers.maxOrNull(deltas);
                    break l1;
                }
            }
            // An empty deltas list also lands here; the result stays 0 if minOrNull yields null.
            shared = CollectionHelpers.minOrNull(deltas);
        }
        if (shared != null) {
            result = shared.floatValue();
        }
        return result;
    }

    /** Captures the handle, bounds and touch geometry at the start of a handle drag. */
    public static final HandleContext createGestureState(BoundsValue down, ChannelState state) {
        // All values come from the channel state at pointer-down; the handle branches of
        // handleTransformGesture read the returned context and measure every later frame against
        // these start values rather than the previous frame.
        LayerSelection selection = state.sink;
        DocumentItem item = selection.item;
        Bounds2 bounds = state.buffer.bounds;
        String key = item.key;
        int layer = selection.index;
        ItemTransform transform = item.transform;
        HandleType handle = state.source;
        float centerX = bounds.centerX;
        float centerY = bounds.centerY;
        // The packed down position is split into its two coordinates with Offsets.x and Offsets.y.
        long position = down.position;
        float touchX = Offsets.x(position);
        float touchY = Offsets.y(position);
        double dx = touchX - centerX;
        double dy = touchY - centerY;
        // Distance from the item center to the touch, raised to at least 1 so a touch on the exact
        // center still stores a nonzero radius.
        float distance = (float) Math.hypot(dx, dy);
        if (distance < 1.0F) {
            distance = 1.0F;
        }
        // Start angle of the touch around the center in degrees, from atan2 (range -180 to 180);
        // the rotate branch subtracts it from the live pointer angle, so only the turn since
        // touch-down is applied.
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float width = bounds.width;
        float scale = transform.scale;
        // Scale is floored at 0.05 before dividing so a tiny or zero scale cannot blow up the base
        // size: width 200 at scale 2 gives base 100, while at scale 0.01 the floor gives 200 /
        // 0.05 = 4000.
        float safeScale = scale;
        if (scale < 0.05F) {
            safeScale = 0.05F;
        }
        float baseWidth = width / safeScale;
        float baseHeight = bounds.height / safeScale;
        Float maxValue = item.max;
        Float minValue = item.min;
        // Upper scale limit for the gesture: 16, or the current scale when it is already larger,
        // so an item already past 16 is not clamped down on its first move. It is stored in
        // minSize, which the gesture uses as the maximum of its coerceIn calls.
        float maxScale = Math.max(16.0F, scale);
        HandleContext context = new HandleContext();
        context.key = key;
        context.layer = layer;
        context.transform = transform;
        context.handle = handle;
        context.startX = centerX;
        context.startY = centerY;
        context.currentX = touchX;
        context.currentY = touchY;
        context.distance = distance;
        context.angle = angle;
        // scaleX and scaleY receive the base width and height, not scale factors; the edge-squeeze
        // branches grow them and the corner scale branch multiplies them by the handle sizes.
        context.scaleX = baseWidth;
        context.scaleY = baseHeight;
        context.maxValue = maxValue;
        context.minValue = minValue;
        context.minSize = maxScale;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return context;
    }

    /** Moves, resizes and rotates the selected item while its handle is dragged, snapping to guides and sizes. */
    public static final Object handleTransformGesture(ChatSession2 session, CoroutineScopeLike scope, BoundsValue down,
            GestureMode gestureMode, SelectionState5 selection, GestureHost host, GestureOutcome outcome,
            ChannelState state, Continuation completion) {
        // Parameters are copied into locals because the resume path reassigns them from the
        // continuation; from here on only the copies are used.
        Object tapOutcome = outcome;
        BoundsValue downRef = down;
        SelectionState5 selectionRef = selection;
        ChannelState stateRef = state;
        ChatSession2 sessionRef = session;
        GestureHost hostRef = host;
        CoroutineScopeLike scopeRef = scope;
        GestureContinuation4 cont;
        l1: {
            // A continuation of the right type with the high label bit set is this call being
            // resumed, and clearing the bit restores the saved label. Any other completion gets a
            // fresh GestureContinuation4 starting at label 0.
            if (completion instanceof GestureContinuation4) {
                cont = (GestureContinuation4) completion;
                int flags = cont.label;
                if ((flags & 0x80000000) != 0) {
                    cont.label = flags - Integer.MIN_VALUE;
                    break l1;
                }
            }
            cont = new GestureContinuation4(completion);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        HandleType handle;
        HandleContext context;
        Bounds2 frame;
        float inverseZoom;
        AngleStateTracker snapper;
        DocumentItem item;
        SizeValue fittedSize;
        TransformState rotationTracker;
        TransformState panXTracker;
        Object defaultMode;
        RangeValue baseRange;
        long eventTime;
        long lastHapticTime;
        ValueHolder4 modeRef;
        int started;
        int committed;
        long previousTime;
        TransformState3 transformState;
        TransformState panYTracker;
        RangeValue appliedRange;
        // Label 1 is the only suspension point: every await in the loop saves the same set of
        // locals, so this restore must stay in step with the saves before each awaitEvent.
        if (label != 0) {
            if (label != 1) {
                throw Helpers.illegalResume();
            }
            committed = cont.committed;
            started = cont.started;
            lastHapticTime = cont.lastHapticTime;
            eventTime = cont.eventTime;
            inverseZoom = cont.inverseZoom;
            transformState = (TransformState3) cont.transformState;
            modeRef = (ValueHolder4) cont.modeRef;
            appliedRange = (RangeValue) cont.appliedRange;
            baseRange = (RangeValue) cont.baseRange;
            defaultMode = cont.defaultMode;
            panYTracker = (TransformState) cont.panYTracker;
            panXTracker = (TransformState) cont.panXTracker;
            rotationTracker = (TransformState) cont.rotationTracker;
            fittedSize = (SizeValue) cont.fittedSize;
            snapper = (AngleStateTracker) cont.snapper;
            frame = (Bounds2) cont.frame;
            context = (HandleContext) cont.context;
            item = (DocumentItem) cont.item;
            handle = (HandleType) cont.handle;
            tapOutcome = cont.outcome;
            downRef = (BoundsValue) cont.down;
            stateRef = (ChannelState) cont.state;
            sessionRef = (ChatSession2) cont.session;
            hostRef = (GestureHost) cont.host;
            selectionRef = (SelectionState5) cont.selection;
            scopeRef = (CoroutineScopeLike) cont.scope;
            // Rethrows a failure delivered with the resumed result, such as a cancellation, before
            // any restored local is used.
            ResultKt.throwOnFailure(result);
            // The time saved at the last suspension becomes the previous sample time, so elapsed
            // below is the gap between consecutive events.
            previousTime = eventTime;
        } else {
            ResultKt.throwOnFailure(result);
            // First entry: everything the loop needs is computed once here from the state at
            // pointer-down.
            handle = state.source;
            LayerSelection layerSelection = state.sink;
            item = layerSelection.item;
            context = createGestureState(down, state);
            HandleLayout layout = state.buffer;
            float originX = layout.originX;
            float originY = layout.originY;
            int layer = layerSelection.index;
            // Frame of the whole page area in layout coordinates, width from the metrics and
            // height of this layer; the squeeze branches express new widths and heights as ratios
            // of it.
            frame = Bounds2.fromCorners(originX, originY, originX + SelectionState5.metrics(selection).width(),
                    SelectionState5.metrics(selection).height(layer) + originY);
            CarouselDocument document = selection.document;
            SlideLayout slides = document.slides;
            // Unit-scale rectangle of the layer's page; its size is what the item is fitted into
            // for fittedSize.
            Bounds2 pageFrame = ClipBoundsCalculator.pageRect(slides, 1.0F, 1.0F, layer);
            float zoom = selection.zoom();
            // With a nonpositive zoom inverseZoom stays 0, so snap distances and pan deltas
            // multiplied by it become 0 instead of infinite.
            inverseZoom = 0.0F;
            if (zoom > 0.0F) {
                inverseZoom = 1.0F / selection.zoom();
            }
            // Snap targets for the item: its own page plus every page it spans. itemPage is
            // widened by union with each spanned frame, so afterwards it covers all of them.
            Bounds2 itemPage = ClipBoundsCalculator.pageRect(slides, 1.0F, 1.0F, LayerLookup.indexOf(document, item));
            List pages = PageSpan.pagesOf(document, item);
            ArrayList pageFrames = ListBuilders.sizedListFor(pages);
            Iterator pageIterator = pages.iterator();
            while (pageIterator.hasNext()) {
                pageFrames.add(ClipBoundsCalculator.pageRect(slides, 1.0F, 1.0F, IntHelpers.nextInt(pageIterator)));
            }
            TransformSet targets = new TransformSet();
            targets.base = itemPage;
            targets.items = pageFrames;
            // multi is true when the item spans more than one page; then the target list holds the
            // union first and the base page second, otherwise only the base page.
            targets.multi = IntHelpers.greaterThan(pageFrames.size(), 1);
            Iterator frameIterator = pageFrames.iterator();
            while (frameIterator.hasNext()) {
                itemPage = Bounds2.union(itemPage, (Bounds2) frameIterator.next());
            }
            targets.union = itemPage;
            targets.list = targets.multi ? Arrays.asList(new Bounds2[]{itemPage, targets.base})
                    : Collections.singletonList(targets.base);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Candidates for peer snapping exclude locked items and the dragged item itself,
            // compared by key.
            List documentItems = document.items;
            ArrayList others = Helpers.newArrayList();
            for (Object element : documentItems) {
                DocumentItem other = (DocumentItem) element;
                if (!other.locked && !other.key.equals(item.key)) {
                    others.add(element);
                }
            }
            // Visible anchors of unlocked peers that overlap the pages this item spans.
            ArrayList peers = Helpers.newArrayList();
            Iterator otherIterator = others.iterator();
            while (otherIterator.hasNext()) {
                DocumentItem other = ScopeHelpers.nextItem(otherIterator);
                Bounds2 union = targets.union;
                int otherLayer = LayerLookup.indexOf(document, other);
                ClipBoundsCalculator calculator = ClipBoundsCalculator.INSTANCE;
                ItemTransform otherTransform = other.transform;
                // Clip rectangle of the peer at unit scale; a peer with a null clip produces no
                // anchor.
                Bounds2 clip = calculator.computeClipRect(slides, other, otherTransform, other.max, other.min, 1.0F,
                        1.0F, otherLayer);
                if (clip != null) {
                    float otherRotation = otherTransform.rotation;
                    // Axis-aligned bounds of the peer after its rotation, used only for the
                    // overlap test.
                    Bounds2 visible = clip.rotatedBy(otherRotation);
                    // On a clipped layer the peer's visible part is its bounds intersected with
                    // its page; an empty intersection (zero or negative width or height) drops the
                    // peer.
                    if (slides.isClipped(otherLayer)) {
                        Bounds2 page = ClipBoundsCalculator.pageRect(slides, 1.0F, 1.0F, otherLayer);
                        visible = Bounds2.fromCorners(Math.max(visible.left, page.left), Math.max(visible.top, page.top),
                                Math.min(visible.right, page.right), Math.min(visible.bottom, page.bottom));
                        if (!(visible.width > 0.0F) || !(visible.height > 0.0F)) {
                            continue;
                        }
                    }
                    // Strict inequalities: a peer that only touches the union's border does not
                    // overlap and is left out.
                    if (visible.right > union.left && visible.left < union.right && visible.bottom > union.top
                            && visible.top < union.bottom) {
                        // The anchor keeps the clip center before rotation together with the
                        // rotation angle.
                        float peerX = clip.centerX;
                        float peerY = clip.centerY;
                        PeerAnchor anchor = new PeerAnchor();
                        anchor.x = peerX;
                        anchor.y = peerY;
                        anchor.rotation = otherRotation;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        peers.add(anchor);
                    }
                }
            }
            SnapTargets snapTargets = new SnapTargets();
            snapTargets.selection = targets;
            snapTargets.peers = peers;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ItemTransform transform = item.transform;
            // Snap distance and minimum step come from the fixed sizes 80 and 12 through scaledPx
            // with inverseZoom, and the threshold is the gesture slop times inverseZoom, so the
            // threshold follows the current zoom.
            float snapDistance = ScopeHelpers.scaledPx(scope, 80.0F, inverseZoom);
            float snapThreshold = MeasureHelpers.gestureSlop(scope) * inverseZoom;
            float minStep = ScopeHelpers.scaledPx(scope, 12.0F, inverseZoom);
            float maxScale = context.minSize;
            // snapper holds all snapping state for this gesture; its scale range runs from 0.05 to
            // the same upper limit the gesture clamps with.
            snapper = new AngleStateTracker();
            snapper.targets = snapTargets;
            snapper.snapThreshold = snapThreshold;
            snapper.minScale = 0.05F;
            snapper.maxScale = maxScale;
            // Edges and center lines are collected per axis from the snap targets, and each axis
            // gets its own AxisSnapper built from both.
            Integer horizontal = Axis.X;
            List xEdges = AngleStateTracker.edgesFor(snapper, horizontal);
            snapper.xEdges = xEdges;
            Integer vertical = Axis.Y;
            List yEdges = AngleStateTracker.edgesFor(snapper, vertical);
            snapper.yEdges = yEdges;
            List xCenters = snapper.xCenters = AngleStateTracker.centersFor(snapper, horizontal);
            List yCenters = snapper.yCenters = AngleStateTracker.centersFor(snapper, vertical);
            ArrayList xLines = AngleStateTracker.snapLines(snapper, horizontal, xEdges, xCenters);
            snapper.xSnapper = new AxisSnapper(xLines, snapDistance, snapThreshold, minStep);
            ArrayList yLines = AngleStateTracker.snapLines(snapper, vertical, yEdges, yCenters);
            snapper.ySnapper = new AxisSnapper(yLines, snapDistance, snapThreshold, minStep);
            List targetFrames = snapTargets.selection.list;
            // Each size-guide group pairs one target frame with one x and one y edge; zip and the
            // paired loop stop at the shorter input, so the group count is the smaller of the two
            // sizes. The x guide measures against the frame itself, the y guide against the union
            // frame.
            AbstractCollection edgePairs = CollectionHelpers.zip(xEdges, yEdges);
            Iterator targetIterator = targetFrames.iterator();
            Iterator pairIterator = edgePairs.iterator();
            ArrayList sizeGuides = MiscLists.zipCapacity(targetFrames, edgePairs);
            while (targetIterator.hasNext() && pairIterator.hasNext()) {
                SizeGuide[] guides = new SizeGuide[2];
                Object next = targetIterator.next();
                ValuePair pair = RefHelpers.nextPair(pairIterator);
                Bounds2 targetFrame = (Bounds2) next;
                SnapEdge xEdge = (SnapEdge) pair.first;
                SnapEdge yEdge = (SnapEdge) pair.second;
                guides[0] = new SizeGuide(targetFrame, targetFrame, xEdge, horizontal);
                Bounds2 unionFrame = snapper.targets.selection.union;
                guides[1] = new SizeGuide(targetFrame, unionFrame, yEdge, vertical);
                sizeGuides.add(Arrays.asList(guides));
            }
            snapper.sizeGuides = sizeGuides;
            // NaN marks no sample yet: the lastScale > 0 and targetScale > 0 tests are false for
            // NaN, and isNaN on lastRotation makes the first frame add no drift.
            snapper.lastRotation = Float.NaN;
            snapper.lastScale = Float.NaN;
            snapper.targetScale = Float.NaN;
            snapper.scaleDrift = 1.0F;
            snapper.guideLines = EmptyList.INSTANCE;
            // Snap angle the item already rests on, if any. Re-entering that snap gives no haptic,
            // and the hint is dropped once the rotation is 2 degrees or more away from it.
            snapper.startRotationSnap = AngleStateTracker.rotationSnapFor(snapper, transform.rotation);
            // Starting scale hint with the same role for size snaps; it is cleared once no snap
            // matches both it and the live scale.
            snapper.startScale = transform.scale;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ClipBoundsCalculator calculator = ClipBoundsCalculator.INSTANCE;
            float pageWidth = pageFrame.width;
            float pageHeight = pageFrame.height;
            SizeValue pageSize = new SizeValue();
            pageSize.width = pageWidth;
            pageSize.height = pageHeight;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Float maxValue = item.max;
            Float minValue = item.min;
            // Size of the item fitted to its page at unit scale; each frame rotates it and
            // multiplies it by the scale to get the extent that size and axis snaps work with.
            fittedSize = calculator.fitSize(pageSize, item, maxValue, minValue);
            // Velocity trackers for rotation and x/y pan; each frame adds one sample with the
            // elapsed time, and a tracker's velocity is used only once it is valid.
            rotationTracker = new TransformState(0);
            panXTracker = new TransformState(0);
            panYTracker = new TransformState(0);
            // Mode used for single-pointer input: corner handles scale uniformly, the body moves
            // freely, and any other handle gets null, which skips snapping for it.
            if (CornerScaleHandles.isCornerScale(handle)) {
                defaultMode = TransformMode.UNIFORM_SCALE;
            } else if (handle == HandleType.BODY) {
                defaultMode = TransformMode.FREE;
            } else {
                defaultMode = null;
            }
            // baseRange holds the previous frame's unsnapped transform and crop range; the
            // two-finger path builds each new proposal on top of it.
            baseRange = new RangeValue(transform, maxValue, minValue);
            // lastHapticTime starts 60 before the down time, so a snap in the first frames can
            // already trigger feedback.
            lastHapticTime = (eventTime = down.time) - 60L;
            // modeRef is a mutable box so the corner branch can replace GestureMode.UNDECIDED once
            // the movement decides between scaling and rotating.
            modeRef = RefHelpers.newObjectRef();
            modeRef.value = gestureMode;
            // state.closed at the start decides whether a one-finger body drag may stay out of
            // free transform until a second pointer appears.
            boolean uniformAtOnset = state.closed;
            transformState = new TransformState3();
            transformState.handle = handle;
            transformState.allowUniformAtOnset = uniformAtOnset;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // appliedRange is the last range sent to the preview; starting it equal to baseRange
            // means nothing is rendered until the gesture changes something.
            appliedRange = baseRange;
            started = 0;
            committed = 0;
            // Every local the loop reads is stored before suspending, because on resume the method
            // is re-entered from the top and restores them from these fields.
            cont.scope = scopeRef;
            cont.selection = selectionRef;
            cont.host = hostRef;
            cont.session = sessionRef;
            cont.state = stateRef;
            cont.down = downRef;
            cont.outcome = outcome;
            cont.handle = handle;
            cont.item = item;
            cont.context = context;
            cont.frame = frame;
            cont.snapper = snapper;
            cont.fittedSize = fittedSize;
            cont.rotationTracker = rotationTracker;
            cont.panXTracker = panXTracker;
            cont.panYTracker = panYTracker;
            cont.defaultMode = defaultMode;
            cont.baseRange = baseRange;
            cont.appliedRange = appliedRange;
            cont.modeRef = modeRef;
            cont.transformState = transformState;
            cont.inverseZoom = inverseZoom;
            cont.eventTime = eventTime;
            previousTime = eventTime;
            cont.lastHapticTime = lastHapticTime;
            cont.started = started;
            cont.committed = committed;
            cont.label = 1;
            result = ScopeHelpers.awaitEvent(scopeRef, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        while (true) {
            GestureEvent event = (GestureEvent) result;
            List changes = event.changes;
            AbstractCollection pressed = Helpers.newArrayList();
            Iterator changeIterator = changes.iterator();
            while (changeIterator.hasNext()) {
                MiscLists.addIfPressed(pressed, changeIterator);
            }
            // Number of pointers currently pressed in this event.
            int pressedCount = pressed.size();
            boolean active;
            // active latches: once two pointers are pressed together it stays true for the rest of
            // the gesture, even after one lifts.
            if (!transformState.active) {
                active = false;
                if (pressedCount >= 2) {
                    active = true;
                }
            } else {
                active = true;
            }
            transformState.active = active;
            int freeTransform;
            // freeTransform is 1 when the gesture has gone multi-touch, or when the body is
            // dragged with allowUniformAtOnset false; every other single-pointer case goes to the
            // handle branches. Example: one finger on a corner gives 0, adding a second finger
            // gives 1 from then on.
            if (!active && (transformState.handle != HandleType.BODY || transformState.allowUniformAtOnset)) {
                freeTransform = 0;
            } else {
                freeTransform = 1;
            }
            RangeValue nextRange;
            l4: {
                l5: {
                    l6: {
                        // Until started, the gesture waits for slop: two or more pressed pointers
                        // start it at once, otherwise it starts when any change lies at least the
                        // touch slop from the down position. Before that nextRange stays baseRange
                        // and nothing moves.
                        if (started == 0) {
                            if (pressed.size() < 2) {
                                // An empty change list cannot pass the slop test, so the gesture
                                // stays unstarted for this event.
                                if (changes instanceof Collection && changes.isEmpty()) {
                                    break l6;
                                }
                                Iterator slopIterator = changes.iterator();
                                float downX;
                                float downY;
                                long position;
                                do {
                                    if (!slopIterator.hasNext()) {
                                        break l6;
                                    }
                                    BoundsValue change = (BoundsValue) slopIterator.next();
                                    long downPosition = downRef.position;
                                    downX = Helpers.packedX(downPosition);
                                    downY = Helpers.packedY(downPosition, 4294967295L);
                                    position = change.position;
                                } while (!(MiscLists.distance(downX, Helpers.packedX(position), downY,
                                        Helpers.packedY(position, 4294967295L)) >= ViewConfigs.touchSlop(scopeRef)));
                            }
                            started = 1;
                            break l5;
                        }
                    }
                    if (started == 0) {
                        nextRange = baseRange;
                        break l4;
                    }
                }
                // Free transform applies this event's pan, zoom and rotation on top of the
                // previous unsnapped proposal, so values accumulate frame by frame. Pan is divided
                // by the selection zoom to turn screen pixels into document units: a 30 px pan at
                // zoom 2 moves the item by 15.
                if (freeTransform != 0) {
                    long pan = TransformGestureMath.pan(event);
                    float zoomChange = TransformGestureMath.zoom(event);
                    float rotationChange = TransformGestureMath.rotation(event);
                    ItemTransform base = baseRange.range;
                    float x = base.translateX + Helpers.packedX(pan) / selectionRef.zoom();
                    float y = base.translateY + Helpers.packedY(pan, 4294967295L) / selectionRef.zoom();
                    // Scale is clamped to 0.05 through the gesture's upper limit: base 1.0 with
                    // zoomChange 1.1 gives 1.1, and a pinch that would pass the limit stops at it.
                    ItemTransform moved = ItemTransform.create(base,
                            Clamp.coerceIn(base.scale * zoomChange, 0.05F, context.minSize),
                            base.rotation + rotationChange, x, y);
                    Float max = baseRange.max;
                    Float min = baseRange.min;
                    nextRange = new RangeValue(moved, max, min);
                } else {
                    // Single-pointer handles use the first change only and measure against the
                    // start context, not the previous frame, so rounding does not accumulate over
                    // frames.
                    BoundsValue first = (BoundsValue) CollectionHelpers.firstOrNull(changes);
                    if (first != null) {
                        long firstPosition = first.position;
                        float pointerX = Helpers.packedX(firstPosition);
                        float pointerY = Helpers.packedY(firstPosition, 4294967295L);
                        Point2 point = new Point2(pointerX, pointerY);
                        // A corner handle whose mode is still UNDECIDED asks HandleGeometry to
                        // decide from the pointer and the gesture slop; once it holds another
                        // value it is not reassigned here.
                        if (CornerScaleHandles.isCornerScale(handle) && modeRef.value == GestureMode.UNDECIDED) {
                            modeRef.value = HandleGeometry.resolveGestureMode(context, point,
                                    MeasureHelpers.gestureSlop(scopeRef));
                        }
                        float zoom = selectionRef.zoom();
                        GestureMode mode = (GestureMode) modeRef.value;
                        HandleType contextHandle = context.handle;
                        ItemTransform transform;
                        Float max;
                        Float min;
                        if (CornerScaleHandles.isCornerScale(contextHandle)) {
                            // The ordinal picks the corner behaviour: 0 keeps the start transform,
                            // 1 scales about a fixed point, 2 rotates about the start center, and
                            // any other value throws.
                            int ordinal = mode.ordinal();
                            if (ordinal != 0) {
                                RangeValue startRange;
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw Helpers.noWhenBranch();
                                    }
                                    // Rotation is the start rotation plus the pointer's turn
                                    // around the start center. Example: touched at 45 degrees,
                                    // pointer now at 135 degrees, start rotation 10 gives 10 + 135
                                    // - 45 = 100.
                                    float pointerAngle = (float) Math.toDegrees(
                                            Math.atan2(point.y - context.startY, point.x - context.startX));
                                    ItemTransform startTransform = context.transform;
                                    startRange = new RangeValue(startTransform, context.maxValue, context.minValue);
                                    ItemTransform original = context.transform;
                                    float rotation = original.rotation + pointerAngle - context.angle;
                                    transform = ItemTransform.create(original, original.scale, rotation,
                                            original.translateX, original.translateY);
                                } else {
                                    // Scaling keeps a fixed point: the handle's offset from the
                                    // center, from its size multipliers and the base size at the
                                    // start scale, is subtracted from the start center to give the
                                    // anchor.
                                    ValuePair sizes = HandleGeometry.handleSizes(context.handle);
                                    float sizeX = ValueHelpers.firstFloat(sizes);
                                    float sizeY = ChangeHelpers.secondFloat(sizes);
                                    float extentX = sizeX * context.scaleX;
                                    ItemTransform startTransform = context.transform;
                                    float startScale = startTransform.scale;
                                    Point2 anchor = HandleGeometry.offsetFromCenter(context, extentX * startScale / 2.0F,
                                            sizeY * context.scaleY * startScale / 2.0F);
                                    float anchorX = context.startX - anchor.x;
                                    float anchorY = context.startY - anchor.y;
                                    // Scale follows the ratio of the pointer's distance to that
                                    // anchor now versus at touch-down. Example: 100 px at the
                                    // start, 150 px now, start scale 1.0 gives 1.5. A start
                                    // distance of 1 px or less keeps the ratio at 1 rather than
                                    // dividing by almost zero.
                                    float startDistance = MiscLists.distance(context.currentX, anchorX,
                                            context.currentY, anchorY);
                                    float currentDistance = MiscLists.distance(point.x, anchorX, point.y, anchorY);
                                    float ratio = 1.0F;
                                    if (!(startDistance <= 1.0F)) {
                                        ratio = currentDistance / startDistance;
                                    }
                                    // The new scale is clamped to 0.05 through the gesture's
                                    // limit, and anchorFor supplies the translation that goes with
                                    // it at the current zoom.
                                    float newScale = Clamp.coerceIn(startScale * ratio, 0.05F, context.minSize);
                                    Point2 anchored = HandleGeometry.anchorFor(context, newScale, zoom);
                                    startRange = new RangeValue(context.transform, context.maxValue, context.minValue);
                                    transform = ItemTransform.create(startTransform, newScale, startTransform.rotation,
                                            anchored.x, anchored.y);
                                }
                                max = startRange.max;
                                min = startRange.min;
                            } else {
                                transform = context.transform;
                                max = context.maxValue;
                                min = context.minValue;
                            }
                        } else {
                            HandleType leftEdge = HandleType.LEFT_EDGE_SQUEEZE;
                            // Horizontal squeeze changes the crop width, not the scale. The
                            // pointer's movement since touch-down is projected on the direction
                            // offsetFromCenter returns for (1, 0); for the left edge it is negated
                            // so that dragging outward grows the width.
                            if (contextHandle == leftEdge || contextHandle == HandleType.RIGHT_EDGE_SQUEEZE) {
                                float sign = 1.0F;
                                Point2 axis = HandleGeometry.offsetFromCenter(context, 1.0F, 0.0F);
                                float dx = point.x - context.currentX;
                                float dy = point.y - context.currentY;
                                float along = dx * axis.x + dy * axis.y;
                                HandleType edge = context.handle;
                                if (edge == leftEdge) {
                                    along = -along;
                                }
                                float baseWidth = context.scaleX;
                                ItemTransform startTransform = context.transform;
                                float startScale = startTransform.scale;
                                float safeScale = startScale;
                                if (startScale < 0.05F) {
                                    safeScale = 0.05F;
                                }
                                // Projected pixels are divided by the floored start scale to get
                                // base units, and the width never drops below 1. Example: base
                                // width 100, start scale 2, outward drag of 40 px gives 100 + 20 =
                                // 120, growth 20.
                                float newWidth = along / safeScale + baseWidth;
                                if (newWidth < 1.0F) {
                                    newWidth = 1.0F;
                                }
                                float growth = newWidth - baseWidth;
                                if (edge == leftEdge) {
                                    sign = -1.0F;
                                }
                                // The translation moves along the same axis by an amount from the
                                // growth and the start scale, signed -1 for the left edge, and
                                // divided by zoom like the pan.
                                Point2 shift = HandleGeometry.offsetFromCenter(context,
                                        MeasureHelpers.multiply(sign * growth, startScale), 0.0F);
                                float x = startTransform.translateX + shift.x / zoom;
                                float y = startTransform.translateY + shift.y / zoom;
                                transform = ItemTransform.create(startTransform, startScale, startTransform.rotation, x, y);
                                // max becomes the new width as a ratio of the page frame width;
                                // min keeps its start value.
                                max = MeasureHelpers.ratio(newWidth, frame.width);
                                min = context.minValue;
                            } else {
                                HandleType topEdge = HandleType.TOP_EDGE_SQUEEZE;
                                // Vertical squeeze mirrors the horizontal one on the (0, 1)
                                // direction, with the top edge negated, and writes min as the new
                                // height over the page frame height.
                                if (contextHandle == topEdge || contextHandle == HandleType.BOTTOM_EDGE_SQUEEZE) {
                                    float sign = 1.0F;
                                    Point2 axis = HandleGeometry.offsetFromCenter(context, 0.0F, 1.0F);
                                    float dx = point.x - context.currentX;
                                    float dy = point.y - context.currentY;
                                    float along = dx * axis.x + dy * axis.y;
                                    HandleType edge = context.handle;
                                    if (edge == topEdge) {
                                        along = -along;
                                    }
                                    float baseHeight = context.scaleY;
                                    ItemTransform startTransform = context.transform;
                                    float startScale = startTransform.scale;
                                    float safeScale = startScale;
                                    if (startScale < 0.05F) {
                                        safeScale = 0.05F;
                                    }
                                    float newHeight = along / safeScale + baseHeight;
                                    if (newHeight < 1.0F) {
                                        newHeight = 1.0F;
                                    }
                                    float growth = newHeight - baseHeight;
                                    if (edge == topEdge) {
                                        sign = -1.0F;
                                    }
                                    Point2 shift = HandleGeometry.offsetFromCenter(context, 0.0F,
                                            MeasureHelpers.multiply(sign * growth, startScale));
                                    float x = startTransform.translateX + shift.x / zoom;
                                    float y = startTransform.translateY + shift.y / zoom;
                                    transform = ItemTransform.create(startTransform, startScale, startTransform.rotation,
                                            x, y);
                                    max = context.maxValue;
                                    min = MeasureHelpers.ratio(newHeight, frame.height);
                                } else {
                                    // Any other handle keeps the start transform and crop.
                                    transform = context.transform;
                                    max = context.maxValue;
                                    min = context.minValue;
                                }
                            }
                        }
                        nextRange = new RangeValue(transform, max, min);
                    } else {
                        // No change in the event: the previous unsnapped range is kept.
                        nextRange = baseRange;
                    }
                }
            }
            Object mode;
            // Snapping mode for this frame: free transform wins, a closed state disables snapping
            // with null, a corner whose resolved mode is ROTATE snaps as ROTATE_HANDLE, and
            // otherwise the handle's default applies.
            if (freeTransform != 0) {
                mode = TransformMode.FREE;
            } else if (stateRef.closed) {
                mode = null;
            } else if (CornerScaleHandles.isCornerScale(handle) && modeRef.value == GestureMode.ROTATE) {
                mode = TransformMode.ROTATE_HANDLE;
            } else {
                mode = defaultMode;
            }
            // eventTime takes the first change's time; with no changes it keeps its old value, so
            // elapsed is 0.
            BoundsValue firstChange = (BoundsValue) CollectionHelpers.firstOrNull(changes);
            if (firstChange != null) {
                eventTime = firstChange.time;
            }
            long elapsed = eventTime - previousTime;
            l7: {
                // Snapping runs only after the gesture started and when a mode applies; without a
                // mode the unsnapped proposal is used as is.
                if (started != 0 && mode != null) {
                    ItemTransform proposed = nextRange.range;
                    float rotation = proposed.rotation;
                    // baseRange still holds the previous frame's unsnapped range here, so the
                    // sample is the rotation change since that frame.
                    rotationTracker.addSample(elapsed, rotation - baseRange.range.rotation);
                    // Pan shared by all held pointers, via maxPointerValue with one selector each
                    // for panX and panY, converted with inverseZoom.
                    float panX = maxPointerValue(event, new PointerDeltaLambda(85)) * inverseZoom;
                    float panY = maxPointerValue(event, new PointerDeltaLambda(86)) * inverseZoom;
                    panXTracker.addSample(elapsed, panX);
                    panYTracker.addSample(elapsed, panY);
                    float fittedWidth = fittedSize.width;
                    float fittedHeight = fittedSize.height;
                    // A tracker that is not yet valid contributes velocity 0, which lets rotation
                    // snapping engage on the first frames.
                    float rotationVelocity = rotationTracker.valid ? rotationTracker.velocity : 0.0F;
                    float xVelocity = panXTracker.valid ? panXTracker.velocity : 0.0F;
                    float yVelocity = panYTracker.valid ? panYTracker.velocity : 0.0F;
                    boolean haptic = false;
                    // hapticPending is recomputed each frame; only a rotation or scale snap taken
                    // in this frame sets it.
                    snapper.hapticPending = false;
                    TransformMode uniform = TransformMode.UNIFORM_SCALE;
                    // Rotation snapping: lock near a snap angle until the drift exceeds 8 degrees.
                    if (mode != uniform && Math.abs(rotation) <= Float.MAX_VALUE) {
                        TransformMode rotateHandle = TransformMode.ROTATE_HANDLE;
                        boolean fresh = true;
                        boolean isRotateHandle = Helpers.isSame(mode, rotateHandle);
                        // Switching between the rotate handle and other modes drops the held
                        // rotation snap, because the two release rules differ.
                        if (isRotateHandle != snapper.rotateHandle) {
                            snapper.rotateHandle = isRotateHandle;
                            snapper.rotationSnap = null;
                        }
                        float drift = snapper.rotationDrift;
                        float lastRotation = snapper.lastRotation;
                        boolean noLast = Float.isNaN(lastRotation);
                        float offset = 0.0F;
                        // Drift accumulates the raw rotation change since the last frame; on the
                        // first frame lastRotation is NaN and adds 0.
                        float newDrift = drift + (noLast ? 0.0F : rotation - lastRotation);
                        snapper.rotationDrift = newDrift;
                        snapper.lastRotation = rotation;
                        // adjusted carries the offset left by the last snap release, so the item
                        // continues from the snapped angle instead of jumping back to the raw one.
                        float adjusted = snapper.rotationOffset + rotation;
                        Float startSnap = snapper.startRotationSnap;
                        // The start hint survives only while adjusted stays within 2 degrees of
                        // it.
                        if (startSnap == null || !(MeasureHelpers.absDiff(adjusted, startSnap.floatValue()) < 2.0F)) {
                            startSnap = null;
                        }
                        snapper.startRotationSnap = startSnap;
                        Float snap = snapper.rotationSnap;
                        if (snap == null) {
                            // A new snap is looked for only while the rotation speed is below
                            // 57.29578 in the tracker's units, so a fast spin passes snap angles
                            // untouched.
                            if (Math.abs(rotationVelocity) < 57.29578F) {
                                snap = AngleStateTracker.rotationSnapFor(snapper, adjusted);
                                if (snap != null) {
                                    snapper.rotationSnap = snap;
                                    snapper.rotationDrift = 0.0F;
                                    // hapticPending was cleared above, so fresh ends up true
                                    // exactly when there is no start hint: re-entering the snap
                                    // the item started on gives no feedback.
                                    if (!snapper.hapticPending && snapper.startRotationSnap != null) {
                                        fresh = false;
                                    }
                                    snapper.hapticPending = fresh;
                                    rotation = snap.floatValue();
                                } else {
                                    rotation = adjusted;
                                }
                            } else {
                                rotation = adjusted;
                            }
                        } else {
                            // While a snap is held, the rotate handle measures drift as the
                            // angular distance from the snap angle; other modes use the drift
                            // accumulated since the snap was taken.
                            if (isRotateHandle) {
                                newDrift = SnapMath.angleDelta(adjusted, snap.floatValue());
                            }
                            if (!(Math.abs(newDrift) < 8.0F)) {
                                // On release outside the rotate handle the offset is snap minus
                                // raw rotation, so output continues from the snap. Example:
                                // snapped at 90, raw now 98.5: offset -8.5 and output 90, then
                                // following the finger. The rotate handle releases with offset 0
                                // and jumps to the pointer angle.
                                if (!isRotateHandle) {
                                    offset = snap.floatValue() - rotation;
                                }
                                snapper.rotationOffset = offset;
                                snapper.rotationSnap = null;
                                rotation += offset;
                            } else {
                                rotation = snap.floatValue();
                            }
                        }
                    }
                    float scale;
                    float originalScale;
                    List guideLines;
                    l8: {
                        // The rotate handle keeps its scale; size snapping below runs for every
                        // other mode.
                        if (mode != TransformMode.ROTATE_HANDLE) {
                            scale = proposed.scale;
                            originalScale = scale;
                            if (Math.abs(scale) <= Float.MAX_VALUE) {
                                float lastScale = snapper.lastScale;
                                // scaleRatio is the raw frame-to-frame change; with no earlier
                                // positive sample it is 1.
                                float scaleRatio;
                                if (lastScale > 0.0F) {
                                    scaleRatio = scale / lastScale;
                                } else {
                                    scaleRatio = 1.0F;
                                }
                                snapper.lastScale = scale;
                                int uniformMode = 1;
                                // Outside uniform scale the live scale is rebuilt from the last
                                // output scale times the raw ratio, so after a snap the pinch
                                // continues from the snapped size. Example: target 1.5, raw 1.48
                                // to 1.50 gives a ratio near 1.0135 and scale near 1.52, clamped
                                // to the snapper's range.
                                if (mode != uniform) {
                                    uniformMode = 0;
                                    float target = snapper.targetScale;
                                    if (target > 0.0F) {
                                        scale = Clamp.coerceIn(target * scaleRatio, snapper.minScale, snapper.maxScale);
                                    }
                                }
                                // Rotated bounding box of the fitted size at unit scale;
                                // multiplied by a scale it gives the extent on the page.
                                ValuePair rotated = RotationHelper.rotatedBounds(fittedWidth, fittedHeight, rotation);
                                float rotatedWidth = ValueHelpers.firstFloat(rotated);
                                float rotatedHeight = ChangeHelpers.secondFloat(rotated);
                                List edgeMatches;
                                // Uniform scale collects edge matches: for each center line on
                                // either axis, matchEdge may propose a scale that brings the
                                // item's half extent onto that edge; proposals above the maximum
                                // scale are dropped.
                                if (uniformMode != 0) {
                                    float halfWidth = rotatedWidth / 2.0F;
                                    float halfHeight = rotatedHeight / 2.0F;
                                    List xCenterEdges = snapper.xCenters;
                                    AbstractCollection xMatches = Helpers.newArrayList();
                                    for (SnapEdge edge : (List<SnapEdge>) xCenterEdges) {
                                        EdgeMatch match = SnapMath.matchEdge(edge, proposed.translateX, halfWidth);
                                        if (match != null) {
                                            xMatches.add(match);
                                        }
                                    }
                                    List yCenterEdges = snapper.yCenters;
                                    AbstractCollection yMatches = Helpers.newArrayList();
                                    for (SnapEdge edge : (List<SnapEdge>) yCenterEdges) {
                                        EdgeMatch match = SnapMath.matchEdge(edge, proposed.translateY, halfHeight);
                                        if (match != null) {
                                            yMatches.add(match);
                                        }
                                    }
                                    AbstractCollection allMatches = CollectionHelpers.plus(yMatches, xMatches);
                                    ArrayList withinRange = Helpers.newArrayList();
                                    edgeMatches = withinRange;
                                    for (Object element : allMatches) {
                                        if (((EdgeMatch) element).scale <= snapper.maxScale) {
                                            withinRange.add(element);
                                        }
                                    }
                                } else {
                                    edgeMatches = EmptyList.INSTANCE;
                                }
                                // Guide lines are reset each frame; a uniform scale snap rebuilds
                                // them below.
                                guideLines = EmptyList.INSTANCE;
                                snapper.guideLines = guideLines;
                                // Size matches, one list per guide group: the scale that makes the
                                // rotated extent equal the guide's size. Example: guide size 300,
                                // rotated width 200 gives 1.5. Matches above the maximum scale or
                                // with zero extent are left out.
                                List groups = snapper.sizeGuides;
                                ArrayList matchGroups = ListBuilders.sizedListFor(groups);
                                Iterator groupIterator = groups.iterator();
                                while (groupIterator.hasNext()) {
                                    List group = MeasureHelpers.nextList(groupIterator);
                                    AbstractCollection matches = Helpers.newArrayList();
                                    for (SizeGuide guide : (List<SizeGuide>) group) {
                                        float extent;
                                        AxisSnapper axisSnapper;
                                        float position;
                                        if (guide.axis == Axis.X) {
                                            extent = rotatedWidth;
                                            axisSnapper = snapper.xSnapper;
                                            position = proposed.translateX;
                                        } else {
                                            extent = rotatedHeight;
                                            axisSnapper = snapper.ySnapper;
                                            position = proposed.translateY;
                                        }
                                        // The position is the axis snapper's last output, or the
                                        // proposed translation when that is NaN.
                                        float anchorPosition = axisSnapper.lastValue;
                                        if (Float.isNaN(anchorPosition)) {
                                            anchorPosition = position;
                                        }
                                        if (extent > 0.0F) {
                                            float guideScale = guide.size / extent;
                                            if (guideScale <= snapper.maxScale) {
                                                SizeMatch match = new SizeMatch();
                                                match.scale = guideScale;
                                                match.guide = guide;
                                                match.halfExtent = extent / 2.0F;
                                                match.position = anchorPosition;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                matches.add(match);
                                            }
                                        }
                                    }
                                    matchGroups.add(matches);
                                }
                                // Keep the starting scale hint only while both it and the current scale sit on a snap.
                                Float startScale = snapper.startScale;
                                l9: {
                                    l10: {
                                        if (startScale != null) {
                                            float startValue = startScale.floatValue();
                                            ArrayList allSizeMatches = ListFlattening.flatten(matchGroups);
                                            l11: {
                                                // A size match keeps the hint when both the start
                                                // scale and the live scale are within 1.5% of it.
                                                // Example: start 1.0, match 1.0, live 1.01 keeps it;
                                                // live 1.02 does not.
                                                if (!(allSizeMatches instanceof Collection) || !allSizeMatches.isEmpty()) {
                                                    Iterator matchIterator = allSizeMatches.iterator();
                                                    float matchScale;
                                                    do {
                                                        if (!matchIterator.hasNext()) {
                                                            break l11;
                                                        }
                                                        matchScale = ((SizeMatch) matchIterator.next()).scale;
                                                    } while (!(MeasureHelpers.absDiff(startValue / matchScale, 1.0F) < 0.015F)
                                                            || !(MeasureHelpers.absDiff(scale / matchScale, 1.0F) < 0.015F));
                                                    break l9;
                                                }
                                            }
                                            // Otherwise an edge match keeps it when both weighted
                                            // differences stay within the snap threshold; failing
                                            // both tests the hint becomes null, and nothing later
                                            // in the gesture restores it.
                                            if (!(edgeMatches instanceof Collection) || !edgeMatches.isEmpty()) {
                                                Iterator matchIterator = edgeMatches.iterator();
                                                float matchScale;
                                                float startError;
                                                float weight;
                                                float limit;
                                                do {
                                                    if (!matchIterator.hasNext()) {
                                                        break l10;
                                                    }
                                                    EdgeMatch match = (EdgeMatch) matchIterator.next();
                                                    matchScale = match.scale;
                                                    startError = MeasureHelpers.absDiff(startValue, matchScale);
                                                    weight = match.weight;
                                                    limit = snapper.snapThreshold;
                                                } while (!(startError * weight <= limit)
                                                        || !(MeasureHelpers.absDiff(scale, matchScale) * weight <= limit));
                                                break l9;
                                            }
                                        }
                                    }
                                    startScale = null;
                                }
                                snapper.startScale = startScale;
                                l12: {
                                    SizeMatch chosen;
                                    // Uniform scale does not use size snaps, so their held and
                                    // released state is cleared.
                                    if (uniformMode != 0) {
                                        chosen = null;
                                        snapper.sizeSnap = null;
                                        snapper.releasedSnapScale = null;
                                    } else {
                                        // A held size snap stays while the cumulative raw scale
                                        // change since it was taken stays within 15% and canSnapTo
                                        // allows it. Example: scaleDrift 1.0, pinching out by 10%
                                        // gives 1.1 and keeps the snap; 1.16 releases it.
                                        SizeMatch held = snapper.sizeSnap;
                                        if (held != null) {
                                            snapper.scaleDrift *= scaleRatio;
                                            // Matches are recomputed each frame, so the held snap
                                            // moves to the candidate closest in ratio to its scale
                                            // when that is within 1.5%; otherwise the held match
                                            // stays.
                                            Iterator candidateIterator = ListFlattening.flatten(matchGroups).iterator();
                                            Object closest;
                                            if (!candidateIterator.hasNext()) {
                                                closest = null;
                                            } else {
                                                closest = candidateIterator.next();
                                                if (candidateIterator.hasNext()) {
                                                    float heldScale = held.scale;
                                                    float bestError = MeasureHelpers.absDiff(
                                                            ((SizeMatch) closest).scale / heldScale, 1.0F);
                                                    do {
                                                        Object candidate = candidateIterator.next();
                                                        float candidateError = MeasureHelpers.absDiff(
                                                                ((SizeMatch) candidate).scale / heldScale, 1.0F);
                                                        if (Float.compare(bestError, candidateError) > 0) {
                                                            closest = candidate;
                                                            bestError = candidateError;
                                                        }
                                                    } while (candidateIterator.hasNext());
                                                }
                                            }
                                            SizeMatch nearest = (SizeMatch) closest;
                                            if (nearest == null
                                                    || !(MeasureHelpers.absDiff(nearest.scale / held.scale, 1.0F) < 0.015F)) {
                                                nearest = held;
                                            }
                                            if (MeasureHelpers.absDiff(snapper.scaleDrift, 1.0F) < 0.15F
                                                    && AngleStateTracker.canSnapTo(snapper, nearest)) {
                                                snapper.sizeSnap = nearest;
                                                scale = nearest.scale;
                                                break l12;
                                            }
                                            // On release the scale is remembered so the same snap
                                            // is not taken again at once.
                                            snapper.sizeSnap = null;
                                            snapper.releasedSnapScale = held.scale;
                                        }
                                        // The released scale blocks new size snaps until the live
                                        // scale is 1.5% or more away from it. Example: released at
                                        // 2.0, live 2.02 still blocks, 2.04 lifts the block.
                                        Number released = snapper.releasedSnapScale;
                                        if (released != null
                                                && MeasureHelpers.absDiff(scale / released.floatValue(), 1.0F) >= 0.015F) {
                                            chosen = null;
                                            snapper.releasedSnapScale = null;
                                        } else {
                                            chosen = null;
                                        }
                                    }
                                    float snappedScale;
                                    l13: {
                                        l14: {
                                            // Groups are tried in order and the first with an
                                            // eligible match wins. A match is eligible when
                                            // canSnapTo allows it and either the live scale is
                                            // within 1.5% of it, or the target scale is finite and
                                            // guide.compare gives 2 for the live extent and 0 for
                                            // the extent at the target scale. Within a group the
                                            // match nearest in ratio to the live scale wins.
                                            if (snapper.releasedSnapScale == null) {
                                                Iterator groupIter = matchGroups.iterator();
                                                do {
                                                    if (!groupIter.hasNext()) {
                                                        chosen = null;
                                                        break l14;
                                                    }
                                                    List group = MeasureHelpers.nextList(groupIter);
                                                    ArrayList eligible = Helpers.newArrayList();
                                                    for (Object element : group) {
                                                        SizeMatch match = (SizeMatch) element;
                                                        if (AngleStateTracker.canSnapTo(snapper, match)) {
                                                            if (!(MeasureHelpers.absDiff(scale / match.scale, 1.0F) < 0.015F)) {
                                                                float target = snapper.targetScale;
                                                                float threshold = snapper.snapThreshold;
                                                                if (!(Math.abs(target) <= Float.MAX_VALUE)) {
                                                                    continue;
                                                                }
                                                                SizeGuide guide = match.guide;
                                                                float position = match.position;
                                                                float halfExtent = match.halfExtent;
                                                                if (guide.compare(position, halfExtent * scale, threshold) != 2
                                                                        || guide.compare(position, halfExtent * target, threshold) != 0) {
                                                                    continue;
                                                                }
                                                            }
                                                            eligible.add(element);
                                                        }
                                                    }
                                                    Iterator eligibleIterator = eligible.iterator();
                                                    Object best;
                                                    if (!eligibleIterator.hasNext()) {
                                                        best = null;
                                                    } else {
                                                        best = eligibleIterator.next();
                                                        if (eligibleIterator.hasNext()) {
                                                            SizeMatch firstMatch = (SizeMatch) best;
                                                            Comparable bestError = MeasureHelpers.absDiff(
                                                                    scale / firstMatch.scale, 1.0F);
                                                            do {
                                                                Object candidate = eligibleIterator.next();
                                                                SizeMatch candidateMatch = (SizeMatch) candidate;
                                                                Comparable candidateError = MeasureHelpers.absDiff(
                                                                        scale / candidateMatch.scale, 1.0F);
                                                                if (bestError.compareTo(candidateError) > 0) {
                                                                    best = candidate;
                                                                    bestError = candidateError;
                                                                }
                                                            } while (eligibleIterator.hasNext());
                                                        }
                                                    }
                                                    chosen = (SizeMatch) best;
                                                } while (chosen == null);
                                                snappedScale = chosen.scale;
                                                break l13;
                                            }
                                        }
                                        // No size snap: edge matches within the weighted threshold
                                        // compete, and the lowest weighted difference wins. With
                                        // none there is no scale snap this frame and targetScale
                                        // follows the live scale.
                                        ArrayList nearEdges = Helpers.newArrayList();
                                        for (Object element : edgeMatches) {
                                            EdgeMatch match = (EdgeMatch) element;
                                            if (MeasureHelpers.absDiff(scale, match.scale) * match.weight
                                                    <= snapper.snapThreshold) {
                                                nearEdges.add(element);
                                            }
                                        }
                                        Iterator edgeIterator = nearEdges.iterator();
                                        Object bestEdgeCandidate;
                                        if (!edgeIterator.hasNext()) {
                                            bestEdgeCandidate = null;
                                        } else {
                                            bestEdgeCandidate = edgeIterator.next();
                                            if (edgeIterator.hasNext()) {
                                                EdgeMatch firstEdge = (EdgeMatch) bestEdgeCandidate;
                                                float bestCost = MeasureHelpers.absDiff(scale, firstEdge.scale) * firstEdge.weight;
                                                do {
                                                    Object candidate = edgeIterator.next();
                                                    EdgeMatch candidateEdge = (EdgeMatch) candidate;
                                                    float cost = MeasureHelpers.absDiff(scale, candidateEdge.scale)
                                                            * candidateEdge.weight;
                                                    if (Float.compare(bestCost, cost) > 0) {
                                                        bestEdgeCandidate = candidate;
                                                        bestCost = cost;
                                                    }
                                                } while (edgeIterator.hasNext());
                                            }
                                        }
                                        EdgeMatch bestEdge = (EdgeMatch) bestEdgeCandidate;
                                        if (bestEdge == null) {
                                            snapper.scaleSnapped = false;
                                            snapper.targetScale = scale;
                                            break l8;
                                        }
                                        snappedScale = bestEdge.scale;
                                    }
                                    Number snapped = snappedScale;
                                    // Haptics for scale are requested only in the frame where
                                    // scaleSnapped turns true: pending when rotation already asked
                                    // for it or when there is no start hint, so landing on the
                                    // starting size stays silent.
                                    if (!snapper.scaleSnapped) {
                                        snapper.scaleSnapped = true;
                                        boolean pending;
                                        if (!snapper.hapticPending) {
                                            Float heldStart = snapper.startScale;
                                            pending = false;
                                            if (heldStart == null) {
                                                pending = true;
                                            }
                                        } else {
                                            pending = true;
                                        }
                                        snapper.hapticPending = pending;
                                    }
                                    // For uniform scale the guide lines are the center edges whose
                                    // offset for the snapped half extent lies within the snap
                                    // threshold of the translation; the 1e-06 allowance keeps
                                    // exact hits from failing on rounding. Lines from both axes
                                    // are merged and deduplicated.
                                    if (uniformMode != 0) {
                                        float snappedValue = snapped.floatValue();
                                        float halfWidth = snappedValue * rotatedWidth / 2.0F;
                                        float halfHeight = snappedValue * rotatedHeight / 2.0F;
                                        List xCenterEdges = snapper.xCenters;
                                        AbstractCollection xHits = Helpers.newArrayList();
                                        for (Object element : xCenterEdges) {
                                            float x = proposed.translateX;
                                            SnapEdge edge = (SnapEdge) element;
                                            boolean hit;
                                            if (edge.axis != Axis.Y) {
                                                float edgeError = MeasureHelpers.absDiff(edge.offset(halfWidth), x);
                                                float edgeLimit = snapper.snapThreshold + 1e-06F;
                                                hit = true;
                                                if (!(edgeError <= edgeLimit)) {
                                                    hit = false;
                                                }
                                            } else {
                                                hit = false;
                                            }
                                            if (ChangeHelpers.isTrue(hit)) {
                                                xHits.add(element);
                                            }
                                        }
                                        List yCenterEdges = snapper.yCenters;
                                        AbstractCollection yHits = Helpers.newArrayList();
                                        for (Object element : yCenterEdges) {
                                            float y = proposed.translateY;
                                            SnapEdge edge = (SnapEdge) element;
                                            boolean hit;
                                            if (edge.axis != Axis.Y) {
                                                float edgeError = MeasureHelpers.absDiff(edge.offset(halfHeight), y);
                                                float edgeLimit = snapper.snapThreshold + 1e-06F;
                                                hit = true;
                                                if (!(edgeError <= edgeLimit)) {
                                                    hit = false;
                                                }
                                            } else {
                                                hit = false;
                                            }
                                            if (ChangeHelpers.isTrue(hit)) {
                                                yHits.add(element);
                                            }
                                        }
                                        AbstractCollection hits = CollectionHelpers.plus(yHits, xHits);
                                        AbstractCollection lines = ListBuilders.sizedListFor(hits);
                                        for (SnapEdge edge : (AbstractCollection<SnapEdge>) hits) {
                                            lines.add(edge.line);
                                        }
                                        snapper.guideLines = CollectionHelpers.distinct(lines);
                                    } else {
                                        // For other modes the chosen size snap is held with its
                                        // drift reset; aligning position to its guide is enabled
                                        // only when there is no start hint.
                                        snapper.sizeSnap = chosen;
                                        snapper.scaleDrift = 1.0F;
                                        snapper.alignToSizeGuide = NullChecks.isNull(snapper.startScale);
                                    }
                                    scale = snapped.floatValue();
                                }
                                // targetScale remembers this frame's output scale; the next frame
                                // multiplies it by the raw ratio.
                                snapper.targetScale = scale;
                                break l8;
                            }
                        }
                        // Rotate-handle path: the proposed scale passes through, and all size-snap
                        // state is cleared so a later mode change starts fresh.
                        scale = proposed.scale;
                        originalScale = scale;
                        if (Math.abs(scale) <= Float.MAX_VALUE) {
                            snapper.lastScale = scale;
                            snapper.targetScale = scale;
                        }
                        snapper.sizeSnap = null;
                        snapper.releasedSnapScale = null;
                        snapper.scaleSnapped = false;
                        guideLines = EmptyList.INSTANCE;
                        snapper.guideLines = guideLines;
                    }
                    SizeMatch activeSnap = snapper.sizeSnap;
                    SizeGuide activeGuide;
                    // A guide reaches the axis snappers only while a size snap is held, has a
                    // guide and alignToSizeGuide is set.
                    if (activeSnap == null || (activeGuide = activeSnap.guide) == null || !snapper.alignToSizeGuide) {
                        activeGuide = null;
                    }
                    ValuePair scaledSize = RotationHelper.rotatedBounds(fittedWidth * scale, fittedHeight * scale, rotation);
                    float scaledWidth = ValueHelpers.firstFloat(scaledSize);
                    float scaledHeight = ChangeHelpers.secondFloat(scaledSize);
                    float x;
                    float y;
                    ItemTransform applied;
                    // Position snapping runs only in free mode and only with finite translation
                    // and extent. Each axis receives the guide only if it lies on that axis,
                    // together with velocity, pan and elapsed time.
                    if (mode == TransformMode.FREE && Math.abs(x = proposed.translateX) <= Float.MAX_VALUE
                            && Math.abs(y = proposed.translateY) <= Float.MAX_VALUE
                            && Math.abs(scaledWidth) <= Float.MAX_VALUE
                            && Math.abs(scaledHeight) <= Float.MAX_VALUE) {
                        AxisSnapper xAxis = snapper.xSnapper;
                        float halfWidth = scaledWidth / 2.0F;
                        SizeGuide xGuide;
                        if (activeGuide != null) {
                            Integer guideAxis = activeGuide.axis;
                            Integer horizontal = Axis.X;
                            xGuide = activeGuide;
                            if (guideAxis != horizontal) {
                                xGuide = null;
                            }
                        } else {
                            xGuide = null;
                        }
                        float snappedX = xAxis.snap(xGuide, x, halfWidth, originalScale, rotation, xVelocity, panX, elapsed);
                        AxisSnapper yAxis = snapper.ySnapper;
                        float halfHeight = scaledHeight / 2.0F;
                        if (activeGuide == null || activeGuide.axis != Axis.Y) {
                            activeGuide = null;
                        }
                        applied = ItemTransform.create(proposed, scale, rotation, snappedX,
                                yAxis.snap(activeGuide, y, halfHeight, originalScale, rotation, yVelocity, panY, elapsed));
                        List xLines = xAxis.guides;
                        guideLines = CollectionHelpers.plus(yAxis.guides, xLines);
                        // Feedback is wanted when a rotation or scale snap was just taken or
                        // either axis snapper reports a snap.
                        if (snapper.hapticPending || xAxis.snapped || yAxis.snapped) {
                            haptic = true;
                        }
                    } else {
                        // Other modes reset both axis snappers so no position snap carries into a
                        // later free-mode frame; the translation stays as proposed.
                        snapper.xSnapper.reset();
                        snapper.ySnapper.reset();
                        applied = ItemTransform.create(proposed, scale, rotation, proposed.translateX, proposed.translateY);
                        if (mode == uniform) {
                            // In uniform mode the guide lines are those found by the scale snap.
                            guideLines = snapper.guideLines;
                        }
                        haptic = snapper.hapticPending;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The guides are published every frame, so an empty list also clears lines
                    // shown by an earlier frame.
                    hostRef.guidesState.setValue(guideLines);
                    // Snap haptics are throttled to one every 60 ms.
                    if (haptic && eventTime - lastHapticTime >= 60L) {
                        sessionRef.performHapticFeedback(26);
                        lastHapticTime = eventTime;
                    }
                    // After snapping, a uniform corner scale recomputes its translation with
                    // anchorFor for the final scale, which can differ from the one the corner
                    // branch used.
                    if (mode == uniform && CornerScaleHandles.isCornerScale(handle)) {
                        float appliedScale = applied.scale;
                        Point2 anchored = HandleGeometry.anchorFor(context, appliedScale, selectionRef.zoom());
                        float anchoredX = anchored.x;
                        float anchoredY = anchored.y;
                        applied = ItemTransform.create(applied, appliedScale, applied.rotation, anchoredX, anchoredY);
                    }
                    // baseRange keeps the unsnapped proposal so snapping does not feed into the
                    // next frame's pan and pinch; nextRange becomes the snapped transform with the
                    // proposal's crop.
                    baseRange = nextRange;
                    Float max = nextRange.max;
                    Float min = nextRange.min;
                    nextRange = new RangeValue(applied, max, min);
                } else {
                    // Unsnapped path: the proposal is both the new base and the output; an
                    // unstarted gesture leaves its changes unconsumed.
                    baseRange = nextRange;
                    if (started == 0) {
                        break l7;
                    }
                }
                // Once started, all changes are consumed so other pointer handlers treat this
                // event as handled.
                Iterator consumeIterator = changes.iterator();
                while (consumeIterator.hasNext()) {
                    ValueHelpers.consumeNext(consumeIterator);
                }
            }
            // Only a change from the last rendered range does work. On the first one the hover is
            // cleared and the selection preview reset with a commit attempt on the pending key;
            // the preview is set to null when tryCommit returns false.
            if (!Intrinsics.areEqual(nextRange, appliedRange)) {
                if (committed == 0) {
                    hostRef.hoverState.setValue(null);
                    BoardScope board = hostRef.boardScope;
                    ShoppingCartState selectionPreview = board.selectionState;
                    selectionPreview.clear();
                    if (!BoardScope.tryCommit(board, board.pendingKey)) {
                        selectionPreview.set(null);
                    }
                }
                // The preview is drawn only while the host still has a selected handle; a missing
                // projector throws instead of rendering.
                LayerSelection current = hostRef.state().handle;
                if (current != null) {
                    Clock clock = hostRef.clock;
                    Descriptor descriptor = hostRef.state().descriptor;
                    int index = current.index;
                    Projector projector = hostRef.projector;
                    if (projector == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("projector");
                        throw ThrowHelper.createAndThrow();
                    }
                    PreviewRenderer.render(nextRange, current.item, descriptor, projector, clock, index);
                }
                // committed records that the document was previewed at least once; on release it
                // decides between saving and tap handling.
                appliedRange = nextRange;
                committed = 1;
            }
            l16: {
                // While any pointer is pressed the locals are saved and the next event awaited; an
                // event returned without suspending continues the loop directly.
                if (!(changes instanceof Collection) || !changes.isEmpty()) {
                    Iterator pressedIterator = changes.iterator();
                    do {
                        if (!pressedIterator.hasNext()) {
                            break l16;
                        }
                    } while (!ChangeHelpers.nextPressed(pressedIterator));
                    cont.scope = scopeRef;
                    cont.selection = selectionRef;
                    cont.host = hostRef;
                    cont.session = sessionRef;
                    cont.state = stateRef;
                    cont.down = downRef;
                    cont.outcome = tapOutcome;
                    cont.handle = handle;
                    cont.item = item;
                    cont.context = context;
                    cont.frame = frame;
                    cont.snapper = snapper;
                    cont.fittedSize = fittedSize;
                    cont.rotationTracker = rotationTracker;
                    cont.panXTracker = panXTracker;
                    cont.panYTracker = panYTracker;
                    cont.defaultMode = defaultMode;
                    cont.baseRange = baseRange;
                    cont.appliedRange = appliedRange;
                    cont.modeRef = modeRef;
                    cont.transformState = transformState;
                    cont.inverseZoom = inverseZoom;
                    cont.eventTime = eventTime;
                    previousTime = eventTime;
                    cont.lastHapticTime = lastHapticTime;
                    cont.started = started;
                    cont.committed = committed;
                    cont.label = 1;
                    result = ScopeHelpers.awaitEvent(scopeRef, cont);
                    if (result == suspended) {
                        break;
                    }
                    continue;
                }
            }
            // Release after a change: the final scale is floored at 0.001 when computeClipRect
            // returns a rectangle, the page is looked up from the x translation, then the settled
            // range is rendered and stored in the selection state.
            if (committed != 0) {
                LayerSelection current = hostRef.state().handle;
                if (current != null) {
                    ClipBoundsCalculator calculator = ClipBoundsCalculator.INSTANCE;
                    SlideLayout slides = hostRef.state().document.slides;
                    int index = current.index;
                    DocumentItem currentItem = current.item;
                    float scaleX = hostRef.state().descriptor.scaleX;
                    float scaleY = hostRef.state().descriptor.scaleY;
                    ItemTransform finalTransform = appliedRange.range;
                    Float max = appliedRange.max;
                    Float min = appliedRange.min;
                    if (calculator.computeClipRect(slides, currentItem, finalTransform, max, min, scaleX, scaleY, index) != null) {
                        float finalScale = finalTransform.scale;
                        finalTransform = ItemTransform.create(finalTransform, finalScale < 0.001F ? 0.001F : finalScale,
                                finalTransform.rotation, finalTransform.translateX, finalTransform.translateY);
                    }
                    RangeValue settled = new RangeValue(finalTransform, max, min);
                    Clock clock = hostRef.clock;
                    Descriptor descriptor = hostRef.state().descriptor;
                    int page = LayerLookup.pageAt(hostRef.state().document, finalTransform.translateX);
                    Projector projector = hostRef.projector;
                    if (projector == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("projector");
                        throw ThrowHelper.createAndThrow();
                    }
                    PreviewRenderer.render(settled, currentItem, descriptor, projector, clock, page);
                    hostRef.boardScope.selectionState.set(settled);
                }
            } else if (tapOutcome == GestureOutcome.TAPPED && started == 0) {
                String tapKey;
                long tapPosition;
                if (handle != HandleType.BODY) {
                    long position = downRef.position;
                    if (selectionRef.hitTest(Helpers.packedX(position), Helpers.packedY(position, 4294967295L)) == null) {
                        hostRef.clearSelection();
                    } else {
                        tapKey = item.key;
                        tapPosition = downRef.position;
                        hostRef.selectAt(tapKey, Helpers.packedX(tapPosition), Helpers.packedY(tapPosition, 4294967295L));
                    }
                } else {
                    tapKey = item.key;
                    tapPosition = downRef.position;
                    hostRef.selectAt(tapKey, Helpers.packedX(tapPosition), Helpers.packedY(tapPosition, 4294967295L));
                }
            } else {
                // Every other release, such as a moved gesture that never changed the transform,
                // clears the selection.
                hostRef.clearSelection();
            }
            return Unit.INSTANCE;
        }
        return suspended;
    }

    /** Lifts the item with {@code key} and lets the pointer drag it to a new z position. */
    public static final Object dragZIndex(ChatSession2 session, CoroutineScopeLike scope, SelectionState5 selection,
            GestureHost host, String key, List items, Continuation completion, float startOffset) {
        // key and host are the only locals needed after the suspension; they are saved in slot0
        // and slot1 before ZIndexDragger is called.
        GestureHost hostRef = host;
        String keyRef = key;
        FlingContinuation cont;
        int flags;
        // A FlingContinuation is reused only when its tag is 18 and its label has the resume bit;
        // runFlingAnimation uses the same class with tag 17.
        if (completion instanceof FlingContinuation && (cont = (FlingContinuation) completion).$t == 18
                && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new FlingContinuation(18, completion);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Index of the item with this key in items, or -1; getOrNull then yields null and the
            // drag ends without effect.
            Iterator iterator = items.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (ScopeHelpers.nextItem(iterator).key.equals(key)) {
                    break;
                }
                index++;
            }
            DocumentItem item = (DocumentItem) CollectionHelpers.getOrNull(items, index);
            if (item == null) {
                return Unit.INSTANCE;
            }
            int layer = LayerLookup.indexOf(selection.document, item);
            session.performHapticFeedback(0);
            // The hover state shows the item's current z index during the drag, or null when the
            // host document has no item with this key.
            MutableState hover = host.hoverState;
            DocumentItem current = LayerLookup.findItem(host.state().document, key);
            hover.setValue(current != null ? Float.valueOf(current.transform.zIndex) : null);
            BoardScope board = host.boardScope;
            // A history entry for this key is pushed before the preview changes, then the
            // selection preview is reset with a commit attempt on the pending key, as in the
            // transform gesture.
            board.history.push(StateUpdates.forKey(key, 191));
            ShoppingCartState preview = board.selectionState;
            preview.clear();
            if (!BoardScope.tryCommit(board, board.pendingKey)) {
                preview.set(null);
            }
            // The lifted look is a preview at 1.1 times the scale, drawn on the page where the
            // item is located. Example: scale 2.0 previews at 2.2.
            ValuePair located = PreviewRenderer.locate(host.state().document, key);
            if (located != null) {
                int page = ValueHelpers.firstInt(located);
                DocumentItem locatedItem = (DocumentItem) located.second;
                Clock clock = host.clock;
                Descriptor descriptor = host.state().descriptor;
                Projector projector = host.projector;
                if (projector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("projector");
                    throw ThrowHelper.createAndThrow();
                }
                ItemTransform transform = locatedItem.transform;
                ItemTransform lifted = ItemTransform.create(transform, transform.scale * 1.1F, transform.rotation,
                        transform.translateX, transform.translateY);
                Float max = locatedItem.max;
                Float min = locatedItem.min;
                PreviewRenderer.render(new RangeValue(lifted, max, min), locatedItem, descriptor, projector, clock, page);
            }
            // The page offset and height of the item's layer, and every item's z index in list
            // order, are handed to the dragger.
            float pageOffset = SelectionState5.metrics(selection).offset(layer);
            float pageHeight = SelectionState5.metrics(selection).height(layer);
            ArrayList zIndices = ListBuilders.sizedListFor(items);
            Iterator itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                zIndices.add(Boxing.boxFloat(ScopeHelpers.nextItem(itemIterator).transform.zIndex));
            }
            // stepPx is 44 converted through toPx and passed on to the dragger.
            float stepPx = scope.toPx(44.0F);
            cont.slot1 = host;
            cont.slot0 = key;
            cont.label = 1;
            result = ZIndexDragger.drag(session, scope, host, zIndices, cont, startOffset, pageOffset, pageHeight, stepPx,
                    index);
            if (result == suspended) {
                return suspended;
            }
        } else {
            if (label != 1) {
                throw Helpers.illegalResume();
            }
            keyRef = (String) cont.slot0;
            hostRef = (GestureHost) cont.slot1;
            ResultKt.throwOnFailure(result);
        }
        // The dragger returns the final z index as a boxed float.
        float zIndex = Helpers.unboxFloat(result);
        Clock clock = hostRef.clock;
        // The lift preview is removed before the result is stored; if the item is gone the
        // selection state becomes null, otherwise it gets the item's transform with the new z
        // index and its crop.
        PreviewRenderer.clear(hostRef.state().descriptor, clock, keyRef);
        DocumentItem updated = LayerLookup.findItem(hostRef.state().document, keyRef);
        BoardScope board = hostRef.boardScope;
        if (updated == null) {
            board.selectionState.set(null);
        } else {
            ItemTransform transform = ItemTransform.withZIndex(updated.transform, zIndex);
            Float max = updated.max;
            Float min = updated.min;
            RangeValue range = new RangeValue(transform, max, min);
            board.selectionState.set(range);
        }
        return Unit.INSTANCE;
    }

    /**
     * Follows one pointer gesture: pans the zoomed viewport vertically with one finger and hands
     * over to the two-finger handlers once a second pointer goes down.
     */
    public static final Object awaitPointerGesture(CoroutineScopeLike scope, BoundsValue down, GestureHost host,
            Continuation completion, Function0 onTap) {
        // rethrow$ at the end rethrows any Throwable unchanged, so the outer try exists only to
        // satisfy Java's checked-exception rules.
        try {
            CoroutineScopeLike scopeRef = scope;
            Function0 onTapRef = onTap;
            BoundsValue downRef = down;
            GestureHost hostRef = host;
            Function0 onStart = null;
            GestureContinuation cont;
            l1: {
                // Same reuse rule as the other methods: the resume bit in the label marks a
                // re-entry of this call.
                if (completion instanceof GestureContinuation) {
                    cont = (GestureContinuation) completion;
                    int flags = cont.label;
                    if ((flags & 0x80000000) != 0) {
                        cont.label = flags - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                cont = new GestureContinuation(completion);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            l2: {
                Throwable error;
                int panned;
                l3: {
                    l4: {
                        l5: {
                            int anyPressed;
                            int started;
                            boolean pinchZooms;
                            if (label != 0) {
                                if (label != 1) {
                                    // Labels 2 and 3 resume after the two-finger handoff; only
                                    // host and panned are needed then, and the gesture ends.
                                    if (label != 2 && label != 3) {
                                        error = Helpers.illegalResume();
                                        throw error;
                                    }
                                    panned = cont.panned;
                                    hostRef = (GestureHost) cont.host;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break l5;
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break l3;
                                    }
                                }
                                // Label 1 resumes inside the one-finger loop with all its locals.
                                anyPressed = cont.anyPressed;
                                panned = cont.panned;
                                started = cont.started;
                                pinchZooms = cont.pinchZooms;
                                onStart = (Function0) cont.onStart;
                                onTapRef = (Function0) cont.onTap;
                                downRef = (BoundsValue) cont.down;
                                hostRef = (GestureHost) cont.host;
                                scopeRef = (CoroutineScopeLike) cont.scope;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break l3;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);
                                try {
                                    // Before waiting, the scope's current event is checked: if
                                    // nothing is pressed the gesture is already over and returns
                                    // without panning.
                                    List changes = ((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) scope).A04.A01.changes;
                                    if (changes instanceof Collection && changes.isEmpty()) {
                                        break l2;
                                    }
                                    Iterator iterator = changes.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break l2;
                                        }
                                    } while (!ChangeHelpers.nextPressed(iterator));
                                    // Initial flags: nothing started or panned yet, and at least
                                    // one pointer pressed.
                                    pinchZooms = false;
                                    anyPressed = 1;
                                    started = 0;
                                    panned = 0;
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                                try {
                                    ContinuationStart pass = ContinuationStart.Initial;
                                    cont.scope = scopeRef;
                                    cont.host = hostRef;
                                    cont.down = downRef;
                                    cont.onTap = onTapRef;
                                    cont.onStart = onStart;
                                    cont.pinchZooms = pinchZooms;
                                    cont.started = started;
                                    cont.panned = panned;
                                    cont.anyPressed = anyPressed;
                                    cont.label = 1;
                                    result = scopeRef.awaitPointerEvent(pass, cont);
                                    if (result == suspended) {
                                        break l4;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break l3;
                                }
                            }
                            l6: {
                                try {
                                    do {
                                        List changes = ((GestureEvent) result).changes;
                                        ArrayList pressed = Helpers.newArrayList();
                                        Iterator iterator = changes.iterator();
                                        while (iterator.hasNext()) {
                                            MiscLists.addIfPressed(pressed, iterator);
                                        }
                                        // A second pressed pointer ends one-finger handling:
                                        // pinchZooms selects runFlingAnimation or
                                        // awaitPointersUp2, references no longer needed are
                                        // cleared from the continuation, and the method returns
                                        // once the delegate finishes.
                                        if (pressed.size() >= 2) {
                                            if (pinchZooms) {
                                                cont.scope = null;
                                                cont.host = hostRef;
                                                cont.down = null;
                                                cont.onTap = null;
                                                cont.onStart = null;
                                                cont.pinchZooms = pinchZooms;
                                                cont.started = started;
                                                cont.panned = panned;
                                                cont.anyPressed = anyPressed;
                                                cont.label = 2;
                                                if (runFlingAnimation(scopeRef, hostRef, cont) == suspended) {
                                                    return suspended;
                                                }
                                                break l5;
                                            }
                                            cont.scope = null;
                                            cont.host = hostRef;
                                            cont.down = null;
                                            cont.onTap = null;
                                            cont.onStart = null;
                                            cont.pinchZooms = pinchZooms;
                                            cont.started = started;
                                            cont.panned = panned;
                                            cont.anyPressed = anyPressed;
                                            cont.label = 3;
                                            if (awaitPointersUp2(scopeRef, cont) == suspended) {
                                                return suspended;
                                            }
                                            break l5;
                                        }
                                        l7: {
                                            l8: {
                                                // Slop test as in the transform gesture: started
                                                // once any change lies at least the touch slop from
                                                // the down position; once started it stays started.
                                                if (started == 0) {
                                                    l9: {
                                                        if (!(changes instanceof Collection) || !changes.isEmpty()) {
                                                            Iterator slopIterator = changes.iterator();
                                                            float downX;
                                                            float downY;
                                                            long position;
                                                            do {
                                                                if (!slopIterator.hasNext()) {
                                                                    break l9;
                                                                }
                                                                BoundsValue change = (BoundsValue) slopIterator.next();
                                                                long downPosition = downRef.position;
                                                                downX = Helpers.packedX(downPosition);
                                                                downY = Helpers.packedY(downPosition, 4294967295L);
                                                                position = change.position;
                                                            } while (!(MiscLists.distance(downX, Helpers.packedX(position), downY,
                                                                    Helpers.packedY(position, 4294967295L)) >= ViewConfigs.touchSlop(scopeRef)));
                                                            started = 1;
                                                            break l8;
                                                        }
                                                    }
                                                    // Not past slop: while pointers are still pressed
                                                    // onStart is skipped; when all have lifted, onStart
                                                    // runs and the tap check follows.
                                                    started = 0;
                                                    if (!pressed.isEmpty()) {
                                                        break l7;
                                                    }
                                                } else {
                                                    started = 1;
                                                }
                                            }
                                            // onStart runs at most once because it is set to null
                                            // right after.
                                            if (onStart != null) {
                                                onStart.invoke();
                                            }
                                            onStart = null;
                                        }
                                        // All pointers lifted before slop counts as a tap.
                                        if (pressed.isEmpty() && started == 0 && onTapRef != null) {
                                            onTapRef.invoke();
                                        }
                                        BoundsValue first = (BoundsValue) CollectionHelpers.firstOrNull(pressed);
                                        // One-finger pan after slop: dy is the first pressed
                                        // pointer's vertical movement since its previous position.
                                        if (started != 0 && first != null && first.pressed) {
                                            float dy = Helpers.packedY(first.position, 4294967295L)
                                                    - Helpers.packedY(first.previous, 4294967295L);
                                            GestureHandler handler = hostRef.handler;
                                            ViewportGeometry viewport = handler.viewport;
                                            // The viewport moves only when geometry exists and no
                                            // pinch is engaged. A pending animation is applied and
                                            // dispatched first, so the pan starts from its final
                                            // values.
                                            if (viewport != null && !handler.engaged) {
                                                ViewportAnimation pending = handler.pendingAnimation;
                                                if (pending != null) {
                                                    GestureHandler.stopAnimation(handler);
                                                    GestureHandler.applyPending(handler, pending);
                                                    GestureHandler.dispatchState(handler);
                                                    GestureHandler.clearPending(handler);
                                                }
                                                AnimationSpec animation = handler.animation;
                                                // Only a zoomed-in viewport, scale above 1, pans;
                                                // the overscroll flag is dispatched only when it
                                                // first turns true.
                                                if (!(AnimationSpec.scaleValue(animation) <= 1.0F)) {
                                                    if (!handler.overscroll) {
                                                        handler.overscroll = true;
                                                        GestureHandler.dispatchState(handler);
                                                    }
                                                    float viewportScale = viewport.scale;
                                                    AnimatedValue2 scaleValue = animation.scale;
                                                    // Pixels per offset unit are the viewport scale
                                                    // times the zoom. Example: dy 30 px, viewport scale
                                                    // 2, zoom 1.5 gives 3 px per unit, so offsetY drops
                                                    // by 10.
                                                    float pixelsPerUnit = viewportScale * scaleValue.value();
                                                    if (scaleValue.value() > 1.0F && pixelsPerUnit > 0.0F) {
                                                        FloatRange2 range = ViewportBounds.offsetRange(viewport,
                                                                scaleValue.value(), AnimationSpec.offsetXValue(animation));
                                                        AnimatedValue2 offsetY = animation.offsetY;
                                                        // The allowed range is widened to include the
                                                        // current offset, so a viewport already outside its
                                                        // range cannot move further out but is not pulled
                                                        // back either.
                                                        offsetY.setValue(Clamp.coerceIn(offsetY.value() - dy / pixelsPerUnit,
                                                                Math.min(Helpers.unboxFloat(range.start()), offsetY.value()),
                                                                Math.max(Helpers.unboxFloat(range.endInclusive()), offsetY.value())));
                                                    }
                                                    handler.onSettle.invoke();
                                                }
                                            }
                                            // panned is set even if the viewport did not move, so
                                            // finishPan runs on exit.
                                            panned = 1;
                                        }
                                        // With no pointer pressed the loop ends; otherwise the
                                        // locals are saved and the next event awaited.
                                        anyPressed = !pressed.isEmpty() ? 1 : 0;
                                        if (anyPressed == 0) {
                                            break l6;
                                        }
                                        ContinuationStart pass = ContinuationStart.Initial;
                                        cont.scope = scopeRef;
                                        cont.host = hostRef;
                                        cont.down = downRef;
                                        cont.onTap = onTapRef;
                                        cont.onStart = onStart;
                                        cont.pinchZooms = pinchZooms;
                                        cont.started = started;
                                        cont.panned = panned;
                                        cont.anyPressed = anyPressed;
                                        cont.label = 1;
                                        result = scopeRef.awaitPointerEvent(pass, cont);
                                    } while (result != suspended);
                                    break l4;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break l3;
                                }
                            }
                            // finishPan runs on each exit path after a pan, normal or by
                            // exception.
                            if (panned != 0) {
                                hostRef.finishPan();
                            }
                            break l2;
                        }
                        Unit unit;
                        try {
                            unit = Unit.INSTANCE;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break l3;
                        }
                        if (panned != 0) {
                            hostRef.finishPan();
                        }
                        return unit;
                    }
                    try {
                        return suspended;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                if (panned != 0) {
                    hostRef.finishPan();
                    throw error;
                }
                throw error;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** Waits until the pointers move past the touch slop, a second pointer goes down, or a pointer is released. */
    public static final Object awaitSlopOrRelease(CoroutineScopeLike scope, BoundsValue down, Continuation completion,
            Function1 onEvent) {
        // Returns the event that ended the wait so the caller can inspect it; onEvent sees every
        // event first, including that one.
        CoroutineScopeLike scopeRef = scope;
        BoundsValue downRef = down;
        Function1 onEventRef = onEvent;
        SlopContinuation cont;
        int flags;
        // The continuation is reused only when its tag is 37 and the resume bit is set.
        if (completion instanceof SlopContinuation && (cont = (SlopContinuation) completion).$t == 37
                && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new SlopContinuation(37, completion);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        if (label != 0) {
            if (label != 1) {
                throw Helpers.illegalResume();
            }
            onEventRef = (Function1) cont.callback;
            downRef = (BoundsValue) cont.down;
            scopeRef = (CoroutineScopeLike) cont.scope;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ContinuationStart pass = ContinuationStart.Initial;
            cont.scope = scopeRef;
            cont.down = downRef;
            cont.callback = onEventRef;
            cont.label = 1;
            result = scopeRef.awaitPointerEvent(pass, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        do {
            GestureEvent event = (GestureEvent) result;
            if (onEventRef != null) {
                onEventRef.invoke(event);
            }
            List changes = event.changes;
            ArrayList pressed = Helpers.newArrayList();
            Iterator iterator = changes.iterator();
            while (iterator.hasNext()) {
                MiscLists.addIfPressed(pressed, iterator);
            }
            int pressedCount = pressed.size();
            int released = 0;
            int passedSlop;
            l1: {
                // Two or more pressed pointers count as passing slop; otherwise any change at
                // least the touch slop from the down position does.
                if (pressedCount < 2) {
                    l2: {
                        if (!(changes instanceof Collection) || !changes.isEmpty()) {
                            Iterator slopIterator = changes.iterator();
                            float downX;
                            float downY;
                            long position;
                            do {
                                if (!slopIterator.hasNext()) {
                                    break l2;
                                }
                                BoundsValue change = (BoundsValue) slopIterator.next();
                                long downPosition = downRef.position;
                                downX = Helpers.packedX(downPosition);
                                downY = Helpers.packedY(downPosition, 4294967295L);
                                position = change.position;
                            } while (!(MiscLists.distance(downX, Helpers.packedX(position), downY,
                                    Helpers.packedY(position, 4294967295L)) >= ViewConfigs.touchSlop(scopeRef)));
                            passedSlop = 1;
                            break l1;
                        }
                    }
                    passedSlop = 0;
                } else {
                    passedSlop = 1;
                }
            }
            // released is set when any change in the event is not pressed, for example one of two
            // fingers lifting; an empty change list sets neither flag.
            l3: {
                if (!(changes instanceof Collection) || !changes.isEmpty()) {
                    Iterator pressedIterator = changes.iterator();
                    do {
                        if (!pressedIterator.hasNext()) {
                            break l3;
                        }
                    } while (ChangeHelpers.nextPressed(pressedIterator));
                    released = 1;
                }
            }
            if (passedSlop != 0 || released != 0) {
                return event;
            }
            // Neither condition holds: the locals are saved and the wait continues.
            ContinuationStart pass = ContinuationStart.Initial;
            cont.scope = scopeRef;
            cont.down = downRef;
            cont.callback = onEventRef;
            cont.label = 1;
            result = scopeRef.awaitPointerEvent(pass, cont);
        } while (result != suspended);
        return suspended;
    }

    /** Pinch, pan and optional rotation of an image crop until all pointers are released. */
    public static final Object animateTransform(CoroutineScopeLike scope, GestureHost host, CropSession crop,
            Continuation completion) {
        // Each event adjusts the crop rect from its last value and updates the preview; on release
        // the final rect is stored if anything changed.
        CropSession cropRef = crop;
        GestureHost hostRef = host;
        TransformAnimContinuation cont;
        int flags;
        if (completion instanceof TransformAnimContinuation && (cont = (TransformAnimContinuation) completion).$t == 6
                && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new TransformAnimContinuation(6, completion);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        CropRect rect;
        int committed;
        if (label != 0) {
            if (label != 1) {
                throw Helpers.illegalResume();
            }
            committed = cont.committed;
            rect = (CropRect) cont.rect;
            cropRef = (CropSession) cont.session;
            hostRef = (GestureHost) cont.host;
            scope = (CoroutineScopeLike) cont.scope;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            rect = crop.rect;
            committed = 0;
            cont.scope = scope;
            cont.host = hostRef;
            cont.session = cropRef;
            cont.rect = rect;
            cont.committed = committed;
            cont.label = 1;
            result = ScopeHelpers.awaitEvent(scope, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        while (true) {
            GestureEvent event = (GestureEvent) result;
            // The result of GestureFilters.matches is passed to centroid as its second argument.
            int touchOnly = GestureFilters.matches(1, rect, event) ? 1 : 0;
            long centroid = TransformGestureMath.centroid(event, touchOnly != 0);
            CropRect updated;
            // Skip frames whose centroid is unspecified.
            if ((0x7fffffff7fffffffL & centroid) != 9205357640488583168L) {
                long pan = TransformGestureMath.pan(event);
                float centroidX = Helpers.packedX(centroid);
                float centroidY = Helpers.packedY(centroid, 4294967295L);
                float panX = Helpers.packedX(pan);
                float panY = Helpers.packedY(pan, 4294967295L);
                float zoom = TransformGestureMath.zoom(event);
                float rotationChange;
                if (cropRef.rotateEnabled) {
                    rotationChange = TransformGestureMath.rotation(event);
                } else {
                    rotationChange = 0.0F;
                }
                // The crop works in a space aspect wide and 1 tall, as the clamps and the
                // rotatedBounds call below show; bounds gives the image size in screen units.
                float aspect = cropRef.scale;
                Bounds2 bounds = cropRef.bounds;
                float width = bounds.width;
                float height = bounds.height;
                float scaleX;
                // Pan is scaled per axis by scaleFactor and offsetY and rotated by pivot into the
                // crop's orientation; the centroid becomes the zoom focus relative to the bounds
                // center in the same way.
                float scaledPanX = panX * (scaleX = cropRef.scaleFactor);
                float scaleY = cropRef.offsetY;
                Point2 panPoint = new Point2(scaledPanX, scaleY * panY);
                float displayRotation = cropRef.pivot;
                Point2 rotatedPan = panPoint.rotate(displayRotation);
                float focusX = (centroidX - cropRef.originX) * scaleX - bounds.centerX;
                float focusY = (centroidY - cropRef.originY) * scaleY - bounds.centerY;
                Point2 focus = new Point2(focusX, focusY).rotate(displayRotation);
                float maxZoom = cropRef.minZoom;
                updated = rect;
                // A nonpositive aspect, width, height or zoom leaves the rect unchanged for this
                // event.
                if (!(aspect <= 0.0F) && !(width <= 0.0F) && !(height <= 0.0F) && !(zoom <= 0.0F)) {
                    float ratio;
                    float imageRatio = ratio = width / height;
                    // baseZoom is how much the current frame is magnified: image width over frame
                    // width, with the frame width floored at 0.001.
                    CropFrame cropFrame = rect.frame(aspect, ratio);
                    float frameWidth = cropFrame.width;
                    if (frameWidth < 0.001F) {
                        frameWidth = 0.001F;
                    }
                    float baseZoom = width / frameWidth;
                    // The new angle is wrapped into (-180, 180]. Example: 170 plus a 30 degree
                    // turn gives 200, then -160.
                    float angle = (cropFrame.rotation + rotationChange) % 360.0F;
                    if (angle > 180.0F) {
                        angle -= 360.0F;
                    } else if (angle <= -180.0F) {
                        angle += 360.0F;
                    }
                    ValuePair rotated = RotationHelper.rotatedBounds(width, height, angle);
                    // minZoom is the larger of the rotated width over aspect and the rotated
                    // height; newZoom is clamped between it and maxZoom times it, maxZoom being at
                    // least 1. Example: minZoom 2 and maxZoom 4 allow 2 to 8.
                    float minZoom = Math.max(ValueHelpers.firstFloat(rotated) / aspect, ChangeHelpers.secondFloat(rotated));
                    float requested = baseZoom * zoom;
                    if (maxZoom < 1.0F) {
                        maxZoom = 1.0F;
                    }
                    float newZoom = Clamp.coerceIn(requested, minZoom, maxZoom * minZoom);
                    // Zooming and turning about the focus: the focus, turned back by the rotation
                    // change and scaled by the zoom ratio, is subtracted from the focus plus the
                    // pan, and the result is rotated by the new angle.
                    float zoomRatio = newZoom / baseZoom;
                    Point2 unrotatedFocus = focus.rotate(-rotationChange);
                    float shiftX = focus.x + rotatedPan.x - unrotatedFocus.x * zoomRatio;
                    float shiftY = focus.y + rotatedPan.y - zoomRatio * unrotatedFocus.y;
                    Point2 shift = new Point2(shiftX, shiftY).rotate(angle);
                    // The visible region shrinks as zoom grows; its rotated half extents keep the
                    // center inside [0, aspect] by [0, 1]. Math.max stops each range from
                    // inverting when the region is larger than the space, so the lower bound wins
                    // then.
                    float visibleWidth = width / newZoom;
                    float visibleHeight = height / newZoom;
                    ValuePair visible = RotationHelper.rotatedBounds(visibleWidth, visibleHeight, angle);
                    float rotatedVisibleWidth = ValueHelpers.firstFloat(visible);
                    float rotatedVisibleHeight = ChangeHelpers.secondFloat(visible);
                    float targetX = cropFrame.centerX * aspect - shift.x / newZoom;
                    float halfVisibleWidth = rotatedVisibleWidth / 2.0F;
                    float clampedX = Clamp.coerceIn(targetX, halfVisibleWidth, Math.max(halfVisibleWidth, aspect - halfVisibleWidth));
                    float targetY = cropFrame.centerY - shift.y / newZoom;
                    float halfVisibleHeight = rotatedVisibleHeight / 2.0F;
                    float clampedY = Clamp.coerceIn(targetY, halfVisibleHeight, Math.max(halfVisibleHeight, 1.0F - halfVisibleHeight));
                    // Within 0.01 degrees of no rotation and 0.001 of the full frame's center and
                    // width, the result is exactly CropRect.FULL, so a crop dragged back to full
                    // size compares equal to it.
                    updated = CropRect.FULL;
                    CropFrame fullFrame = updated.frame(aspect, imageRatio);
                    if (!(Math.abs(angle) <= 0.01F) || !(MeasureHelpers.absDiff(clampedX, fullFrame.centerX * aspect) <= 0.001F)
                            || !(MeasureHelpers.absDiff(clampedY, fullFrame.centerY) <= 0.001F)
                            || !(MeasureHelpers.absDiff(visibleWidth, fullFrame.width) <= 0.001F)) {
                        // Otherwise the center is turned back by the angle into the rotated image
                        // box and expressed as u and v fractions of it, with half extents from the
                        // visible size, and the rect is normalized.
                        ValuePair imageBounds = RotationHelper.rotatedBounds(aspect, 1.0F, angle);
                        float imageWidth = ValueHelpers.firstFloat(imageBounds);
                        float imageHeight = ChangeHelpers.secondFloat(imageBounds);
                        Point2 local = new Point2(clampedX - aspect / 2.0F, clampedY - 0.5F).rotate(-angle);
                        float centerU = local.x / imageWidth + 0.5F;
                        float centerV = local.y / imageHeight + 0.5F;
                        float halfU = visibleWidth / imageWidth / 2.0F;
                        float halfV = visibleHeight / imageHeight / 2.0F;
                        updated = new CropRect(centerU - halfU, centerV - halfV, centerU + halfU, centerV + halfV, angle).normalize();
                    }
                }
            } else {
                updated = rect;
            }
            // Every event's changes are consumed, whether or not the rect changed.
            List changes = event.changes;
            Iterator consumeIterator = changes.iterator();
            while (consumeIterator.hasNext()) {
                ValueHelpers.consumeNext(consumeIterator);
            }
            // First change: a page target resets the first crop state with a commit on its key; an
            // item target records its id as the active key, does the same with the second state
            // and sets dragging when that commit fails.
            if (!updated.equals(rect)) {
                if (committed == 0) {
                    CropTarget target = cropRef.kind;
                    if (target instanceof PageCropTarget) {
                        BoardScope board = hostRef.boardScope;
                        ShoppingCartState cropState = board.firstState;
                        cropState.clear();
                        if (!BoardScope.tryCommit(board, board.firstKey)) {
                            cropState.set(null);
                        }
                    } else {
                        if (!(target instanceof ItemCropTarget)) {
                            throw Helpers.noWhenBranch();
                        }
                        BoardScope board = hostRef.boardScope;
                        board.activeKey = ((ItemCropTarget) target).id;
                        ShoppingCartState cropState = board.secondState;
                        cropState.clear();
                        boolean committedNow = BoardScope.tryCommit(board, board.secondKey);
                        if (!committedNow) {
                            cropState.set(null);
                        }
                        hostRef.dragging = !committedNow;
                    }
                }
                CropTarget target = cropRef.kind;
                // Previews render only while dragging is false, using CropApplier on the host
                // document and the page where the target is located.
                if (!hostRef.dragging) {
                    ValuePair located = PreviewRenderer.locate(hostRef.state().document, target.key());
                    if (located != null) {
                        int page = ValueHelpers.firstInt(located);
                        DocumentItem cropped = CropApplier.apply(hostRef.state().document, target,
                                new CropUpdateLambda(updated, 19));
                        if (cropped != null) {
                            Clock clock = hostRef.clock;
                            Descriptor descriptor = hostRef.state().descriptor;
                            Projector projector = hostRef.projector;
                            if (projector == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("projector");
                                throw ThrowHelper.createAndThrow();
                            }
                            ItemTransform transform = cropped.transform;
                            Float max = cropped.max;
                            Float min = cropped.min;
                            PreviewRenderer.render(new RangeValue(transform, max, min), cropped, descriptor, projector, clock, page);
                        }
                    }
                }
                // rect becomes the base for the next event; committed marks that something
                // changed.
                rect = updated;
                committed = 1;
            }
            l2: {
                // The loop goes on while any pointer is pressed.
                if (!(changes instanceof Collection) || !changes.isEmpty()) {
                    Iterator pressedIterator = changes.iterator();
                    do {
                        if (!pressedIterator.hasNext()) {
                            break l2;
                        }
                    } while (!ChangeHelpers.nextPressed(pressedIterator));
                    cont.scope = scope;
                    cont.host = hostRef;
                    cont.session = cropRef;
                    cont.rect = rect;
                    cont.committed = committed;
                    cont.label = 1;
                    result = ScopeHelpers.awaitEvent(scope, cont);
                    if (result == suspended) {
                        break;
                    }
                    continue;
                }
            }
            // On release after a change the final rect is stored in the state matching the target
            // kind, unless dragging is set.
            if (committed != 0) {
                CropTarget target = cropRef.kind;
                if (!hostRef.dragging) {
                    ShoppingCartState cropState;
                    if (target instanceof PageCropTarget) {
                        cropState = hostRef.boardScope.firstState;
                    } else {
                        if (!(target instanceof ItemCropTarget)) {
                            throw Helpers.noWhenBranch();
                        }
                        cropState = hostRef.boardScope.secondState;
                    }
                    cropState.set(rect);
                }
            }
            return Unit.INSTANCE;
        }
        return suspended;
    }

    /**
     * Returns true once two or more pointers are down together, false when all pointers are
     * released first or the board is locked.
     */
    public static final Object awaitPointersUp(CoroutineScopeLike scope, GestureHost host, Continuation completion) {
        MultiTouchContinuation cont;
        int flags;
        if (completion instanceof MultiTouchContinuation && (cont = (MultiTouchContinuation) completion).$t == 3
                && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new MultiTouchContinuation(completion);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        // multiTouch starts true and is returned as soon as two pointers are pressed together.
        boolean multiTouch = true;
        l1: {
            int hadPressed;
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                // If nothing is pressed in the scope's current event there is nothing to wait for
                // and the result is false.
                List changes = ((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) scope).A04.A01.changes;
                if (changes instanceof Collection && changes.isEmpty()) {
                    break l1;
                }
                Iterator iterator = changes.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break l1;
                    }
                } while (!ChangeHelpers.nextPressed(iterator));
                hadPressed = 1;
                ContinuationStart pass = ContinuationStart.Initial;
                cont.scope = scope;
                cont.host = host;
                cont.hadPressed = 1;
                cont.label = 1;
                result = scope.awaitPointerEvent(pass, cont);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                // Label 2 resumes after awaitPointersUp2 for a locked board and ends with false.
                if (label != 1) {
                    if (label != 2) {
                        throw Helpers.illegalResume();
                    }
                    ResultKt.throwOnFailure(result);
                    break l1;
                }
                hadPressed = cont.hadPressed;
                host = (GestureHost) cont.host;
                scope = (CoroutineScopeLike) cont.scope;
                ResultKt.throwOnFailure(result);
            }
            do {
                List changes = ((GestureEvent) result).changes;
                int pressedCount;
                // Counts pressed changes, with a check for int overflow.
                if (changes instanceof Collection && changes.isEmpty()) {
                    pressedCount = 0;
                } else {
                    Iterator iterator = changes.iterator();
                    pressedCount = 0;
                    while (iterator.hasNext()) {
                        if (ChangeHelpers.nextPressed(iterator) && ++pressedCount < 0) {
                            CollectionErrors.throwCountOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                    }
                }
                // A locked board waits for all pointers to lift and then returns false, whatever
                // the count.
                if (host.state().locked) {
                    cont.scope = null;
                    cont.host = null;
                    cont.hadPressed = hadPressed;
                    cont.label = 2;
                    if (awaitPointersUp2(scope, cont) == suspended) {
                        return suspended;
                    }
                    break l1;
                }
                if (pressedCount >= 2) {
                    return multiTouch;
                }
                // Fewer than two pressed: zero ends with false, one keeps waiting.
                if (pressedCount <= 0) {
                    break l1;
                }
                hadPressed = 1;
                ContinuationStart pass = ContinuationStart.Initial;
                cont.scope = scope;
                cont.host = host;
                cont.hadPressed = 1;
                cont.label = 1;
                result = scope.awaitPointerEvent(pass, cont);
            } while (result != suspended);
            return suspended;
        }
        multiTouch = false;
        return multiTouch;
    }

    /** Pinch-zooms and pans the viewport with rubber-band limits until all pointers are released. */
    public static final Object runFlingAnimation(CoroutineScopeLike scope, GestureHost host, Continuation completion) {
        try {
            CoroutineScopeLike scopeRef = scope;
            GestureHost hostRef = host;
            int matchesTag;
            // FlingContinuation is shared with dragZIndex; only an instance tagged 17 belongs to
            // this method.
            if (completion instanceof FlingContinuation) {
                int tag = ((FlingContinuation) completion).$t;
                matchesTag = 1;
                if (tag != 17) {
                    matchesTag = 0;
                }
            } else {
                matchesTag = 0;
            }
            FlingContinuation cont;
            l1: {
                if (matchesTag != 0) {
                    cont = (FlingContinuation) completion;
                    int flags = cont.label;
                    if ((flags & 0x80000000) != 0) {
                        cont.label = flags - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                cont = new FlingContinuation(17, completion);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            GestureEvent event;
            Throwable error;
            if (label != 0) {
                if (label != 1) {
                    throw Helpers.illegalResume();
                }
                // Resume: a failure delivered with the event still calls finishZoom before it
                // propagates.
                hostRef = (GestureHost) cont.slot1;
                scopeRef = (CoroutineScopeLike) cont.slot0;
                try {
                    ResultKt.throwOnFailure(result);
                    event = (GestureEvent) result;
                } catch (Throwable thrown) {
                    error = thrown;
                    hostRef.finishZoom();
                    throw error;
                }
            } else {
                ResultKt.throwOnFailure(result);
                GestureHandler handler = host.handler;
                // Setup: a running animation is stopped, onStart runs and engaged is set, which
                // also keeps awaitPointerGesture's one-finger pan from moving the viewport.
                GestureHandler.stopAnimation(handler);
                handler.onStart.invoke();
                boolean settledFlag = true;
                handler.engaged = true;
                handler.overscroll = false;
                AnimationSpec animation = handler.animation;
                float scale = AnimationSpec.scaleValue(animation);
                float maxZoom = handler.config.value;
                if (maxZoom < 1.0F) {
                    maxZoom = 1.0F;
                }
                // Map the current rubber-banded scale back to the raw target scale.
                if (scale > maxZoom) {
                    // Inverse of the rubber band applied below with its 0.3 factor: limit 4 and
                    // raw 5 display as about 4.2308, and this maps 4.2308 back to 5. room is
                    // floored at Float.MIN_VALUE so a displayed scale at or past the asymptote
                    // still divides by a positive number.
                    float over = scale / maxZoom - 1.0F;
                    float room = 0.25F - over;
                    scale = maxZoom * (0.25F * over / (room < Float.MIN_VALUE ? Float.MIN_VALUE : room) / 0.3F + 1.0F);
                } else if (scale < 1.0F) {
                    // Same inverse below 1: raw 0.5 displays as 0.925, and 0.925 maps back to 0.5.
                    float under = 1.0F - scale / 1.0F;
                    float room = 0.15F - under;
                    scale = 1.0F * (1.0F - 0.15F * under / (room < Float.MIN_VALUE ? Float.MIN_VALUE : room) / 0.3F);
                }
                handler.targetValue = scale;
                AnimatedValue2 scaleValue = animation.scale;
                float currentScale = scaleValue.value();
                float configMax = handler.config.value;
                // settled starts true only when the displayed scale is at or above the zoom limit,
                // itself at least 1.
                handler.settled = !(currentScale >= (configMax < 1.0F ? 1.0F : configMax)) ? false : settledFlag;
                AnimatedValue2 offsetX = animation.offsetX;
                // Start offsets are the anchors the first update measures from; velocityX and
                // velocityY restart at 0 and later accumulate overscroll.
                handler.startOffsetX = offsetX.value();
                handler.startOffsetY = AnimationSpec.offsetYValue(animation);
                handler.velocityX = 0.0F;
                handler.velocityY = 0.0F;
                // rangeNow widens the provided range to include what is visible now. Visible half
                // width is size / 2 / (scale * zoom) around offsetX + 0.5: size 1000, scale 1000,
                // zoom 2 and offsetX 0 give 0.25 to 0.75.
                FloatBounds provided = (FloatBounds) handler.rangeProvider.invoke();
                FloatRange2 range;
                if (provided != null) {
                    ViewportGeometry viewport = handler.viewport;
                    FloatBounds visible;
                    if (viewport != null) {
                        float zoomNow = scaleValue.value();
                        float center = offsetX.value() + 0.5F;
                        float viewportScale = viewport.scale;
                        float half = 0.0F;
                        if (!(viewportScale <= 0.0F)) {
                            half = viewport.size / 2.0F / (viewportScale * zoomNow);
                        }
                        visible = new FloatRange2(center - half, center + half);
                    } else {
                        visible = provided;
                    }
                    float min = Math.min(FloatHelpers.rangeStart(provided), FloatHelpers.rangeStart(visible));
                    float max = Math.max(ValueHelpers.rangeEnd(provided), ValueHelpers.rangeEnd(visible));
                    range = new FloatRange2(min, max);
                } else {
                    range = null;
                }
                handler.rangeNow = range;
                GestureHandler.dispatchState(handler);
                scaleValue.value();
                try {
                    // The first frame uses the event the scope currently holds.
                    event = ((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) scope).A04.A01;
                } catch (Throwable thrown) {
                    error = thrown;
                    hostRef.finishZoom();
                    throw error;
                }
            }
            try {
                l2: while (true) {
                    // Changes are consumed first, so other handlers see them as handled even when
                    // the centroid is unspecified.
                    List changes = event.changes;
                    Iterator consumeIterator = changes.iterator();
                    while (consumeIterator.hasNext()) {
                        ValueHelpers.consumeNext(consumeIterator);
                    }
                    long centroid = TransformGestureMath.centroid(event, false);
                    // Same unspecified-centroid check as in the crop gesture.
                    if ((0x7fffffff7fffffffL & centroid) != 9205357640488583168L) {
                        long pan = TransformGestureMath.pan(event);
                        float centroidX = Helpers.packedX(centroid);
                        float centroidY = Helpers.packedY(centroid, 4294967295L);
                        float zoom = TransformGestureMath.zoom(event);
                        float panX = Helpers.packedX(pan);
                        float panY = Helpers.packedY(pan, 4294967295L);
                        GestureHandler handler = hostRef.handler;
                        ViewportGeometry viewport = handler.viewport;
                        if (handler.engaged && viewport != null) {
                            // The raw target accumulates each event's zoom factor, clamped to 0.5
                            // through twice the limit. Example: 3 times 1.2 gives 3.6.
                            float requested = handler.targetValue * zoom;
                            float maxZoom = handler.config.value;
                            if (maxZoom < 1.0F) {
                                maxZoom = 1.0F;
                            }
                            float targetScale = Clamp.coerceIn(requested, 0.5F, maxZoom * 2.0F);
                            handler.targetValue = targetScale;
                            float limit = handler.config.value;
                            if (limit < 1.0F) {
                                limit = 1.0F;
                            }
                            // Rubber-band the scale beyond the zoom limits.
                            if (targetScale > limit) {
                                // The displayed scale approaches but does not reach 1.25 times the
                                // limit above it, nor 0.85 below 1. Example: limit 4 and raw 8
                                // give over 0.3 and 4 * (1 + 0.075 / 0.55), about 4.545; raw 0.5
                                // gives 0.925.
                                float over = (targetScale / limit - 1.0F) * 0.3F;
                                targetScale = limit * (0.25F * over / (0.25F + over) + 1.0F);
                            } else if (targetScale < 1.0F) {
                                float under = (1.0F - targetScale / 1.0F) * 0.3F;
                                targetScale = 1.0F * (1.0F - 0.15F * under / (0.15F + under));
                            }
                            AnimationSpec animation = handler.animation;
                            // Two updates: the first applies only the zoom around the centroid
                            // from the start offsets, giving the anchor offsets; the second adds
                            // the pan starting from those.
                            animation.update(viewport, targetScale, centroidX, centroidY, 0.0F, 0.0F, handler.startOffsetX,
                                    handler.startOffsetY);
                            AnimatedValue2 offsetX = animation.offsetX;
                            float anchorX = offsetX.value();
                            AnimatedValue2 offsetY = animation.offsetY;
                            float anchorY = offsetY.value();
                            animation.update(viewport, targetScale, centroidX, centroidY, panX, panY, offsetX.value(),
                                    offsetY.value());
                            FloatInterval allowed = handler.rangeNow;
                            ViewportGeometry scaled = viewport.scaled(targetScale, 0.0F);
                            FloatRange2 xRange;
                            l3: {
                                // Allowed x range: the start side from clampStart on the stored
                                // start plus half the visible width, the end side as the stored
                                // end minus half and 0.5, capped by maxOffset. If it inverts, the
                                // plain scaled limits are used.
                                if (allowed != null) {
                                    float viewportScale = viewport.scale;
                                    float half = 0.0F;
                                    if (!(viewportScale <= 0.0F)) {
                                        half = viewport.size / 2.0F / (viewportScale * targetScale);
                                    }
                                    float minOffset = scaled.minOffset();
                                    float low = ScopeHelpers.clampStart(FloatHelpers.rangeStart(allowed) + half, 0.5F, minOffset);
                                    float high = Math.min(scaled.maxOffset(), ValueHelpers.rangeEnd(allowed) - half - 0.5F);
                                    if (low <= high) {
                                        xRange = new FloatRange2(low, high);
                                        break l3;
                                    }
                                }
                                float minOffset = scaled.minOffset();
                                float maxOffset = scaled.maxOffset();
                                xRange = new FloatRange2(minOffset, maxOffset);
                            }
                            // While the anchor is outside the range and the movement does not
                            // bring it back, velocityX grows by the movement in pixels; any inward
                            // step resets it to 0.
                            float pixelsPerUnit = viewport.scale * targetScale;
                            float overscrollX = handler.velocityX;
                            float currentX = offsetX.value();
                            Number lowX = (Number) xRange.start();
                            float lowXValue = lowX.floatValue();
                            Number highX = (Number) xRange.endInclusive();
                            float highXValue = highX.floatValue();
                            float deltaX = currentX - anchorX;
                            handler.velocityX = anchorX < lowXValue && deltaX >= 0.0F || anchorX > highXValue && deltaX <= 0.0F
                                    ? overscrollX + Math.abs(deltaX) * pixelsPerUnit : 0.0F;
                            float newX = offsetX.value();
                            float minX = lowX.floatValue();
                            float maxX = highX.floatValue();
                            float accumulatedX = handler.velocityX;
                            int resistingX;
                            if (accumulatedX > 0.0F) {
                                resistingX = 1;
                                if (!(accumulatedX >= 0.0F)) {
                                    resistingX = 0;
                                }
                            } else {
                                resistingX = 0;
                            }
                            // Inside the range the offset follows the movement, clamped; outside
                            // it moves only while overscroll accumulates, by the same delta from
                            // its clamped position. Example: range 0 to 1, anchor 1.2, new 1.3
                            // gives clamp(1 + 0.1) = 1. Otherwise the anchor stays where the zoom
                            // put it.
                            if (anchorX >= minX && anchorX <= maxX) {
                                anchorX = Clamp.coerceIn(newX, minX, maxX);
                            } else if (resistingX != 0) {
                                anchorX = Clamp.coerceIn(Clamp.coerceIn(anchorX, minX, maxX) + newX - anchorX, minX, maxX);
                            }
                            handler.startOffsetX = anchorX;
                            // The y range depends on the clamped x offset, so x is settled first.
                            float clampedX = Clamp.coerceInRange(anchorX, xRange);
                            FloatRange2 yRange = ViewportBounds.offsetRange(viewport, targetScale, clampedX);
                            float overscrollY = handler.velocityY;
                            float currentY = offsetY.value();
                            Number lowY = (Number) yRange.start();
                            float lowYValue = lowY.floatValue();
                            Number highY = (Number) yRange.endInclusive();
                            float highYValue = highY.floatValue();
                            float deltaY = currentY - anchorY;
                            handler.velocityY = anchorY < lowYValue && deltaY >= 0.0F || anchorY > highYValue && deltaY <= 0.0F
                                    ? overscrollY + Math.abs(deltaY) * pixelsPerUnit : 0.0F;
                            float newY = offsetY.value();
                            float minY = lowY.floatValue();
                            float maxY = highY.floatValue();
                            float accumulatedY = handler.velocityY;
                            int resistingY;
                            if (accumulatedY > 0.0F) {
                                resistingY = 1;
                                if (!(accumulatedY >= 0.0F)) {
                                    resistingY = 0;
                                }
                            } else {
                                resistingY = 0;
                            }
                            if (anchorY >= minY && anchorY <= maxY) {
                                anchorY = Clamp.coerceIn(newY, minY, maxY);
                            } else if (resistingY != 0) {
                                anchorY = Clamp.coerceIn(Clamp.coerceIn(anchorY, minY, maxY) + newY - anchorY, minY, maxY);
                            }
                            handler.startOffsetY = anchorY;
                            // snapTo applies scale and both offsets in one step, with y clamped
                            // again to its range.
                            animation.snapTo(targetScale, clampedX,
                                    Clamp.coerceInRange(anchorY, ViewportBounds.offsetRange(viewport, targetScale, clampedX)));
                            // The focus is the centroid moved by this event's pan.
                            handler.focusX = centroidX + panX;
                            handler.focusY = centroidY + panY;
                            // Hysteresis: settled turns true at the zoom limit and false only
                            // below 98% of it. Example: limit 4 sets it at 4.0 and clears it below
                            // 3.92.
                            boolean wasSettled = handler.settled;
                            ZoomConfig config = handler.config;
                            boolean settledNow;
                            if (!wasSettled) {
                                float settleLimit = config.value;
                                if (settleLimit < 1.0F) {
                                    settleLimit = 1.0F;
                                }
                                if (targetScale >= settleLimit) {
                                    settledNow = true;
                                    handler.settled = settledNow;
                                }
                            } else {
                                float settleLimit = config.value;
                                if (settleLimit < 1.0F) {
                                    settleLimit = 1.0F;
                                }
                                if (targetScale < settleLimit * 0.98F) {
                                    settledNow = false;
                                    handler.settled = settledNow;
                                }
                            }
                            handler.onSettle.invoke();
                        }
                    }
                    // The loop continues while any pointer is pressed; an empty change list or all
                    // pointers up ends it, and finishZoom runs on normal and failing exits alike.
                    if (changes instanceof Collection && changes.isEmpty()) {
                        break;
                    }
                    Iterator pressedIterator = changes.iterator();
                    while (pressedIterator.hasNext()) {
                        if (ChangeHelpers.nextPressed(pressedIterator)) {
                            ContinuationStart pass = ContinuationStart.Initial;
                            cont.slot0 = scopeRef;
                            cont.slot1 = hostRef;
                            cont.label = 1;
                            Object next = scopeRef.awaitPointerEvent(pass, cont);
                            if (next == suspended) {
                                return suspended;
                            }
                            event = (GestureEvent) next;
                            continue l2;
                        }
                    }
                    break;
                }
            } catch (Throwable thrown) {
                error = thrown;
                hostRef.finishZoom();
                throw error;
            }
            hostRef.finishZoom();
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** Waits until no pointer is pressed any more. */
    public static final Object awaitPointersUp2(CoroutineScopeLike scope, Continuation completion) {
        AwaitUpContinuation cont;
        int flags;
        if (completion instanceof AwaitUpContinuation && (cont = (AwaitUpContinuation) completion).$t == 16
                && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new AwaitUpContinuation(completion);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // If nothing is pressed in the scope's current event it returns at once without
            // suspending.
            List changes = ((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) scope).A04.A01.changes;
            if (changes instanceof Collection && changes.isEmpty()) {
                return Unit.INSTANCE;
            }
            Iterator iterator = changes.iterator();
            do {
                if (!iterator.hasNext()) {
                    return Unit.INSTANCE;
                }
            } while (!ChangeHelpers.nextPressed(iterator));
            ContinuationStart pass = ContinuationStart.Initial;
            cont.scope = scope;
            cont.label = 1;
            result = scope.awaitPointerEvent(pass, cont);
            if (result == suspended) {
                return suspended;
            }
        } else {
            if (label != 1) {
                throw Helpers.illegalResume();
            }
            scope = (CoroutineScopeLike) cont.scope;
            ResultKt.throwOnFailure(result);
        }
        // Each awaited event is checked the same way; the first event with no pressed change ends
        // the wait.
        do {
            List changes = ((GestureEvent) result).changes;
            if (changes instanceof Collection && changes.isEmpty()) {
                return Unit.INSTANCE;
            }
            Iterator iterator = changes.iterator();
            do {
                if (!iterator.hasNext()) {
                    return Unit.INSTANCE;
                }
            } while (!ChangeHelpers.nextPressed(iterator));
            ContinuationStart pass = ContinuationStart.Initial;
            cont.scope = scope;
            cont.label = 1;
            result = scope.awaitPointerEvent(pass, cont);
        } while (result != suspended);
        return suspended;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is; the
     * declared RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
