/*
 * Samples spaced positions across a range and loads a frame for each one in turn through
 * LoadPageUseCase.loadPage. Each result is written into the FrameSet held by the Compose
 * MutableState, so the slots fill as loads complete. invokeSuspend is a suspend-lambda state
 * machine: when a load suspends, it saves its locals in the public fields, sets resumeState to 1
 * and returns. On resumption it reloads those locals and continues the loop with the loaded value.
 * create and invoke build a fresh instance per call from the same captured inputs, and when no
 * positions remain the FrameSet's final boolean is set to true.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ChunkedLoadContinuation extends SuspendLambda implements SuspendFunction2 {
    /**
     * Resume label: 0 starts from the top, and 1 means a loadPage call has just produced its
     * result in suspendResult.
     */
    public int resumeState;
    /**
     * The fields from chunkCount to iteratorHolder hold invokeSuspend locals across a suspension
     * and are only meaningful while resumeState is 1.
     */
    public int chunkCount;
    public int chunkSize;
    public int batchSize;
    public int lastIndex;
    public int index;
    public int previousIndex;
    public Object pagerSource;
    public Object repository;
    public Object stateHolder;
    public Object iteratorHolder;
    public final int totalCount;
    public final int pageSize;
    public final MutableState mutableState;
    public final TimelineBitmapFetcher pager;
    public final VideoSegment loader;

    public ChunkedLoadContinuation(MutableState mutableState, TimelineBitmapFetcher pager,
                            VideoSegment loader, Continuation continuation,
                            int totalCount, int pageSize) {
        super(2, continuation);
        this.totalCount = totalCount;
        this.pageSize = pageSize;
        this.mutableState = mutableState;
        this.pager = pager;
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int totalCountValue = totalCount;
        int pageSizeValue = pageSize;
        MutableState stateValue = mutableState;
        TimelineBitmapFetcher pagerValue = pager;
        VideoSegment loaderValue = loader;
        return new ChunkedLoadContinuation(stateValue, pagerValue, loaderValue, continuation,
                totalCountValue, pageSizeValue);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Binds a fresh instance to the completion and runs it from the start with Unit as the
        // initial result.
        return ((ChunkedLoadContinuation) CollectionUtils4.createContinuation(completion, value, this))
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
            int lastIdx;
            int batch;
            int chunkLen;
            int count;
            TimelineBitmapFetcher fetcher;
            VideoSegment segment;
            Iterator iterator;
            MutableState state;
            if (label != 0) {
                prevIdx = previousIndex;
                counter = index;
                lastIdx = lastIndex;
                batch = batchSize;
                chunkLen = chunkSize;
                count = chunkCount;
                iterator = (Iterator) iteratorHolder;
                state = (MutableState) stateHolder;
                segment = (VideoSegment) repository;
                fetcher = (TimelineBitmapFetcher) pagerSource;
                // Rethrows if the suspended load failed; otherwise suspendResult is the loaded
                // frame that the loop below handles.
                ResultUtils.throwOnFailure(suspendResult);
            } else {
                ResultUtils.throwOnFailure(suspendResult);
                count = totalCount;
                // Example: totalCount 10000 and pageSize 3 give chunkLen 3333, so positions 0,
                // 3333, 6666 and 9999 are sampled below count.
                chunkLen = count / pageSize;
                IntRange4 steps = CoerceKt.stepProgression(CoerceKt.rangeUntil(0, count), chunkLen);
                ArrayList list = ListFactory2.createList(steps);
                Iterator positionIterator = steps.iterator();
                // Snap each sampled position down to a multiple of 500.
                while (positionIterator.hasNext()) {
                    int position = ComposeUtils2.unwrapSelectorId(positionIterator);
                    // With the example above the snapped list becomes 0, 3000, 6500 and 9500.
                    list.add(ObjectHelpers.boxInt(position - position % 500));
                }
                // The last snapped position (9500 in the example) is passed to isInRange together
                // with every element.
                lastIdx = HashUtils3.intValueOf((Number) ListUtils4.lastElement(list));
                fetcher = pager;
                segment = loader;
                state = mutableState;
                iterator = list.iterator();
                batch = 500;
                prevIdx = 0;
                // An empty position list skips loading entirely and only sets the FrameSet's final
                // flag.
                if (!iterator.hasNext()) break dispatch;
                Object element = iterator.next();
                counter++;
                // prevIdx is the zero-based ordinal of the element being loaded; a negative value
                // would mean the counter overflowed, which throws.
                if (prevIdx < 0) {
                    ThrowHelper.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }

                int elemIdx = CollectionUtils4.asIndex(element);
                boolean inRange = CollectionUtils4.isInRange(elemIdx, lastIdx);
                // Every live local is saved before the call, because a suspended call returns from
                // invokeSuspend and the resume path rebuilds the locals from these fields.
                pagerSource = fetcher;
                repository = segment;
                stateHolder = state;
                iteratorHolder = iterator;
                chunkCount = count;
                chunkSize = chunkLen;
                batchSize = batch;
                lastIndex = lastIdx;
                index = counter;
                previousIndex = prevIdx;
                resumeState = 1;
                result = LoadPageUseCase.loadPage(fetcher, segment, this, elemIdx, inRange);
                if (result == suspended) return suspended;
            }

            while (true) {
                // A null load result leaves the FrameSet unchanged.
                if (result != null) {
                    FrameSet frame = (FrameSet) state.getValue();
                    AbstractList list = ListUtils4.asMutableList(frame.bitmaps);
                    int width = frame.width;
                    Iterator slotIterator = CoerceKt.zeroUntil(width).iterator();
                    // Put the loaded frame into empty slots and into every slot from the current index on.
                    while (slotIterator.hasNext()) {
                        int slot = ComposeUtils2.unwrapSelectorId(slotIterator);
                        // prevIdx is the ordinal of the element just loaded, not its position, so
                        // slot k keeps the k-th loaded frame: with loads A, B, C and width 5 the
                        // slots end as A, B, C, C, C.
                        if (list.get(slot) != null && slot < prevIdx) continue;
                        list.set(slot, result);
                    }
                    List frames = ListUtils4.toImmutableList(list);
                    int height = frame.height;
                    int depth = frame.depth;
                    boolean hasAlpha = frame.hasAlpha;
                    ListPreconditions.validate(frames);
                    // Publishes a new FrameSet with the same dimensions and flags instead of
                    // mutating the current one, so the MutableState sees a changed value.
                    state.setValue(new FrameSet(frames, width, height, depth, hasAlpha));
                }

                // counter is the number of elements taken so far, which becomes the ordinal of the
                // next element.
                prevIdx = counter;
                if (!iterator.hasNext()) break;
                Object element = iterator.next();
                counter++;
                if (prevIdx < 0) {
                    ThrowHelper.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }

                int elemIdx = CollectionUtils4.asIndex(element);
                boolean inRange = CollectionUtils4.isInRange(elemIdx, lastIdx);
                pagerSource = fetcher;
                repository = segment;
                stateHolder = state;
                iteratorHolder = iterator;
                chunkCount = count;
                chunkSize = chunkLen;
                batchSize = batch;
                lastIndex = lastIdx;
                index = counter;
                previousIndex = prevIdx;
                resumeState = 1;
                result = LoadPageUseCase.loadPage(fetcher, segment, this, elemIdx, inRange);
                if (result == suspended) return suspended;
            }
        }
        // Reached after the last load or on an empty list; keeps the bitmaps and sizes and sets
        // the final boolean to true.
        MutableState state = mutableState;
        FrameSet frame = (FrameSet) state.getValue();
        int width = frame.width;
        int height = frame.height;
        int depth = frame.depth;
        List list = frame.bitmaps;
        return ViewMathUtils.setStateUnit(state, new FrameSet(list, width, height, depth, true));
    }
}
