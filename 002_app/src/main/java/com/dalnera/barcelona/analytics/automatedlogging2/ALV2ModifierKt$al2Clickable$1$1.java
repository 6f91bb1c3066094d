/*
 * Logs an analytics click event for each pointer event seen on the Initial pass, in a coroutine
 * that runs until it is cancelled. create copies the captured surface, target, session, surface
 * name and tags into a new instance and stores the pointer scope receiver in L$0, and invoke runs
 * that instance from its first state. invokeSuspend is a two-state machine. Label 0 starts the
 * first wait. Label 1 resumes with an event, turns it into a ClickLogEvent and hands it to the
 * DeeplinkStore of the user session before waiting again. Nothing here consumes the events.
 */
package com.dalnera.barcelona.analytics.automatedlogging2;

import X.AdSurface;
import X.AnalyticsTarget;
import X.AwaitPointerEventScope;
import X.ClickLogContext;
import X.ClickLogEvent;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DeeplinkStore;
import X.Function2;
import X.IntConstants;
import X.PointerEventPass;
import X.PointerEventResult;
import X.ResultUtils;
import X.SuspendLambda2;

import com.dalnera.common.session.UserSession;

import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ALV2ModifierKt$al2Clickable$1$1 extends SuspendLambda2 implements Function2 {
    public final AdSurface $navigationModule;
    public final String $surfaceName;
    public final Set $tags;
    public final AnalyticsTarget $zAnalyticsTarget;
    public final UserSession $userSession;
    public Object L$0;
    public int label;

    public ALV2ModifierKt$al2Clickable$1$1(AdSurface adSurface, AnalyticsTarget analyticsTarget, UserSession userSession, String str, Set set, Continuation continuation) {
        super(2, continuation);
        this.$navigationModule = adSurface;
        this.$zAnalyticsTarget = analyticsTarget;
        this.$surfaceName = str;
        this.$tags = set;
        this.$userSession = userSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ALV2ModifierKt$al2Clickable$1$1 aLV2ModifierKt$al2Clickable$1$1 = new ALV2ModifierKt$al2Clickable$1$1(this.$navigationModule, this.$zAnalyticsTarget, this.$userSession, this.$surfaceName, this.$tags, continuation);
        // The receiver, an AwaitPointerEventScope, is kept in L$0 because invokeSuspend reads it
        // back from there on every entry.
        aLV2ModifierKt$al2Clickable$1$1.L$0 = obj;
        return aLV2ModifierKt$al2Clickable$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ALV2ModifierKt$al2Clickable$1$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AwaitPointerEventScope awaitPointerEventScope = (AwaitPointerEventScope) this.L$0;
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A nonzero label means a resume with the awaited event already in obj; throwOnFailure
        // rethrows if that result is a failure.
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            this.L$0 = awaitPointerEventScope;
            this.label = 1;
            obj = awaitPointerEventScope.awaitPointerEvent(PointerEventPass.Initial, this);
            if (obj == obj2) {
                return obj2;
            }
        }
        // logs every pointer event that arrives without suspending
        do {
            PointerEventResult pointerEventResult = (PointerEventResult) obj;
            int type = pointerEventResult.type;
            // Event type 1 maps to IntConstants.FIRST, type 2 maps to SECOND, and any other type,
            // such as 3, maps to THIRD.
            Integer num = type != 1 ? type != 2 ? IntConstants.THIRD : IntConstants.SECOND : IntConstants.FIRST;
            AnalyticsTarget analyticsTarget = this.$zAnalyticsTarget;
            String str2;
            String str;
            // The component name is built only when both the target and the surface name are
            // present; if either is null, the event is logged with a null name.
            if (analyticsTarget != null && (str2 = this.$surfaceName) != null) {
                str = CollectionHelper.concat(str2, analyticsTarget.data.value);
            } else {
                str = null;
            }
            ClickLogContext clickLogContext = new ClickLogContext(null, this.$navigationModule, null);
            Set set = this.$tags;
            ClickLogEvent clickLogEvent = new ClickLogEvent();
            clickLogEvent.context = clickLogContext;
            clickLogEvent.interactionType = num;
            clickLogEvent.componentName = str;
            clickLogEvent.tags = set;
            // publishes the event fields before the event is handed off
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            DeeplinkStore.getInstance(this.$userSession).log(clickLogEvent);
            // The state is saved before every wait so that a suspending await resumes into the
            // label 1 branch with the same scope.
            this.L$0 = awaitPointerEventScope;
            this.label = 1;
            obj = awaitPointerEventScope.awaitPointerEvent(PointerEventPass.Initial, this);
        } while (obj != obj2);
        // Returning the suspended marker hands control back; the loop carries on when the next
        // event resumes this coroutine.
        return obj2;
    }
}
