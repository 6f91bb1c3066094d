/*
 * Resets a list model held in a Compose MutableState to totalCount empty slots. It then loads a
 * frame for each of totalCount evenly spaced positions between offset and total, writing each
 * result into the model as it arrives. invokeSuspend is a suspend-lambda state machine: before
 * each LoadPageUseCase.loadPage call it saves its locals into the public fields and sets
 * resumeState to 1. On resumption it restores those locals and continues with the returned value.
 * The model is always replaced with a new ModelHolder5 rather than changed in place, and after the
 * last position, or when there are none, it is rebuilt with its final flag set to 1.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class SpacedLoadContinuation extends SuspendLambda implements SuspendFunction2 {
    /**
     * Holds the ModelHolder5 model; this lambda replaces its value at the start, after each
     * non-null load and at the end.
     */
    public final MutableState listState;
    public final int totalCount;
    public final int pageSize;
    /**
     * pageSize and pageOffset are only copied into the first ModelHolder5; later rebuilds carry
     * over the holder's own values.
     */
    public final int pageOffset;
    /**
     * total and offset bound the sampled span: positions run from offset towards total before
     * snapping.
     */
    public final int total;
    public final int offset;
    public final TimelineBitmapFetcher pagerSourceHolder;
    public final VideoSegment loaderHolder;
    /**
     * Resume label: 0 starts from the top, and 1 means a loadPage call has returned; the fields
     * below hold locals across a suspension.
     */
    public int resumeState;
    public int span;
    public int batchSize;
    public float step;
    public int startIndex;
    public int index;
    public int previousIndex;
    public Object pagerSource;
    public Object repository;
    public Object stateHolder;
    public Object iteratorHolder;

    public SpacedLoadContinuation(MutableState listState, TimelineBitmapFetcher pagerSourceHolder,
                           VideoSegment loaderHolder, Continuation continuation,
                           int totalCount, int pageSize, int pageOffset, int total, int offset) {
        super(2, continuation);
        this.listState = listState;
        this.totalCount = totalCount;
        this.pageSize = pageSize;
        this.pageOffset = pageOffset;
        this.total = total;
        this.offset = offset;
        this.pagerSourceHolder = pagerSourceHolder;
        this.loaderHolder = loaderHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState stateValue = listState;
        int totalCountValue = totalCount;
        int pageSizeValue = pageSize;
        int pageOffsetValue = pageOffset;
        int totalValue = total;
        int offsetValue = offset;
        TimelineBitmapFetcher pagerValue = pagerSourceHolder;
        VideoSegment loaderValue = loaderHolder;
        return new SpacedLoadContinuation(stateValue, pagerValue, loaderValue, continuation,
                totalCountValue, pageSizeValue, pageOffsetValue, totalValue, offsetValue);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Binds a fresh instance to the completion and runs it from the start with Unit.
        return ((SpacedLoadContinuation) CollectionUtils4.createContinuation(completion, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        Object result = suspendResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = resumeState;
        int counter = 0;
        dispatch: {
            int prevIdx;
            int startIdx;
            float stepValue;
            int batch;
            int spanLen;
            TimelineBitmapFetcher fetcher;
            VideoSegment segment;
            Iterator iterator;
            MutableState state;
            if (label != 0) {
                prevIdx = previousIndex;
                counter = index;
                startIdx = startIndex;
                stepValue = step;
                batch = batchSize;
                spanLen = span;
                iterator = (Iterator) iteratorHolder;
                state = (MutableState) stateHolder;
                segment = (VideoSegment) repository;
                fetcher = (TimelineBitmapFetcher) pagerSource;
                // Rethrows a failed load; otherwise suspendResult is the loaded frame that the
                // loop handles.
                ResultUtils.throwOnFailure(suspendResult);
            } else {
                ResultUtils.throwOnFailure(suspendResult);
                state = listState;
                int count = totalCount;
                int size = pageSize;
                int pageOff = pageOffset;
                // One null placeholder per position, so every slot starts empty and the first
                // non-null load fills all of them.
                ArrayList list = ImageUrlFactory.newArrayList(count);
                for (int n = 0; n < count; n++) {
                    list.add(null);
                }
                Object obj = ModelHolder5.create(list, count, size, pageOff, 0);
                // The final argument 0 marks the model as not complete; it becomes 1 only at the
                // end.
                state.setValue(obj);
                int totalLen = total;
                startIdx = offset;
                spanLen = totalLen - startIdx;
                // Spread the sample positions evenly over the span.
                if (count > 1) {
                    // Example: total 9700, offset 200 and count 3 give a span of 9500 and a step
                    // of 4750.
                    stepValue = (float) spanLen / (count - 1);
                } else {
                    // With a single position the step is 0, so the only sample is offset itself; a
                    // count of 0 gives no positions at all.
                    stepValue = 0.0F;
                }
                IntRange4 range = CoerceKt.rangeUntil(0, count);
                ArrayList positions = ListFactory2.createList(range);
                Iterator positionIterator = range.iterator();
                while (positionIterator.hasNext()) {
                    // Continuing the example, positions 200, 4950 and 9700 snap down to multiples
                    // of 500 as 0, 4500 and 9500.
                    int pos = (int) (ComposeUtils2.unwrapSelectorId(positionIterator) * stepValue) + startIdx;
                    positions.add(ObjectHelpers.boxInt(pos - pos % 500));
                }
                // The last snapped position (9500 in the example) replaces startIdx and is passed
                // to isInRange for every element; on an empty list startIdx stays at offset.
                Number number = (Number) ListUtils4.lastElement(positions);
                if (number != null) {
                    startIdx = number.intValue();
                }
                fetcher = pagerSourceHolder;
                segment = loaderHolder;
                iterator = positions.iterator();
                batch = 500;
                prevIdx = 0;
                // With no positions nothing is loaded, and the model is only marked complete.
                if (!iterator.hasNext()) break dispatch;
                Object element = iterator.next();
                counter++;
                // prevIdx is the zero-based ordinal of this element; a negative value would mean
                // the counter overflowed, which throws.
                if (prevIdx < 0) {
                    ThrowHelper.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }

                int elemIdx = CollectionUtils4.asIndex(element);
                boolean inRange = CollectionUtils4.isInRange(elemIdx, startIdx);
                // Locals are saved before the call, because a suspended loadPage returns from
                // invokeSuspend and resumption restores them from these fields.
                pagerSource = fetcher;
                repository = segment;
                stateHolder = state;
                iteratorHolder = iterator;
                span = spanLen;
                batchSize = batch;
                step = stepValue;
                startIndex = startIdx;
                index = counter;
                previousIndex = prevIdx;
                resumeState = 1;
                result = LoadPageUseCase.loadPage(fetcher, segment, this, elemIdx, inRange);
                if (result == suspended) return suspended;
            }

            while (true) {
                // A null load result leaves the model untouched.
                if (result != null) {
                    ModelHolder5 holder = (ModelHolder5) state.getValue();
                    AbstractList list = ListUtils4.asMutableList(holder.items);
                    Iterator slotIterator = CoerceKt.zeroUntil(holder.itemCount).iterator();
                    // Put the loaded frame into empty slots and into every slot from the current index on.
                    while (slotIterator.hasNext()) {
                        int idx = ComposeUtils2.unwrapSelectorId(slotIterator);
                        // prevIdx is the ordinal of the element just loaded, not its position, so
                        // slot k keeps the k-th loaded frame and later slots take the newest one:
                        // with loads A, B, C and four items the slots end as A, B, C, C.
                        if (list.get(idx) != null && idx < prevIdx) continue;
                        list.set(idx, result);
                    }
                    List updatedItems = ListUtils4.toImmutableList(list);
                    int count2 = holder.itemCount;
                    int size2 = holder.pageSize;
                    int pageOff2 = holder.pageOffset;
                    boolean complete = holder.complete;
                    ListPreconditions.validate(updatedItems);
                    // The complete flag is carried over as 0 or 1, along with itemCount, pageSize
                    // and pageOffset.
                    Object obj = ModelHolder5.create(updatedItems, count2, size2, pageOff2, complete ? 1 : 0);
                    state.setValue(obj);
                }

                // counter counts the elements taken so far, which is the ordinal of the next
                // element.
                prevIdx = counter;
                if (!iterator.hasNext()) break;
                Object element = iterator.next();
                counter++;
                if (prevIdx < 0) {
                    ThrowHelper.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }

                int elemIdx = CollectionUtils4.asIndex(element);
                boolean inRange = CollectionUtils4.isInRange(elemIdx, startIdx);
                pagerSource = fetcher;
                repository = segment;
                stateHolder = state;
                iteratorHolder = iterator;
                span = spanLen;
                batchSize = batch;
                step = stepValue;
                startIndex = startIdx;
                index = counter;
                previousIndex = prevIdx;
                resumeState = 1;
                result = LoadPageUseCase.loadPage(fetcher, segment, this, elemIdx, inRange);
                if (result == suspended) return suspended;
            }
        }
        // Reached after the last load or when there are no positions; keeps the items and rebuilds
        // the model with its final flag set to 1.
        MutableState state = listState;
        ModelHolder5 holder = (ModelHolder5) state.getValue();
        int itemCount = holder.itemCount;
        int size = holder.pageSize;
        int pageOff = holder.pageOffset;
        List list = holder.items;
        ListPreconditions.validate(list);
        Object obj = ModelHolder5.create(list, itemCount, size, pageOff, 1);
        return ViewMathUtils.setStateUnit(state, obj);
    }
}
