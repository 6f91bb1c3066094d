/*
 * Produces windows of chunkSize items from an iterator as a resumable suspend state machine, and
 * hands each window to the collector held in scope through A01. When step is at least chunkSize,
 * it fills a list, skips step minus chunkSize items after each full chunk, and starts again. When
 * step is smaller, it keeps overlapping items in a ring buffer and drops step items from the front
 * after each emit. Before any call that may suspend, the locals are saved into the fields and
 * state records where to resume, so invokeSuspend continues in the matching loop. emitPartial
 * decides whether short trailing windows are emitted once the source runs out.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;

import redex.$StoreFenceHelper;

import X._2cf;
import X._2et;
import X._3Bi;

/**
 * Yields windows of {@code chunkSize} items from {@code source}, a new window starting every
 * {@code step} items. When the step is shorter than the window, a circular buffer is used whose
 * initial capacity is capped at 1024 and grown as needed.
 */
public final class ChunkedFlowCollector extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * When true, windows shorter than chunkSize that are left after the source ends are still
     * emitted.
     */
    public final boolean emitPartial;

    /**
     * Initial capacity, min(chunkSize, 1024), saved before and restored after each suspension.
     */
    public int bufferCapacity;
    /**
     * The list or ring buffer being filled, kept so a resumed call goes on with the same items.
     */
    public Object buffer;
    public final int chunkSize;
    /**
     * step minus chunkSize, saved across suspensions. In the list path it is how many items to
     * drop after each full chunk; a negative value means the windows overlap.
     */
    public int skipCount;
    /**
     * The collector bound by create. It is cleared before the last emit because nothing reads it
     * after that resume.
     */
    public Object scope;
    public final Iterator source;
    /**
     * When true, the same list or ring buffer is emitted each time and then cleared or trimmed, so
     * a collector must copy any window it keeps beyond its A01 call.
     */
    public final boolean reuseBuffer;
    /**
     * Iterator saved while suspended during reading; it is null once only the ring buffer is being
     * drained.
     */
    public Object savedIterator;
    public final int step;
    /**
     * Resume label: 0 start, 1 after a list chunk, 2 after the final list chunk, 3 after a ring
     * window while reading, 4 after a drained ring window, 5 after the final ring window.
     */
    public int state;

    /**
     * Only stores the configuration. The 2 passed to the base class matches the two arguments that
     * invoke takes.
     */
    @NeverInline
    public ChunkedFlowCollector(final Iterator it, final _2cf continuation, final int chunkSizeValue, final int stepValue, final boolean reuseBufferValue, final boolean emitPartialValue) {
        super(2, continuation);
        this.chunkSize = chunkSizeValue;
        this.step = stepValue;
        this.source = it;
        this.reuseBuffer = reuseBufferValue;
        this.emitPartial = emitPartialValue;
    }

    /**
     * Builds a fresh instance with the same source and settings for a new run, and binds obj as
     * the collector it will emit into.
     */
    @Override
    public final _2cf create(final Object obj, final _2cf continuation) {
        final int chunkSizeValue = this.chunkSize;
        final int stepValue = this.step;
        final Iterator it = this.source;
        final boolean reuseBufferValue = this.reuseBuffer;
        final boolean emitPartialValue = this.emitPartial;
        final ChunkedFlowCollector chunkedFlowCollector = new ChunkedFlowCollector(it, continuation, chunkSizeValue, stepValue, reuseBufferValue, emitPartialValue);
        chunkedFlowCollector.scope = obj;
        return chunkedFlowCollector;
    }

    /**
     * Runs the instance built by CollectionUtils4.createWith from its first state, with Unit as
     * the initial result.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((ChunkedFlowCollector) CollectionUtils4.createWith(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final _3Bi flowCollector = (_3Bi) this.scope;
        final _2et coroutine_SUSPENDED = _2et.COROUTINE_SUSPENDED;
        final int label = this.state;
        Object lastResult;
        emitLast: {
            int capacity;
            int gap;
            int currentStep;
            CircularBuffer window;
            drainWindows: {
                Iterator windowIterator;
                fillWindows: {
                    AbstractCollection collection;
                    Iterator iterator;
                    int toSkip;
                    // Non-zero labels come back from a suspended A01. Each branch restores the
                    // saved locals, rethrows a failed result, and finishes the step that was
                    // interrupted.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 3) {
                                if (label != 4) {
                                    // Labels 2 and 5 followed the final emit, so after rethrowing
                                    // any failure there is nothing left to do.
                                    ResultUtils.throwOnFailure(o);
                                    return Unit.INSTANCE;
                                }
                                gap = this.skipCount;
                                capacity = this.bufferCapacity;
                                window = (CircularBuffer) this.buffer;
                                ResultUtils.throwOnFailure(o);
                                currentStep = this.step;
                                // A drained window is trimmed by step before the drain loop checks
                                // the size again.
                                window.removeFirst(currentStep);
                                break drainWindows;
                            }
                            gap = this.skipCount;
                            capacity = this.bufferCapacity;
                            windowIterator = (Iterator) this.savedIterator;
                            window = (CircularBuffer) this.buffer;
                            ResultUtils.throwOnFailure(o);
                            currentStep = this.step;
                            // Trim the window that was emitted before suspending, then go on
                            // reading from the saved iterator.
                            window.removeFirst(currentStep);
                            break fillWindows;
                        }
                        gap = this.skipCount;
                        capacity = this.bufferCapacity;
                        iterator = (Iterator) this.savedIterator;
                        collection = (AbstractCollection) this.buffer;
                        ResultUtils.throwOnFailure(o);
                        // A chunk was just emitted, so the skip count is reset and an empty list
                        // is prepared, either by clearing the emitted one or by allocating a new
                        // one.
                        toSkip = gap;
                        if (this.reuseBuffer) {
                            collection.clear();
                        } else {
                            collection = ImageUrlFactory.newArrayList(this.chunkSize);
                        }
                    } else {
                        ResultUtils.throwOnFailure(o);
                        // capacity is min(chunkSize, 1024). With chunkSize 5000, the first buffer
                        // holds 1024 items and grows later.
                        capacity = this.chunkSize;
                        final int size = capacity;
                        if (capacity > 1024) {
                            capacity = 1024;
                        }
                        currentStep = this.step;
                        // Example: chunkSize 3 with step 5 gives gap 2, so items 1 to 10 yield
                        // [1,2,3] and [6,7,8] while 4, 5, 9 and 10 are skipped. step 2 gives gap
                        // -1 and overlapping windows.
                        gap = currentStep - size;
                        if (gap < 0) {
                            // Windows overlap: keep them in a circular buffer.
                            final Object[] items = new Object[capacity];
                            window = new CircularBuffer<>();
                            window.items = items;
                            window.capacity = capacity;
                            window.filledSize = 0;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            windowIterator = this.source;
                            break fillWindows;
                        }
                        // With gap 0 the chunks are back to back: chunkSize 3 and step 3 give
                        // [1,2,3], then [4,5,6].
                        collection = ImageUrlFactory.newArrayList(capacity);
                        iterator = this.source;
                        toSkip = 0;
                    }
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        // Items right after a full chunk are dropped until gap of them have gone
                        // by.
                        if (toSkip > 0) {
                            toSkip--;
                            continue;
                        }
                        collection.add(next);
                        if (collection.size() == this.chunkSize) {
                            // Locals are saved before A01 so that a suspended call can resume in
                            // the label 1 branch above.
                            this.scope = flowCollector;
                            this.buffer = collection;
                            this.savedIterator = iterator;
                            this.bufferCapacity = capacity;
                            this.skipCount = gap;
                            this.state = 1;
                            if (flowCollector.A01(collection, this) == coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED;
                            }
                            toSkip = gap;
                            if (this.reuseBuffer) {
                                collection.clear();
                                continue;
                            }
                            collection = ImageUrlFactory.newArrayList(this.chunkSize);
                        }
                    }
                    // A leftover short chunk is emitted only when emitPartial is set; an empty
                    // list emits nothing.
                    if (!collection.isEmpty() && (this.emitPartial || collection.size() == this.chunkSize)) {
                        // The fields are cleared because the label 2 resume only returns Unit.
                        this.scope = null;
                        this.buffer = null;
                        this.savedIterator = null;
                        this.bufferCapacity = capacity;
                        this.skipCount = gap;
                        this.state = 2;
                        lastResult = flowCollector.A01(collection, this);
                        break emitLast;
                    }
                    return Unit.INSTANCE;
                }
                while (windowIterator.hasNext()) {
                    final Object next = windowIterator.next();
                    // A full buffer is either grown or emitted and trimmed right after it fills.
                    // If it is still full when the next item arrives, this throws.
                    if (window.size() == window.capacity) {
                        throw CollectionUtils4.newIllegalState("ring buffer is full");
                    }
                    // Appends at the slot after the last item, wrapping around: with capacity 4,
                    // start 2 and size 2, the item goes to index 0.
                    window.items[(window.startIndex + window.size()) % window.capacity] = next;
                    window.filledSize = window.size() + 1;
                    // A full buffer that holds fewer than chunkSize items is grown instead of
                    // emitted.
                    if (window.size() == window.capacity) {
                        final int filled = window.size();
                        int newCapacity = this.chunkSize;
                        if (filled < newCapacity) {
                            final int oldCapacity = window.capacity;
                            // Capacity grows by half plus one, capped at chunkSize. With chunkSize
                            // 2000 it goes 1024, then 1537, then 2000, because 2306 would exceed
                            // the cap.
                            final int grownCapacity = oldCapacity + (oldCapacity >> 1) + 1;
                            if (grownCapacity <= newCapacity) {
                                newCapacity = grownCapacity;
                            }
                            Object[] array;
                            // An unwrapped buffer is copied as it is. A wrapped one is laid out in
                            // order from index 0 by toArray, so the new buffer starts at 0.
                            if (window.startIndex == 0) {
                                array = Arrays.copyOf(window.items, newCapacity);
                                Preconditions.checkNotNullExpression(array);
                            } else {
                                array = window.toArray(new Object[newCapacity]);
                            }
                            final int filledSize = window.size();
                            // A new ring buffer replaces the old one, and the checks below keep
                            // its size between 0 and its array length.
                            window = new CircularBuffer<>();
                            window.items = array;
                            if (filledSize < 0) {
                                throw ModelHelpers.newIllegalArgument("ring buffer filled size should not be negative but it is ", filledSize);
                            }
                            final int length = array.length;
                            if (filledSize > length) {
                                throw CollectionUtils4.newIllegalArgumentMessage(StringUtils.format(filledSize, length, "ring buffer filled size: ", " cannot be larger than the buffer size: "));
                            }
                            window.capacity = length;
                            window.filledSize = filledSize;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            continue;
                        }
                        // Without reuseBuffer, the collector gets an ArrayList copy, so later
                        // trimming does not change what it received.
                        final Object emitted = this.reuseBuffer ? window : ObjectHelpers.newArrayList(window);
                        this.scope = flowCollector;
                        this.buffer = window;
                        this.savedIterator = windowIterator;
                        this.bufferCapacity = capacity;
                        this.skipCount = gap;
                        this.state = 3;
                        if (flowCollector.A01(emitted, this) == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                        currentStep = this.step;
                        // Dropping step items keeps the last chunkSize minus step items for the
                        // next window. With chunkSize 4 and step 2 over items 1 to 6, this emits
                        // [1,2,3,4], then [3,4,5,6].
                        window.removeFirst(currentStep);
                    }
                }
                // Without emitPartial, the items left when the source ends are discarded.
                if (!this.emitPartial) {
                    return Unit.INSTANCE;
                }
            }
            // Tail drain: while more than step items remain, emit and trim. If the example above
            // also had item 7, this emits [5,6,7], and then the lone [7] below.
            while (window.size() > currentStep) {
                final Object emitted = this.reuseBuffer ? window : ObjectHelpers.newArrayList(window);
                this.scope = flowCollector;
                this.buffer = window;
                this.savedIterator = null;
                this.bufferCapacity = capacity;
                this.skipCount = gap;
                this.state = 4;
                if (flowCollector.A01(emitted, this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                currentStep = this.step;
                window.removeFirst(currentStep);
            }
            if (window.isEmpty()) {
                return Unit.INSTANCE;
            }
            // The remaining step or fewer items form the final window, and the label 5 resume only
            // returns.
            this.scope = null;
            this.buffer = null;
            this.savedIterator = null;
            this.bufferCapacity = capacity;
            this.skipCount = gap;
            this.state = 5;
            lastResult = flowCollector.A01(window, this);
        }
        if (lastResult == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
