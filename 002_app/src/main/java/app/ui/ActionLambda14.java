/*
 * Holds one Function1 whose behavior is chosen by caseId, with target as the object that the
 * chosen branch acts on. Branches cover several jobs: binding capture overlays, reading and
 * updating a bounded history, starting an add-to-cart request with performance markers, asking for
 * camera permission, opening referral destinations, forwarding views to binder callbacks,
 * scheduling runnables, and updating editor and focus state. Most branches return Unit. The
 * comparison branches return a Boolean, and one branch returns a new callback. Cases 11 to 13
 * break out of the switch and share the callback dispatch at the end of invoke.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.smartcapture.view.SelfieCaptureActivity;
import com.dalnera.common.session.UserSession;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda14 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. Ids with no case of their own, including 0 and 1, fall to the
     * default reference comparison.
     */
    public final int caseId;
    /**
     * Receiver for the chosen branch. Each case casts it to the type it expects, so pairing an id
     * with a target of another type fails with ClassCastException only when invoke runs.
     */
    public final Object target;

    public ActionLambda14(Object obj, int i) {
        // Arity 1, matching the single argument of Function1.
        super(1);
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only cases 11 to 13 assign these two locals before breaking to the shared dispatch after
        // the switch. Every other case returns directly.
        View view;
        ViewCallback viewCallback;
        switch (this.caseId) {
            case 2: {
                CaptureEvent captureEvent = (CaptureEvent) obj;
                Preconditions.requireNonNull(captureEvent);
                // The overlay is bound only while the holder still yields an activity. A null
                // result makes the event a no-op, yet the event itself was already checked for
                // null.
                ActivityRef activityRef = ViewUtils3.getActivityRef((ActivityHolder3) this.target);
                if (activityRef != null) {
                    FrameLayout layout = ((SelfieCaptureActivity) activityRef).parentContainer;
                    if (layout == null) {
                        // parentContainer is set late. Reaching this point before it is assigned
                        // throws rather than binding into a null layout.
                        Preconditions.throwUninitializedProperty("parentContainer");
                        throw ThrowHelper.createAndThrow();
                    }
                    CaptureOverlayBinder.bind(layout, captureEvent);
                }
                return Unit.INSTANCE;
            }
            case 3:
                Preconditions.requireNonNull(obj);
                // Membership test on the lazily created history. The result is boxed because
                // invoke returns Object.
                return BoxingHelpers.box(((BoundedHistory) ((HistoryOwner) this.target).historyLazy.getValue()).items.contains(obj));
            case 4: {
                Preconditions.checkIndex(obj, 0);
                BoundedHistory history = (BoundedHistory) ((HistoryOwner) this.target).historyLazy.getValue();
                AbstractCollection items;
                // Evict the oldest entries until there is room for the new one
                while (true) {
                    items = history.items;
                    // Example: with maxSize 3 and 3 stored items, the element at position 0 is
                    // removed once, the size drops to 2, the loop exits, and the add below brings
                    // it back to 3.
                    if (items.size() < history.maxSize) {
                        break;
                    }
                    items.remove(ListUtils4.elementAt(items, 0));
                }
                items.add(obj);
                return Unit.INSTANCE;
            }
            case 5: {
                String variantId = (String) obj;
                Preconditions.checkIndex(variantId, 0);
                AddToCartFragment fragment = (AddToCartFragment) this.target;
                LazyValue cartStateLazy = fragment.cartStateLazy;
                Reference reference = ((CartFlowState) cartStateLazy.getValue()).cartRef;
                CartController cartController;
                // The cart controller is held weakly. A missing reference and a collected
                // controller both lead to the first toast and an early return, with no flow id
                // created.
                if (reference != null) {
                    cartController = (CartController) reference.get();
                } else {
                    cartController = null;
                }
                FragmentActivity activity = fragment.getActivity();
                if (cartController == null) {
                    ToastUtils.show(activity, null, 2131963191, 0);
                    return Unit.INSTANCE;
                }
                ToastUtils.show(activity, null, 2131963193, 0);
                AddToCartLogger cartLogger = ((CartFlowState) cartStateLazy.getValue()).flowLogger;
                // A fresh flow id is stored on the shared cart state before any logging. The
                // markers below and the result callback therefore all refer to this same id.
                String flowId = UuidHelpers.randomId();
                ((CartFlowState) cartStateLazy.getValue()).flowId = flowId;
                if (cartLogger != null) {
                    String adId = fragment.adId;
                    PerfTracker tracker = cartLogger.tracker;
                    int hashCode = flowId.hashCode();
                    PerfLogger perfLogger = tracker.perfLogger;
                    // The marker instance key is the flow id's hash code. Later points on this
                    // flow must hash the same string to reach the same marker.
                    perfLogger.markerStart(859113215, hashCode);
                    perfLogger.markerPoint(859113215, hashCode, "atc_flow_start");
                    long currentTimeMillis = System.currentTimeMillis();
                    perfLogger.markerAnnotate(859113215, hashCode, AnnotationKeys.get(104), currentTimeMillis);
                    // The ad id annotation is added only when the fragment has one, while the
                    // variant id is always annotated.
                    if (adId != null) {
                        perfLogger.markerAnnotate(859113215, hashCode, "ad_id", adId);
                    }
                    perfLogger.markerAnnotate(859113215, hashCode, "atc_product_variant_id", variantId);
                }
                FragmentActivity activity1 = fragment.getActivity();
                if (activity1 != null) {
                    ActivityHelpers.hideKeyboard(activity1);
                }
                CartRequestTracker requestTracker = fragment.requestTracker;
                if (requestTracker != null) {
                    PerfTracker tracker = requestTracker.tracker;
                    String sessionKey = requestTracker.sessionKey;
                    Preconditions.checkIndex(sessionKey, 0);
                    int hashCode = sessionKey.hashCode();
                    // The request-sent point is added to the session marker only if a marker for
                    // that session key is already being tracked. Otherwise nothing is logged for
                    // it.
                    if (PerfTracker.isTracking(tracker, hashCode)) {
                        tracker.perfLogger.markerPoint(859126026, hashCode, "add_to_cart_request_sent");
                    }
                }
                if (cartLogger != null) {
                    PerfTracker tracker = cartLogger.tracker;
                    int hashCode = flowId.hashCode();
                    PerfLogger perfLogger = tracker.perfLogger;
                    // The same guard applies to the flow marker. If it is no longer on, the point
                    // is skipped rather than starting a new marker.
                    if (perfLogger.isMarkerOn(859113215, hashCode)) {
                        perfLogger.markerPoint(859113215, hashCode, "add_to_cart_request_sent");
                    }
                }
                // The callback receives the logger, fragment and flow id, so the request's outcome
                // can be tied back to this flow.
                CartResultCallback resultCallback = new CartResultCallback(cartLogger, fragment, flowId, 1);
                RequestTrace requestTrace = cartController.requestTrace;
                TraceSpan traceSpan;
                if (requestTrace != null) {
                    int length = variantId.length();
                    // A trace span is made only when the controller has a request trace. Its last
                    // argument is the variant id's length, for example 5 for "ab-12".
                    traceSpan = new TraceSpan(requestTrace, "add_to_cart", null, length);
                } else {
                    traceSpan = null;
                }
                CartController.submit(cartController, null, new AddToCartTask(resultCallback, traceSpan, cartController, variantId, 2), true);
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 function = (Function1) obj;
                Preconditions.checkIndex(function, 0);
                WeakReference reference = (WeakReference) this.target;
                Fragment fragment = (Fragment) reference.get();
                // Default answer handed to the callback when the fragment can no longer request
                // the permission.
                Boolean granted = false;
                // Only a fragment that is still referenced and currently added runs the request.
                // Its outcome then reaches the callback through PermissionResultCallback instead
                // of from here.
                if (fragment != null && fragment.isAdded()) {
                    List list = Collections.singletonList("android.permission.CAMERA");
                    PermissionRequester.request(fragment, new PermissionResultCallback(reference, function), list);
                    return Unit.INSTANCE;
                }
                // The fragment was collected or is not added, so the callback is told false at
                // once, on the calling thread.
                function.invoke(granted);
                return Unit.INSTANCE;
            }
            case 7: {
                ReferralEvent referralEvent = (ReferralEvent) obj;
                Preconditions.requireNonNull(referralEvent);
                ReferralFragment referralFragment = (ReferralFragment) this.target;
                Context context = referralFragment.getContext();
                // Without a context the event is dropped silently. A missing referralSource throws
                // only when a context is present.
                if (context != null) {
                    ReferralDestination destination = referralEvent.destination;
                    ReferralSource referralSource = referralFragment.referralSource;
                    if (referralSource == null) {
                        Preconditions.throwUninitializedProperty("referralSource");
                        throw ThrowHelper.createAndThrow();
                    }
                    ReferralNavigator.open(context, referralSource, destination);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ReferralClickEvent clickEvent = (ReferralClickEvent) obj;
                Preconditions.requireNonNull(clickEvent);
                // Same steps as the previous case, but the destination is read from a click event
                // instead.
                ReferralFragment referralFragment = (ReferralFragment) this.target;
                Context context = referralFragment.getContext();
                if (context != null) {
                    ReferralDestination destination = clickEvent.destination;
                    ReferralSource referralSource = referralFragment.referralSource;
                    if (referralSource == null) {
                        Preconditions.throwUninitializedProperty("referralSource");
                        throw ThrowHelper.createAndThrow();
                    }
                    ReferralNavigator.open(context, referralSource, destination);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Reference reference = (Reference) obj;
                Preconditions.requireNonNull(reference);
                // Identity comparison. A cleared reference gives false here, unlike the default
                // branch.
                return reference.get() == this.target;
            }
            case 10: {
                int index = CollectionUtils4.toInt(obj);
                AudioPreviewViewModel audioPreviewViewModel = ((AudioPreviewFragment) this.target).audioPreviewViewModel;
                if (audioPreviewViewModel == null) {
                    Preconditions.throwUninitializedProperty("audioPreviewViewModel");
                    throw ThrowHelper.createAndThrow();
                }
                // Forwards the converted integer unchanged, so range checking is left to the view
                // model.
                AudioPreviewViewModel.onItemSelected(audioPreviewViewModel, index);
                return Unit.INSTANCE;
            }
            case 11:
                view = (View) obj;
                Preconditions.requireNonNull(view);
                viewCallback = ((CardViewBinder) this.target).viewCallback;
                break;
            case 12:
                view = (View) obj;
                Preconditions.requireNonNull(view);
                viewCallback = ((DualCardBinder) this.target).primaryCallback;
                break;
            case 13:
                view = (View) obj;
                Preconditions.requireNonNull(view);
                viewCallback = ((DualCardBinder) this.target).secondaryCallback;
                break;
            case 14: {
                Runnable runnable = (Runnable) obj;
                Preconditions.requireNonNull(runnable);
                ((DelayedExecutor) this.target).schedule(new NamedRunnable(runnable, 2015553371), 10000L);
                return Unit.INSTANCE;
            }
            case 15: {
                Runnable runnable = (Runnable) obj;
                Preconditions.requireNonNull(runnable);
                // If the session behind the reference is gone, the runnable runs immediately on
                // the calling thread instead of waiting for the session.
                UserSession session = (UserSession) ((Reference) this.target).get();
                if (session != null) {
                    SessionScheduler.INSTANCE.runWhenReady(session, new SessionRunnable(runnable, 53));
                    return Unit.INSTANCE;
                }
                runnable.run();
                return Unit.INSTANCE;
            }
            case 16: {
                SyncTask syncTask = (SyncTask) this.target;
                // Returns without running when the task opts out of the current app state.
                // Otherwise it runs on an executor when runAsync is set, and synchronously on the
                // caller when it is not.
                if (syncTask.skipInBackground && AppStateMonitor.getInstance().isBackgrounded()
                        || syncTask.skipInForeground && AppStateMonitor.getInstance().isForegrounded()) {
                    return Unit.INSTANCE;
                }
                if (syncTask.runAsync) {
                    ExecutorProvider.get().execute(new SyncTaskRunnable(syncTask));
                    return Unit.INSTANCE;
                }
                SyncTask.runNow(syncTask);
                return Unit.INSTANCE;
            }
            case 17: {
                KeyboardState keyboardState = (KeyboardState) obj;
                Preconditions.requireNonNull(keyboardState);
                FocusTracker focusTracker = (FocusTracker) this.target;
                // Visibility is recorded on every event, but the focused view is captured only
                // when the keyboard shows. When the root itself holds focus, or nothing does,
                // lastFocused keeps its previous value.
                focusTracker.keyboardVisible = keyboardState.isVisible();
                if (keyboardState.isVisible()) {
                    View rootView = focusTracker.rootView;
                    View focused = rootView.findFocus();
                    if (focused != null && focused != rootView) {
                        focusTracker.lastFocused = MiscHelpers.weakRef(focused);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18:
                // Returns a new callback over the same target instead of Unit. The argument is
                // ignored.
                return new TargetCallback(this.target, 11);
            case 19: {
                Runnable runnable = (Runnable) obj;
                Preconditions.requireNonNull(runnable);
                ((TaskExecutor) this.target).execute(new NamedRunnable(runnable, 866559011));
                return Unit.INSTANCE;
            }
            case 20: {
                int index = CollectionUtils4.toInt(obj);
                EditorFragment editorFragment = (EditorFragment) this.target;
                EditorViewModel viewModel = editorFragment.viewModel;
                if (viewModel == null) {
                    Preconditions.throwUninitializedProperty("viewModel");
                    throw ThrowHelper.createAndThrow();
                }
                viewModel.selectIndex(index);
                // After the selection is applied, the fragment's view is hidden.
                ViewHelpers.setVisible(editorFragment.mView, false);
                return Unit.INSTANCE;
            }
            case 21: {
                String text = CollectionUtils4.toStringValue(obj);
                EditorViewModel viewModel = ((EditorFragment) this.target).viewModel;
                if (viewModel == null) {
                    Preconditions.throwUninitializedProperty("viewModel");
                    throw ThrowHelper.createAndThrow();
                }
                viewModel.setQuery(text);
                return Unit.INSTANCE;
            }
            case 22: {
                String text = CollectionUtils4.toStringValue(obj);
                EditorViewModel viewModel = ((EditorFragment) this.target).viewModel;
                if (viewModel == null) {
                    Preconditions.throwUninitializedProperty("viewModel");
                    throw ThrowHelper.createAndThrow();
                }
                // Text is kept only while an item is selected. The value -1 means no selection,
                // and the text is then discarded.
                if (viewModel.selectedIndex != -1) {
                    viewModel.pendingText = text;
                }
                return Unit.INSTANCE;
            }
            default: {
                // A cleared reference counts as a match and returns true. Otherwise the referent
                // must be this target, compared by identity.
                Reference reference = (Reference) obj;
                Preconditions.requireNonNull(reference);
                Object referent = reference.get();
                if (referent == null) {
                    return true;
                }
                return referent == this.target;
            }
        }
        // Shared tail of cases 11 to 13. The view is passed on only if the binder has that
        // callback set, and a null callback is skipped without error.
        if (viewCallback != null) {
            viewCallback.onView(view);
        }
        return Unit.INSTANCE;
    }
}
