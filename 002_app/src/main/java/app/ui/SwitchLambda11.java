/*
 * Implements a two-argument callback whose behaviour is picked by classId in one large switch
 * inside invoke. Each instance carries a single captured object, and each branch casts it to the
 * type that branch needs. The branches draw images and icons, write values into Compose state
 * holders, forward arguments to other callbacks as event objects, render composable content, track
 * the selected list item, and drive drag-to-reorder auto-scrolling. Most branches return
 * Unit.INSTANCE, but a few return a computed value such as a list element, a PackedValue, a PointF
 * or null. A caller must pair each classId with a captured object of the matching type, or the
 * cast in that branch throws ClassCastException.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.compose.runtime.MutableState;

import com.dalnera.compose.ui.movique.DraggableLazyCollectionState;
import com.dalnera.compose.ui.movique.ProgrammaticScroller;
import com.dalnera.youralgo.ui.YourAlgoPreferencesScreenContentKt;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Two-argument lambda whose body is selected by {@link #classId}; {@link #captured} holds the captured value.
 */
public final class SwitchLambda11 extends LambdaBase implements BiCallback {
    /**
     * Chooses the branch run by invoke. An id with no case of its own, such as 6, 16, 21 or 66,
     * falls to the default branch, which treats captured as a FloatCell.
     */
    public final int classId;
    /**
     * The only per-instance data. It is final and set once in the constructor, and its runtime
     * type must match what the branch for classId casts it to.
     */
    public final Object captured;

