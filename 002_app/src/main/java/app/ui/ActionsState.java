/*
 * Keeps two nullable Compose snapshot states for a quick-promotion dialog in the
 * post-notifications-turned-on slot, and builds and starts a QuickPromotionDelegate in its
 * constructor. The delegate is added as a lifecycle observer in onResume and removed in onPause,
 * so it is attached only between those two calls. The request given to the delegate carries a
 * ResetStateAction of kind 0, which sets both states back to null when it is disposed.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;

import kotlin.jvm.functions.Function0;

public final class ActionsState implements QpLifecycleListener {
    /**
     * Same object as dialogResult under a read-only type; pendingResultView mirrors pendingResult
     * the same way.
     */
    public final ReadOnlyState dialogResultView;
    public final ReadOnlyState pendingResultView;
    public final Function0 onDismiss;
    public final LifecycleHost lifecycleOwner;
    public final MutableState dialogResult;
    public final MutableState pendingResult;
    public final QuickPromotionDelegate dialogHost;

    @Override
    public final void onInit() {
    }

    @Override
    public final void onResume() {
        // Must pair with onPause: a resume with no later pause leaves the delegate attached to the
        // lifecycle.
        this.lifecycleOwner.getLifecycle().addObserver(this.dialogHost);
    }

    @Override
    public final void onPause() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.dialogHost);
    }

    public ActionsState(Context context, LifecycleHost lifecycleOwner2, UserSession userSession, AdClickContext adClickContext, Function0 function0, WorkScope workScope) {
        // Only context, workScope and lifecycleOwner2 are checked here; userSession,
        // adClickContext and function0 are not.
        KtHelpers.checkParams(0, context, workScope, lifecycleOwner2);
        this.lifecycleOwner = lifecycleOwner2;
        this.onDismiss = function0;
        DefaultBooleanValue policy = DefaultBooleanValue.EMPTY;
        // Both states start null, the same value ResetStateAction kind 0 writes back.
        this.pendingResult = new ParcelableSnapshotMutableState(policy, null);
        this.pendingResultView = this.pendingResult;
        this.dialogResult = new ParcelableSnapshotMutableState(policy, null);
        this.dialogResultView = this.dialogResult;
        QuickPromotionManager manager = QuickPromotionManager.INSTANCE;
        QuickPromotionSlot slot = QuickPromotionSlot.BARCELONA_POST_NOTIFICATIONS_TURNED_ON_DIALOG;
        ScopedValueProvider valueProvider = new ScopedValueProvider(workScope, 0);
        NoOpFlowCallbacks callbacks = NoOpFlowCallbacks.INSTANCE;
        ThreadPromotionBinding binding = new ThreadPromotionBinding(callbacks, adClickContext, null, null, null, workScope);
        QpListener qpListener = new QpListener(this);
        Boolean flag = false;
        QuickPromotionDelegate host = manager.create(context, adClickContext, userSession, QuickPromotionRequest.build(null, null, qpListener, new ResetStateAction(this, 0), flag), slot, binding, valueProvider);
        // dialogHost is assigned only after start() returns, so onResume or onPause before the
        // constructor finishes would pass a null observer.
        host.start();
        this.dialogHost = host;
    }
}
