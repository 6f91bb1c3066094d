/*
 * Wraps one of several deferred UI actions behind a single zero-argument function, picking the
 * branch from the variant passed last to the constructor. Variants 0 and 1 step an
 * ActionDispatcher37 forward, from stage 1 to 2 and from 2 to 3, and report "configured_action"
 * through ActionFailures.fail when a check does not hold. Variant 2 builds a
 * RepostThoughtBubbleElement from a component's state and a set of callbacks. Variants 3 and 5 log
 * a browser copy event, and 4 and 6 log a paste event, before handing off to
 * HatchBrowserDestinationKt.A02. An unknown variant returns null.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.RepostThoughtBubbleUiState;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionStateMachine2 extends LambdaBase implements Function0<Object> {
    /**
     * Chooses the branch in invoke. Values 0 to 6 are handled, and any other value makes invoke
     * return null.
     */
    public final int variant;
    /**
     * These ten slots are untyped, and each branch casts them to its own types. For example,
     * stateHolder is an ActionDispatcher37 in variants 0 and 1 but a MutableState in variants 3 to
     * 6.
     */
    public final Object logger;
    public final String id;
    public final Object target;
    public final Object handler;
    public final Object action;
    public final Object result;
    public final Object host;
    public final Object callback;
    public final Object scope;
    public final Object stateHolder;

    /**
     * Arguments map to fields out of order: obj to handler, obj2 to host, obj3 to stateHolder,
     * obj4 to action, obj5 to callback, obj6 to logger, obj7 to result, obj8 to target and obj9 to
     * scope.
     */
    public ActionStateMachine2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, String str, int i) {
        super(0);
        this.variant = i;
        this.logger = obj6;
        this.id = str;
        this.target = obj8;
        this.handler = obj;
        this.action = obj4;
        this.result = obj7;
        this.host = obj2;
        this.callback = obj5;
        this.scope = obj9;
        this.stateHolder = obj3;
    }

    @Override
    public final Object invoke() {
        // Handled branches return Unit, except variant 2, which returns the element it builds.
        switch (this.variant) {
            case 0:
                ActionDispatcher37 actionDispatcher37 = (ActionDispatcher37) this.stateHolder;
                // Runs only while the dispatcher is at stage 1. At any other stage the call does
                // nothing and still returns Unit.
                if (actionDispatcher37.stage == 1) {
                    ScreenViewModel screenViewModel = (ScreenViewModel) this.target;
                    // The view model must be open, the action available and the result a
                    // FillResult. If any of these fails, control falls through to the failure
                    // report below.
                    if (!screenViewModel.state.closed) {
                        Function0 function0 = (Function0) this.action;
                        if (HashUtils3.isAvailable(function0)) {
                            Object obj = this.result;
                            if (obj instanceof FillResult) {
                                // The stage moves to 2 before the attach action runs, so a
                                // repeated variant-0 call fails the stage check and is ignored.
                                actionDispatcher37.stage = 2;
                                FragmentAttachAction fragmentAttachAction = new FragmentAttachAction(this.host, function0, screenViewModel, this.logger, this.callback, this.scope, actionDispatcher37, this.id, 0);
                                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.handler;
                                // With no handler, the attach action runs inline. Otherwise the
                                // handler gets the action plus a StageResetCallback built from
                                // host and the dispatcher.
                                if (suspendFunction2 == null) {
                                    fragmentAttachAction.invoke();
                                    break;
                                } else {
                                    suspendFunction2.invoke(fragmentAttachAction, new StageResetCallback(0, this.host, actionDispatcher37));
                                    break;
                                }
                            }
                        }
                    }
                    // Reached only at stage 1 when one of the checks above fails. The stage stays
                    // at 1.
                    ActionFailures.fail((Readiness) this.host, new FailureResult2(null, "configured_action", "Configured action is unavailable"), actionDispatcher37);
                }
                break;
            case 1:
                ActionDispatcher37 actionDispatcher372 = (ActionDispatcher37) this.stateHolder;
                // Acts only at stage 2, which variant 0 sets just before it runs its attach
                // action.
                if (actionDispatcher372.stage == 2) {
                    ActionResult actionResult = (ActionResult) this.result;
                    boolean isConfigured = actionResult instanceof ConfiguredActionResult;
                    ActionConfig actionConfig = isConfigured ? ((ConfiguredActionResult) actionResult).config : null;
                    ScreenViewModel screenViewModel2 = (ScreenViewModel) this.host;
                    boolean ready = false;
                    // ready needs all of the following: the view model open, target true, id not
                    // blank, a ConfiguredActionResult with status SUCCESS, null or empty errors,
                    // and a config that is enabled, supported, allowed true and blocked false. For
                    // example, a config with blocked true leaves ready false.
                    if (!screenViewModel2.state.closed && BooleanUtils.isTrue(this.target) && !StringUtils2.isBlank(this.id) && isConfigured) {
                        ConfiguredActionResult configuredResult = (ConfiguredActionResult) actionResult;
                        if (configuredResult.status == ResultStatus.SUCCESS) {
                            Set errors = configuredResult.errors;
                            if ((errors == null || errors.isEmpty()) && actionConfig != null && actionConfig.isEnabled && actionConfig.isSupported
                                    && CollectionUtils4.isBoolean(actionConfig.allowed, true)) {
                                ready = CollectionUtils4.isBoolean(actionConfig.blocked, false);
                            }
                        }
                    }
                    // actionId and actionType are read even when ready is false, because the scope
                    // check below needs them.
                    String actionId = actionConfig == null ? null : actionConfig.actionId;
                    String actionType = actionConfig == null ? null : actionConfig.actionType;
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.scope;
                    // A non-null scope adds three conditions: actionId and actionType must be
                    // non-null, and InteropUtils.matches must accept them. With a null scope,
                    // ready alone decides.
                    boolean unavailable = suspendFunction2 != null
                            ? !ready || actionId == null || actionType == null || !InteropUtils.matches(actionId, actionType, suspendFunction2)
                            : !ready;
                    if (unavailable) {
                        // On failure the stage stays at 2.
                        ActionFailures.fail((Readiness) this.handler, new FailureResult2(null, "configured_action", "Configured action is unavailable"), actionDispatcher372);
                        break;
                    } else {
                        // The stage moves to 3 before the signal and submit, so a repeated
                        // variant-1 call fails the stage check.
                        actionDispatcher372.stage = 3;
                        CollectionUtils4.signal(this.logger);
                        SelectorSpec selectorSpec = (SelectorSpec) this.action;
                        Function1 function1 = (Function1) this.callback;
                        Readiness readiness = (Readiness) this.handler;
                        // The completion handler holds the readiness, the callback and the
                        // dispatcher. The selector spec goes to submit beside it.
                        screenViewModel2.submit(new ActionCompletionHandler(readiness, function1, actionDispatcher372), selectorSpec);
                        break;
                    }
                }
                break;
            case 2:
                String str = this.id;
                // In this variant, result holds the component, and its uiState, session and
                // badgeData feed the props.
                RepostThoughtBubbleComponent2 repostThoughtBubbleComponent2 = (RepostThoughtBubbleComponent2) this.result;
                RepostThoughtBubbleUiState repostThoughtBubbleUiState = repostThoughtBubbleComponent2.uiState;
                UserSession userSession = repostThoughtBubbleComponent2.session;
                BadgeData badgeData = repostThoughtBubbleComponent2.badgeData;
                ConnectionManager connectionManager = (ConnectionManager) this.handler;
                DelayedCallback delayedCallback = new DelayedCallback(this.scope, 49);
                BuildContext buildContext = (BuildContext) this.callback;
                ComposeSwitchLambda2 composeSwitchLambda2 = new ComposeSwitchLambda2(23, this.target, buildContext, repostThoughtBubbleComponent2);
                SessionRunnable sessionRunnable = new SessionRunnable(this.action, 31);
                ActionLambda4 actionLambda4 = new ActionLambda4(28, this.host, this.target, buildContext, repostThoughtBubbleComponent2, this.stateHolder, this.logger);
                // Both checks run after the callbacks are built but before any prop is set, so
                // uiState and session must be non-null.
                Preconditions.checkStateNotNull(repostThoughtBubbleUiState);
                Preconditions.checkSessionNotNull(userSession);
                RepostThoughtBubbleProps props = new RepostThoughtBubbleProps();
                props.id = str;
                props.uiState = repostThoughtBubbleUiState;
                props.session = userSession;
                props.badgeData = badgeData;
                props.connectionManager = connectionManager;
                props.delayedCallback = delayedCallback;
                props.switchCallback = composeSwitchLambda2;
                props.sessionCallback = sessionRunnable;
                props.actionCallback = actionLambda4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The element is built with the context taken from buildContext.componentContext.
                return new RepostThoughtBubbleElement(buildContext.componentContext.context, props);
            case 3:
            // Copy path: the event is logged with id under the key "browser_task_id" before the
            // hand-off.
            case 5:
                ((AnalyticsLogger6) this.logger).logEvent(AnalyticsEventName.BROWSER_COPY, MapFactory2.mapOf("browser_task_id", this.id));
                // i is passed unchanged as A02's last argument, and i2 as InboxSyncCoroutine's
                // last argument.
                int i = 2131962137;
                int i2 = 5;
                HatchBrowserController hatchBrowserController = (HatchBrowserController) this.target;
                Object obj2 = this.handler;
                Object obj3 = this.action;
                ActionDispatcher7 actionDispatcher7 = (ActionDispatcher7) this.result;
                Context context = (Context) this.host;
                HatchDestination hatchDestination = (HatchDestination) this.callback;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.scope;
                MutableState mutableState = (MutableState) this.stateHolder;
                ClipboardAction clipboardAction = ClipboardAction.COPY;
                // Here handler is passed before action to InboxSyncCoroutine. The paste branch
                // passes them in the opposite order.
                HatchBrowserDestinationKt.A02(context, mutableState, hatchDestination, actionDispatcher7, clipboardAction, hatchBrowserController, new InboxSyncCoroutine(obj2, context, obj3, hatchDestination, actionDispatcher7, hatchBrowserController, null, i2), coroutineScopeHolder, i);
                break;
            case 4:
            // Paste path: it mirrors the copy path but uses ClipboardAction.PASTE, the
            // BROWSER_PASTE event and its own two integers.
            case 6:
                ((AnalyticsLogger6) this.logger).logEvent(AnalyticsEventName.BROWSER_PASTE, MapFactory2.mapOf("browser_task_id", this.id));
                int i3 = 2131962148;
                int i4 = 6;
                HatchBrowserController hatchBrowserController2 = (HatchBrowserController) this.target;
                Object obj4 = this.action;
                Object obj5 = this.handler;
                ActionDispatcher7 actionDispatcher72 = (ActionDispatcher7) this.result;
                Context context2 = (Context) this.host;
                HatchDestination hatchDestination2 = (HatchDestination) this.callback;
                CoroutineScopeHolder coroutineScopeHolder2 = (CoroutineScopeHolder) this.scope;
                MutableState mutableState2 = (MutableState) this.stateHolder;
                ClipboardAction clipboardAction2 = ClipboardAction.PASTE;
                // Argument order matches the copy call, except that action now precedes handler in
                // InboxSyncCoroutine.
                HatchBrowserDestinationKt.A02(context2, mutableState2, hatchDestination2, actionDispatcher72, clipboardAction2, hatchBrowserController2, new InboxSyncCoroutine(obj5, context2, obj4, hatchDestination2, actionDispatcher72, hatchBrowserController2, null, i4), coroutineScopeHolder2, i3);
                break;
            default:
                // An unknown variant returns null rather than Unit.
                return null;
        }
        return Unit.INSTANCE;
    }
}
