/*
 * Function1 that packs several unrelated callbacks into one class. The type code chosen at
 * construction picks a switch branch in invoke. The four Object slots hold that branch's captured
 * values, which are cast back to their real types on each call. The branches run fling and
 * scroll-settling steps, close a text-field menu, extend a timeout deadline, register an item in a
 * set, link a binder death callback before a remote call, and assign sequential ids to resolved
 * keys.
 */
package app.ui;

import android.os.IBinder;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.MutableState;
import androidx.work.multiprocess.RemoteExecuteKt$execute$block$1$1;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuItem implements FunctionMarker, Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Codes 0 through 6 each select their own case; any other value runs the default id-assigning
     * branch.
     */
    public final int type;

    public ContextMenuItem(int type, Object first, Object second, Object third, Object fourth) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object v) {
        try {
        switch (this.type) {
            case 0: {
                ScrollAnimationState z = (ScrollAnimationState) this.fourth;
                Cancellable7 n = (Cancellable7) this.third;
                // The argument is the fling velocity, and the fling result is returned unchanged.
                float velocity = ((Number) v).floatValue();
                return ScrollAnimator.fling(z, (ScrollingDelegate) this.second, n, velocity);
            }
            case 1: {
                FloatCell previous = (FloatCell) this.fourth;
                ScrollSettler settler = (ScrollSettler) this.first;
                FloatCell latest = (FloatCell) this.third;
                IntCell frames = (IntCell) this.second;
                PointerEvent2 event = (PointerEvent2) v;
                MutableState state = event.state;
                // Delta is the change in the state value since the previous call, for example
                // previous 10 and state 14 give 4. The previous value is then updated so the next
                // call does not count the same movement again.
                float delta = ((Number) state.getValue()).floatValue() - previous.lastValue;
                float consumed = settler.settle(delta);
                previous.lastValue = ((Number) state.getValue()).floatValue();
                latest.lastValue = ((Number) event.currentOffset()).floatValue();
                // More than 0.5 left unconsumed stops the scroll: delta 4 with 3.2 consumed leaves
                // 0.8 and stops, while 3.6 consumed leaves 0.4 and continues.
                if (Math.abs(delta - consumed) > 0.5F) {
                    event.stopScroll();
                }
                frames.element++;

                return Unit.INSTANCE;
            }
            case 2: {
                FloatCell offset = (FloatCell) this.fourth;
                MouseWheelScrollingLogic logic = (MouseWheelScrollingLogic) this.first;
                ScrollingDelegate delegate = (ScrollingDelegate) this.third;
                Function1 predicate = (Function1) this.second;
                PointerEvent2 s = (PointerEvent2) v;
                float current = ((Number) s.state.getValue()).floatValue();
                // offset holds the running total already applied, and delta is the new part passed
                // to the scroll logic.
                float total = offset.lastValue;
                float delta = current - total;
                checkDelta: {
                    if (!FloatUtils.isNearZero(delta)) {
                        // stop when the scroll logic leaves part of the delta unconsumed
                        if (!FloatUtils.isNearZero(delta - MouseWheelScrollingLogic.A00(logic, delegate, delta))) {
                            break checkDelta;
                        }
                        // Only a fully consumed delta advances the running total.
                        total = offset.lastValue + delta;
                        offset.lastValue = total;
                    }
                    // A false predicate on the total keeps scrolling. A true predicate, or an
                    // unconsumed delta, falls through to stopScroll.
                    if (!(Boolean) predicate.invoke(total)) {
                        return Unit.INSTANCE;
                    }
                }

                s.stopScroll();
                return Unit.INSTANCE;
            }
            case 3: {
                ((Function0) this.fourth).invoke();
                // The fourth callback runs first. The menu then closes unless a supplied
                // shouldClose returns false, and a null shouldClose means close. The selection
                // mode is applied either way.
                Function0 shouldClose = (Function0) this.first;
                boolean close;
                if (shouldClose != null) {
                    close = (Boolean) shouldClose.invoke();
                } else {
                    close = true;
                }

                if (close) {
                    ((MenuCloser) v).close();
                }

                ((TextFieldSelectionState) this.third).A0S((SelectionMode2) this.second);
                return Unit.INSTANCE;
            }
            case 4: {
                OffsetSource source = (OffsetSource) this.fourth;
                AddTimeRequest request = (AddTimeRequest) this.first;
                Object continuation = this.second;
                // The deadline is extended only while the current offset is below the requested
                // duration, and a RefreshAction is launched in both cases.
                long time = source.getOffset();
                long duration = request.duration;
                if (DurationConstants.compare(time, duration) < 0) {
                    AtomicReference deadline = ((TimeoutTracker) source).deadlineMillis;
                    Object current;
                    Number currentValue;
                    // Compare-and-set loop that rereads the deadline and retries until no other
                    // write slipped in, adding the duration to the latest value. A missing
                    // deadline or a non-positive duration throws inside the loop.
                    do {
                        current = deadline.get();
                        currentValue = (Number) current;
                        if (currentValue == null) {
                            throw new IllegalStateException("Start the timer with startTimer before calling addTime");
                        }
                        if (duration <= 0L) {
                            throw new IllegalArgumentException("Cannot call addTime with a negative duration");
                        }
                    } while (!AtomicHelper.compareAndSet(current, currentValue.longValue() + DurationConstants.asDuration(duration), deadline));
                }
                RefreshAction action = new RefreshAction(continuation, null, 1);
                CoroutineLauncher.launch(DispatchersHolder.INSTANCE, action, source);
                return Unit.INSTANCE;
            }
            case 5: {
                java.util.Set set = (java.util.Set) this.fourth;
                Object item = this.first;
                // The item is added first, then returned inside a MultiActionDisposer along with
                // the set and the two other captured values.
                set.add(item);
                return new MultiActionDisposer(0, item, set, this.second, this.third);
            }
            case 6: {
                RefHolder holder = (RefHolder) this.fourth;
                IBinder binder = (IBinder) this.first;
                ServiceConnectionRequest request = (ServiceConnectionRequest) this.third;
                Object argument = this.second;
                PendingContinuation continuation = (PendingContinuation) v;
                NullChecks.checkArgumentNotNull(continuation);
                // The death callback is stored in the holder before linking, so the holder refers
                // to it. The remote request then runs with a block built on the same continuation.
                ResumeCallback callback = new ResumeCallback(continuation);
                holder.value = callback;
                binder.linkToDeath(callback, 0);
                request.execute(new RemoteExecuteKt$execute$block$1$1(continuation), argument);
                return Unit.INSTANCE;
            }
            default: {
                ResolveContext context = (ResolveContext) this.fourth;
                java.util.Map lookup = (java.util.Map) this.first;
                java.util.Map ids = (java.util.Map) this.third;
                IntCounter counter = (IntCounter) this.second;
                ResolveNode node = (ResolveNode) v;
                NullChecks.checkArgumentNotNull(node);
                // Resolved keys receive ids from the counter in first-seen order; with next at 0,
                // keys a, b, a map to 0, 1, 0. A null key is skipped.
                String key = KeyResolver.resolveKey(node, context, lookup);
                if (key != null) {
                    Object id = ids.get(key);
                    if (id == null) {
                        id = counter.next++;
                        ids.put(key, id);
                    }
                    ((Number) id).intValue();
                }
                return Unit.INSTANCE;
            }
        }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the generic T lets a checked Throwable leave without being declared or
        // wrapped. Because it never returns, callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
