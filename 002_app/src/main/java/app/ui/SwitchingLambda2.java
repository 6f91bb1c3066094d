/*
 * Runs one of eleven behaviours behind a single Function1, chosen by the integer $id fixed at
 * construction: ids 0 to 9 each have a case and every other id falls to the default branch. Each
 * branch casts up to three captured objects and the invoke argument to the types it needs. Ids 0,
 * 1, 2 and 4 place Placeables during a layout or draw pass, and 0 and 1 also update shared layout
 * state. Ids 3, 5 and 6 filter and transform collections: payment methods, selected user ids, and
 * a selection flow. Id 7 simplifies a float polyline and stores a normalized outline, while 8, 9
 * and the default configure a session controller, dispatch reminder thresholds and answer a
 * WebView permission request.
 */
package app.ui;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.webkit.PermissionRequest;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.bratetor.hub.paymentmethods.api.BrateTorCreditCard;
import com.bratetor.hub.paymentmethods.api.BrateTorPaymentMethod;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Each instance runs only the invoke branch matching $id; captures are untyped, so pairing an id
 * with captures of the wrong types fails only at invoke time, through a ClassCastException on the
 * cast.
 */
public final class SwitchingLambda2 extends LambdaBase implements Function1 {
    public final int $id;
    public final Object capture_1;
    public final Object capture_2;
    public final Object capture_0;

