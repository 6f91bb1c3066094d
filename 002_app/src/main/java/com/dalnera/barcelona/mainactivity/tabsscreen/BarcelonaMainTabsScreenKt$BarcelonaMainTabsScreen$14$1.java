/*
 * A suspend lambda that feeds drawer state into the tabs state. It wraps the drawer state in a
 * SessionFactory, builds a flow from it, converts that with LiveDataConverter.toFlow, and collects
 * the emissions into a TabsStateCollector bound to tabsState. The label field records progress
 * across suspension: 0 means collection has not started yet, and 1 means collect was already
 * called and this is a resumption. On resumption the lambda only unwraps the incoming result and
 * returns Unit.
 */
package com.dalnera.barcelona.mainactivity.tabsscreen;

import X.CollectableFlow;
import X.Continuation;
import X.CoroutineSingletons;
import X.FailureMarker;
import X.FlowBuilders;
import X.Function2;
import X.LiveDataConverter;
import X.ResultUnwrapper;
import X.SessionFactory;
import X.SuspendLambda;
import X.TabsState;
import X.TabsStateCollector;

import com.dalnera.barcelona.feedmenu.ui.CustomDrawerState;

import kotlin.Unit;

public final class BarcelonaMainTabsScreenKt$BarcelonaMainTabsScreen$14$1
        extends SuspendLambda
        implements Function2 {

    /**
     * Resume point: 0 before collection starts, 1 after collect has been called.
     */
    public int label;

    public final CustomDrawerState drawerState;
    public final TabsState tabsState;

    public BarcelonaMainTabsScreenKt$BarcelonaMainTabsScreen$14$1(
            CustomDrawerState drawerState,
            TabsState tabsState,
            Continuation continuation) {
        super(2, continuation);
        this.drawerState = drawerState;
        this.tabsState = tabsState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BarcelonaMainTabsScreenKt$BarcelonaMainTabsScreen$14$1(
                drawerState, tabsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BarcelonaMainTabsScreenKt$BarcelonaMainTabsScreen$14$1) create(obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                // A failure result passed in on first entry goes to unwrap before any flow is
                // built.
                if (obj instanceof FailureMarker) {
                    ResultUnwrapper.unwrap(obj);
                }
                CollectableFlow hotStateStream = LiveDataConverter.toFlow(FlowBuilders.createFlow(
                        new SessionFactory(drawerState, 2)
                ));
                TabsState tabsState = this.tabsState;
                TabsStateCollector tabsStateCollector = new TabsStateCollector(tabsState, 0);
                // The label is set before collect, so that if collect suspends and later resumes
                // this lambda, the default branch runs and a second collection is not started.
                label = 1;
                if (hotStateStream.collect(tabsStateCollector, this) == coroutineSingletons)
                    return coroutineSingletons;
                break;
            // Resumption after collect: the outcome is passed to unwrap and the lambda ends with
            // Unit.
            default:
                ResultUnwrapper.unwrap(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