    /**
     * Passes arity 2 to LambdaBase, then stores the branch id and the captured object. Neither
     * argument is checked here, so a mismatch only shows up when invoke casts captured.
     */
    @NeverInline
    public SwitchLambda11(Object captured, int classId) {
        super(2);
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * Runs first through requireNonNull and second through requireNonNullValue, then returns
     * lambda.captured unchanged. It is static, so branches pass this explicitly when they want
     * both arguments checked before using captured.
     */
    public static Object getCaptured(Object first, Object second, SwitchLambda11 lambda) {
        NullChecks.requireNonNull(first);
        NullChecks.requireNonNullValue(second);
        return lambda.captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (classId) {
            // Draws the captured bitmap centred on the scope's centre. topLeft is the centre minus
            // half the bitmap size: for a centre of (100, 80) and a 40x20 bitmap it is (60, 70).
            // second is unboxed to a float and passed to drawImage.
            case 0: {
                DrawingScope scope = (DrawingScope) first;
                float value = Helpers.asFloat(second);
                NullChecks.requireNonNull(scope);
                ImageRef image = (ImageRef) captured;
                long center = scope.getCenter();
                // Assumes the captured ImageRef is a BitmapImage, because its pixel size is needed
                // to centre it.
                Bitmap bitmap = ((BitmapImage) image).bitmap;
                long topLeft = PackedOffset.minus(center,
                        Geometry.packOffset(bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F));
                scope.drawImage(null, image, ImageDrawStyle.DEFAULT, value, 3, topLeft);
                return Unit.INSTANCE;
            }
            // Returns the element of captured at the index unboxed from first. second is not read.
            case 1: {
                int index = Helpers.asInt(first);
                return ObjectHelpers.elementAt(captured, index);
            }
            case 2:
                // getCaptured is evaluated first, so both arguments are checked before the store
                // is read. The result is whether the entry stored under key first equals second,
                // compared through equalsBoxed.
                return Helpers.equalsBoxed(((KeyedStore) getCaptured(first, second, this)).entries.get(first), second);
            case 3: {
                // pairLong combines the two arguments into one long, which overwrites the holder's
                // value.
                long value = ArgHelpers.pairLong(first, second);
                ((LongHolder) captured).value = value;
                return Unit.INSTANCE;
            }
            case 4: {
                int key = Helpers.asInt(first);
                int value = Helpers.asInt(second);
                // Only key 0 forwards the value. Any other key is ignored and the branch still
                // returns Unit.
                if (key == 0) {
                    ((IntReceiver) captured).onValue(value);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                List list = (List) first;
                Map map = (Map) second;
                // flag is 1 when checkListAndMap accepts the pair, else 0. The same flag feeds
                // both maskFor and the update call.
                int flag = Helpers.checkListAndMap(list, map) ? 1 : 0;
                ItemsUpdater updater = (ItemsUpdater) captured;
                UpdateMask mask = MathHelpers.maskFor(flag, 999);
                // The updater gets the list and map, a fresh UpdaterCallback bound to itself, the
                // mask and the flag.
                updater.update(list, map, new UpdaterCallback(updater, 64), mask, flag);
                return Unit.INSTANCE;
            }
            case 7: {
                // Adds the pointer position to the in-progress stroke, but only if the current
                // session has a stroke. With no stroke, neither the points list nor the session
                // changes.
                PointerChange change = (PointerChange) first;
                NullChecks.requireNonNull(change);
                StrokeController controller = (StrokeController) captured;
                long position = change.position;
                AtomicState sessionState = controller.sessionState;
                Stroke stroke = ((StrokeSession) sessionState.getValue()).stroke;
                if (stroke != null) {
                    Number fixedWidth = controller.fixedWidth;
                    // A fixed width, when set, overrides the width Geometry.widthAt derives from
                    // the pointer position.
                    float width = fixedWidth != null ? fixedWidth.floatValue() : Geometry.widthAt(position);
                    // The raw position is recorded in controller.points once, before the atomic
                    // update, so this list is not touched by the retry loop.
                    controller.points.add(MiscHelpers.wrapOffset(position));
                    PathData path = stroke.path;
                    PathBuilder builder = Paths.newBuilder();
                    // The builder starts as a copy of the stroke's existing path, so the new
                    // segment extends it rather than replacing it.
                    builder.addAll(path);
                    Object expected;
                    StrokeSession session;
                    Stroke updated;
                    ToolKind tool;
                    LayoutSpec bounds;
                    ColorSpec color;
                    StrokeStyle style;
                    String label;
                    // Retries until the session state is swapped atomically
                    do {
                        Object current;
                        // Each attempt re-reads the session so that tool, bounds, colour, style,
                        // label, layer and extras come from the latest value. compareAndSet only
                        // succeeds if nothing replaced the session since this read.
                        expected = current = sessionState.getValue();
                        session = (StrokeSession) current;
                        builder.lineTo(Geometry.pointAt(position), width);
                        StrokeStyle strokeStyle = stroke.style;
                        StrokeMeta meta = stroke.meta;
                        boolean closed = stroke.closed;
                        // The rebuilt Stroke keeps the original stroke's style, meta and closed
                        // flag and only swaps in the extended path.
                        updated = new Stroke(builder, strokeStyle, meta, closed);
                        tool = session.tool;
                        bounds = session.bounds;
                        color = session.color;
                        style = session.style;
                        label = session.label;
                    } while (!sessionState.compareAndSet(expected,
                            StrokeSession.create(updated, style, session.layer, tool, color, label, bounds, session.extras)));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                String text = Helpers.asString(first);
                BiCallback callback = (BiCallback) captured;
                // Wraps the text in a TextEvent and hands it to the captured callback with a null
                // second argument.
                TextEvent event = new TextEvent();
                event.text = text;
                // The volatile write acts as a store fence, so the event's field stores are
                // ordered before the event escapes to the callback.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(event, null);
                return Unit.INSTANCE;
            }
            case 9:
                // Checks both arguments, then treats captured as a two-argument function and
                // returns whatever it returns.
                return Casts.asFunction2(getCaptured(first, second, this)).invoke(first, second);
            case 10: {
                float value = ArgHelpers.pairFloat(first, second);
                SliderModel model = (SliderModel) captured;
                // Boxes the float so it can be stored in the untyped MutableState.
                Object boxed = value;
                MutableState state = model.valueState;
                state.setValue(boxed);
                return Unit.INSTANCE;
            }
            case 11: {
                UiComposer composer = (UiComposer) first;
                int changed = Helpers.asInt(second);
                // When shouldCompose is false, the group is skipped with skipToGroupEnd instead of
                // rendered. The trace calls only run while tracing is active.
                if (Helpers.shouldCompose(composer, changed, Geometry.changedFlag(changed))) {
                    if (ComposeTrace.isTracing()) {
                        ComposeTrace.traceStart(-201270834);
                    }
                    // The captured LayoutSpec is the only per-instance input. All other indicator
                    // arguments are fixed in this call.
                    LoadingIndicator.render(composer, null, null, (LayoutSpec) captured, 14.0F, 1.0F, 24960, 106, 0L, false);
                    if (ComposeTrace.isTracing()) {
                        ComposeTrace.traceEnd(-724236489);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 12:
                NullChecks.requireNonNull(first);
                // Hands the checked first argument to captured through ObjectHelpers.accept.
                // second is ignored.
                ObjectHelpers.accept(captured, first);
                return Unit.INSTANCE;
            case 13: {
                float value = ArgHelpers.pairFloat(first, second);
                MutableState state = (MutableState) captured;
                // Replaces the ScaledPair with a new one that keeps start and end and only changes
                // the scalar. The old object is not modified.
                ScaledPair current = (ScaledPair) state.getValue();
                Object start = current.start;
                Object end = current.end;
                state.setValue(new ScaledPair(start, end, value));
                return Unit.INSTANCE;
            }
            case 14: {
                float value = ArgHelpers.pairFloat(first, second);
                // Writes the float into the holder's offset cell.
                FloatCell cell = ((OffsetHolder) captured).offset;
                cell.set(value);
                return Unit.INSTANCE;
            }
            case 15: {
                // The value comes from calling the supplier passed as second. first is ignored.
                Function0 supplier = (Function0) second;
                NullChecks.requireNonNullValue(supplier);
                Object value = supplier.invoke();
                // A null result from the supplier leaves the state untouched instead of clearing
                // it.
                if (value != null) {
                    MutableState state = (MutableState) captured;
                    long unusedTiming = Timing.NONE;
                    state.setValue(value);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ComposerHandle composer = (ComposerHandle) first;
                // checkedInt turns second into the changed flags, with composer as its other
                // argument, before the captured Renderable draws itself.
                int changed = ArgChecks.checkedInt(second, composer);
                ((Renderable) captured).render(composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                float value = ArgHelpers.pairFloat(first, second);
                // Forwards the combined float to captured through FloatDispatch.
                FloatDispatch.accept(captured, value);
                return Unit.INSTANCE;
            }
            case 19: {
                // Finds which list entry is at the edge of the viewport and publishes it as the
                // selection. position is stored on the sink on every call, even when nothing is
                // published.
                int position = Helpers.asInt(first);
                boolean reversed = Helpers.asBoolean(second);
                VisibleItemTracker tracker = (VisibleItemTracker) captured;
                LayoutSnapshot layout = (LayoutSnapshot) tracker.layoutProvider.invoke();
                List items = MiscHelpers.asList(tracker.itemsSource);
                SelectionModel selection = tracker.selection;
                ListLayoutSnapshot listLayout = (ListLayoutSnapshot) layout;
                List visibleItems = listLayout.visibleItems;
                int viewportStart = listLayout.viewportStart;
                int viewportEnd = listLayout.viewportEnd;
                int totalCount = listLayout.totalCount;
                MatchCache cache = new MatchCache(2);
                NullChecks.requireNonNullList(items);
                // extraCount is how many more items the layout reports than the items list holds,
                // clamped at 0 when the list is longer.
                int extraCount = totalCount - items.size();
                int i = 0;
                if (extraCount < 0) {
                    extraCount = 0;
                }
                int visibleCount = visibleItems.size();
                Number targetIndex;
                // First visible item (from the chosen end) that matches a known entry
                while (true) {
                    if (i >= visibleCount) {
                        targetIndex = null;
                        break;
                    }
                    // When reversed, visible items are scanned from the last one backwards,
                    // otherwise from the first one forwards.
                    VisibleItem item = (VisibleItem) visibleItems.get(reversed ? MathHelpers.lastIndex(visibleItems) - i : i);
                    VisibleItemInfo info = (VisibleItemInfo) item;
                    int offset = info.offset;
                    // Overlap test between the item's span and the viewport. With a viewport of
                    // 0..1000, an item at offset 950 with size 100 gives min(1000, 1050) = 1000 >
                    // max(0, 950) = 950, so it counts. An item at offset 1000 gives 1000 > 1000,
                    // which is false.
                    if (Math.min(viewportEnd, info.size + offset) > Math.max(viewportStart, offset)) {
                        Number match = ItemMatcher.find(item, items, cache, extraCount);
                        if (match != null) {
                            int matchValue = match.intValue();
                            // The layout index minus the match value from ItemMatcher.find gives
                            // the position to start resolving from.
                            targetIndex = info.index - matchValue;
                            break;
                        }
                    }
                    i++;
                }
                // The sink's position is written before the walk, so it changes even when no item
                // is resolved.
                SelectionSink sink = selection.sink;
                sink.position = position;
                if (targetIndex != null) {
                    int index = targetIndex.intValue();
                    int size = items.size();
                    // The walk runs toward lower indices normally and toward higher ones when
                    // reversed.
                    int step = -1;
                    if (reversed) {
                        step = 1;
                    }
                    int attempts = 0;
                    while (true) {
                        ItemModel model = null;
                        // At most nine resolve calls are made, and only for in-range indices. From
                        // index 5 going down, it tries 5, 4, 3 and so on, stopping at the first
                        // entry that resolves to a model, at index -1, or after nine tries.
                        if (attempts < 9 && index >= 0 && index < size) {
                            model = selection.resolve((ListEntry) items.get(Indexes.checkIndex(index)));
                            if (model == null) {
                                index += step;
                                attempts++;
                                continue;
                            }
                        }
                        if (model != null) {
                            String id = model.id;
                            // Publishes only when the resolved id differs from the last published
                            // one, so repeated calls for the same item do not re-notify. If no
                            // model is found, currentId stays as it was.
                            if (!NullChecks.areEqual(id, selection.currentId)) {
                                selection.currentId = id;
                                sink.publish(model);
                            }
                        }
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                UiComposer composer = (UiComposer) first;
                int changed = Helpers.asInt(second);
                // Same skip-or-render pattern as the loading indicator branch, here rendering the
                // captured owner's header title, subtitle and caption.
                if (Helpers.shouldCompose(composer, changed, Geometry.changedFlag(changed))) {
                    if (ComposeTrace.isTracing()) {
                        ComposeTrace.traceStart(757543326);
                    }
                    HeaderOwner owner = (HeaderOwner) captured;
                    HeaderContent.render(composer, HeaderModels.headerOf(owner).title, 0,
                            HeaderModels.headerOf(owner).subtitle, HeaderModels.headerOf(owner).caption);
                    if (ComposeTrace.isTracing()) {
                        ComposeTrace.traceEnd(1946423149);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 22: {
                LayerScope layer = (LayerScope) first;
                ScaleSpec spec = (ScaleSpec) second;
                // The float comes from captured after both arguments are checked. It sets the
                // layer's alpha directly.
                float progress = ArgHelpers.floatOf(getCaptured(layer, spec, this));
                FloatOps.applyAlpha(layer, progress);
                // Scale grows linearly from 0.4 to 1.0 of the base scale as progress goes from 0
                // to 1: progress 0.5 gives 0.7 x baseScale.
                ArgHelpers.applyScale(layer, (progress * 0.6F + 0.4F) * spec.baseScale);
                return Unit.INSTANCE;
            }
            case 23: {
                int row = Helpers.asInt(first);
                int column = Helpers.asInt(second);
                // Returns the size CellSizer computes for the given row and column of the captured
                // grid.
                return CellSizer.measure((GridModel) captured, row, column);
            }
            case 24: {
                MutableState state = (MutableState) captured;
                // Resets the captured state to Helpers.defaultValue(), ignoring both arguments.
                state.setValue(Helpers.defaultValue());
                return Unit.INSTANCE;
            }
            case 25: {
                PointerChange change = (PointerChange) first;
                NullChecks.requireNonNull(change);
                // Passes the checked pointer change and the captured target to the shared gesture
                // handler.
                GestureHandlers.handle(change, (GestureTarget) captured);
                return Unit.INSTANCE;
            }
            case 26: {
                // Draws the captured icon rotated around the transform's centre and scaled to fit
                // transform.size.
                DrawingScope scope = (DrawingScope) first;
                ItemTransform transform = (ItemTransform) second;
                NullChecks.requireNonNull(scope);
                NullChecks.requireNonNullValue(transform);
                float centerX = transform.centerX;
                float centerY = transform.centerY;
                // Packs the pivot as x in the high 32 bits and y in the low 32 bits. The same
                // layout is used for drawSize below and unpacked by unpackHigh and unpackLow.
                long pivot = MathHelpers.floatBits(centerX) << 32 | MathHelpers.floatBits(centerY) & 0xffffffffL;
                // transform.rotation is taken as radians and converted because rotate expects
                // degrees.
                float degrees = (float) Math.toDegrees(transform.rotation);
                IconRenderer renderer = (IconRenderer) captured;
                DrawingContext context = scope.getDrawContext();
                DrawingContextImpl contextImpl = (DrawingContextImpl) context;
                CanvasHandle canvas = contextImpl.holder.canvas;
                // The canvas is saved before rotating, and the outer finally restores it, so the
                // rotation does not leak to later drawing even if drawing throws.
                long saved = Calls.saveCanvas(canvas);
                try {
                    DrawTransform drawTransform = contextImpl.transform;
                    drawTransform.rotate(pivot, degrees);
                    long intrinsic = renderer.intrinsicSize();
                    float width = Helpers.unpackHigh(intrinsic);
                    float height;
                    long scaledWidth;
                    long scaledHeight;
                    // Fit the intrinsic size into the transform's size, keeping the aspect ratio
                    if (Math.abs(width) <= Float.MAX_VALUE
                            && Math.abs(height = Helpers.unpackLow(intrinsic, 4294967295L)) <= Float.MAX_VALUE
                            && width > 0.0F && height > 0.0F) {
                        // Fits the longer side to transform.size. An intrinsic size of 200x100
                        // with a size of 50 gives scale 0.25 and a 50x25 draw size.
                        float scale = transform.size / Math.max(width, height);
                        scaledWidth = MathHelpers.floatBits(width * scale);
                        scaledHeight = MathHelpers.floatBits(height * scale);
                    } else {
                        scaledWidth = MathHelpers.floatBits(transform.size);
                        scaledHeight = scaledWidth;
                    }
                    long drawSize = scaledHeight & 0xffffffffL | scaledWidth << 32;
                    // Centres the drawing on the pivot. A pivot of (100, 100) with a 50x25 size
                    // gives left 75 and top 87.5.
                    float left = Helpers.unpackHigh(pivot) - Helpers.unpackHigh(drawSize) / 2.0F;
                    float top = Helpers.unpackLow(pivot, 4294967295L) - Helpers.unpackLow(drawSize, 4294967295L) / 2.0F;
                    drawTransform.translate(left, top);
                    try {
                        renderer.drawInto(null, scope, drawSize);
                    } finally {
                        // Undoes the translation in its own finally before the canvas restore,
                        // keeping the transform balanced if drawInto throws.
                        MiscHelpers.translateBack(drawTransform, left, top);
                    }
                } finally {
                    Calls.restoreCanvas(canvas, context, saved);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ComposerHandle composer = (ComposerHandle) first;
                int changed = ArgChecks.checkedInt(second, composer);
                Function1 function = (Function1) captured;
                // The four branches from here differ only in the event class built around the
                // composer and the changed flags before it is passed to the captured function.
                ComposeSlotEvent event = new ComposeSlotEvent();
                event.composer = composer;
                event.changed = changed;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(event);
                return Unit.INSTANCE;
            }
            case 28: {
                ComposerHandle composer = (ComposerHandle) first;
                int changed = ArgChecks.checkedInt(second, composer);
                Function1 function = (Function1) captured;
                ComposeSlotUpdate event = new ComposeSlotUpdate();
                event.composer = composer;
                event.changed = changed;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(event);
                return Unit.INSTANCE;
            }
            case 29: {
                ComposerHandle composer = (ComposerHandle) first;
                int changed = ArgChecks.checkedInt(second, composer);
                Function1 function = (Function1) captured;
                ComposeSlotChange event = new ComposeSlotChange();
                event.composer = composer;
                event.changed = changed;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(event);
                return Unit.INSTANCE;
            }
            case 30: {
                ComposerHandle composer = (ComposerHandle) first;
                int changed = ArgChecks.checkedInt(second, composer);
                Function1 function = (Function1) captured;
                ComposeSlotRequest event = new ComposeSlotRequest();
                event.composer = composer;
                event.changed = changed;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(event);
                return Unit.INSTANCE;
            }
            case 31:
            case 45:
            case 46: {
                long value = ArgHelpers.pairLong(first, second);
                // Combines the arguments into one long and passes it to the captured one-argument
                // function.
                Calls.invokeWithLong((Function1) captured, value);
                return Unit.INSTANCE;
            }
            case 32: {
                ComposerHandle composer = (ComposerHandle) first;
                int changed = ArgChecks.checkedInt(second, composer);
                BiCallback callback = (BiCallback) captured;
                // The composer is wrapped by ComposerKeys.wrap before being passed, together with
                // the changed flags, to the captured callback.
                Object key = ComposerKeys.wrap(composer);
                Calls.invokeWithInt(key, callback, changed);
                return Unit.INSTANCE;
            }
            case 33: {
                PointerChange change = (PointerChange) first;
                float delta = Helpers.asFloat(second);
                NullChecks.requireNonNull(change);
                // The pointer change is consumed before the captured cell is updated.
                change.consume();
                FloatCell cell = (FloatCell) captured;
                Set gestureKeys = GestureKeys.ALL;
                // Accumulates the drag: the cell's new value is its current value plus this call's
                // delta.
                cell.set(cell.get() + delta);
                return Unit.INSTANCE;
            }
            case 34: {
                float x = Helpers.asFloat(first);
                float y = Helpers.asFloat(second);
                // The captured object is read as state, and its current value is the anchor used
                // for the conversion.
                LayoutAnchor anchor = (LayoutAnchor) StateReaders.readValue(captured);
                // With no anchor or a detached one, the branch returns null instead of a point.
                if (anchor != null && anchor.isAttached()) {
                    long packedX = MathHelpers.floatBits(x);
                    // Packs x high and y low before toWindow, then unpacks the converted point the
                    // same way.
                    long converted = anchor.toWindow(MathHelpers.floatBits(y) & 0xffffffffL | packedX << 32);
                    float convertedX = Helpers.unpackHigh(converted);
                    float convertedY = Helpers.unpackLow(converted, 4294967295L);
                    return new PointF(convertedX, convertedY);
                }
                return null;
            }
            case 35: {
                float value = Helpers.asFloat(first);
                BiCallback callback = Casts.asFunction2(captured);
                // Forwards the float and the untouched second argument to captured viewed as a
                // two-argument function.
                callback.invoke(value, second);
                return Unit.INSTANCE;
            }
            case 36: {
                float value = Helpers.asFloat(first);
                Function3 function = (Function3) captured;
                // The two branches from here differ only in whether SHEET or CARD is prepended to
                // the float and second argument.
                function.invoke(PresentationStyle.SHEET, value, second);
                return Unit.INSTANCE;
            }
            case 37: {
                float value = Helpers.asFloat(first);
                Function3 function = (Function3) captured;
                function.invoke(PresentationStyle.CARD, value, second);
                return Unit.INSTANCE;
            }
            case 38:
            case 39:
                // Ids 38 and 39 first check first for null, then share the forwarding body of 73.
                NullChecks.requireNonNull(first);
                // fall through
            case 73: {
                BiCallback callback = Casts.asFunction2(captured);
                // A null callback from asFunction2 makes the call a no-op that still returns Unit.
                if (callback != null) {
                    callback.invoke(first, second);
                }
                return Unit.INSTANCE;
            }
            case 40:
            case 41: {
                int index = Helpers.asInt(first);
                float value = Helpers.asFloat(second);
                BiCallback callback = (BiCallback) captured;
                // The index and float are boxed again when passed to the captured callback.
                callback.invoke(index, value);
                return Unit.INSTANCE;
            }
            case 42: {
                int index = Helpers.asInt(first);
                int changed = Helpers.asInt(second);
                BiCallback callback = Casts.asFunction2(captured);
                // Calls the captured function through invokeWithInt with the index and changed
                // flags.
                Calls.invokeWithInt(index, callback, changed);
                return Unit.INSTANCE;
            }
            case 43: {
                ObjectHelpers.requireArg(second);
                NullChecks.requireNonNull(first);
                // Looks up the PackedValue for key first in captured and returns a new PackedValue
                // holding the same long.
                long value = ((PackedValue) Indexes.lookup(captured, first)).value;
                return new PackedValue(value);
            }
            case 44: {
                // Adds the combined delta to the stored drag offset. Everything after that runs
                // only while an item is being dragged.
                long delta = ArgHelpers.pairLong(first, second);
                DraggableLazyCollectionState state = ((DragHandler) captured).state;
                long dragOffset = PackedOffset.plus(LongStates.read(state.dragOffsetState), delta);
                LongStates.write(state.dragOffsetState, dragOffset);
                DraggedItem dragged = DraggableLazyCollectionState.draggedItem(state);
                if (dragged != null) {
                    // itemOffset is the layout offset of the item for the current key, added to
                    // the dragged item's position to get where it is drawn.
                    long itemOffset = DraggableLazyCollectionState.offsetOf(state,
                            DraggableLazyCollectionState.itemFor(state, state.currentKey()));
                    LayoutDir direction = state.layoutDirection;
                    int ordinal = direction.ordinal();
                    // Only two layout directions are handled. Any other ordinal throws through
                    // noWhenBranch.
                    if (ordinal != 0 && ordinal != 1) {
                        throw Helpers.noWhenBranch();
                    }
                    long draggedOffset = dragged.offset();
                    float draggedY = IntOffsets.yOf(draggedOffset);
                    // Rebuilds the dragged item's offset as a packed float pair, x high and y low,
                    // then shifts it by itemOffset to get the item's start corner.
                    long start = PackedOffset.plus(MathHelpers.floatBits((int) (draggedOffset >> 32)) << 32
                            | MathHelpers.floatBits(draggedY) & 0xffffffffL, itemOffset);
                    // end is start plus the dragged item's size, so start and end bound the item's
                    // rectangle.
                    long end = AxisMath.plusSize(start, SizeConversions.toOffset(dragged.size()));
                    ListStateHandle listState = state.listState;
                    ListLayoutView layoutInfo = listState.layoutInfo();
                    InsetSpec insetSpec = state.insetSpec;
                    ScrollAxis axis = layoutInfo.orientation();
                    EdgeInsets insets = EdgeInsets.resolve(axis, insetSpec, layoutInfo.reverseLayout());
                    float startInset = insets.start;
                    float endInset = insets.end;
                    int axisOrdinal = axis.ordinal();
                    long viewportExtent;
                    // Axis ordinal 0 takes the low 32 bits of the viewport size and ordinal 1 the
                    // high 32 bits. Any other ordinal throws.
                    if (axisOrdinal != 0) {
                        if (axisOrdinal != 1) {
                            throw Helpers.noWhenBranch();
                        }
                        viewportExtent = layoutInfo.viewportSize() >> 32;
                    } else {
                        viewportExtent = layoutInfo.viewportSize() & 0xffffffffL;
                    }
                    // viewportEnd is the viewport extent minus the end inset, the far limit for
                    // the edge-distance test.
                    float viewportEnd = (int) viewportExtent - endInset;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The drag start offset is added to the start corner unless the layout is
                    // reversed or is horizontal right-to-left. In those cases it is subtracted
                    // from the end corner.
                    long anchor = !listState.layoutInfo().reverseLayout()
                            && (direction != LayoutDir.Rtl || state.orientation() != ScrollAxis.Horizontal)
                            ? PackedOffset.plus(start, state.dragStartOffset) : PackedOffset.minus(end, state.dragStartOffset);
                    // The list's before-padding, converted to an offset along the orientation, is
                    // added to the anchor before taking its main-axis coordinate.
                    long paddingOffset = AxisMath.paddingOffset(state.orientation(), listState.layoutInfo().beforePadding());
                    long adjusted = PackedOffset.plus(anchor,
                            Geometry.packIntFloat((int) (paddingOffset >> 32), IntOffsets.yOf(paddingOffset)));
                    float position = AxisMath.mainAxis(state.orientation(), adjusted);
                    // Both distances are clamped at zero, so an item dragged past an edge counts
                    // as touching it.
                    float distanceToStart = position - startInset;
                    if (distanceToStart < 0.0F) {
                        distanceToStart = 0.0F;
                    }
                    float distanceToEnd = viewportEnd - position;
                    if (distanceToEnd < 0.0F) {
                        distanceToEnd = 0.0F;
                    }
                    float threshold = state.edgeThreshold;
                    ProgrammaticScroller scroller;
                    boolean scrolled;
                    // Auto-scroll faster the closer the dragged item is to an edge
                    if (distanceToStart < threshold) {
                        scroller = state.scroller;
                        ScrollDirection backward = ScrollDirection.BACKWARD;
                        // Speed is 10 times one minus FloatOps.fraction of (distance + threshold)
                        // over twice the threshold.
                        float speed = (1.0F - FloatOps.fraction(distanceToStart + threshold, threshold * 2.0F, 0.0F)) * 10.0F;
                        scrolled = scroller.startScroll(backward, new ScrollCallback(state, dragged, 8),
                                new ScrollFinish(state, null, 16), speed);
                    } else {
                        scroller = state.scroller;
                        if (distanceToEnd < threshold) {
                            ScrollDirection forward = ScrollDirection.FORWARD;
                            float speed = (1.0F - FloatOps.fraction(distanceToEnd + threshold, threshold * 2.0F, 0.0F))
                                    * 10.0F;
                            scrolled = scroller.startScroll(forward, new ScrollCallback(state, dragged, 9),
                                    new ScrollFinish(state, null, 17), speed);
                        } else {
                            TaskScope scope = scroller.scope;
                            // Outside both edge bands, a task is launched on the scroller's scope
                            // to stop any running scroll, and scrolled stays false.
                            Helpers.launch(new StopScrollTask(scroller, null, 18), scope);
                            scrolled = false;
                        }
                    }
                    DragLock lock = state.dragLock;
                    // If another caller holds the drag lock, the swap search is skipped for this
                    // call rather than waiting.
                    if (lock.tryLock(null)) {
                        try {
                            ScrollJob job = scroller.scrollJob;
                            // A swap target is only searched for when no scroll job is active and
                            // this call started no scroll, so items are not reordered mid-scroll.
                            if ((job == null || !job.isActive()) && !scrolled) {
                                ItemRect bounds = Rects.fromCorners(start, end);
                                LayoutSpec layoutSpec = listState.layoutInfo().layoutSpec();
                                ItemFilter filter = new ItemFilter(dragged, 234);
                                DraggedItem target = DraggableLazyCollectionState.findTarget(bounds, state,
                                        ScrollDirection.FORWARD, filter, layoutSpec);
                                if (target != null) {
                                    TaskScope scope = state.taskScope;
                                    // The swap runs as a task on the state's scope, not inside
                                    // this callback.
                                    Helpers.launch(new SwapTask(dragged, state, target, null, 23), scope);
                                }
                            }
                        } finally {
                            lock.unlock(null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 47: {
                // Takes the packed long from second and passes it, with the checked first
                // argument, to the captured callback.
                long value = ((PackedOffset) second).packedValue;
                NullChecks.requireNonNull(first);
                Casts.callWithLong(first, (BiCallback) captured, value);
                return Unit.INSTANCE;
            }
            case 48: {
                float fraction = ArgHelpers.pairFloat(first, second);
                MutableState state = (MutableState) captured;
                // Branches 48 to 51 each interpolate between one pair of Corners points by the
                // combined fraction: FIRST to SECOND, SECOND to THIRD, THIRD to FOURTH, then
                // FOURTH back to FIRST.
                PointF from = Corners.FIRST;
                PointF to = Corners.SECOND;
                float x = MiscHelpers.lerp(to.x, from.x, fraction);
                float y = MiscHelpers.lerp(to.y, from.y, fraction);
                // A new PointF is stored each time, so observers of the state see a new value
                // rather than a mutated one.
                state.setValue(new PointF(x, y));
                return Unit.INSTANCE;
            }
            case 49: {
                float fraction = ArgHelpers.pairFloat(first, second);
                MutableState state = (MutableState) captured;
                PointF from = Corners.SECOND;
                PointF to = Corners.THIRD;
                float x = MiscHelpers.lerp(to.x, from.x, fraction);
                float y = MiscHelpers.lerp(to.y, from.y, fraction);
                state.setValue(new PointF(x, y));
                return Unit.INSTANCE;
            }
            case 50: {
                float fraction = ArgHelpers.pairFloat(first, second);
                MutableState state = (MutableState) captured;
                PointF from = Corners.THIRD;
                PointF to = Corners.FOURTH;
                float x = MiscHelpers.lerp(to.x, from.x, fraction);
                float y = MiscHelpers.lerp(to.y, from.y, fraction);
                state.setValue(new PointF(x, y));
                return Unit.INSTANCE;
            }
            case 51: {
                float fraction = ArgHelpers.pairFloat(first, second);
                MutableState state = (MutableState) captured;
                PointF from = Corners.FOURTH;
                PointF to = Corners.FIRST;
                float x = MiscHelpers.lerp(to.x, from.x, fraction);
                float y = MiscHelpers.lerp(to.y, from.y, fraction);
                state.setValue(new PointF(x, y));
                return Unit.INSTANCE;
            }
            case 52: {
                SelectionItem item = (SelectionItem) first;
                SelectionContext context = (SelectionContext) second;
                Function1 function = (Function1) getCaptured(item, context, this);
                // Branches 52 to 55 differ only in the event class wrapping the item and context.
                // Each checks both arguments through getCaptured.
                SelectionEvent event = new SelectionEvent();
                event.item = item;
                event.context = context;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(event);
                return Unit.INSTANCE;
            }
            case 53: {
                SelectionItem item = (SelectionItem) first;
                SelectionContext context = (SelectionContext) second;
                Function1 function = (Function1) getCaptured(item, context, this);
                SelectionUpdate event = new SelectionUpdate();
                event.item = item;
                event.context = context;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(event);
                return Unit.INSTANCE;
            }
            case 54: {
                SelectionItem item = (SelectionItem) first;
                SelectionContext context = (SelectionContext) second;
                Function1 function = (Function1) getCaptured(item, context, this);
                SelectionChange event = new SelectionChange();
                event.item = item;
                event.context = context;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(event);
                return Unit.INSTANCE;
            }
            case 55: {
                SelectionItem item = (SelectionItem) first;
                SelectionContext context = (SelectionContext) second;
                Function1 function = (Function1) getCaptured(item, context, this);
                SelectionNotice event = new SelectionNotice();
                event.item = item;
                event.context = context;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(event);
                return Unit.INSTANCE;
            }
            case 56: {
                LoadPhase phase = (LoadPhase) first;
                int changed = ArgChecks.checkedInt(second, phase);
                // Phase ordinal 0 sends INTERNAL_LOAD, 1 sends INTERNAL_LOAD_COMPLETE, 2 sends
                // nothing, and any other ordinal throws.
                int ordinal = phase.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw Helpers.noWhenBranch();
                        }
                        return Unit.INSTANCE;
                    }
                    BiCallback callback = (BiCallback) captured;
                    Calls.invokeWithInt(LoadEvent.INTERNAL_LOAD_COMPLETE, callback, changed);
                    return Unit.INSTANCE;
                }
                BiCallback callback = (BiCallback) captured;
                Calls.invokeWithInt(LoadEvent.INTERNAL_LOAD, callback, changed);
                return Unit.INSTANCE;
            }
            case 57: {
                Preference preference = (Preference) first;
                PreferenceSource source = (PreferenceSource) second;
                // Wraps the checked preference and its source in a PreferenceEvent for the
                // captured function.
                Function1 function = (Function1) getCaptured(preference, source, this);
                PreferenceEvent event = new PreferenceEvent();
                event.preference = preference;
                event.source = source;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(event);
                return Unit.INSTANCE;
            }
            case 58: {
                SuggestedPreference suggestion = (SuggestedPreference) first;
                PreferenceSource source = (PreferenceSource) second;
                Function1 function = (Function1) getCaptured(suggestion, source, this);
                String id = suggestion.id;
                String title = suggestion.title;
                String subtitle = suggestion.subtitle;
                // The kind is read by viewing the suggestion as a Preference. The other fields are
                // copied from the suggestion itself.
                PreferenceKind kind = ((Preference) suggestion).kind;
                String category = suggestion.category;
                String detail = suggestion.detail;
                SuggestionEvent event = new SuggestionEvent();
                event.id = id;
                event.source = source;
                event.title = title;
                event.subtitle = subtitle;
                // The surface is a fixed string here, so every event from this branch reports the
                // same surface.
                event.surface = "INLINE_SUGGESTIONS";
                event.kind = kind;
                event.category = category;
                event.detail = detail;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(event);
                return Unit.INSTANCE;
            }
            case 59: {
                String name = (String) first;
                PreferenceSource source = (PreferenceSource) second;
                // enabled comes from checking the name against the source, while selected is
                // always false and extra always null for this branch.
                boolean enabled = Helpers.checkStringAndSource(name, source);
                Function1 function = (Function1) captured;
                Boolean selected = false;
                TopicEvent event = new TopicEvent();
                event.name = name;
                event.source = source;
                event.extra = null;
                event.surface = "TYA";
                event.enabled = enabled;
                event.selected = selected;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(event);
                return Unit.INSTANCE;
            }
            case 60: {
                Preference preference = (Preference) first;
                ((PreferenceMap) getCaptured(preference, second, this))
                        .put(YourAlgoPreferencesScreenContentKt.keyOf(preference), second);
                return Unit.INSTANCE;
            }
            case 61:
            case 62: {
                float value = ArgHelpers.pairFloat(first, second);
                MutableState state = (MutableState) captured;
                // The float is boxed and written straight into the captured state.
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 63: {
                UiComposer composer = (UiComposer) first;
                int changed = Helpers.asInt(second);
                // Same skip-or-render pattern, here rendering the captured screen model's content
                // and config.
                if (Helpers.shouldCompose(composer, changed, Geometry.changedFlag(changed))) {
                    if (ComposeTrace.isTracing()) {
                        ComposeTrace.traceStart(187968577);
                    }
                    ScreenModel model = (ScreenModel) captured;
                    ScreenContent.render(composer, null, model.content, model.config, 0, 4);
                    if (ComposeTrace.isTracing()) {
                        ComposeTrace.traceEnd(-1296308938);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 64: {
                ChatScope scope = (ChatScope) first;
                ChatUiState uiState = (ChatUiState) second;
                // When the view model's reset state is set, a fresh ChatUiState is emitted in
                // place of the incoming one. Otherwise the incoming state is emitted unchanged.
                return ChatStates.emit(BoolHelpers.isSet(((HatchChatViewModel) getCaptured(scope, uiState, this)).resetState)
                        ? new ChatUiState(null, 3) : uiState, scope);
            }
            case 65: {
                // The index comes from second. first is not read.
                int index = Helpers.asInt(second);
                Object cell = ObjectHelpers.elementAt(captured, index);
                int span;
                // A WideCell spans 8 columns and a NarrowCell spans 1. Any other element type
                // throws.
                if (cell instanceof WideCell) {
                    span = 8;
                } else {
                    if (!(cell instanceof NarrowCell)) {
                        throw Helpers.noWhenBranch();
                    }
                    span = 1;
                }
                return new PackedValue(span);
            }
            case 67: {
                float value = ArgHelpers.pairFloat(first, second);
                // Writes the float into the captured source's offset cell.
                FloatCell cell = ((OffsetSource) captured).offset;
                cell.set(value);
                return Unit.INSTANCE;
            }
            case 68: {
                float value = ArgHelpers.pairFloat(first, second);
                SheetController controller = (SheetController) captured;
                // Clamps the offset to the range from 0 to half the sheet's layout height. For a
                // height of 800, 520 becomes 400 and -10 becomes 0.
                float clamped = FloatOps.coerceIn(value, 0.0F, controller.sheet.layout.getHeight() * 0.5F);
                FloatCell cell = controller.offset;
                cell.set(clamped);
                return Unit.INSTANCE;
            }
            case 69: {
                ItemBounds viewport = (ItemBounds) first;
                ItemBounds item = (ItemBounds) second;
                MutableState state = (MutableState) getCaptured(viewport, item, this);
                // Stores the overlap between the two bounds, packed by BoundsMath, as a new
                // PackedFloats value.
                long packed = BoundsMath.overlap(viewport, item);
                state.setValue(new PackedFloats(packed));
                return Unit.INSTANCE;
            }
            case 70: {
                FocusTarget target = (FocusTarget) first;
                boolean focused = BoolHelpers.asBooleanChecked(second, target);
                MutableState state = (MutableState) captured;
                // Gaining focus always records this target's key.
                if (focused) {
                    state.setValue(target.key);
                    return Unit.INSTANCE;
                }
                // Losing focus clears the state only if it still holds this target's key, so a
                // focus already moved to another target is not erased.
                if (NullChecks.areEqual(state.getValue(), target.key)) {
                    state.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 71: {
                // Computes, per axis, what fraction of the item lies inside the viewport and
                // stores both as one packed value.
                ItemBounds viewport = (ItemBounds) first;
                ItemBounds item = (ItemBounds) second;
                MutableState state = (MutableState) getCaptured(viewport, item, this);
                int itemLeft = item.left;
                int viewRight = viewport.right;
                float vertical = 1.0F;
                float horizontal;
                // Visible fraction of the item along each axis
                if (itemLeft < viewRight) {
                    int itemRight = item.right;
                    int viewLeft = viewport.left;
                    if (itemRight <= viewLeft) {
                        horizontal = 1.0F;
                    } else {
                        int width = itemRight - itemLeft;
                        if (width != 0) {
                            horizontal = Fractions.visible(viewLeft, itemLeft, viewRight, itemRight, width);
                        } else {
                            horizontal = 0.0F;
                        }
                    }
                } else {
                    horizontal = 0.0F;
                }
                int itemTop = item.top;
                int viewBottom = viewport.bottom;
                // The vertical axis follows the same rules: 0 when the item starts at or below the
                // viewport bottom, 1.0 when it ends at or above the top, 0 for zero height.
                if (itemTop < viewBottom) {
                    int itemBottom = item.bottom;
                    int viewTop = viewport.top;
                    if (itemBottom > viewTop) {
                        int height = itemBottom - itemTop;
                        if (height != 0) {
                            vertical = Fractions.visible(viewTop, itemTop, viewBottom, itemBottom, height);
                        } else {
                            vertical = 0.0F;
                        }
                    }
                } else {
                    vertical = 0.0F;
                }
                long packed = FloatPacking.pack(horizontal, vertical);
                state.setValue(new PackedFloats(packed));
                return Unit.INSTANCE;
            }
            case 72: {
                float value = ArgHelpers.pairFloat(first, second);
                // The float is boxed into the holder's progress state.
                MutableState state = ((ProgressHolder) captured).progressState;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 74: {
                PanelState panel = (PanelState) second;
                NullChecks.requireNonNullValue(panel);
                // Only the checked second argument is used. It is snapshotted and mapped by the
                // captured mapper, and the mapped result is returned.
                return ((PanelMapper) captured).map(PanelState.snapshotOf(panel));
            }
            case 75: {
                float value = Helpers.asFloat(second);
                NullChecks.requireNonNull(first);
                // Passes the checked first argument and the float from second to captured as a
                // two-argument function.
                Casts.asFunction2(captured).invoke(first, value);
                return Unit.INSTANCE;
            }
            case 76: {
                float value = ArgHelpers.pairFloat(first, second);
                FloatCell cell = ((PanelState) captured).offset;
                cell.set(value);
                return Unit.INSTANCE;
            }
            case 77: {
                // checkedInt turns second into an index, with first as its other argument.
                int index = ArgChecks.checkedInt(second, first);
                int span;
                // A CompactCell spans one column and any other element spans
                // SpanDefaults.SPAN_COUNT.
                if (ObjectHelpers.elementAt(captured, index) instanceof CompactCell) {
                    span = 1;
                } else {
                    span = SpanDefaults.SPAN_COUNT;
                }
                // A span of zero or less is rejected with an IllegalArgumentException, so only a
                // positive span is returned.
                if (span <= 0) {
                    throw Helpers.illegalArgument(StringTable.get(9));
                }
                return new PackedValue(span);
            }
            default: {
                // Every classId without a case of its own writes the combined float into captured
                // as a FloatCell.
                float value = ArgHelpers.pairFloat(first, second);
                FloatCell cell = (FloatCell) captured;
                cell.set(value);
                return Unit.INSTANCE;
            }
        }
    }
}
