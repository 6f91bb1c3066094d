/*
 * A four-argument suspend lambda that packs its three incoming values into a Triple, in argument
 * order. Each invoke builds a new instance, stores the three values in its fields and runs the
 * body at once, with no suspension.
 */
package com.dalnera.barcelona.mainactivity.tabsscreen;

import X.Continuation;
import X.FailureMarker;
import X.ResultUnwrapper;
import X.SuspendFunction4;
import X.SuspendLambda;
import X.Triple;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class BarcelonaMainTabsViewModel$initNonEssentialLogic$7$1
        extends SuspendLambda
        implements SuspendFunction4 {

    /**
     * Holders for the three arguments; invoke sets them just before invokeSuspend reads them.
     */
    public Object valueA;
    public Object valueB;
    public Object valueC;

    public BarcelonaMainTabsViewModel$initNonEssentialLogic$7$1(Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object b1, Object b2, Object b3, Object continuation) {
        BarcelonaMainTabsViewModel$initNonEssentialLogic$7$1 cont =
                new BarcelonaMainTabsViewModel$initNonEssentialLogic$7$1((Continuation) continuation);
        cont.valueA = b1;
        cont.valueB = b2;
        cont.valueC = b3;
        return cont.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NeverInline
    public final Object invokeSuspend(Object continuation) {
        Object a = valueA;
        Object b = valueB;
        Object c = valueC;
        // The values are copied into locals first, so a failure result is unwrapped only after
        // they are captured and before the Triple is built.
        if (continuation instanceof FailureMarker)
            ResultUnwrapper.unwrap(continuation);
        return new Triple(a, b, c);
    }
}
