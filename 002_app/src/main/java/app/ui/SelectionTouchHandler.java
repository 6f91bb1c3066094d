/*
 * Runs one touch gesture on a board editor as a resumable suspend state machine. It waits for a
 * down event, then works out which item key lies under it, whether the touch hit a handle or the
 * body of the current selection, and whether a pending-key transform applies. It then waits for
 * movement, release or a long-press timeout and sorts the result into HELD, MOVED, TAPPED or
 * LIFTED. From that outcome it hands off to layering, handle-transform or framing work, dispatches
 * a tap to the host, or waits for the pointers to lift. Locals that must survive a suspension are
 * kept in the public fields, and resumeLabel records which await the next invokeSuspend call
 * resumes after. Paths that leave through the done or failed blocks clear the host's busy flag and
 * state holder and republish the edit session; the failed path first undoes work according to the
 * gesture phase reached, then rethrows.
 */
package app.ui;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * One instance serves one gesture run. create copies the host and dispatcher into a new handler,
 * and invokeSuspend is then re-entered once per resume, each time picking up at resumeLabel with
 * the spilled fields below.
 */
public final class SelectionTouchHandler extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Carries viaTimeout across suspensions. It is 1 when the down went through the long-press
     * timed wait (label 6) and 0 when it went through awaitFirstDownEvent (label 7). On resume it
     * becomes viaTimeout, which turns an unmoved release straight into TAPPED.
     */
    public int savedIndex;
    /**
     * Carries secondaryIndex across the second-touch wait (label 14); every store in this class
     * writes 0.
     */
    public int savedSecondaryIndex;
    /**
     * The resume point for the next invokeSuspend call. It is 0 on first entry, then 1, 3, 5, 6,
     * 7, 9, 10, 13, 14, 15 or 17, each set just before its await. Labels 9, 10, 13, 15 and 17 have
     * no case of their own and land in default, which only finishes or runs the failure cleanup.
     */
    public int resumeLabel;
    /**
     * The down PointerEvent, restored only at labels 6 and 7, where the slop and tap checks
     * compare later changes against its position, id and uptime.
     */
    public Object pointerEvent;
    /**
     * Holder of the GestureDecision. It is set to UNDECIDED at press time and its value is read
     * when a drag hands off to handleTransform.
     */
    public Object gestureResult;
    /**
     * Flattened layer items. They are kept across the down waits for the pinned check and for the
     * handoff to handleLayering after a hold.
     */
    public Object pointerList;
    /**
     * The host state snapshot taken at the down, restored at labels 6 and 7 so the layering and
     * tap steps see the same state the hit tests used.
     */
    public Object selectionState;
    /**
     * The ChannelState drag target built when the down hit the selected item's handles or body,
     * else null. A non-null value sends every outcome except HELD to handleTransform.
     */
    public Object dragTarget;
    /**
     * Key of the item under the down. resetState keeps it because the ordinal 3 cleanup reselects
     * that key after a failure.
     */
    public Object selectionKey;
    /**
     * TransformState3 built when the touch lands on the pending key's board item within the
     * current selection, else null. Its active flag chooses between waiting for pointers up and
     * waiting for a second touch.
     */
    public Object transformState;
    /**
     * The GesturePhase reached so far. The failure path reads its ordinal to choose what to undo,
     * so resetState keeps it across every later suspension.
     */
    public Object gesturePhase;
    /**
     * Whether the state was locked at the down. A locked gesture never dispatches a tap and, when
     * it ends without a key, skips the log call.
     */
    public boolean selectionLocked;
    /**
     * Receiver scope passed to create. invokeSuspend reads it back into a local on every entry, so
     * it must stay set before any suspension whose resume code calls scope methods (labels 1, 6, 7
     * and 14); the other suspensions set it to null first.
     */
    public Object coroutineScope;
    /**
     * Fixed for the handler's life and copied into each new handler by create; every host call in
     * the gesture goes through it.
     */
    public final GestureHost host;
    /**
     * Passed only to handleLayering and handleTransform.
     */
    public final ChatSession2 dispatcher;

    /**
     * The arity 2 given to the base matches the two-argument invoke. The scope is not a
     * constructor argument; create sets it afterwards.
     */
    public SelectionTouchHandler(ChatSession2 dispatcher, GestureHost host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GestureHost host = this.host;
        ChatSession2 dispatcher = this.dispatcher;
        SelectionTouchHandler handler = new SelectionTouchHandler(dispatcher, host, continuation);
        handler.coroutineScope = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Takes the handler returned by CollectionUtils4.createContinuation for this value and
        // continuation and starts it with Unit as the first result, so the resumeLabel 0 case
        // runs.
        return ((SelectionTouchHandler) CollectionUtils4.createContinuation(continuation, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable that escapes the labelled blocks, including one rethrown after cleanup,
        // leaves through sneakyThrow unchanged.
        try {
            // value holds the latest await result. On a resume it starts as the result passed in,
            // which is why cases 1, 6, 7 and 14 can use it without reassigning it.
            Object value = result;
            // The scope is reread from the field on every entry. That is why suspensions whose
            // resume code calls scope methods leave coroutineScope set.
            CoroutineScopeLike scope = (CoroutineScopeLike) coroutineScope;
            // An await that returns this marker has suspended, and so must this call; anything
            // else is the await's actual result.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Labelled blocks act as jump targets. Leaving done runs the normal finish at the end,
            // leaving failed runs the phase-based undo with failure set, and the inner labels land
            // on the code that follows each await.
            done: {
                String key;
                TransformState3 transform;
                GesturePhase phase;
                Throwable failure;
                failed: {
                    boolean locked;
                    int viaTimeout;
                    int secondaryIndex;
                    afterSecondTouch: {
                        PointerEvent pointer;
                        SelectionState5 state;
                        ChannelState drag;
                        Holder decision;
                        List items;
                        PointerBatch batch;
                        haveBatch: {
                            resumedFromDown: {
                                resumedFromTimeout: {
                                    // Dispatch on the resume point. Each restore case reloads
                                    // exactly the locals its target code reads, and a failed await
                                    // result is routed into failure so the cleanup sees the
                                    // restored phase.
                                    switch (resumeLabel) {
                                        case 0:
                                            // On first entry a failed result is rethrown before
                                            // any state is touched, so no cleanup runs.
                                            ResultUtils.throwOnFailure(result);
                                            coroutineScope = scope;
                                            resumeLabel = 1;
                                            // Awaits the down through A06. Its result, whether
                                            // returned directly or delivered on resume at label 1,
                                            // is taken as the PointerEvent after the switch.
                                            value = TapGestureDetectorKt.A06(scope, this);
                                            if (value == suspended) {
                                                return suspended;
                                            }
                                            break;
                                        // Resumed after A06; value already holds the result passed
                                        // in.
                                        case 1:
                                            ResultUtils.throwOnFailure(result);
                                            break;
                                        // Labels 3 (hint gesture) and 5 (pointers up with no key)
                                        // end the gesture here and return Unit directly, without
                                        // running the finish block at the end.
                                        case 3:
                                        case 5:
                                            ResultUtils.throwOnFailure(result);
                                            return Unit.INSTANCE;
                                        // Resumed after the long-press timed wait. viaTimeout
                                        // comes back as 1, and value holds the batch the wait
                                        // produced, or null.
                                        case 6:
                                            viaTimeout = savedIndex;
                                            locked = selectionLocked;
                                            items = (List) pointerList;
                                            decision = (Holder) gestureResult;
                                            phase = (GesturePhase) gesturePhase;
                                            transform = (TransformState3) transformState;
                                            key = (String) selectionKey;
                                            drag = (ChannelState) dragTarget;
                                            state = (SelectionState5) selectionState;
                                            pointer = (PointerEvent) pointerEvent;
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                                break resumedFromTimeout;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        // Resumed after awaitFirstDownEvent; viaTimeout comes back
                                        // as 0.
                                        case 7:
                                            viaTimeout = savedIndex;
                                            locked = selectionLocked;
                                            items = (List) pointerList;
                                            decision = (Holder) gestureResult;
                                            phase = (GesturePhase) gesturePhase;
                                            transform = (TransformState3) transformState;
                                            key = (String) selectionKey;
                                            drag = (ChannelState) dragTarget;
                                            state = (SelectionState5) selectionState;
                                            pointer = (PointerEvent) pointerEvent;
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                                break resumedFromDown;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        // Resumed after awaitSecondTouch. Only the locals used by
                                        // the framing decision and the cleanup were kept, so
                                        // state, pointer and drag are not restored on this path.
                                        case 14:
                                            secondaryIndex = savedSecondaryIndex;
                                            viaTimeout = savedIndex;
                                            locked = selectionLocked;
                                            phase = (GesturePhase) gesturePhase;
                                            transform = (TransformState3) transformState;
                                            key = (String) selectionKey;
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                                break afterSecondTouch;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        // Covers labels 9, 10, 13, 15 and 17, each following a
                                        // handoff that has now returned. Success finishes
                                        // normally; a failed result undoes the restored phase.
                                        default:
                                            phase = (GesturePhase) gesturePhase;
                                            transform = (TransformState3) transformState;
                                            key = (String) selectionKey;
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                                break done;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                    }
                                    // The awaited down event. The rest of this block decides key,
                                    // drag and transform from its position.
                                    pointer = (PointerEvent) value;
                                    GestureHost host = this.host;
                                    state = host.state();
                                    // The lock flag and selection are read once per gesture from
                                    // this state snapshot.
                                    locked = state.locked;
                                    SelectionSelection sel = state.selection;
                                    float touchX;
                                    float touchY;
                                    keyResolved: {
                                        resolveKeyAtPointer: {
                                            // Handles are tested only for an unlocked, unpinned
                                            // selection with no pending key. Any other case skips
                                            // straight to a plain key lookup at the touch point.
                                            if (sel != null && !locked && !sel.item.pinned && state.pendingKey == null) {
                                                long packed = pointer.packedPosition;
                                                // Only y is unpacked here because the band check
                                                // below needs nothing else; x is unpacked later,
                                                // after the geometry is built.
                                                touchY = CollectionUtils4.unpackY(packed, 0xFFFFFFFFL);
                                                int inBand;
                                                // When zoomed past scale 1.0, a touch counts only if
                                                // its y lies within the page style's low..high band;
                                                // at 1.0 or less every y counts. The transform block
                                                // below repeats the same check.
                                                if (!(state.transform.scale.getScale() <= 1.0f)) {
                                                    BoardPageStyle pageStyle = state.pageStyle;
                                                    if (!(touchY >= pageStyle.low) || !(touchY <= pageStyle.high)) {
                                                        inBand = 0;
                                                    } else {
                                                        inBand = 1;
                                                    }
                                                } else {
                                                    inBand = 1;
                                                }
                                                if (inBand != 0) {
                                                    // inside selection bounds; check handles/body
                                                    int itemIndex = sel.index;
                                                    // Screen origin and size of the selected item.
                                                    // itemTop gives the value added to x coordinates,
                                                    // offsetOf the value added to y, baseSize the width
                                                    // and sizeAt the height that board cells are scaled
                                                    // to.
                                                    float base = state.itemTop(itemIndex);
                                                    float offset = SelectionState5.pageStyleOf(state).offsetOf(itemIndex);
                                                    float baseSize = SelectionState5.pageStyleOf(state).baseSize();
                                                    float step = SelectionState5.pageStyleOf(state).sizeAt(itemIndex);
                                                    BoardState board = sel.board;
                                                    Range3 targetBounds = sel.boardItem.bounds;
                                                    Crop crop = targetBounds.box;
                                                    float cellW = board.cellWidth;
                                                    // Board-cell coordinates map to screen as coord /
                                                    // cell size * screen size + origin. For example,
                                                    // crop.left 50 with cellWidth 100, baseSize 400 and
                                                    // base 20 gives 50 / 100 * 400 + 20 = 220.
                                                    float boundLeft = crop.left / cellW * baseSize + base;
                                                    float cropTop = crop.top;
                                                    float cellH = board.cellHeight;
                                                    Crop cropBox = Crop.create(boundLeft, cropTop / cellH * step + offset,
                                                            base + crop.right / cellW * baseSize,
                                                            crop.bottom / cellH * step + offset);
                                                    // Handle corners come from the screen box turned by
                                                    // the item's angle. The handle positions, the angle
                                                    // and the containment tests below all use them.
                                                    HandleSet handles = HandleBuilder.buildHandles(cropBox, targetBounds.angle);
                                                    // The optional clip box is mapped the same way. When
                                                    // present, a body touch must also fall inside it.
                                                    Crop innerCrop = targetBounds.clipBox;
                                                    Crop innerBox;
                                                    if (innerCrop != null) {
                                                        innerBox = Crop.create(innerCrop.left / cellW * baseSize + base,
                                                                innerCrop.top / cellH * step + offset,
                                                                base + innerCrop.right / cellW * baseSize,
                                                                offset + innerCrop.bottom / cellH * step);
                                                    } else {
                                                        innerBox = null;
                                                    }
                                                    // Geometry handed to the drag target: the mapped
                                                    // box, its handles, the optional inner box and the
                                                    // item origin.
                                                    SelectionGeometry geometry = new SelectionGeometry();
                                                    geometry.bounds = cropBox;
                                                    geometry.handles = handles;
                                                    geometry.innerBounds = innerBox;
                                                    geometry.originX = base;
                                                    geometry.originY = offset;
                                                    // Writing a volatile field orders the geometry
                                                    // stores above before it under Java's volatile write
                                                    // rules.
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    touchX = CollectionUtils4.unpackX(packed);
                                                    // The touch point in the same screen space as the
                                                    // mapped box.
                                                    Point2 touchPoint = new Point2(touchX, touchY);

                                                    PendingItem2[] cornerItems = new PendingItem2[4];
                                                    // The toolbar insets widen each handle's hit area.
                                                    // An empty filter on the item is what enables the
                                                    // edge handles below.
                                                    ToolbarStyle toolbar = state.toolbarStyle;
                                                    Item3 item = sel.item;
                                                    boolean isEmptyFilter = item.filter.isEmpty();
                                                    // The state origin shifts the widened bounds used
                                                    // for body touches outside the rotated box.
                                                    float originX = state.originX;
                                                    float originY = state.originY;
                                                    InteropUtils.rememberState2(scope, 0, handles);
                                                    ComposeUtils.checkIndex(toolbar, 4);
                                                    Point2 center = handles.center;
                                                    // Hit sizes in pixels. Corner points are moved 2 dp
                                                    // and edge midpoints 1 dp relative to the center
                                                    // through offsetFrom, and each extent is a toolbar
                                                    // inset plus 16 dp, converted by the scope's
                                                    // density.
                                                    float cornerOffset = scope.dpToPx(2.0f);
                                                    float edgeOffset = scope.dpToPx(1.0f);
                                                    float cornerSize = scope.dpToPx(toolbar.topInset + 16.0f);
                                                    float endSize = scope.dpToPx(toolbar.endInset + 16.0f);
                                                    float startSize = scope.dpToPx(toolbar.startInset + 16.0f);
                                                    Point2 topRight = handles.topRight;
                                                    float topRightX = topRight.x;
                                                    float topRightY = topRight.y;
                                                    Point2 topLeft = handles.topLeft;
                                                    // Angle taken from the top-left and top-right
                                                    // corners. The hit test undoes it so each handle's
                                                    // extents apply along the box's own axes.
                                                    float angleDeg = Point2.angleTo(topLeft, topRightY, topRightX);
                                                    Point2 extent = topLeft.offsetFrom(center, cornerOffset);
                                                    Float cornerExtent = cornerSize;
                                                    // Corner handles use a square hit area, with
                                                    // cornerSize on both extents.
                                                    PendingItem2 topLeftItem = MathUtil.newTriple(HandleType.TOP_LEFT_CORNER_SCALE,
                                                            extent, new Pair2(cornerExtent, cornerExtent));
                                                    PendingItem2 topRightItem = MathUtil.newTriple(HandleType.TOP_RIGHT_CORNER_SCALE,
                                                            handles.topRight.offsetFrom(center, cornerOffset),
                                                            new Pair2(cornerExtent, cornerExtent));
                                                    PendingItem2 bottomRightItem = MathUtil.newTriple(HandleType.BOTTOM_RIGHT_CORNER_SCALE,
                                                            handles.bottomRight.offsetFrom(center, cornerOffset),
                                                            new Pair2(cornerExtent, cornerExtent));
                                                    PendingItem2 bottomLeftItem = MathUtil.newTriple(HandleType.BOTTOM_LEFT_CORNER_SCALE,
                                                            handles.bottomLeft.offsetFrom(center, cornerOffset),
                                                            new Pair2(cornerExtent, cornerExtent));
                                                    cornerItems[0] = topLeftItem;
                                                    cornerItems[1] = topRightItem;
                                                    cornerItems[2] = bottomRightItem;
                                                    cornerItems[3] = bottomLeftItem;
                                                    // The four corners in fixed order: top-left,
                                                    // top-right, bottom-right, bottom-left.
                                                    List cornerHandles = Arrays.asList(cornerItems);

                                                    List edgeHandles;
                                                    // Edge squeeze handles exist only when the item's
                                                    // filter is empty; otherwise only corners can be
                                                    // hit.
                                                    if (isEmptyFilter) {
                                                        PendingItem2[] edgeItems = new PendingItem2[4];
                                                        Point2 topEdge = handles.topLeft.midpoint(handles.topRight)
                                                                .offsetFrom(center, edgeOffset);
                                                        Float startExtent = startSize;
                                                        Float endExtent = endSize;
                                                        // Top and bottom edges pair startSize with endSize,
                                                        // while right and left swap them, so each extent
                                                        // follows the edge's direction.
                                                        PendingItem2 topEdgeItem = MathUtil.newTriple(HandleType.TOP_EDGE_SQUEEZE,
                                                                topEdge, CollectionUtils4.pairOf(startExtent, endExtent));
                                                        PendingItem2 rightEdgeItem = MathUtil.newTriple(HandleType.RIGHT_EDGE_SQUEEZE,
                                                                handles.topRight.midpoint(handles.bottomRight).offsetFrom(center, edgeOffset),
                                                                CollectionUtils4.pairOf(endExtent, startExtent));
                                                        PendingItem2 bottomEdgeItem = MathUtil.newTriple(HandleType.BOTTOM_EDGE_SQUEEZE,
                                                                handles.bottomLeft.midpoint(handles.bottomRight).offsetFrom(center, edgeOffset),
                                                                CollectionUtils4.pairOf(startExtent, endExtent));
                                                        PendingItem2 leftEdgeItem = MathUtil.newTriple(HandleType.LEFT_EDGE_SQUEEZE,
                                                                handles.topLeft.midpoint(handles.bottomLeft).offsetFrom(center, edgeOffset),
                                                                CollectionUtils4.pairOf(endExtent, startExtent));
                                                        edgeItems[0] = topEdgeItem;
                                                        edgeItems[1] = rightEdgeItem;
                                                        edgeItems[2] = bottomEdgeItem;
                                                        edgeItems[3] = leftEdgeItem;
                                                        edgeHandles = Arrays.asList(edgeItems);
                                                    } else {
                                                        // With a non-empty filter the edge list is empty, so
                                                        // only the corners are tested.
                                                        edgeHandles = EmptyList2.EMPTY;
                                                    }

                                                    ComposeUtils.checkNotNull(center);
                                                    float pointX = touchPoint.x;
                                                    float pointY = touchPoint.y;
                                                    // Distance from the touch to the box center. A
                                                    // handle is a candidate only if the touch is at
                                                    // least as close to it as to the center, so on a
                                                    // small box a touch near the middle falls to the
                                                    // body.
                                                    float touchRadius = MathUtils.distance(pointX, center.x, pointY, center.y);

                                                    // The first handle in the combined list that passes
                                                    // both tests wins, so list order settles overlaps.
                                                    // candidate is reset to null on each pass, so
                                                    // running out of handles leaves no match.
                                                    Iterator it = ListUtils5.concatLists(edgeHandles, cornerHandles).iterator();
                                                    Object candidate;
                                                    while (true) {
                                                        boolean hasNext = it.hasNext();
                                                        candidate = null;
                                                        if (!hasNext) {
                                                            break;
                                                        }
                                                        candidate = it.next();
                                                        PendingItem2 handleItem = (PendingItem2) candidate;
                                                        Point2 handlePoint = (Point2) handleItem.point;
                                                        Pair2 handleExtent = (Pair2) handleItem.extent;
                                                        ComposeUtils.checkNotNull(handlePoint);
                                                        float dx = pointX - handlePoint.x;
                                                        float dy = pointY - handlePoint.y;
                                                        // For example, with the center 30 px from the touch,
                                                        // a handle 40 px away is skipped and one 10 px away
                                                        // goes on to the extent test.
                                                        if (!((float) Math.hypot(dx, dy) <= touchRadius)) {
                                                            continue;
                                                        }
                                                        // The offset is turned by the negative box angle and
                                                        // checked against two values read from the handle's
                                                        // pair. The first turned component, from
                                                        // FloatOps.combine, must not exceed halfExtent, and
                                                        // the absolute cross term must not exceed thickness.
                                                        float halfExtent = InteropUtils.pairFloatValue(handleExtent);
                                                        float thickness = InteropHelpers.unboxFloat(handleExtent);
                                                        double radians = Math.toRadians(-(double) angleDeg);
                                                        float cos = MathUtil.cosineF(radians);
                                                        float sin = MathUtil.sineF(radians);
                                                        if (FloatOps.combine(dx * cos, dy * sin) <= halfExtent
                                                                && Math.abs(MathUtil.crossTerm(dx, sin, dy, cos)) <= thickness) {
                                                            break;
                                                        }
                                                    }
                                                    PendingItem2 match = (PendingItem2) candidate;
                                                    HandleType hitHandle;
                                                    // A null match and a match with no handle both fall
                                                    // back to the body.
                                                    if (match == null || (hitHandle = (HandleType) match.handle) == null) {
                                                        // no handle hit; fall back to the body area
                                                        hitHandle = HandleType.BODY;
                                                        // A touch outside the rotated handle box is still
                                                        // accepted if it lies within the box's axis-aligned
                                                        // bounds shifted by originY and originX. Outside
                                                        // those bounds the drag is dropped and the key is
                                                        // looked up at the point instead.
                                                        if (!handles.contains(touchPoint)) {
                                                            Point2 boxTopLeft = handles.topLeft;
                                                            float leftX = boxTopLeft.x;
                                                            Point2 boxTopRight = handles.topRight;
                                                            float rightX = boxTopRight.x;
                                                            float minX = Math.min(leftX, rightX);
                                                            Point2 boxBottomRight = handles.bottomRight;
                                                            float bottomRightX = boxBottomRight.x;
                                                            Point2 boxBottomLeft = handles.bottomLeft;
                                                            float bottomLeftX = boxBottomLeft.x;
                                                            float boxMinX = Math.min(minX, Math.min(bottomRightX, bottomLeftX));
                                                            float leftY = boxTopLeft.y;
                                                            float rightY = boxTopRight.y;
                                                            float minY = Math.min(leftY, rightY);
                                                            float bottomRightY = boxBottomRight.y;
                                                            float bottomLeftY = boxBottomLeft.y;
                                                            if (!Crop.create(boxMinX, Math.min(minY, Math.min(bottomRightY, bottomLeftY)),
                                                                    MaxOps.max3(bottomRightX, bottomLeftX, Math.max(leftX, rightX)),
                                                                    MaxOps.max3(bottomRightY, bottomLeftY, Math.max(leftY, rightY)))
                                                                    .translate(originY, originX).contains(pointX, pointY)) {
                                                                drag = null;
                                                                break resolveKeyAtPointer;
                                                            }
                                                        }
                                                        // With a clip box, a body touch outside it also
                                                        // drops the drag.
                                                        if (innerBox != null && !innerBox.contains(pointX, pointY)) {
                                                            drag = null;
                                                            break resolveKeyAtPointer;
                                                        }
                                                    }
                                                    boolean isBodyOnly;
                                                    // With a StickerReplaceOptions filter, a body touch
                                                    // that landed only in the widened bounds, not inside
                                                    // the handle box itself, is flagged through closed.
                                                    if (hitHandle == HandleType.BODY && item.filter instanceof StickerReplaceOptions) {
                                                        boolean inside = handles.contains(touchPoint);
                                                        isBodyOnly = true;
                                                        if (inside) {
                                                            isBodyOnly = false;
                                                        }
                                                    } else {
                                                        isBodyOnly = false;
                                                    }
                                                    // The drag target bundles the selection, its screen
                                                    // geometry, the hit handle and that flag for
                                                    // handleTransform; its source also decides below
                                                    // whether the long-press wait applies.
                                                    drag = new ChannelState();
                                                    drag.sink = sel;
                                                    drag.buffer = geometry;
                                                    drag.source = hitHandle;
                                                    drag.closed = isBodyOnly;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    // A handle or body hit keeps the selected item's key
                                                    // and skips the point lookup.
                                                    Item3 selectedItem = sel.item;
                                                    if (selectedItem != null) {
                                                        key = selectedItem.key;
                                                        break keyResolved;
                                                    }
                                                } else {
                                                    // Outside the zoom band the selection cannot be
                                                    // grabbed, so only the point lookup remains.
                                                    drag = null;
                                                }
                                            } else {
                                                drag = null;
                                            }
                                        }
                                        // Every path without a handle or body hit finds the key by
                                        // hit-testing the touch point. A null key leads to the
                                        // no-key branch further down.
                                        long position = pointer.packedPosition;
                                        touchX = CollectionUtils4.unpackX(position);
                                        touchY = CollectionUtils4.unpackY(position, 0xFFFFFFFFL);
                                        key = state.keyAt(touchX, touchY);
                                    }
                                    // The selection is read again for the transform check; when a
                                    // pending key exists, the handle block above was skipped, so
                                    // the key here always came from keyAt.
                                    SelectionSelection selection2 = state.selection;
                                    transformResolved: {
                                        // A transform is prepared only when a pending key exists
                                        // and the touch is on that board item within the band,
                                        // with a media value present, the state unlocked and the
                                        // selected item unpinned. Any miss leaves transform null.
                                        if (selection2 != null) {
                                            // check within transform bounds
                                            int inTransformBounds;
                                            if (!(state.transform.scale.getScale() <= 1.0f)) {
                                                BoardPageStyle pageStyle = state.pageStyle;
                                                if (!(touchY >= pageStyle.low) || !(touchY <= pageStyle.high)) {
                                                    inTransformBounds = 0;
                                                } else {
                                                    inTransformBounds = 1;
                                                }
                                            } else {
                                                inTransformBounds = 1;
                                            }
                                            if (inTransformBounds != 0) {
                                                String pendingKey = state.pendingKey;
                                                if (pendingKey != null) {
                                                    BoardItem boardItem = state.itemAt(touchX, touchY);
                                                    if (boardItem != null && pendingKey.equals(boardItem.key)) {
                                                        ItemMedia media = boardItem.media;
                                                        if (media != null) {
                                                            Number numberValue = media.value();
                                                            if (numberValue != null) {
                                                                float mediaValue = numberValue.floatValue();
                                                                if (!state.locked) {
                                                                    Item3 selectedItem = selection2.item;
                                                                    if (!selectedItem.pinned) {
                                                                        String itemKey = selectedItem.key;
                                                                        // The transform key pairs the selected item's key
                                                                        // with the pending key. On failure the cleanup
                                                                        // reselects through this key and, because it is a
                                                                        // StringPairKey7, clears pressState.
                                                                        StringPairKey7 pendingKeyObj = new StringPairKey7(itemKey, pendingKey);
                                                                        Range3 bbBounds = boardItem.bounds;
                                                                        Crop bounds = bbBounds.box;
                                                                        float angleDeg = bbBounds.angle;
                                                                        StickerLayerGroup layerGroup = ItemOps.layerOf(selectedItem);
                                                                        Bounds5 anchorBounds;
                                                                        MenuEntry anchorEntry;
                                                                        StickerReplaceOptions anchorStyle;
                                                                        // Anchor bounds come from the fill paint of the
                                                                        // pending key's entry in the selected item's layer
                                                                        // group, or Bounds5.EMPTY when any link in that
                                                                        // chain is missing.
                                                                        if (layerGroup == null
                                                                                || (anchorEntry = ItemOps.entryFor(layerGroup, pendingKey)) == null
                                                                                || (anchorStyle = anchorEntry.kind) == null
                                                                                || (anchorBounds = anchorStyle.fillPaint) == null) {
                                                                            anchorBounds = Bounds5.EMPTY;
                                                                        }
                                                                        int rowIndex = selection2.index;
                                                                        float rowTop = state.itemTop(rowIndex);
                                                                        float rowOffset = SelectionState5.pageStyleOf(state).offsetOf(rowIndex);
                                                                        BoardState rowBoard = selection2.board;
                                                                        // These factors invert the board-to-screen mapping
                                                                        // above, turning screen distances back into board
                                                                        // cells. With cellWidth 100 and baseSize 400, scaleX
                                                                        // is 0.25.
                                                                        float scaleXFactor = rowBoard.cellWidth
                                                                                / SelectionState5.pageStyleOf(state).baseSize();
                                                                        float scaleYFactor = rowBoard.cellHeight
                                                                                / SelectionState5.pageStyleOf(state).sizeAt(rowIndex);
                                                                        ComposeUtils.checkNotNullValue(anchorBounds);
                                                                        transform = new TransformState3();
                                                                        transform.key = pendingKeyObj;
                                                                        transform.bounds = bounds;
                                                                        // originX receives the board item's angle.
                                                                        transform.originX = angleDeg;
                                                                        transform.anchor = anchorBounds;
                                                                        transform.ratio = mediaValue;
                                                                        transform.baseX = rowTop;
                                                                        transform.baseY = rowOffset;
                                                                        transform.scaleX = scaleXFactor;
                                                                        transform.scaleY = scaleYFactor;
                                                                        transform.active = true;
                                                                        transform.visible = true;
                                                                        // The threshold is fixed at 6.0 for every transform
                                                                        // built here.
                                                                        transform.threshold = 6.0f;
                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                        // The transform is kept only if the key found at the
                                                                        // touch equals the current selection's key;
                                                                        // otherwise control falls through to the line that
                                                                        // nulls it.
                                                                        SelectionSelection currentSelection = state.selection;
                                                                        String selectionKeyStr;
                                                                        Item3 currentItem;
                                                                        if (currentSelection != null
                                                                                && (currentItem = currentSelection.item) != null) {
                                                                            selectionKeyStr = currentItem.key;
                                                                        } else {
                                                                            selectionKeyStr = null;
                                                                        }
                                                                        if (ComposeUtils.areEqual(key, selectionKeyStr)) {
                                                                            break transformResolved;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached by every path that did not break out with a kept
                                        // transform.
                                        transform = null;
                                    }
                                    // A handle hint, if present, adds a square hot spot near each
                                    // layer's top-right corner, and a hit there takes priority
                                    // over the key-based gesture.
                                    HandleHint hint = state.handleHint;
                                    Object hitTarget = null;
                                    Object awaited;
                                    awaitDispatched: {
                                        if (hint != null) {
                                            float distance = FloatOps.combine(touchX, state.viewportWidth / 2.0f);
                                            state.transform.scale.getScale();
                                            if ((distance <= Float.POSITIVE_INFINITY ? 1 : 0) != 0) {
                                                BoardPageStyle pageStyle = SelectionState5.pageStyleOf(state);
                                                float outset = hint.outset;
                                                float unit = pageStyle.unitScale;
                                                float scaledOutset = outset * unit;
                                                float span = hint.span;
                                                float scaledSpan = span * unit;
                                                // For each index from zeroUntil, the hot spot spans
                                                // x from right - scaledSpan to right and y from top
                                                // to top + scaledSpan. For example, itemTop 0,
                                                // baseSize 400, outset 8, span 24 and unitScale 2
                                                // give x in 336..384 and y in offset+16..offset+64.
                                                for (Object entry : ListFactory2.zeroUntil(state.layers.getItems())) {
                                                    int index = CollectionUtils4.toIntIndex(entry);
                                                    float right = state.itemTop(index)
                                                            + SelectionState5.pageStyleOf(state).baseSize() - scaledOutset;
                                                    float top = SelectionState5.pageStyleOf(state).offsetOf(index) + scaledOutset;
                                                    if (!(touchX >= right - scaledSpan) || !(touchX <= right)
                                                            || !(touchY >= top) || !(touchY <= top + scaledSpan)) {
                                                        continue;
                                                    }
                                                    LayoutConfig config = SelectionOps.DEFAULT_CONFIG;
                                                    // The hot spot counts only if its vertical center,
                                                    // offsetOf(index) + (outset + span / 2) * unitScale,
                                                    // lies within the page style's low..high band; in
                                                    // the example that is offset + 40.
                                                    float handleCenter = pageStyle.offsetOf(index) + (outset + span / 2.0f) * unit;
                                                    if (handleCenter >= pageStyle.low && handleCenter <= pageStyle.high) {
                                                        hitTarget = entry;
                                                        break;
                                                    }
                                                }
                                                // A hit hands the whole gesture to
                                                // awaitPointerGesture with a LambdaDispatcher10 for
                                                // that entry. Resume label 3 just returns, so the
                                                // spilled references are cleared first.
                                                if (hitTarget != null) {
                                                    LambdaDispatcher10 comboAction = new LambdaDispatcher10(hitTarget, host, 70, locked);
                                                    coroutineScope = null;
                                                    pointerEvent = null;
                                                    selectionState = null;
                                                    dragTarget = null;
                                                    selectionKey = null;
                                                    transformState = null;
                                                    selectionLocked = locked;
                                                    resumeLabel = 3;
                                                    awaited = TransformGestures.awaitPointerGesture(scope, pointer, host, this, comboAction);
                                                    break awaitDispatched;
                                                }
                                            }
                                        }
                                        // With a key, the gesture becomes a press on that item;
                                        // with neither a hint hit nor a key, it only waits for the
                                        // pointers to lift.
                                        if (key != null) {
                                            HandleType dragSource = null;
                                            // The down is consumed only when a drag target or an
                                            // active transform is going to claim it.
                                            if (drag != null || transform != null && transform.active) {
                                                pointer.consume();
                                            }
                                            // Marks the edit session active and resets its pending
                                            // controller under the controller's lock, then
                                            // publishes an empty pointer list. The finish block
                                            // later sets active to false and publishes a snapshot.
                                            EditSession session = host.session;
                                            session.active = true;
                                            SessionController controller = session.pendingState;
                                            EmptyList2 downPointers;
                                            synchronized (controller) {
                                                controller.pending = true;
                                                controller.ready = false;
                                                downPointers = EmptyList2.EMPTY;
                                            }
                                            EditSession.publish(session, downPointers);
                                            // From here on, a failure is undone according to
                                            // phase, starting from PRESSED.
                                            phase = GesturePhase.PRESSED;
                                            // The decision starts as UNDECIDED and is handed to
                                            // the corner-scale PointerList and, after a drag, to
                                            // handleTransform.
                                            decision = ObjectHelpers.newZeroHolderB();
                                            decision.value = GestureDecision.UNDECIDED;
                                            PointerList recentList;
                                            // Only a corner-scale drag gets a PointerList with a
                                            // gesture tracker, which is passed to the down or
                                            // timed wait; every other case passes null.
                                            if (drag != null && HandleChecks.isCornerScale(drag.source)) {
                                                GestureTracker tracker = TransformGestures.createGestureState(pointer, drag);
                                                recentList = new PointerList(42, decision, tracker, scope, pointer);
                                            } else {
                                                recentList = null;
                                            }
                                            try {
                                                items = LayerLookup.flattenItems(state.layers);
                                                awaitDown: {
                                                    // The long-press timed wait is used only when
                                                    // options are enabled, no key is pending, there is
                                                    // more than one item, the touched key is not a
                                                    // pinned item, and the drag is absent or on the
                                                    // body. Every other case waits for the first down
                                                    // event instead.
                                                    if (state.options.enabled && state.pendingKey == null) {
                                                        if (drag != null) {
                                                            dragSource = drag.source;
                                                        }
                                                        // With zero or one item, the pinned scan and the
                                                        // timed wait are skipped.
                                                        if (items.size() > 1) {
                                                            noPinnedMatch: {
                                                                if (!(items instanceof Collection) || !items.isEmpty()) {
                                                                    Iterator it = items.iterator();
                                                                    Item3 layerItem;
                                                                    do {
                                                                        if (!it.hasNext()) {
                                                                            break noPinnedMatch;
                                                                        }
                                                                        layerItem = MathUtil.nextItem(it);
                                                                    } while (!key.equals(layerItem.key) || !layerItem.pinned);
                                                                    // pinned item; wait for the first down event instead
                                                                    break awaitDown;
                                                                }
                                                            }
                                                            if (dragSource == null || dragSource == HandleType.BODY) {
                                                                // The wait is bounded by the long-press timeout from
                                                                // the scope's view configuration.
                                                                long pressTimeout = scope.getViewConfiguration().getLongPressTimeoutMillis();
                                                                PendingPayload2 pendingPayload = new PendingPayload2(recentList, pointer, null, 5);
                                                                // All locals used after the wait are spilled, and
                                                                // viaTimeout is set to 1 both locally and in
                                                                // savedIndex, so a direct return and a later resume
                                                                // continue the same way.
                                                                coroutineScope = scope;
                                                                pointerEvent = pointer;
                                                                selectionState = state;
                                                                dragTarget = drag;
                                                                selectionKey = key;
                                                                transformState = transform;
                                                                gesturePhase = phase;
                                                                gestureResult = decision;
                                                                pointerList = items;
                                                                selectionLocked = locked;
                                                                savedIndex = 1;
                                                                viaTimeout = 1;
                                                                resumeLabel = 6;
                                                                // A direct return jumps to the batch handling just
                                                                // as the case 6 resume does.
                                                                value = scope.awaitWithTimeout(this, pendingPayload, pressTimeout);
                                                                if (value == suspended) {
                                                                    return suspended;
                                                                }
                                                                break resumedFromTimeout;
                                                            }
                                                        }
                                                    }
                                                }
                                                // The same spill as the timed wait but with
                                                // viaTimeout 0, so a release here counts as a tap
                                                // only if a matching change arrives within the
                                                // long-press timeout.
                                                coroutineScope = scope;
                                                pointerEvent = pointer;
                                                selectionState = state;
                                                dragTarget = drag;
                                                selectionKey = key;
                                                transformState = transform;
                                                gesturePhase = phase;
                                                gestureResult = decision;
                                                pointerList = items;
                                                selectionLocked = locked;
                                                viaTimeout = 0;
                                                savedIndex = 0;
                                                resumeLabel = 7;
                                                // A direct return jumps to the batch handling just
                                                // as the case 7 resume does.
                                                value = TransformGestures.awaitFirstDownEvent(scope, pointer, this, recentList);
                                                if (value == suspended) {
                                                    return suspended;
                                                }
                                                break resumedFromDown;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        }
                                        // Without a key, the gesture is logged when unlocked and
                                        // then only waits for every pointer to go up; label 5 ends
                                        // it on resume.
                                        if (!locked) {
                                            ((BoardScope) host.boardScope).logger.log(new ViewActionLambda(452));
                                        }
                                        coroutineScope = null;
                                        pointerEvent = null;
                                        selectionState = null;
                                        dragTarget = null;
                                        selectionKey = null;
                                        transformState = null;
                                        selectionLocked = locked;
                                        resumeLabel = 5;
                                        awaited = TransformGestures.awaitPointersUp(scope, this);
                                    }
                                    // Both awaits here end the gesture: a direct result returns
                                    // Unit without the finish block, as their resume cases do.
                                    if (awaited == suspended) {
                                        return suspended;
                                    }
                                    return Unit.INSTANCE;
                                }
                                // The batch from the timed wait, reached by case 6 or a direct
                                // return. It sits inside try so that even a failed cast runs the
                                // phase cleanup.
                                try {
                                    batch = (PointerBatch) value;
                                    break haveBatch;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            // The batch from awaitFirstDownEvent, reached by case 7 or a direct
                            // return.
                            try {
                                batch = (PointerBatch) value;
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        // outcome ends up as HELD (null batch only), MOVED, TAPPED or LIFTED.
                        TouchOutcome outcome;
                        outcomeResolved: {
                            List changes;
                            boolean isCollection;
                            countPointers: {
                                notMoved: {
                                    Iterator it;
                                    try {
                                        // A null batch is classed as HELD and skips the counting
                                        // step that follows the other outcomes.
                                        if (batch == null) {
                                            outcome = TouchOutcome.HELD;
                                            break outcomeResolved;
                                        }
                                        // An empty change list cannot be a move, so it goes
                                        // straight to the tap checks.
                                        if ((isCollection = (changes = batch.changes) instanceof Collection) && changes.isEmpty()) {
                                            break notMoved;
                                        }
                                        it = changes.iterator();
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                    try {
                                        float downX;
                                        float downY;
                                        long changePosition;
                                        // Scans the changes in order. A consumed change, or one at
                                        // least touch slop from the down position, makes the
                                        // outcome MOVED, and running out goes to the tap checks.
                                        // For example, with a slop of 8, a distance of 9 gives
                                        // MOVED while 7 keeps scanning.
                                        do {
                                            if (!it.hasNext()) {
                                                break notMoved;
                                            }
                                            PointerEvent change = (PointerEvent) it.next();
                                            // A consumed change ends the scan as MOVED without any
                                            // distance check.
                                            if (change.consumed) {
                                                break;
                                            }
                                            long downPosition = pointer.packedPosition;
                                            downX = CollectionUtils4.unpackX(downPosition);
                                            downY = CollectionUtils4.unpackY(downPosition, 0xFFFFFFFFL);
                                            changePosition = change.packedPosition;
                                        } while (!(MathUtils.distance(downX, CollectionUtils4.unpackX(changePosition), downY,
                                                CollectionUtils4.unpackY(changePosition, 0xFFFFFFFFL))
                                                >= GestureMetrics.touchSlop(scope)));
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                    try {
                                        outcome = TouchOutcome.MOVED;
                                        break countPointers;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                notTapped: {
                                    Iterator it;
                                    try {
                                        // A down that went through the timed wait and did not move
                                        // counts as TAPPED without looking at the changes.
                                        if (viaTimeout != 0) {
                                            outcome = TouchOutcome.TAPPED;
                                            break countPointers;
                                        }
                                        if (isCollection && changes.isEmpty()) {
                                            break notTapped;
                                        }
                                        it = changes.iterator();
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                    try {
                                        PointerEvent change;
                                        // Otherwise the outcome is TAPPED only if a change for the
                                        // same pointer id arrives less than the long-press timeout
                                        // after the down. With a 500 ms timeout, an uptime 300 ms
                                        // later taps and one 600 ms later does not.
                                        do {
                                            if (!it.hasNext()) {
                                                break notTapped;
                                            }
                                            change = (PointerEvent) it.next();
                                        } while (change.id != pointer.id
                                                || change.uptime - pointer.uptime
                                                        >= scope.getViewConfiguration().getLongPressTimeoutMillis());
                                        outcome = TouchOutcome.TAPPED;
                                        break countPointers;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    // No move and no timely matching change leaves LIFTED.
                                    outcome = TouchOutcome.LIFTED;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            Iterator it;
                            int count;
                            try {
                                // Counts the changes accepted by nextMatches; a count that turns
                                // negative after an increment signals int overflow and throws.
                                if (isCollection && changes.isEmpty()) {
                                    break outcomeResolved;
                                }
                                it = changes.iterator();
                                count = 0;
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            try {
                                while (it.hasNext()) {
                                    if (InteropHelpers.nextMatches(it) && ++count < 0) {
                                        CollectionErrors.throwCountOverflow();
                                        throw ErrorFactory.createAndThrow();
                                    }
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        notFraming: {
                            startFraming: {
                                List changeList;
                                try {
                                    secondaryIndex = 0;
                                    // A hold hands off to handleLayering with the down's y.
                                    // LAYERING is stored first so that a failure inside the
                                    // handoff is undone for that phase.
                                    if (outcome == TouchOutcome.HELD) {
                                        phase = GesturePhase.LAYERING;
                                        GestureHost layerHost = this.host;
                                        ChatSession2 layerDispatcher = this.dispatcher;
                                        float downY = CollectionUtils4.unpackY(pointer.packedPosition, 0xFFFFFFFFL);
                                        // resetState keeps only key, transform and phase, the
                                        // locals read by the default resume case and the cleanup;
                                        // the scope is cleared because label 9 does not use it
                                        // again.
                                        coroutineScope = null;
                                        resetState(this, key, transform, phase);
                                        selectionLocked = locked;
                                        savedIndex = viaTimeout;
                                        savedSecondaryIndex = 0;
                                        resumeLabel = 9;
                                        if (TransformGestures.handleLayering(layerDispatcher, scope, state, layerHost, key, items,
                                                this, downY) == suspended) {
                                            return suspended;
                                        }
                                        break done;
                                    }
                                    // A drag target sends any other outcome to handleTransform,
                                    // together with the decision value and the outcome.
                                    if (drag != null) {
                                        phase = GesturePhase.TRANSFORMING;
                                        GestureHost transformHost = this.host;
                                        ChatSession2 transformDispatcher = this.dispatcher;
                                        GestureDecision decided = (GestureDecision) decision.value;
                                        coroutineScope = null;
                                        resetState(this, key, transform, phase);
                                        selectionLocked = locked;
                                        savedIndex = viaTimeout;
                                        savedSecondaryIndex = 0;
                                        resumeLabel = 10;
                                        if (TransformGestures.handleTransform(transformDispatcher, scope, pointer, decided, state,
                                                transformHost, outcome, drag, this) == suspended) {
                                            return suspended;
                                        }
                                        break done;
                                    }
                                    // Framing needs a transform and a MOVED outcome. An active
                                    // transform frames at once; an inactive one frames only when
                                    // at least two changes pass nextMatches.
                                    if (transform == null || outcome != TouchOutcome.MOVED) {
                                        break notFraming;
                                    }
                                    if (transform.active) {
                                        break startFraming;
                                    }
                                    // A missing batch counts as no changes, so framing is skipped.
                                    if (batch != null) {
                                        changeList = batch.changes;
                                    } else {
                                        changeList = EmptyList2.EMPTY;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                                Iterator it;
                                int count;
                                try {
                                    if (changeList instanceof Collection && changeList.isEmpty()) {
                                        break notFraming;
                                    }
                                    it = changeList.iterator();
                                    count = 0;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                                try {
                                    while (it.hasNext()) {
                                        if (InteropHelpers.nextMatches(it) && ++count < 0) {
                                            CollectionErrors.throwCountOverflow();
                                            throw ErrorFactory.createAndThrow();
                                        }
                                    }
                                    // For example, a single matching change gives count 1 and
                                    // falls through to the tap decision.
                                    if (count < 2) {
                                        break notFraming;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            try {
                                // The FRAMING phase runs animateTransform on the prepared
                                // transform, resuming at label 13, which finishes through default.
                                phase = GesturePhase.FRAMING;
                                GestureHost frameHost = this.host;
                                coroutineScope = null;
                                resetState(this, key, transform, phase);
                                selectionLocked = locked;
                                savedIndex = viaTimeout;
                                savedSecondaryIndex = 0;
                                resumeLabel = 13;
                                if (TransformGestures.animateTransform(scope, frameHost, transform, this) == suspended) {
                                    return suspended;
                                }
                                break done;
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        noTap: {
                            dispatchTap: {
                                String selectedKey;
                                compareSelection: {
                                    try {
                                        // Locked gestures never tap. TAPPED always dispatches;
                                        // LIFTED dispatches only when the key differs from the
                                        // current selection's key, so with no selection it taps;
                                        // MOVED never taps.
                                        if (locked) {
                                            break noTap;
                                        }
                                        if (outcome == TouchOutcome.TAPPED) {
                                            break dispatchTap;
                                        }
                                        if (outcome != TouchOutcome.LIFTED) {
                                            break noTap;
                                        }
                                        SelectionSelection current = state.selection;
                                        if (current != null) {
                                            Item3 currentItem = current.item;
                                            if (currentItem != null) {
                                                selectedKey = currentItem.key;
                                                break compareSelection;
                                            }
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                    try {
                                        selectedKey = null;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    if (ComposeUtils.areEqual(key, selectedKey)) {
                                        break noTap;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            try {
                                GestureHost tapHost = this.host;
                                long position = pointer.packedPosition;
                                // The tap carries the key and the original down position, not the
                                // release position.
                                tapHost.onTap(key, CollectionUtils4.unpackX(position),
                                        CollectionUtils4.unpackY(position, 0xFFFFFFFFL));
                                break done;
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            // With no transform, or an active one, the gesture only waits for
                            // pointers up (label 17). An inactive transform instead waits for a
                            // second touch and keeps the scope set, because resume label 14 may
                            // start framing with it.
                            if (transform == null || transform.active) {
                                coroutineScope = null;
                                resetState(this, key, transform, phase);
                                selectionLocked = locked;
                                savedIndex = viaTimeout;
                                savedSecondaryIndex = 0;
                                resumeLabel = 17;
                                if (TransformGestures.awaitPointersUp(scope, this) == suspended) {
                                    return suspended;
                                }
                                break done;
                            }
                            GestureHost touchHost = this.host;
                            coroutineScope = scope;
                            resetState(this, key, transform, phase);
                            selectionLocked = locked;
                            savedIndex = viaTimeout;
                            savedSecondaryIndex = 0;
                            resumeLabel = 14;
                            value = TransformGestures.awaitSecondTouch(scope, touchHost, this);
                            if (value == suspended) {
                                return suspended;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    try {
                        // A true second-touch result starts framing at label 15; any other result
                        // finishes normally.
                        if (CollectionUtils4.isTrue(value)) {
                            phase = GesturePhase.FRAMING;
                            GestureHost frameHost = this.host;
                            coroutineScope = null;
                            resetState(this, key, transform, phase);
                            selectionLocked = locked;
                            savedIndex = viaTimeout;
                            savedSecondaryIndex = secondaryIndex;
                            resumeLabel = 15;
                            if (TransformGestures.animateTransform(scope, frameHost, transform, this) == suspended) {
                                return suspended;
                            }
                        }
                        break done;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                // undo the phase that was in progress when the gesture failed
                int ordinal = phase.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 0 && ordinal != 4) {
                                throw CollectionUtils4.illegalState();
                            }
                        } else {
                            GestureHost cleanupHost = this.host;
                            // Reselects the touched item by key; a null key fails this check
                            // instead.
                            ComposeUtils.checkNotNull(key);
                            cleanupHost.layeringHolder.setValue(null);
                            EditSession session = cleanupHost.session;
                            SelectionOps.selectItemById(cleanupHost.state().board, session, key);
                            ((BoardScope) cleanupHost.boardScope).overlayHolder.setValue(null);
                        }
                    } else if (transform != null) {
                        GestureHost cleanupHost = this.host;
                        // The key's type picks which press holder to clear: StringPairKey7 clears
                        // pressState, StringIdKey clears longPressState, and any other type is an
                        // illegal state.
                        TargetKey targetKey = transform.key;
                        ComposeUtils.checkNotNull(targetKey);
                        EditSession session = cleanupHost.session;
                        SelectionOps.selectItemById(cleanupHost.state().board, session, targetKey.getKey());
                        ShoppingCartState keyState;
                        if (targetKey instanceof StringPairKey7) {
                            keyState = ((BoardScope) cleanupHost.boardScope).pressState;
                        } else {
                            if (!(targetKey instanceof StringIdKey)) {
                                throw CollectionUtils4.illegalState();
                            }
                            keyState = ((BoardScope) cleanupHost.boardScope).longPressState;
                        }
                        keyState.setValue(null);
                    }
                } else {
                    host.cancelSelection();
                }
                // The failure finish matches the normal one: busy off, state holder emptied,
                // session inactive and its pending snapshot republished. The original failure is
                // then rethrown.
                GestureHost finishHost = this.host;
                finishHost.busy = false;
                finishHost.stateHolder.setValue(EmptyList2.EMPTY);
                EditSession session = finishHost.session;
                session.active = false;
                // Publishes the controller's current snapshot, replacing the empty list published
                // when the press began.
                EditSession.publish(session, session.pendingState.snapshot());
                throw failure;
            }
            // The normal end of any handoff, tap or second-touch wait runs the same finish and
            // returns Unit.
            GestureHost finishHost = this.host;
            finishHost.busy = false;
            finishHost.stateHolder.setValue(EmptyList2.EMPTY);
            EditSession session = finishHost.session;
            session.active = false;
            EditSession.publish(session, session.pendingState.snapshot());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows through sneakyThrow, so checked throwables pass out unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears the spilled references that are not needed after a handoff and keeps key, transform
     * and phase, which the default and label 14 resume cases and the failure cleanup read. Callers
     * set selectionLocked, savedIndex and savedSecondaryIndex themselves.
     */
    public static void resetState(SelectionTouchHandler handler, Object key, Object transform, Object phase) {
        handler.pointerEvent = null;
        handler.selectionState = null;
        handler.dragTarget = null;
        handler.selectionKey = key;
        handler.transformState = transform;
        handler.gesturePhase = phase;
        handler.gestureResult = null;
        handler.pointerList = null;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw before the call, so Java's
        // reachability rules see the path end.
        throw (T) thrown;
    }

}
