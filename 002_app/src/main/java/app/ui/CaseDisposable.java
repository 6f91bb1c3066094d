/*
 * Packs one of eleven cleanup actions behind a single DisposeHook. dispatchTag picks the branch
 * that dispose runs, and primary and secondary hold the two objects that branch casts and acts on.
 * Each tag must be paired with objects of the types its branch expects, or dispose fails with a
 * ClassCastException. The branches clear owner fields that still hold this hook's token, log
 * exits, remove observers, publish state, and close caches or renderers.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.tailload.BcnFOAMessagingTailLoadLogger;
import com.meta.foa.barcelona.performancelogging.threadviewnavigation.BcnFOAMessagingThreadViewNavigationLogger;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class CaseDisposable implements DisposeHook {
    public final int dispatchTag;
    public final Object primary;
    public final Object secondary;

    @NeverInline
    public CaseDisposable(int dispatchTag, Object primary, Object secondary) {
        this.dispatchTag = dispatchTag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stores the two holders in argument order, except for tag 3, where state becomes secondary
     * and stateFlow becomes primary. For tag 3, dispose then treats state as the predicate and
     * stateFlow as what gets invoked.
     */
    @NeverInline
    public CaseDisposable(StateHolder state, StateHolder stateFlow, int dispatchTag) {
        this.dispatchTag = dispatchTag;
        if (dispatchTag != 3) {
            this.primary = state;
            this.secondary = stateFlow;
        } else {
            this.secondary = state;
            this.primary = stateFlow;
        }
    }

    @Override
    public void dispose() {
        // Any tag outside 0 to 9, including a negative one, falls to the default branch.
        switch (this.dispatchTag) {
            case 0: {
                PromoTooltipManager owner = (PromoTooltipManager)this.secondary;
                Object key = this.primary;
                Checks.requireNonNull(key);
                // This is an identity check: the field is cleared only while it still holds this
                // key, so a result set after this hook was created is left in place.
                if (owner.lastResult == key) {
                    owner.lastResult = null;
                }
                break;
            }
            case 1: {
                // Each exit is reported only when its logger is found. The tail-load lookup needs
                // secondary to be a non-null UserSession.
                BcnFOAMessagingThreadViewNavigationLogger threadNavigationLogger = FlowTracker.getNavigationLogger();
                if (threadNavigationLogger != null) {
                    threadNavigationLogger.onThreadViewExit("user_navigated_away", (UserSession)this.secondary);
                }
                BcnFOAMessagingTailLoadLogger tailLoadLogger = TailLoadLoggerHolder.getTailLoadLogger((UserSession)this.secondary);
                if (tailLoadLogger != null) {
                    tailLoadLogger.onTailLoadExit("user_navigated_away");
                }
                ThreadViewModel viewModel = (ThreadViewModel)this.primary;
                // The thread's current messageCount value is converted to an int and sent with the
                // close event.
                int unreadCount = CommonHelpers.toInt(viewModel.threadData.messageCount.getValue());
                viewModel.eventLogger.logEvent("thread_closed", unreadCount);
                break;
            }
            case 2:
                ((LifecycleHost)this.primary).getLifecycle().removeObserver((LifecycleListener)this.secondary);
                break;
            case 3:
                // For tag 3, secondary holds the first constructor argument. The primary function
                // runs only when the predicate test passes.
                final Function0 predicate = (Function0)CommonHelpers.checkNotNull(this.secondary);
                if (HashUtils.test(predicate)) {
                    ComposeHelpers.invokeStateFunction(this.primary);
                }
                break;
            case 4: {
                final Activity target = (Activity)this.primary;
                // A null activity, or one being recreated for a configuration change such as
                // rotation, skips the cancellation report.
                if (target != null && !target.isChangingConfigurations()) {
                    InsightsReporter reporter = (InsightsReporter)this.secondary;
                    InsightsReporter.report(InsightsEvent.SERIES_INSIGHTS_CANCELLED, reporter);
                }
                break;
            }
            case 5: {
                final PinLayerController pinLayerController = (PinLayerController)this.secondary;
                // Clears the lock and both callbacks only if this hook's token still owns the
                // controller, so a newer holder's callbacks survive.
                if (pinLayerController.lockToken == this.primary) {
                    pinLayerController.lockToken = null;
                    pinLayerController.onPlaceSelected = null;
                    pinLayerController.onPinPressed = null;
                    PinLayerController.setClickCallbacks(pinLayerController, null, null);
                }
                break;
            }
            case 6: {
                final AnalyticsLogger checked = (AnalyticsLogger)CommonHelpers.checkNotNull(this.primary);
                ShareTarget target2 = (ShareTarget)CommonHelpers.checkNotNull(this.secondary);
                AnalyticsParams analyticsParams = ShareParamsFactory.fromTarget(target2);
                // Empty share parameters are sent as null rather than as an empty object.
                analyticsParams = !analyticsParams.isEmpty() ? analyticsParams : null;
                checked.logAction(ActionType.DISMISS, Action.CLOSE, null, Source.SHARE_SHEET, null, analyticsParams);
                break;
            }
            case 7: {
                final Activity activity = (Activity)this.secondary;
                // Nothing is published while the activity is being recreated for a configuration
                // change.
                if (activity != null && activity.isChangingConfigurations()) {
                    break;
                }
                final Presenter presenter = (Presenter)this.primary;
                final StateCell stateCell = presenter.stateFlow;
                Object value;
                PresenterState state2;
                // Retries until the updated state is published without a concurrent change.
                do {
                    value = stateCell.getValue();
                    final PresenterState state = (PresenterState)value;
                    state2 = state;
                    // Only an idle state with no active sheet is rewritten, with its fourth field
                    // set to true. Otherwise the same state object is written back, which leaves
                    // the cell unchanged.
                    if (!state.inProgress && state.activeSheet == null) {
                        state2 = new PresenterState(state.content, state.activeSheet, state.inProgress, true, state.visible, state.expanded);
                    }
                } while (!stateCell.compareAndSet(value, state2));
                break;
            }
            case 8:
                ((ChatActionHolder)this.primary).detach(this.secondary, false);
                break;
            case 9: {
                final HatchChatClient hatchChatClient = ((HatchChatViewModel)this.secondary).chatClient;
                final HatchFilePreviewCache hatchFilePreviewCache = (HatchFilePreviewCache)this.primary;
                // The cache is unregistered from the client before it is closed.
                hatchChatClient.removePreviewCache(hatchFilePreviewCache);
                hatchFilePreviewCache.close();
                break;
            }
            default: {
                // The renderer is closed on the executor chosen for the execution context, so this
                // method returns before the close runs.
                ChatExecutorFactory.executorFor((ExecutionContext)this.secondary).execute(new PdfRendererCloser((RendererSession)this.primary));
            }
        }
    }
}
