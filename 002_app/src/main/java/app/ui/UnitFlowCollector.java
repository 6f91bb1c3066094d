package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

// Collects the upstream flow and completes with Unit unless the collection suspends.
public final class UnitFlowCollector implements Flow {

    public Flow upstream;

    @Override
    @NeverInline
    public final Object collect(Emitter collector, Continuation continuation) {
        Object result = upstream.collect(collector, continuation);
        // The suspension marker is passed up unchanged so the caller can resume later. Any other
        // upstream result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
