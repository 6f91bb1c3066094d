/*
 * Turns a node's current state and an item list into a fresh UseCaseState for that node's use
 * case, as the three-argument suspend step of a flow combine. invoke copies both inputs onto a new
 * instance and runs invokeSuspend at once, which finishes without suspending.
 */
package com.dalnera.notifications.badging.graph;

import X.CoroutineFailure;
import X.Continuation;
import X.ResultUtils;
import X.SuspendLambda;
import X.UseCase;
import X.UseCaseNode;
import X.UseCaseState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UseCaseGraphImpl$UseCaseNode$flow$1 extends SuspendLambda implements Function3 {
    public Object state;
    public Object items;
    public final UseCaseNode node;

    public UseCaseGraphImpl$UseCaseNode$flow$1(UseCaseNode node, Continuation continuation) {
        super(3, continuation);
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final Continuation continuation = (Continuation) obj3;
        final UseCaseNode useCaseNode = this.node;
        // A new instance per call keeps the state and items of overlapping invocations apart; the
        // third argument is the continuation.
        final UseCaseGraphImpl$UseCaseNode$flow$1 useCaseGraphImpl$UseCaseNode$flow$1 = new UseCaseGraphImpl$UseCaseNode$flow$1(useCaseNode, continuation);
        useCaseGraphImpl$UseCaseNode$flow$1.state = obj;
        useCaseGraphImpl$UseCaseNode$flow$1.items = obj2;
        return useCaseGraphImpl$UseCaseNode$flow$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final UseCaseState useCaseState = (UseCaseState) this.state;
        final List list = (List) this.items;
        if (obj instanceof CoroutineFailure) {
            ResultUtils.throwOnFailure(obj);
        }
        final UseCase useCase = this.node.useCase;
        // Only count and visible carry over: count 3, visible true and items [a, b] give items [a,
        // b], 3 in both count slots, 0 in the next slot and both flags false.
        return new UseCaseState(useCase, null, null, list, useCaseState.count, useCaseState.count, 0, false, false, useCaseState.visible);
    }
}
