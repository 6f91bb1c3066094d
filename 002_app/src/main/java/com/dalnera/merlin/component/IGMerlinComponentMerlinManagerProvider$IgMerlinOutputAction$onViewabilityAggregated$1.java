/*
 * Runs as a suspending block that logs one viewability event. It passes the target, session,
 * position and request id captured at construction, together with the holder's module source, to
 * ViewabilityLogHelper.log under ModuleType.IG_GENERIC. The create method copies the captured
 * values into a fresh instance bound to a new continuation. invoke builds and starts that
 * instance, and invokeSuspend does the logging and finishes with Unit.
 */
package com.dalnera.merlin.component;

import X.CoroutineUtils;
import X.Continuation;
import X.Function2;
import X.ModuleSource;
import X.SuspendLambda;
import X.ViewabilityHolder;
import X.ViewabilityLogHelper;
import X.ModuleType;
import X.MerlinTarget;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class IGMerlinComponentMerlinManagerProvider$IgMerlinOutputAction$onViewabilityAggregated$1 extends SuspendLambda implements Function2 {
    /**
     * Only its moduleSource is read, and only when the block runs, so the logged source is the one
     * the holder has at that moment.
     */
    public final ViewabilityHolder holder;
    public final UserSession session;
    public final MerlinTarget target;
    public final Integer position;
    public final String requestId;

    /**
     * The arity of 2 given to the superclass matches the two arguments invoke takes.
     */
    public IGMerlinComponentMerlinManagerProvider$IgMerlinOutputAction$onViewabilityAggregated$1(MerlinTarget target, UserSession session, ViewabilityHolder holder, Integer position, String requestId, Continuation continuation) {
        this.holder = holder;
        this.session = session;
        this.target = target;
        this.position = position;
        this.requestId = requestId;
        super(2, continuation);
    }

    /**
     * The value argument is ignored here; copies differ only in the continuation they are bound
     * to.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ViewabilityHolder holder = this.holder;
        UserSession session = this.session;
        MerlinTarget target = this.target;
        Integer position = this.position;
        String requestId = this.requestId;
        return new IGMerlinComponentMerlinManagerProvider$IgMerlinOutputAction$onViewabilityAggregated$1(target, session, holder, position, requestId, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The instance built by create is started with Unit as its resume value, which leads
        // straight into the logging step.
        return ((IGMerlinComponentMerlinManagerProvider$IgMerlinOutputAction$onViewabilityAggregated$1) CoroutineUtils.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.checkResult(result);
        ViewabilityHolder holder = this.holder;
        UserSession session = this.session;
        ModuleSource moduleSource = holder.moduleSource;
        MerlinTarget target = this.target;
        Integer position = this.position;
        String requestId = this.requestId;
        ViewabilityLogHelper.log(ModuleType.IG_GENERIC, target, moduleSource, session, position, requestId);
        return Unit.INSTANCE;
    }
}
