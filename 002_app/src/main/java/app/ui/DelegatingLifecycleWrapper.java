/*
 * Passes each bind, unbind, attach, detach and per-item callback first to the superclass and then
 * to the delegate. Each callback is wrapped in trace calls, where a start call returns a token
 * that the matching end call takes back. The delegate must be set before the first callback,
 * because every method calls through it without a check.
 */
package app.ui;

@kotlin.Deprecated
public final class DelegatingLifecycleWrapper extends BaseCallback {
    public BaseCallback delegate;
    public TagBuilder pendingState;

    @Override
    public final void onUnbind() {
        int i = TraceTokens.startTrace(-1169190881);
        super.onUnbind();
        // Unbinding drops pendingState before the delegate's onUnbind runs.
        this.pendingState = null;
        this.delegate.onUnbind();
        TraceTokens.endTrace(-2068179176, i);
    }

    @Override
    public final void onBind() {
        int i = TraceTokens.startTrace(660626260);
        super.onBind();
        this.delegate.onBind();
        TraceTokens.endTrace(-1976955950, i);
    }

    @Override
    public final void onAttach(ApiResponse temporalEventSet) {
        // Attach and detach open a trace keyed to the passed object and close it with
        // TraceTokens.endTrace.
        int iBeginObjectTrace = ViewUtils.beginObjectTrace(temporalEventSet, -1541768829);
        super.onAttach(temporalEventSet);
        this.delegate.onAttach(temporalEventSet);
        TraceTokens.endTrace(1610177505, iBeginObjectTrace);
    }

    @Override
    public final void onDetach(ApiResponse temporalEventSet) {
        int iBeginObjectTrace = ViewUtils.beginObjectTrace(temporalEventSet, -1735151155);
        super.onDetach(temporalEventSet);
        this.delegate.onDetach(temporalEventSet);
        TraceTokens.endTrace(-404095081, iBeginObjectTrace);
    }

    @Override
    public final void onBindItem(Object obj) {
        int i = TraceTokens.startTrace(-373758927);
        // Item callbacks nest an object trace inside a plain trace and close the inner one first.
        int iBeginObjectTrace = ViewUtils.beginObjectTrace(obj, 692068631);
        super.onBindItem(obj);
        this.delegate.onBindItem(obj);
        TraceTokens.endTrace(2002573343, iBeginObjectTrace);
        TraceTokens.endTrace(733338256, i);
    }

    @Override
    public final void onUnbindItem(Object item) {
        int i = TraceTokens.startTrace(767402589);
        int iBeginObjectTrace = ViewUtils.beginObjectTrace(item, 141129565);
        super.onUnbindItem(item);
        this.delegate.onUnbindItem(item);
        TraceTokens.endTrace(-1440859053, iBeginObjectTrace);
        TraceTokens.endTrace(293801057, i);
    }
}
