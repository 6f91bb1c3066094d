/*
 * Continuation state for the suspending loadPage call on MDCoreThreadListSyncGroupPager, whose
 * resumption records the result and re-enters loadPage with this object.
 */
package app.ui;

import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadListSyncGroupPager;

/* Coroutine continuation */
public final class ThreadListPagerContinuation extends ContinuationImpl3 {
    public int operation_counter;
    public Object a_list;
    public Object result;
    public final MDCoreThreadListSyncGroupPager this$0;

    public ThreadListPagerContinuation(MDCoreThreadListSyncGroupPager mDCoreThreadListSyncGroupPager, CoroutineContinuation continuation) {
        super(continuation);
        this.this$0 = mDCoreThreadListSyncGroupPager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of operation_counter is set before loadPage is re-entered, flagging this
        // object as a resumed continuation.
        this.operation_counter |= Integer.MIN_VALUE;
        return this.this$0.loadPage(this);
    }
}
