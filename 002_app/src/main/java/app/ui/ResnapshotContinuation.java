/*
 * Holds resumption state for two suspend calls: kind 0 re-enters Casper.execute and any other kind
 * re-enters MDCoreResnapshotHandler.resnapshot. Unlike the sibling continuations, both kinds store
 * the resumed value in result and set the sign bit of label before branching. Each call then
 * receives this continuation.
 */
package app.ui;

import com.meta.casper.Casper;
import com.meta.mdcore.resnapshot.MDCoreResnapshotHandler;

public final class ResnapshotContinuation extends ContinuationImpl3 {
    public int count;
    public final int kind;
    public Object casper;
    public Object handler;
    public int label;
    public Object result;
    public Object state;
    public Object state2;
    public Object state3;
    public Object state4;
    public Object state5;
    public Object state6;

    public ResnapshotContinuation(Casper casper, Continuation continuation) {
        super(continuation);
        this.kind = 0;
        this.casper = casper;
    }

    public ResnapshotContinuation(MDCoreResnapshotHandler mDCoreResnapshotHandler, Continuation continuation) {
        super(continuation);
        this.kind = 1;
        this.handler = mDCoreResnapshotHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every non-zero kind takes the resnapshot path, not just kind 1.
        if (i != 0) {
            return MDCoreResnapshotHandler.resnapshot((MDCoreResnapshotHandler) this.handler, null, null, this, null, null);
        }
        return Casper.execute((Casper) this.casper, null, null, this, null);
    }
}
