/*
 * Continuation state for a suspended executeQuery call: invokeSuspend stores the resumed result,
 * sets the sign bit of label, and re-enters executeQuery with this object.
 */
package app.ui;

import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

public final class ResumableContinuation2 extends ContinuationImpl3 {
    public int label;
    public Object result;

    public ResumableContinuation2(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry, and the other bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return IgGraphQLQueryExecutorExtensionsKt.executeQuery(null, null, this);
    }
}
