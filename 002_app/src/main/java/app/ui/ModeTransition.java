/*
 * Combines an argument with an existing ModeHolder, with the kind code picking one of four steps
 * on a shared holder's use count. Kind 0 creates a holder when none exists and increments its
 * count. Kind 1 flags a matching holder and decrements its count, stamping the clock time when the
 * count reaches zero. Kind 2 queues a matching holder that is still in use, or else sets a flag,
 * and returns null. Other kinds swap in a stored value depending on an atomic flag.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiFunction;

public final class ModeTransition implements BiFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The order is rotated: obj becomes third, obj2 first and obj3 second.
     */
    public ModeTransition(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj2;
        this.second = obj3;
        this.third = obj;
    }

    /**
     * Both branches store the same fields, so the layout is always first = mode, second = flag,
     * third = context.
     */
    @NeverInline
    public ModeTransition(ModeContext reelsMediaFollow, ModeHolder mode, FlagHolder20 flag, int i) {
        this.kind = i;
        this.first = mode;
        if (i != 1) {
            this.third = reelsMediaFollow;
            this.second = flag;
        } else {
            this.second = flag;
            this.third = reelsMediaFollow;
        }
    }

    @Override
    public final Object apply(Object a, Object b) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ModeHolder mode = (ModeHolder) b;
                b = mode;
                Preconditions.checkIndex(b, 1);
                // This is an identity comparison: only the exact holder captured at construction
                // is updated, and any other holder passes through unchanged.
                if (b == this.first) {
                    ((FlagHolder20) this.second).value = true;
                    if (mode.count > 0) {
                        mode.count--;
                        // Time is recorded only when the count moves to zero. For example, count 1
                        // becomes 0 and time is set, while count 3 becomes 2 and time stays.
                        if (mode.count == 0) {
                            mode.time = ModelHelpers.invokeForLong(((ModeContext) this.third).clock);
                        }
                    }
                }
                return b;
            }
            if (i != 2) {
                // Swaps in the stored value when the flag was not set
                if (((FlagHolder20) this.first).value = !((AtomicBoolean) this.second).get()) {
                    b = this.third;
                }
                return b;
            }
            Preconditions.checkIndex(b, 1);
            ModeHolder mode = (ModeHolder) this.first;
            if (b == mode) {
                ModeContext reelsMediaFollow2 = (ModeContext) this.third;
                FlagHolder20 flag2 = (FlagHolder20) this.second;
                // Locking the holder makes the count check and the queue-or-flag choice a single
                // step.
                synchronized (mode) {
                    if (mode.count > 0) {
                        reelsMediaFollow2.pending.add(mode);
                    } else {
                        flag2.value = true;
                    }
                }
                return null;
            }
            return b;
        }
        ModeHolder cur = (ModeHolder) b;
        // A missing holder is created with the current clock time, an unset AtomicBoolean and a
        // state from the second slot, which must be non-null.
        if (cur == null) {
            CacheKey3 key = (CacheKey3) this.first;
            SessionStateHolder2 holder = (SessionStateHolder2) CoreUtils.invokeFunction0(this.second);
            long l = ModelHelpers.invokeForLong(((ModeContext) this.third).clock);
            Preconditions.requireNonNullValue(holder);
            ModeHolder mode2 = new ModeHolder();
            mode2.cacheKey = key;
            mode2.state = holder;
            mode2.time = l;
            mode2.flag = ObjectHelpers.newAtomicBoolean(false);
            cur = mode2;
        }
        // New and existing holders both have their count raised, so a newly created holder starts
        // at 1.
        cur.count++;
        return cur;
    }
}
