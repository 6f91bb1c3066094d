/*
 * A suspend body with two variants picked by kind. Kind 0 moves a LazyListState to the stored
 * index and offset. Kind 1 asks an IgZeroMain for the headers ping reason for index and runs the
 * headers flow with it. create copies the fields into a new instance bound to the given
 * completion, and invoke runs that new instance's invokeSuspend with Unit.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.zero.main.IgZeroMain;

import kotlin.Unit;

public final class ScrollOrPingCoroutine extends _2cc implements kpk {
    public final int kind;
    public final Object source;
    public final int index;
    /**
     * Not final, because the ping variant overwrites it in invokeSuspend. The scroll variant only
     * reads it.
     */
    public int scrollOffset;

    public ScrollOrPingCoroutine(LazyListState state, _2cf completion, int index, int scrollOffset) {
        super(2, completion);
        this.kind = 0;
        this.source = state;
        this.index = index;
        this.scrollOffset = scrollOffset;
    }

    public ScrollOrPingCoroutine(IgZeroMain main, _2cf completion, int index) {
        super(2, completion);
        this.kind = 1;
        this.source = main;
        this.index = index;
    }

    @Override
    public final _2cf create(Object value, _2cf completion) {
        // Any nonzero kind takes the ping path, and the new instance starts with a zero
        // scrollOffset.
        if (this.kind != 0) {
            IgZeroMain main = (IgZeroMain) this.source;
            int index = this.index;
            return new ScrollOrPingCoroutine(main, completion, index);
        }
        LazyListState state = (LazyListState) this.source;
        int index = this.index;
        int scrollOffset = this.scrollOffset;
        return new ScrollOrPingCoroutine(state, completion, index, scrollOffset);
    }

    @Override
    public final Object invoke(Object scope, Object result) {
        // The step runs on the instance returned by createCoroutine, not on this one.
        return ((ScrollOrPingCoroutine) CollectionUtils4.createCoroutine(result, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            // For the ping variant, scrollOffset serves as the coroutine's resume label.
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            // On resume after runHeadersFlow suspended, the value is already 1, so only the result
            // is processed and the body finishes with Unit.
            if (this.scrollOffset != 0) {
                _3jz.A01(result);
            } else {
                _3jz.A01(result);
                IgZeroMain main = (IgZeroMain) this.source;
                String reason = main.getHeadersPingReason(this.index);
                // This is set before the call so that a resume after suspension lands in the
                // branch above. That stops the reason from being fetched and the flow from running
                // a second time.
                this.scrollOffset = 1;
                if (main.runHeadersFlow(reason, this) == suspended) {
                    return suspended;
                }
            }
        } else {
            _3jz.A01(result);
            ((LazyListState) this.source).A07(this.index, this.scrollOffset, true);
        }
        return Unit.INSTANCE;
    }
}
