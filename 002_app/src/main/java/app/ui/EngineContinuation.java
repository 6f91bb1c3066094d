/*
 * Continuation with two modes set by the constructor: type 0 re-enters the text engine run and
 * type 1 re-enters the flow run. The modes store the resumed value in different fields, because
 * L$0 holds the flow in mode 1 but the result in mode 0.
 */
package app.ui;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.dalnera.zero.productflows.CMonFlow;

public final class EngineContinuation extends ContinuationImpl3 {
    public int I$0;
    public int I$1;
    public int label;
    public long J$0;
    public Object result;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public final int type;
    public Object L$1;
    public Object L$0;

    public EngineContinuation(CMonFlow flow, _2cf continuation) {
        super(continuation);
        this.type = 1;
        this.L$0 = flow;
    }

    public EngineContinuation(ARCTextAiSdkEngine engine, _2cf continuation) {
        super(continuation);
        this.type = 0;
        this.L$1 = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Mode 0 reads its engine from L$1, so L$0 is free to take the resumed value here.
        if (this.type == 0) {
            this.L$0 = obj;
            this.label |= Integer.MIN_VALUE;
            return ARCTextAiSdkEngine.runEngine((ARCTextAiSdkEngine) this.L$1, null, this, 0);
        }
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CMonFlow.runFlow(null, null, null, (CMonFlow) this.L$0, null, null, null, this, 0);
    }
}
