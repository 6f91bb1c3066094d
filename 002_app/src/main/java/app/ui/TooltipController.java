/*
 * Connects a quick-promotion controller to a lifecycle owner so tooltips can be shown on demand.
 * The constructor builds a tooltip state with the given id, a coordinator for the anchor and retry
 * strategy, and the promotion host. requestTooltip records a callback pair and asks the host to
 * show for one trigger, running the fallback when nothing is shown. onAttach registers the host
 * and this observer, and onDetach removes both, drops the pending request and resets the stores.
 * onPause stops the coordinator.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QPTooltipAnchor;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;
import com.dalnera.quickpromotion.intf.Trigger;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class TooltipController implements LifecycleCallbacks4, QpLifecycleListener {
    /**
     * The latest request, replaced by each call and cleared on detach or when no tooltip is shown.
     */
    public CallbackPair pendingRequest;
    public final LifecycleOwner owner;
    public final TooltipState tooltipState;
    public final PromoTooltipCoordinator sessionHolder;
    public final FooterAction gate;
    public final PromotionHost observer;

    public TooltipController(final Context context, final LifecycleOwner owner, final UserSession userSession, final QPTooltipAnchor qpTooltipAnchor, final RetryStrategy retryStrategy, final QuickPromotionSlot quickPromotionSlot, final String s, final CoroutineScopeHolder coroutineScopeHolder) {
        CollectionUtils4.requireAllNonNull(context, coroutineScopeHolder, owner);
        Preconditions.requireNonNullString(s);
        this.owner = owner;
        final TooltipState tooltipState = new TooltipState();
        tooltipState.id = s;
        // Fence so the id written into the new state is visible before the state is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.tooltipState = tooltipState;
        this.sessionHolder = new PromoTooltipCoordinator(userSession, MapUtils2.newMap(qpTooltipAnchor, retryStrategy), new ActionThunk(this, 37), new ConfigKey3(20), new ConfigKey3(21), SwitchLambda22.create(this, 117));
        // The gate is read from the coordinator's store once, at construction, and is not
        // refreshed afterwards.
        this.gate = (FooterAction) this.sessionHolder.promoStoreState.getValue();
        this.observer = QuickPromotionManager.INSTANCE.createController(context, this.tooltipState, userSession, QuickPromotionRequest.create(null, null, null, null, null, null, null, new PendingActionRunner(this, 0), null, this.sessionHolder, null, this.sessionHolder, null), quickPromotionSlot, new DeepLinkRouter2(NoopSink.INSTANCE, this.tooltipState, null, null, null, coroutineScopeHolder), new ConstantSupplier(coroutineScopeHolder, 2));
    }

    public final void requestTooltip(final Trigger trigger, final Function0 onTooltipShown, final Function0 onNoTooltip) {
        Preconditions.requireNonNullValue(onTooltipShown);
        final CallbackPair pendingRequest = new CallbackPair();
        // onTooltipShown goes into the pair's onStop slot and onNoTooltip into its onStart slot.
        pendingRequest.onStop = onTooltipShown;
        pendingRequest.onStart = onNoTooltip;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.pendingRequest = pendingRequest;
        // If pendingRequest changed while tryShow ran, the fallback is skipped, so it runs at most
        // once, for the current request only.
        if (!this.observer.tryShow(null, Collections.singleton(trigger), false) && this.pendingRequest == pendingRequest) {
            this.pendingRequest = null;
            onNoTooltip.invoke();
        }
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onCreate(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDetach() {
        final LifecycleOwner owner = this.owner;
        owner.getLifecycle().removeObserver(this);
        owner.getLifecycle().removeObserver(this.observer);
        this.pendingRequest = null;
        // Resetting the stores after unregistering means no lifecycle callback arrives on reset
        // state.
        this.sessionHolder.resetStores();
    }

    @Override
    public final void onPause(final LifecycleOwner lifecycleOwner) {
        this.sessionHolder.onStop();
    }

    @Override
    public final void onAttach() {
        final LifecycleOwner owner = this.owner;
        owner.getLifecycle().addObserver(this.observer);
        CollectionUtils.registerLifecycleObserver(this, owner);
    }

    @Override
    public final void onResume(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
