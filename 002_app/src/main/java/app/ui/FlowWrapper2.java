/*
 * Collects upstream through a LeadGenCollector of kind 45 around the emitter. It passes
 * COROUTINE_SUSPENDED through and otherwise returns Unit, so upstream must be set first.
 */
package app.ui;

import kotlin.Unit;

public final class FlowWrapper2 implements SharedFlowWrapper {
    public Flow upstream;

    @Override
    public final Object collect(Emitter emitter, Continuation continuation) {
        Object collect = this.upstream.collect(new LeadGenCollector(emitter, 45), continuation);
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
}