    /**
     * Argument order differs from field order: obj becomes capture_0, obj2 capture_1 and obj3
     * capture_2, so callers pass captures in index order after the id.
     */
    public SwitchingLambda2(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.$id = i;
        this.capture_1 = obj2;
        this.capture_2 = obj3;
        this.capture_0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // An id outside 0 to 9 is not rejected; it runs the permission branch in default.
        switch (this.$id) {
            case 0: {
                DrawScope4 $this$drawWithContent = (DrawScope4) obj;
                // During a lookahead pass the shared-element state is left untouched, but the
                // placeable is still placed at the origin, so both passes place it.
                if (!((MeasureScope) this.capture_0).isLookingAhead()) {
                    SharedElementState sharedElement = (SharedElementState) this.capture_2;
                    // When hasChanged is true for the key and a measurable is present, the element
                    // is activated and its offset refreshed; when it is false, an element that is
                    // still active is deactivated with the same notification sequence.
                    if (HashUtils3.hasChanged(sharedElement.key)) {
                        if ($this$drawWithContent.getMeasurable() != null) {
                            // Compares against the stored flag so onChange and notifyChanged run
                            // only on the inactive-to-active transition, not on every draw.
                            if (true != sharedElement.isActive) {
                                Function0 onChange = sharedElement.data.onChange;
                                if (onChange != null) {
                                    onChange.invoke();
                                }
                                WatchUtilsA.notifyChanged(sharedElement);
                                sharedElement.isActive = true;
                            }
                            AttachableView coordinates = sharedElement.data.coordinates;
                            if (coordinates == null) {
                                // Reaching this point with null coordinates throws instead of
                                // computing an offset against nothing.
                                throw ComposerUtils.newIllegalStateException("Error: Uninitialized LayoutCoordinates. Please make sure when using the SharedTransitionScope composable function, the modifier passed to the child content is being used, or use SharedTransitionLayout instead.");
                            }
                            // The shared offset is converted into these coordinates with a zero
                            // relative offset; notification happens only when the result differs
                            // from the cached lastOffset, so a steady position triggers nothing.
                            long localOffset = coordinates.localPositionOf(LayoutStyles.getSharedOffset(sharedElement), 0L);
                            if (localOffset != sharedElement.lastOffset) {
                                Function0 onChange2 = sharedElement.data.onChange;
                                if (onChange2 != null) {
                                    onChange2.invoke();
                                }
                                WatchUtilsA.notifyChanged(sharedElement);
                                // Cached after notifying so the next draw compares against this
                                // value.
                                sharedElement.lastOffset = localOffset;
                            }
                        }
                    } else if (false != sharedElement.isActive) {
                        Function0 onChange3 = sharedElement.data.onChange;
                        if (onChange3 != null) {
                            onChange3.invoke();
                        }
                        WatchUtilsA.notifyChanged(sharedElement);
                        sharedElement.isActive = false;
                    }
                }
                // Placement at (0, 0) happens whichever state branch ran above.
                $this$drawWithContent.placeAt((Placeable) this.capture_1, 0, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawScope4 $this$drawWithContent2 = (DrawScope4) obj;
                AttachableView providedLayoutCoordinates = $this$drawWithContent2.getMeasurable();
                // Without a measurable the stored coordinates keep their previous values;
                // otherwise lookahead and real passes write separate fields so neither overwrites
                // the other.
                if (providedLayoutCoordinates != null) {
                    boolean isLookingAhead = ((MeasureScope) this.capture_1).isLookingAhead();
                    LayoutState layoutState = ((Chat) this.capture_2).state;
                    if (!isLookingAhead) {
                        layoutState.coordinates = providedLayoutCoordinates;
                    } else {
                        layoutState.lookaheadCoordinates = providedLayoutCoordinates;
                    }
                }
                $this$drawWithContent2.placeAt((Placeable) this.capture_0, 0, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                DrawScope4 $this$draggable = (DrawScope4) obj;
                boolean isLookingAhead = ((MeasureScope) this.capture_1).isLookingAhead();
                DraggableHolder holder = (DraggableHolder) this.capture_2;
                AnchoredDraggableState draggableState = holder.draggableState;
                float usedValue;
                // The lookahead pass derives the offset by converting the A0B value through the
                // converter held in A06, while the real pass reads A03() directly.
                if (isLookingAhead) {
                    usedValue = ((FloatValueConverter) draggableState.A06.getValue()).toFloat(holder.draggableState.A0B.getValue());
                } else {
                    usedValue = draggableState.A03();
                }
                Orientation orientation = holder.orientation;
                // Only the axis matching the orientation receives the offset: Horizontal places at
                // (rounded usedValue, 0), Vertical at (0, rounded usedValue), and any other
                // orientation at (0, 0).
                float x = orientation == Orientation.Horizontal ? usedValue : 0.0f;
                float y = orientation != Orientation.Vertical ? 0.0f : usedValue;
                $this$draggable.placeAt((Placeable) this.capture_0, BottomSheetHeight.roundToInt(x), BottomSheetHeight.roundToInt(y));
                return Unit.INSTANCE;
            }
            case 3: {
                PaymentMethodsData response = (PaymentMethodsData) obj;
                PaymentState paymentState = (PaymentState) this.capture_1;
                // A null paymentState is allowed; when present its id pair is overwritten with the
                // response ids before any filtering.
                if (paymentState != null) {
                    IdPair ids = paymentState.id;
                    ids.first = response.primaryId;
                    ids.second = response.secondaryId;
                }
                FormState3 experimentValue = (FormState3) this.capture_0;
                Preconditions.checkNotNull(response);
                AbstractCollection methods = response.methods;
                ArrayList visibleMethods = ComposerUtils.newArrayList();
                for (Object method : methods) {
                    BrateTorCreditCard card = ((BrateTorPaymentMethod) method).creditCard;
                    // A restricted card is hidden unless experimentValue is non-null and its gated
                    // ENABLED flag, read with default true, is true; methods with no credit card,
                    // or an unrestricted one, always pass.
                    if (card != null && card.restricted && (experimentValue == null || !SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) experimentValue, AutofillFieldKey.ENABLED, true))) {
                        continue;
                    }
                    visibleMethods.add(method);
                }
                // Each visible method is null-checked and its mapped form appended to payments,
                // and result points at that same list, which is what this branch returns.
                ArrayList payments = ListFactory5.copyList(visibleMethods);
                Object result = payments;
                for (BrateTorPaymentMethod method : (ArrayList<BrateTorPaymentMethod>) visibleMethods) {
                    Preconditions.checkNotNull(method);
                    payments.add(PaymentViewModelKt.mapToW3CPayment(method));
                }
                // Fallbacks are consulted only when the primary list ends up empty; they are
                // filtered by the restricted flag alone, with no experiment override.
                if (payments.isEmpty()) {
                    AbstractCollection fallbackMethods = response.fallbackMethods;
                    if (fallbackMethods != null) {
                        ArrayList visibleFallbacks = ComposerUtils.newArrayList();
                        for (Object method : fallbackMethods) {
                            BrateTorCreditCard card = ((BrateTorPaymentMethod) method).creditCard;
                            if (card != null && card.restricted) {
                                continue;
                            }
                            visibleFallbacks.add(method);
                        }
                        payments = ListFactory5.copyList(visibleFallbacks);
                        result = payments;
                        for (BrateTorPaymentMethod method : (ArrayList<BrateTorPaymentMethod>) visibleFallbacks) {
                            Preconditions.checkNotNull(method);
                            payments.add(PaymentViewModelKt.mapToW3CPayment(method));
                        }
                        // With a fallback collection present its mapped list is returned even if
                        // it is also empty; only a null collection yields EmptyList2.INSTANCE.
                        return result;
                    }
                    return EmptyList2.INSTANCE;
                }
                return result;
            }
            case 4: {
                DrawScope4 $this$modifier = (DrawScope4) obj;
                Preconditions.checkIndex($this$modifier, 0);
                // pageOffset for each placeable is its list index minus currentPage, e.g. index 3
                // with currentPage 1.5 gives 1.5 and index 0 gives -1.5.
                float currentPage = BooleanUtils.toFloatValue(this.capture_0);
                List list = (List) this.capture_2;
                ItemPlacement2 itemPlacement = (ItemPlacement2) this.capture_1;
                int index = 0;
                for (Object placeable : list) {
                    int index2 = index + 1;
                    // Stops with an exception if the running index has wrapped negative, before it
                    // is used as an offset.
                    if (index < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    Placeable placeable2 = (Placeable) placeable;
                    float pageOffset = index - currentPage;
                    // A placeable is placed only when its interpolated startInset is positive and
                    // it is at most 3.5 pages ahead; entries behind have negative offsets and
                    // always pass the distance check.
                    if (itemPlacement.interpolate(pageOffset).startInset > 0.0f && pageOffset <= 3.5f) {
                        int y = BottomSheetHeight.roundToInt(itemPlacement.verticalOffset);
                        // The third argument is -|pageOffset|, so entries the same distance behind
                        // or ahead get the same value, e.g. offsets -1 and 1 both give -1.
                        $this$modifier.placeWithOffset(placeable2, -Math.abs(pageOffset), y, 0);
                    }
                    index = index2;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ControllerConfig controller = ControllerConfig.DEFAULT;
                UserSession userSession = (UserSession) this.capture_2;
                AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10) this.capture_0;
                Integer num = Constants2.TYPE_MAIN;
                StateHolder31 stateHolder = (StateHolder31) this.capture_1;
                // hasMarkers reports whether the current items include any MarkerType entry.
                List items = ViewMathUtils.getCurrentValue(stateHolder).items;
                ArrayList markers = ComposerUtils.newArrayList();
                for (Object item : items) {
                    if (item instanceof MarkerType) {
                        markers.add(item);
                    }
                }
                Boolean hasMarkers = ModifierChain2.isNotEmptyList(markers);
                List shareItems = ViewMathUtils.getCurrentValue(stateHolder).items;
                ArrayList userIds = ComposerUtils.newArrayList();
                // userIds is built from the current items: a UserSearchModel adds its userId
                // parsed by toLongOrNull(userId, 10), or nothing when the id is null or does not
                // parse; a MarkerType adds all its values; any other item adds nothing.
                for (ShareItem2 item : (List<ShareItem2>) shareItems) {
                    List ids;
                    if (item instanceof UserSearchModel) {
                        String userId = ((UserSearchModel) item).userId;
                        if (userId != null) {
                            Long parsed = ConnectedAccountsRepository.toLongOrNull(userId, 10);
                            if (parsed != null) {
                                ids = Collections.singletonList(parsed);
                            } else {
                                ids = EmptyList2.INSTANCE;
                            }
                        } else {
                            ids = EmptyList2.INSTANCE;
                        }
                    } else if (item instanceof MarkerType) {
                        List values = ((MarkerType) item).values;
                        ArrayList parsedValues = ComposerUtils.newArrayList();
                        ids = parsedValues;
                        Iterator iterator = values.iterator();
                        while (iterator.hasNext()) {
                            IteratorHelpers.addNext(parsedValues, iterator);
                        }
                    } else {
                        ids = EmptyList2.INSTANCE;
                    }
                    CollectionHelpers.addAll(ids, userIds);
                }
                // Configures the default controller with TYPE_MAIN, a null fifth argument, the
                // collected ids, an empty list and 0; this branch returns CodeTable.getCode(62)
                // rather than Unit.
                controller.configure(analyticsLogger, userSession, hasMarkers, num, null, userIds, EmptyList2.INSTANCE, 0);
                return CodeTable.getCode(62);
            }
            case 6: {
                // The argument is an int id, compared below with both the color list and the
                // current selection.
                int tab = ComposerUtils.asInt(obj);
                ClipsCreationRepository clipsCreationRepository = (ClipsCreationRepository) this.capture_0;
                List lastList = TypeCasts.asList(this.capture_2);
                Preconditions.requireNotNull(lastList);
                ClipsState clipsState = clipsCreationRepository.mClipsState;
                // colors is built from ListFactory5.copyList of capture_2, with the color of every
                // SolidColor in that list added.
                ArrayList colors = ListFactory5.copyList(lastList);
                for (SolidColor them : (List<SolidColor>) lastList) {
                    ComposeUtils.addValue(colors, them.color);
                }
                Integer tabValue = tab;
                // Only an id absent from colors changes the selection: existing occurrences of it
                // are filtered out and a single-element list of it is added through
                // ListUtils4.plus, e.g. selection [4, 7] with id 4 first filters to [7].
                if (!colors.contains(tabValue)) {
                    StateFlowHolder selectedIdsFlow = clipsState.mSelectedIdsFlow;
                    List listOf = Collections.singletonList(tabValue);
                    Iterable current = ViewMathUtils.getIterableValue(selectedIdsFlow);
                    AbstractCollection remaining = ComposerUtils.newArrayList();
                    for (Object selected : current) {
                        if (ComposerUtils.asInt(selected) != tab) {
                            remaining.add(selected);
                        }
                    }
                    selectedIdsFlow.publish(ListUtils4.plus(remaining, listOf));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // The input is a flat x,y array; pointCount is length / 2, so an odd trailing
                // value is never read.
                float[] input = (float[]) obj;
                Preconditions.checkIndex(input, 0);
                int readIndex = 0;
                int pointCount = input.length / 2;
                float[] xs = new float[pointCount];
                float[] ys = new float[pointCount];
                int keptIndex = 0;
                // The range from until(0, pointCount * 2) stepped by 2 visits the x index of each
                // pair; with zero points the range check fails and uniqueCount is 0.
                IntRange4 range = CoerceKt.step(CoerceKt.until(0, pointCount * 2), 2);
                int position = range.first;
                int last = range.last;
                int step = range.step;
                int uniqueCount;
                // Drop non-finite points and consecutive duplicates.
                if (step > 0 ? position <= last : step < 0 && last <= position) {
                    uniqueCount = 0;
                    while (true) {
                        float px = input[position];
                        float py = input[position + 1];
                        // abs(v) <= Float.MAX_VALUE is false for NaN and both infinities, so any
                        // point with such a coordinate is dropped.
                        if (Math.abs(px) <= Float.MAX_VALUE && Math.abs(py) <= Float.MAX_VALUE) {
                            if (uniqueCount > 0) {
                                int previous = uniqueCount - 1;
                                // Only the last kept point is compared, so [0,0, 1,1, 0,0] keeps
                                // three points while [0,0, 0,0] keeps one.
                                if (xs[previous] != px || ys[previous] != py) {
                                    xs[uniqueCount] = px;
                                    ys[uniqueCount] = py;
                                    uniqueCount++;
                                }
                            } else {
                                xs[uniqueCount] = px;
                                ys[uniqueCount] = py;
                                uniqueCount++;
                            }
                        }
                        // Tested before stepping so the loop ends exactly at last and position
                        // never passes it.
                        if (position == last) {
                            break;
                        }
                        position += step;
                    }
                } else {
                    uniqueCount = 0;
                }
                // Simplify the polyline, doubling the tolerance until at most 2048 points remain.
                float tolerance = 0.5f;
                boolean[] keep;
                // Each round rebuilds keep from scratch at the current tolerance, which goes 0.5,
                // 1, 2, 4 and so on.
                while (true) {
                    keep = new boolean[uniqueCount];
                    int stackSize = 2;
                    // With two points or fewer nothing can be removed, so all are marked kept;
                    // zero points leave an empty keep array.
                    if (uniqueCount > 2) {
                        keep[0] = true;
                        int lastIndex = uniqueCount - 1;
                        keep[lastIndex] = true;
                        // An explicit stack of (start, end) index pairs replaces recursion,
                        // starting with the whole polyline.
                        int[] stack = new int[uniqueCount * 2];
                        stack[0] = 0;
                        stack[1] = lastIndex;
                        do {
                            int end = stack[stackSize - 1];
                            int startSlot = stackSize - 2;
                            int start = stack[startSlot];
                            float dx = xs[end] - xs[start];
                            float dy = ys[end] - ys[start];
                            float length = (float) Math.hypot(dx, dy);
                            int farthest = -1;
                            float maxDistance = tolerance;
                            // Searches the interior of the current segment for the point farthest
                            // from the start-end line; it must strictly exceed the tolerance to be
                            // chosen.
                            for (int k = start + 1; k < end; k++) {
                                float ox = xs[k] - xs[start];
                                float oy = ys[k] - ys[start];
                                float distance;
                                if (length > 0.0f) {
                                    // Perpendicular distance is the cross product over the segment
                                    // length: segment (0,0)-(4,0) and point (2,3) give |2*0 - 3*4|
                                    // / 4 = 3.
                                    distance = FloatMath.absDifference(ox * dy, oy * dx) / length;
                                } else {
                                    // When start and end coincide, the distance falls back to the
                                    // straight distance from the start point.
                                    distance = (float) Math.hypot(ox, oy);
                                }
                                if (distance > maxDistance) {
                                    farthest = k;
                                    maxDistance = distance;
                                }
                            }
                            // The popped pair is replaced by (start, farthest) and (farthest, end)
                            // is pushed on top, so the right half is handled next; when no point
                            // exceeds the tolerance the pair is popped and its interior points
                            // stay unmarked.
                            if (farthest >= 0) {
                                keep[farthest] = true;
                                stack[startSlot] = start;
                                stack[stackSize - 1] = farthest;
                                int nextSlot = stackSize + 1;
                                stack[stackSize] = farthest;
                                stackSize += 2;
                                stack[nextSlot] = end;
                            } else {
                                stackSize = startSlot;
                            }
                        } while (stackSize > 0);
                    } else {
                        Arrays.fill(keep, 0, uniqueCount, true);
                    }
                    int keptCount = 0;
                    for (int k = 0; k < uniqueCount; k++) {
                        if (keep[k]) {
                            keptCount++;
                        }
                    }
                    // Endpoints are always kept, so once the tolerance exceeds every distance only
                    // two points remain and the doubling stops.
                    if (keptCount <= 2048) {
                        break;
                    }
                    tolerance *= 2.0f;
                }
                // Counted again on the final keep array to size the output.
                int keptCount = 0;
                for (int k = 0; k < uniqueCount; k++) {
                    if (keep[k]) {
                        keptCount++;
                    }
                }
                int coordinateCount = keptCount * 2;
                float[] simplified = new float[coordinateCount];
                int writeIndex = 0;
                // Kept points are written back as interleaved x,y pairs in their original order.
                for (; keptIndex < uniqueCount; keptIndex++) {
                    if (keep[keptIndex]) {
                        int next = writeIndex + 1;
                        simplified[writeIndex] = xs[keptIndex];
                        writeIndex += 2;
                        simplified[next] = ys[keptIndex];
                    }
                }
                // The simplified array goes to capture_0 whether or not an outline is stored
                // afterwards.
                BundleUtils2.invokeFunction1(this.capture_0, simplified);
                InteractiveContainerUtils containerUtils = InteractiveContainerUtils.instance;
                View view = (View) this.capture_2;
                Preconditions.checkNotNull(view);
                RectF bounds = containerUtils.getLargestContainerBounds(view);
                // Without container bounds of positive width and height no outline is stored,
                // because normalization divides by both.
                if (bounds != null && !(bounds.width() <= 0.0f) && !(bounds.height() <= 0.0f)) {
                    // takeCount rounds down to an even count; coordinateCount is already even, so
                    // all simplified coordinates are taken.
                    int takeCount = coordinateCount / 2 * 2;
                    if (takeCount < 0) {
                        throw ComposerUtils.newIllegalStateException(StringConcat.join(StringResources.lookup(671), " is less than zero.", takeCount));
                    }
                    List values;
                    if (takeCount == 0) {
                        values = EmptyList2.INSTANCE;
                    } else if (takeCount >= coordinateCount) {
                        values = CollectionUtils.toFloatList(simplified);
                    } else if (takeCount != 1) {
                        ArrayList taken = ArrayListFactory.create(takeCount);
                        values = taken;
                        int takenCount = 0;
                        do {
                            FloatListHelpers.addFloat(taken, simplified[readIndex]);
                            if (++takenCount == takeCount) {
                                break;
                            }
                            readIndex++;
                        } while (readIndex < coordinateCount);
                    } else {
                        values = Collections.singletonList(simplified[0]);
                    }
                    // Normalize coordinates to the container bounds.
                    ArrayList normalized = ListFactory5.copyList(values);
                    int index = 0;
                    for (Object value : values) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ThrowHelper.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        float coordinate = ComposerUtils.toFloat(value);
                        float offset;
                        float extent;
                        // Even indexes are x, made relative to left and divided by width; odd ones
                        // are y with top and height, e.g. left 100 and width 200 map x 150 to
                        // 0.25.
                        if (index % 2 == 0) {
                            offset = coordinate - bounds.left;
                            extent = bounds.width();
                        } else {
                            offset = coordinate - bounds.top;
                            extent = bounds.height();
                        }
                        FloatListHelpers.addFloat(normalized, offset / extent);
                        index = nextIndex;
                    }
                    // Height over width, e.g. bounds 200 wide and 300 high give 1.5.
                    float aspectRatio = bounds.height() / bounds.width();
                    NormalizedOutline outline = new NormalizedOutline();
                    outline.points = normalized;
                    outline.aspectRatio = aspectRatio;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    OutlineStore store = (OutlineStore) this.capture_1;
                    List added = Collections.singletonList(outline);
                    // Stored outlines equal to the new one are filtered out, the new one is added,
                    // and the result is cut by takeLast to 12 entries before update.
                    Iterable current = ViewMathUtils.getIterableValue(store.outlines);
                    AbstractCollection remaining = ComposerUtils.newArrayList();
                    for (Object existing : current) {
                        if (!Preconditions.areEqual(existing, outline)) {
                            remaining.add(existing);
                        }
                    }
                    OutlineStore.update(store, ListUtils4.takeLast(ListUtils4.plus(remaining, added), 12));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SessionController2 state = (SessionController2) this.capture_0;
                // ImmutableList.of rejects null, so capture_1 must be non-null; items, enabled
                // flag and mode 1 are set before commit, and the committed state is then wrapped
                // with capture_2.
                state.setItems(ImmutableList.of(this.capture_1));
                state.setEnabled(true);
                state.setMode(1);
                state.commit();
                Object continuation = this.capture_2;
                return new ContinuationHolder(63, state, continuation);
            }
            case 9: {
                ReminderEvent event = (ReminderEvent) obj;
                Preconditions.checkIndex(event, 0);
                // Ordinal 0 picks a threshold entry, 1 does nothing, 2 forwards the payload to
                // capture_0, and any other ordinal throws.
                int ordinal = event.kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw ComposerUtils.newUnreachableException();
                        }
                        ((Function1) this.capture_0).invoke(event.payload);
                    }
                    return Unit.INSTANCE;
                }
                CallerInfo callerInfo = event.caller;
                Number value;
                // A missing caller and a caller with a null value are treated alike, both taking
                // the lowest-threshold path.
                if (callerInfo != null) {
                    value = callerInfo.value;
                } else {
                    value = null;
                }
                List limits = (List) this.capture_2;
                long now = UserSessionIdProvider.currentTime;
                Object limit = null;
                if (value == null) {
                    // Pick the lowest threshold.
                    Iterator iterator = limits.iterator();
                    // Only a strictly lower threshold replaces the current pick, so on ties the
                    // earliest entry wins.
                    if (iterator.hasNext()) {
                        limit = iterator.next();
                        if (iterator.hasNext()) {
                            long lowest = UserSessionIdProvider.thresholdOf((ThresholdEntry) limit);
                            do {
                                Object candidate = iterator.next();
                                long threshold = UserSessionIdProvider.thresholdOf((ThresholdEntry) candidate);
                                if (lowest > threshold) {
                                    limit = candidate;
                                    lowest = threshold;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                } else {
                    // Pick the highest threshold that is reachable within the caller's value.
                    long reachableLimit = DurationConstants.toMillis(DurationBuilder.fromInt(value.intValue())) + UserSessionIdProvider.currentTime;
                    // reachableLimit is the caller value converted through fromInt and toMillis
                    // plus the current time; entries whose threshold is at or below it qualify.
                    ArrayList reachable = ComposerUtils.newArrayList();
                    for (Object entry : limits) {
                        if (UserSessionIdProvider.thresholdOf((ThresholdEntry) entry) <= reachableLimit) {
                            reachable.add(entry);
                        }
                    }
                    Iterator iterator = reachable.iterator();
                    if (iterator.hasNext()) {
                        limit = iterator.next();
                        if (iterator.hasNext()) {
                            long highest = UserSessionIdProvider.thresholdOf((ThresholdEntry) limit);
                            do {
                                Object candidate = iterator.next();
                                long threshold = UserSessionIdProvider.thresholdOf((ThresholdEntry) candidate);
                                // Only a strictly higher threshold replaces the pick, so ties
                                // again keep the earliest qualifying entry.
                                if (highest < threshold) {
                                    limit = candidate;
                                    highest = threshold;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                }
                ThresholdEntry thresholdEntry = (ThresholdEntry) limit;
                // No entry chosen, e.g. an empty limits list or none within reach, only logs the
                // threshold values and returns without calling either callback.
                if (thresholdEntry == null) {
                    AbstractCollection thresholds = ListFactory5.copyList(limits);
                    for (ThresholdEntry entry : (List<ThresholdEntry>) limits) {
                        thresholds.add(UserSessionIdProvider.thresholdOf(entry));
                    }
                    Logger9.logFormatted("DailyLimitOnReach", "STS3 Daily Limit reached at %ss, below every threshold %s ms", value, thresholds);
                    return Unit.INSTANCE;
                }
                Function1 function1 = (Function1) this.capture_1;
                Integer type = Constants2.TYPE_DEFAULT;
                Integer id = thresholdEntry.id;
                // The entry threshold is wrapped as a millisecond duration and read back in
                // seconds as a double for the event.
                long thresholdOf = UserSessionIdProvider.thresholdOf(thresholdEntry);
                long duration = DurationBuilder.fromUnit(TimeUnitEnum.MILLISECONDS, thresholdOf);
                double seconds = DurationConstants.toSecondsDouble(TimeUnitEnum.SECONDS, duration);
                String title = event.title;
                DailyLimitEvent limitEvent = new DailyLimitEvent();
                limitEvent.type = type;
                limitEvent.thresholdId = id;
                limitEvent.thresholdSeconds = seconds;
                limitEvent.title = title;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The event is delivered to capture_1 before the chosen entry's own callback runs
                // with null.
                function1.invoke(limitEvent);
                thresholdEntry.callback.invoke(null);
                return Unit.INSTANCE;
            }
            default: {
                java.util.Map grantResults = (java.util.Map) obj;
                Preconditions.checkIndex(grantResults, 0);
                MutableState requestState = (MutableState) this.capture_1;
                // Both pending values are read and then cleared before they are checked, so a
                // request is handled at most once even if one of them is null.
                PermissionRequest pendingRequest = (PermissionRequest) requestState.getValue();
                MutableState resourcesState = (MutableState) this.capture_2;
                String[] requestedResources = (String[]) resourcesState.getValue();
                requestState.setValue(null);
                resourcesState.setValue(null);
                String tag = StringLookup4.lookupString(30);
                // If either value is null the request is neither granted nor denied here.
                if (pendingRequest != null && requestedResources != null) {
                    Context context = (Context) this.capture_0;
                    ArrayList grantedWvResources = ComposerUtils.newArrayList();
                    // Each requested resource maps to one Android permission by comparing it with
                    // looked-up strings; a resource matching neither is skipped.
                    for (String wvResource : requestedResources) {
                        String permission;
                        if (StringLookup4.lookupString(31).equals(wvResource)) {
                            permission = "android.permission.CAMERA";
                        } else {
                            if (!StringTable.getString(1022).equals(wvResource)) {
                                continue;
                            }
                            permission = StringTable.getString(8);
                        }
                        // A resource is kept when the result map allows its permission, or
                        // otherwise when resolveColor returns 0 for the context and that
                        // permission.
                        if (!Preconditions.isAllowed(grantResults.get(permission))) {
                            Preconditions.checkIndex(context, 0);
                            if (ColorStateListResolver.resolveColor(context, permission) != 0) {
                                continue;
                            }
                        }
                        grantedWvResources.add(wvResource);
                    }
                    String[] granted = ModelHelpers.toStringArray(grantedWvResources, 0);
                    // The request gets exactly one answer: deny when nothing qualified, otherwise
                    // a single grant of the sorted resource names.
                    if (granted.length == 0) {
                        Logger9.logMessage(tag, "mediaPermissionLauncher: nothing granted \u2014 denying WebView");
                        pendingRequest.deny();
                    } else {
                        CollectionUtils.sortStrings(granted);
                        pendingRequest.grant(granted);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
