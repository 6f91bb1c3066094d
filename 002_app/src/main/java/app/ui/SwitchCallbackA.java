/*
 * Bundles many small zero-argument callbacks into one Function0 class: the tag chosen at
 * construction selects which branch invoke() runs, and arg0 and arg1 carry the two captured values
 * that each branch casts to the types it expects. Most branches act on UI objects such as text
 * views, fragments, view models or animation coordinators, and skip their work when a fragment is
 * no longer added or a holder is empty. Other branches end user-flow logging with a cancel reason,
 * store values in containers, or hand a runnable to a delivery queue. invoke() returns Unit unless
 * a branch returns its own value, as tags 20, 27 and 29 do.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.litho.LithoView;
import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.debug.quickexperiment.QuickExperimentCategoriesFragment;
import com.meta.hatch.api.HatchSession;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchCallbackA extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke(); values with no case of their own, such as 5, 6, 9 or any
     * value above 35, fall to the default branch, which opens a thread.
     */
    public final int tag;
    /**
     * Its type depends on tag, and invoke() casts it without checks, so a tag paired with the
     * wrong argument type fails with ClassCastException when the callback runs.
     */
    public final Object arg1;
    public final Object arg0;

    /**
     * Stores both captured values as given; the caller must pair each tag with arguments of the
     * types that its branch casts to.
     */
    public SwitchCallbackA(int tag, Object arg0, Object arg1) {
        super(0);
        this.tag = tag;
        this.arg1 = arg1;
        this.arg0 = arg0;
    }

    /**
     * Both arms of the if store the fragment in arg1 and the function in arg0, so the layout is
     * the same for every tag, including 21.
     */
    public SwitchCallbackA(CommercePageFragment self, Function0 arg, int tag) {
        super(0);
        this.tag = tag;
        if (tag != 21) {
            this.arg1 = self;
            this.arg0 = arg;
        } else {
            this.arg0 = arg;
            this.arg1 = self;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                // Both holders are read when the callback runs, not when it is built, so values
                // set later are seen; nothing happens if either holder is still null.
                ColorStateList colorState = (ColorStateList) ((ValueHolder30) this.arg0).value;
                if (colorState != null) {
                    TextView textView = (TextView) ((ValueHolder30) this.arg1).value;
                    if (textView != null) {
                        textView.setTextColor(colorState);
                        break;
                    }
                }
                break;
            }
            case 1: {
                CaptureOverlayFragment captureOverlayFragment = (CaptureOverlayFragment) this.arg1;
                Integer expectedMode = (Integer) this.arg0;
                // This is a reference comparison on Integer objects: the work runs only if the
                // display mode is still the exact object captured when this callback was made, so
                // a mode set since then makes the call a no-op.
                if (captureOverlayFragment.displayMode == expectedMode) {
                    captureOverlayFragment.updateGuidancePosition();
                    LithoView lithoView = captureOverlayFragment.guidanceView;
                    if (lithoView != null) {
                        ViewUtils4.applyVisibility(lithoView, -795446445);
                    }
                    Integer num = captureOverlayFragment.displayMode;
                    // The checkmark path needs a display mode, no running exit animator, a
                    // checkmark view, a focus indicator and a live decor view; when all exist, the
                    // task is posted and the method breaks out without hiding guidance here.
                    if (num != null && captureOverlayFragment.exitAnimator == null) {
                        CheckmarkView checkmarkView = captureOverlayFragment.checkmarkView;
                        if (checkmarkView != null) {
                            FocusIndicator focusIndicator = captureOverlayFragment.focusIndicator;
                            if (focusIndicator != null) {
                                Activity activity = captureOverlayFragment.getActivity();
                                if (activity != null) {
                                    Window window = activity.getWindow();
                                    if (window != null) {
                                        View decorView = window.getDecorView();
                                        if (decorView != null) {
                                            // Captures the fragment, both views and the current
                                            // mode so that the follow-up work can run after the
                                            // post.
                                            DeferredTask2 task = new DeferredTask2(2, captureOverlayFragment, checkmarkView, focusIndicator, num);
                                            checkmarkView.post(new DecorPostRunnable(decorView, checkmarkView, task));
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Fallback when the posted path was not taken: the mode is checked again after
                    // the calls above, then guidance is hidden, the mode is cleared, and the
                    // listener is told which mode ended.
                    if (captureOverlayFragment.displayMode == expectedMode) {
                        captureOverlayFragment.hideGuidance();
                        captureOverlayFragment.displayMode = null;
                        CaptureOverlayFragment.notifyListener(captureOverlayFragment, expectedMode);
                    }
                }
                break;
            }
            case 2: {
                // The job from the function in arg0 is cancelled before the range is read, and
                // refresh runs whether or not the range changed.
                ComposeLambdaFactory.cancelJob((ActiveJob) CoreUtils.invokeFunction0(this.arg0));
                MediaCapabilityState mediaCapabilityState = (MediaCapabilityState) this.arg1;
                Number minValue = ViewMathUtils.getNumberValue(mediaCapabilityState.minState);
                Number maxValue = ViewMathUtils.getNumberValue(mediaCapabilityState.maxState);
                // The range is updated only when both bounds are present and differ; for example,
                // min 3 and max 3 skip updateRange but still reach refresh.
                if (!(minValue == null || maxValue == null || minValue.equals(maxValue))) {
                    MediaCapabilityState.updateRange(mediaCapabilityState, minValue.intValue(), maxValue.intValue());
                }
                MediaCapabilityState.refresh(mediaCapabilityState);
                break;
            }
            case 3: {
                ValueHolder30 ref = (ValueHolder30) this.arg0;
                HatchSession agent = (HatchSession) ref.value;
                if (agent != null) {
                    int i2;
                    BcnHatchHostRegistrationStore store = (BcnHatchHostRegistrationStore) this.arg1;
                    Object lock = store.lock;
                    // Reads and writes of the store's session, jobs, generation and state happen
                    // under its lock, and i2 records whether the session in ref is still the
                    // store's current one.
                    synchronized (lock) {
                        i2 = BcnHatchHostRegistrationStore.getCurrentSession(store) == agent ? 1 : 0;
                        if (i2 != 0) {
                            ActiveJob job = store.currentJob;
                            store.currentJob = null;
                            if (job != null) {
                                job.cancel(null);
                            }
                            // The generation counter goes up once for each session closed here,
                            // while the lock is held and between the two job cancellations.
                            store.generation++;
                            ActiveJob pending = store.pendingJob;
                            if (pending != null) {
                                pending.cancel(null);
                            }
                            store.pendingJob = null;
                            ViewUtils.setFlag(store.sessionHolder.value, false);
                            store.stateFlow.setValue(EmptyState.DEFAULT);
                        }
                    }
                    // The error log runs after the synchronized block has exited, and only when
                    // this call closed the session.
                    if (i2 != 0) {
                        BcnHatchHostRegistrationStore.logSessionError(null, store, agent, "Closing an invalidated onboarding session failed");
                    }
                }
                // The holder is cleared in every case, so a second invoke finds null and does
                // nothing.
                ref.value = null;
                break;
            }
            case 4: {
                Function1 runnable = (Function1) this.arg0;
                runnable.invoke(((ListItemModel2) this.arg1).getSubtitle());
                break;
            }
            // Casts the item down to ThreadEntry to read its thread key, so this tag expects that
            // subtype in arg0.
            case 7:
                ((ThreadViewModel) this.arg1).selectThread(((ThreadEntry) ((ListItemModel2) this.arg0)).threadKey);
                break;
            case 8: {
                ThreadViewModel media = (ThreadViewModel) this.arg1;
                ListItemModel2 threadData = (ListItemModel2) this.arg0;
                String subtitle = threadData.getSubtitle();
                String label = threadData.getStatus().label;
                ItemSource source = ItemMapper.fromItem(threadData);
                // The fetch action carries the item source mapped from the item, its subtitle and
                // its status label.
                media.submitAction(new ThreadFetchAction(source, subtitle, label));
                break;
            }
            case 10: {
                ListItemModel2 threadData2 = ((ListItemModel2) ((Authenticated) this.arg0)).getStatus().item;
                ThreadViewModel snapshot = (ThreadViewModel) this.arg1;
                // The title is left unchanged while the view model's state is busy or when the
                // status has no item.
                if (!snapshot.state.isBusy) {
                    if (threadData2 != null) {
                        snapshot.updateTitle(threadData2.getSubtitle());
                    }
                }
                break;
            }
            // Tags 11 and 12 run the same code, passing the subtitle to the function in arg0.
            case 11:
            case 12: {
                Function1 runnable = (Function1) this.arg0;
                runnable.invoke(((ListItemModel2) ((Authenticated) this.arg1)).getSubtitle());
                break;
            }
            case 13: {
                ThreadViewModel developer = (ThreadViewModel) this.arg1;
                Activity ui = (Activity) this.arg0;
                developer.navigator.handle(ui);
                break;
            }
            case 14: {
                FlowCheckpointHolder holder = (FlowCheckpointHolder) this.arg1;
                UserFlowLoggerImpl logger = holder.logger;
                long flowId = holder.flowId;
                // A nonzero kind from arg0 selects one shared string and zero selects the other,
                // as the reason given to flowEndCancel.
                String reason = CollectionUtils4.getKind(this.arg0) != 0 ? SharedStrings.getString(2036) : SharedStrings.getString(2903);
                logger.flowEndCancel(flowId, reason);
                break;
            }
            case 15: {
                FlowCheckpointHolder holder = (FlowCheckpointHolder) this.arg1;
                UserFlowLoggerImpl logger = holder.logger;
                long flowId = holder.flowId;
                int kind = CollectionUtils4.getKind(this.arg0);
                // For example, kind 0 gives "dismissed", kind 1 gives "update_build", and any
                // other kind, including negatives, gives a shared string.
                String reason;
                if (kind != 0) {
                    if (kind != 1) {
                        reason = SharedStrings.getString(2303);
                    } else {
                        reason = "update_build";
                    }
                } else {
                    reason = "dismissed";
                }
                logger.flowEndCancel(flowId, reason);
                break;
            }
            case 16: {
                FlowHolder2 holder = (FlowHolder2) this.arg1;
                UserFlowLoggerImpl logger = holder.logger;
                long flowId = holder.flowId;
                String reason;
                // Kinds 0 to 2 match tag 15's reasons, kinds 3 to 10 each have their own reason,
                // and every other value falls to the default reason.
                switch (CollectionUtils4.getKind(this.arg0)) {
                    case 0:
                        reason = "dismissed";
                        break;
                    case 1:
                        reason = "update_build";
                        break;
                    case 2:
                        reason = SharedStrings.getString(2303);
                        break;
                    case 3:
                        reason = "swipe_away";
                        break;
                    case 4:
                        reason = "touch_outside";
                        break;
                    case 5:
                        reason = FlowStrings.getString(47);
                        break;
                    case 6:
                        reason = "close_button";
                        break;
                    case 7:
                        reason = "developer_options";
                        break;
                    case 8:
                        reason = "pinned_dev_option";
                        break;
                    case 9:
                        reason = SharedStrings.getString(1134);
                        break;
                    case 10:
                        reason = CommonStrings.getString(301);
                        break;
                    default:
                        reason = "maisa_support";
                        break;
                }
                logger.flowEndCancel(flowId, reason);
                break;
            }
            case 17: {
                AtcCoordinator animationXY = (AtcCoordinator) this.arg1;
                // Tags 17 and 18 start the animation only while the coordinator's fragment is
                // added; 18 also clears the pending animation first, even when the fragment is
                // gone.
                if (animationXY.fragment.isAdded()) {
                    AtcCoordinator.startAnimation((View) this.arg0, animationXY);
                }
                break;
            }
            case 18: {
                AtcCoordinator animationXY = (AtcCoordinator) this.arg1;
                animationXY.pendingAnimation = null;
                if (animationXY.fragment.isAdded()) {
                    AtcCoordinator.startAnimation((View) this.arg0, animationXY);
                }
                break;
            }
            case 19: {
                AtcCoordinator animationXY = (AtcCoordinator) this.arg1;
                if (animationXY.fragment.isAdded()) {
                    View view = (View) this.arg0;
                    // Rescheduling happens only if an animation is still pending; for example, an
                    // elapsed 29500 ms gives 31500, which is clamped to 30000.
                    if (animationXY.pendingAnimation != null) {
                        AtcCoordinator.cancelPending(animationXY);
                        // Extend the delay by 2 s, capped at 30 s.
                        long delay = AtcCoordinator.getElapsed(animationXY) + 2000L;
                        AtcCoordinator.scheduleAnimation(view, animationXY, delay > 30000L ? 30000L : delay);
                    }
                }
                break;
            }
            case 20:
                // Only tag 20 returns the attach check's result; tag 22 makes the same call and
                // returns Unit.
                return CommercePageFragment.isActivityAttached((CommercePageFragment) this.arg1);
            case 21:
                // Consumes the captured value first, then clears the page's pending-refresh flag.
                CollectionUtils4.consumeValue(this.arg0);
                ((CommercePageFragment) this.arg1).hasPendingRefresh = false;
                break;
            case 22:
                CommercePageFragment.isActivityAttached((CommercePageFragment) this.arg1);
                break;
            case 23:
                // arg1 is the fragment and arg0 the value; the value is consumed only while the
                // fragment is added.
                if (((Fragment) this.arg1).isAdded()) {
                    CollectionUtils4.consumeValue(this.arg0);
                }
                break;
            case 24: {
                CommercePageFragment page = (CommercePageFragment) this.arg1;
                // The shopping sheet opens only while the page is added; the last argument is true
                // when the counter's title is not empty.
                if (page.isAdded()) {
                    ThreadCounter counter = (ThreadCounter) this.arg0;
                    String subtitle = counter.subtitle;
                    String entryPoint = AiTermsType.IG_WN_PRODUCT_TILE.toString();
                    Integer productCount = counter.count;
                    String title = counter.title;
                    CommercePageFragment.launchShoppingSheet(page, productCount, subtitle, entryPoint, title, CollectionUtils4.isNotEmpty(title));
                }
                break;
            }
            case 25: {
                Fragment ui = (Fragment) this.arg0;
                Activity activity = ui.getActivity();
                // Every check must pass: the fragment is added, resumed and has a view, its
                // activity exists and is neither finishing nor destroyed, and the parent fragment
                // manager check is false; otherwise arg1 is left untouched.
                if (ui.isAdded() && ui.isResumed()
                        && ui.mView != null && activity != null
                        && !activity.isFinishing() && !activity.isDestroyed()
                        && !ui.getParentFragmentManager().A13()) {
                    CollectionUtils4.consumeValue(this.arg1);
                }
                break;
            }
            case 26: {
                QuickExperimentCategoriesFragment fragment = (QuickExperimentCategoriesFragment) this.arg1;
                if (fragment.isAdded()) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // Each invocation builds a fresh mutable state starting at false and hands
                        // it to the dialog renderer.
                        ParcelableSnapshotMutableState state = CollectionUtils4.createMutableState(false);
                        Context context = (Context) this.arg0;
                        ShareCopyLink confirmAction = new ShareCopyLink(context, fragment, 14);
                        String confirmText = StringLookupTable.lookupString(33);
                        Integer buttonStyle = Constants2.constant00;
                        // The confirm and cancel buttons share one style; the confirm action is
                        // built from the context in arg0 and the fragment.
                        DialogButton confirmButton = new DialogButton(buttonStyle, confirmText, null, confirmAction, true, false);
                        DialogCallback cancelAction = LayoutInflaterUtils.getChainedCall(1449);
                        DialogButton cancelButton = new DialogButton(buttonStyle, "Cancel", null, cancelAction, true, false);
                        DialogCallback dismissAction = LayoutInflaterUtils.getChainedCall(1450);
                        ConfirmDialogRenderer.show(activity, state, confirmButton, cancelButton, SharedStrings.getString(1667),
                                "All launcher/mobileconfig overrides will be deleted.",
                                dismissAction, LayoutInflaterUtils.getChainedCall(1392));
                    }
                }
                break;
            }
            case 27: {
                // After consuming arg0, returns the holder's collection, or null in place of an
                // empty one.
                CollectionUtils4.consumeValue(this.arg0);
                Collection items = (Collection) ((ValueHolder30) this.arg1).value;
                return items.isEmpty() ? null : items;
            }
            case 28:
                // Tags 28 and 29 both enqueue the runnable in arg0; only 29 returns what enqueue
                // gives back.
                DeliveryQueue.enqueue((DeliveryQueue) this.arg1, (Runnable) this.arg0);
                break;
            case 29:
                return DeliveryQueue.enqueue((DeliveryQueue) this.arg1, (Runnable) this.arg0);
            case 30: {
                Function1 runnable = (Function1) this.arg0;
                runnable.invoke(((ValueHolder5) this.arg1).ref);
                break;
            }
            case 31: {
                // Nothing is posted unless the holder has a session and the fragment's activity,
                // window and decor view all exist; the resume work then runs later from the decor
                // view's queue.
                SessionHandle agent = (SessionHandle) ((ValueHolder30) this.arg0).value;
                if (agent != null) {
                    ResumableFragment resumable = (ResumableFragment) this.arg1;
                    Activity activity = resumable.getActivity();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            if (decorView != null) {
                                decorView.post(new ResumePostRunnable(agent, resumable));
                            }
                        }
                    }
                }
                break;
            }
            case 32: {
                ResumableFragment resumable = (ResumableFragment) this.arg1;
                if (resumable.isAdded()) {
                    // When the fragment's current session key differs from the key captured in
                    // arg0, marks the pending flag changed and sends a reset signal to the host.
                    if (!SessionKeys.keyOf(resumable.getSession()).equals(this.arg0)) {
                        ChangeTracker2.markChanged(resumable.pendingFlag);
                        ResumableFragment.hostOf(resumable).setState(ResetSignal.INSTANCE);
                    }
                }
                break;
            }
            case 33: {
                CdsContainer paramsContainer = ((ViewHolderRef) this.arg1).holder;
                // Stores the function the holder has at invoke time, not at construction.
                paramsContainer.setValue((Function0) ((ValueHolder30) this.arg0).value);
                break;
            }
            case 34: {
                CdsContainer paramsContainer = (CdsContainer) this.arg1;
                // Tags 34 and 35 differ only in the tag given to TrackedAction, 21 or 22, which
                // wraps arg0.
                paramsContainer.setValue(new TrackedAction(this.arg0, 21));
                break;
            }
            case 35: {
                CdsContainer paramsContainer = (CdsContainer) this.arg1;
                paramsContainer.setValue(new TrackedAction(this.arg0, 22));
                break;
            }
            // Reached by tags 5, 6, 9 and any tag with no case; opens the thread named by the
            // item's subtitle.
            default:
                ((ThreadViewModel) this.arg1).openThread(((ListItemModel2) this.arg0).getSubtitle());
                break;
        }
        // Every branch that breaks ends here and returns Unit.
        return Unit.INSTANCE;
    }
}
