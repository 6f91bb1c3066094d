/*
 * Coroutine body that reacts once to the post's ExpandState by its ordinal. For ordinal 1 it
 * reports the laid-out height through PostActions.notifyExpanded when shouldNotify is set. It then
 * logs an EventType.NUX event with the session and loggingKey and calls onExpanded if one was
 * given. Ordinals 0 and 2 only log the same event. A null state or any other ordinal does nothing,
 * and every path returns Unit.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.EventLogger;
import X.EventType;
import X.ExpandLogger;
import X.ExpandState;
import X.PostActions;
import X.PostState;
import X._02au;
import X._02bj;
import X._02bn;
import X._03jb;
import X._0Tmh;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostTextKt$PostText$8$1 extends _02bj implements _0Tmh {
    public final ExpandState expandState;
    public final boolean shouldNotify;
    public final PostActions postActions;
    public final PostState postState;
    public final Function0 onExpanded;
    public final UserSession userSession;
    public final EventLogger eventLogger;
    public final String loggingKey;

    @NeverInline
    public PostTextKt$PostText$8$1(PostActions postActions, PostState postState, ExpandState expandState, EventLogger eventLogger, UserSession userSession, String str, _02bn continuation, Function0 function0, boolean z) {
        super(2, continuation);
        this.expandState = expandState;
        this.shouldNotify = z;
        this.postActions = postActions;
        this.postState = postState;
        this.onExpanded = function0;
        this.userSession = userSession;
        this.eventLogger = eventLogger;
        this.loggingKey = str;
    }

    @Override
    public final _02bn create(Object obj, _02bn continuation) {
        return new PostTextKt$PostText$8$1(this.postActions, this.postState, this.expandState, this.eventLogger, this.userSession, this.loggingKey, continuation, this.onExpanded, this.shouldNotify);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostTextKt$PostText$8$1) create(obj, (_02bn) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (obj instanceof _02au) {
            _03jb.A01(obj);
        }
        ExpandState expandState = this.expandState;
        // Null state: skip everything, including logging.
        if (expandState != null) {
            int ordinal = expandState.ordinal();
            if (ordinal != 1) {
                if (ordinal == 0 || ordinal == 2) {
                    ExpandLogger.logEvent(EventType.NUX, this.eventLogger, this.userSession, this.loggingKey, null);
                }
            } else {
                // The height is read from postState.layout when this runs, not when the coroutine
                // was created.
                if (this.shouldNotify) {
                    PostActions postActions = this.postActions;
                    postActions.notifyExpanded(this.postState.layout.height);
                }
                ExpandLogger.logEvent(EventType.NUX, this.eventLogger, this.userSession, this.loggingKey, null);
                // Called after the event is logged, so the log entry is written whether or not the
                // callback throws.
                Function0 function0 = this.onExpanded;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
