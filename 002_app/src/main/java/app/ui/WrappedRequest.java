/*
 * Wraps a source request together with a required sink and two result targets.
 */
package app.ui;

import java.util.Objects;

import redex.$StoreFenceHelper;

public final class WrappedRequest extends RequestBase {
    public final ResultTarget resultTarget;
    public final Sink sink;
    public final RequestBase target;

    public WrappedRequest(RequestBase source, Sink sink, ResultTarget resultTarget, ResultTarget resultTarget2) {
        super(0);
        // The fourth argument fills this class's resultTarget, and the third goes to the
        // superclass's target field, which this.target (the wrapped request) hides.
        this.resultTarget = resultTarget2;
        this.target = source;
        this.sink = Objects.requireNonNull(sink);
        super.target = resultTarget;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
