/*
 * A nested-scroll callback whose behaviour depends on the kind number given at construction, with
 * state and callback objects whose types also depend on the kind. Kinds 1 and 2 read a
 * LazyGridState and report each pre-scroll delta to a listener, while kind 0 acts only before a
 * fling. Both fling methods return a zero long, and onPreScroll returns 0 unless it throws, so
 * nothing is consumed.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class LazyGridScrollBehavior implements NestedScrollCallbackBase {
    public final int kind;
    public final Object state;
    public final Object callback;

    public LazyGridScrollBehavior(int kind, Object object, Object object2) {
        this.kind = kind;
        this.state = object;
        this.callback = object2;
    }

    // Kinds 1 and 2 pass the negated delta to a callback; kinds 3 and 4 throw when a callback is set.
    @Override
    public long onPreScroll(long consumed, long available, int source) {
        int kind = this.kind;
        ScrollDeltaCallback listener;
        Float delta;
        Object position;
        if (kind != 1) {
            if (kind != 2) {
                if ((kind == 3 || kind == 4) && this.callback != null) {
                    ErrorHelper.report(StringTable.get(681));
                    throw ExceptionFactory.createAndThrow();
                }
                return 0L;
            }
            // For kind 2 the callback is a holder whose current value is the listener, and an
            // empty holder skips the report.
            StateHolder31 holder = (StateHolder31)this.callback;
            float defaultValue = GridScrollDefaults.VALUE;
            listener = (ScrollDeltaCallback)holder.getValue();
            if (listener == null) {
                return 0L;
            }
            delta = -HashUtils3.toFloat(consumed);
            position = CollectionUtils4.isNonNegative(((LazyGridState)this.state).A02());
        } else {
            LazyGridState state = (LazyGridState)this.state;
            // The position is state.A03() only when state.A02() is 0, and Integer.MAX_VALUE
            // otherwise; for example, A02() of 3 reports Integer.MAX_VALUE.
            int index = state.A02() == 0 ? state.A03() : Integer.MAX_VALUE;
            listener = InteropHelpers.getFunctionValue(this.callback);
            delta = -HashUtils3.toFloat(consumed);
            position = index;
        }
        // The listener receives the negated float from consumed first and the position second, and
        // its return value is ignored.
        listener.invoke(delta, position);
        return 0L;
    }

    @Override
    public Object onPostFling(ContinuationRef continuation, long velocity) {
        return InteropUtils.createZeroLong();
    }

    @Override
    public Object performFling(ContinuationRef continuation, long consumed, long available) {
        return InteropUtils.createZeroLong();
    }

    // Only kind 0 does work here.
    @Override
    public long onPreFling(long velocity, int source) {
        // Kind 0 falls through to returning 0 in onPreScroll, so its only effect anywhere is
        // resetting the session on state and disabling the flag on callback.
        if (this.kind == 0) {
            SessionProvider5.resetSession(this.state);
            InteropHelpers.disableFlag(this.callback);
        }
        return 0L;
    }
}
