/*
 * Drives the quick-promotion megaphone at the top of the main feed. The constructor builds a
 * tooltip coordinator and then starts a promotion host for the main-feed slot. The host reports
 * typed events back through a forwarder that writes into promoState, which composables read.
 * Attach and detach move the host off and back onto the owner's lifecycle. logMegaphoneShown logs
 * before asking the host to show.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;
import com.dalnera.quickpromotion.intf.Trigger;

import java.util.Collections;

public final class FeedHeaderPromoController implements QpLifecycleListener {
    public final LifecycleOwner lifecycleOwner;
    /**
     * Compose state holding the latest ActiveSession pushed by PromoEventForwarder2; it starts as
     * EmptyState10.EMPTY.
     */
    public final MutableState promoState;
    public final PromoTooltipCoordinator promoManager;
    public final PromotionHost promoHost;
    public final FooterAction promoStore;

    public FeedHeaderPromoController(Context context, LifecycleOwner lifecycleOwner, Coordinator2 coordinator, UserSession userSession, ActionBarConfigurable actionBarConfigurable, CoroutineScopeHolder coroutineScopeHolder) {
        Preconditions.checkIndex(context, 0);
        Preconditions.checkIndex(actionBarConfigurable, 1);
        Preconditions.checkIndex(userSession, 2);
        this.lifecycleOwner = lifecycleOwner;
        this.promoState = new ParcelableSnapshotMutableState(EmptyState10.EMPTY, null);
        EmptyMap emptyMap = EmptyMap.EMPTY;
        ControllerFunction controllerFunction = new ControllerFunction(this, 18);
        ConfigKey3 configKey3 = new ConfigKey3(20);
        ConfigKey3 configKey32 = new ConfigKey3(21);
        ConfigKey3 configKey33 = new ConfigKey3(22);
        // The three ConfigKey3 values become PromoTooltipManager's onTooltipDismissed,
        // onTooltipCleared and onTooltipShown, in that order.
        this.promoManager = new PromoTooltipCoordinator(userSession, emptyMap, controllerFunction, configKey3, configKey32, configKey33);
        QuickPromotionManager quickPromotionManager = QuickPromotionManager.INSTANCE;
        QuickPromotionSlot quickPromotionSlot = QuickPromotionSlot.BARCELONA_MAIN_FEED;
        ScopeFunction scopeFunction = new ScopeFunction(coroutineScopeHolder, 12);
        DeepLinkRouter2 deepLinkRouter2 = new DeepLinkRouter2(coordinator, actionBarConfigurable, null, null, null, coroutineScopeHolder);
        PromoEventForwarder2 promoEventForwarder2 = new PromoEventForwarder2(this);
        Boolean bool = false;
        PromotionHost requestHost = quickPromotionManager.requestHost(context, actionBarConfigurable, userSession, QuickPromotionRequest.create(null, null, null, null, null, null, promoEventForwarder2, null, null, this.promoManager, new PromoCallback(this, 0), this.promoManager, bool), quickPromotionSlot, deepLinkRouter2, scopeFunction);
        // The host is started before it is stored, so it is already running when the controller is
        // handed to composition.
        requestHost.start();
        this.promoHost = requestHost;
        // Reading the lazy store here forces its creation, so resetStores on this controller
        // always takes the branch that clears the store's seen and pending states.
        this.promoStore = (FooterAction) this.promoManager.promoStoreState.getValue();
    }

    public final void logMegaphoneShown(TooltipAnchor y) {
        AppContextHolder2 appContextHolder2 = AppContext2.INSTANCE;
        FeedStore2 forContext = FeedStore2.forContext(appContextHolder2);
        forContext.logEvent(forContext.eventLogger, "TOP_OF_FEED_MEGAPHONE_SHOWN");
        FeedStore2.logBoolean(FeedStore2.forContext(appContextHolder2).eventLogger, true, "top_of_feed_megaphone_shown");
        FeedStore2 forContext3 = FeedStore2.forContext(appContextHolder2);
        // The anchor is cast to QuickPromotionAction; any other anchor type fails here, before
        // anything is shown.
        String qpId = ((QuickPromotionAction) y).qpId;
        FeedStore2.logString(forContext3.eventLogger, "top_of_feed_megaphone_qp_id", qpId);
        this.promoHost.show(y);
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onAttach() {
        // Attaching removes the host as a lifecycle observer, and onDetach adds it back, so the
        // two calls must alternate.
        this.lifecycleOwner.getLifecycle().removeObserver(this.promoHost);
        this.promoManager.resetStores();
    }

    @Override
    public final void onDetach() {
        LifecycleOwner2 lifecycle = this.lifecycleOwner.getLifecycle();
        PromotionHost promotionHost = this.promoHost;
        lifecycle.addObserver(promotionHost);
        // Detaching also clears any pending feed-header trigger on the host.
        promotionHost.clearTriggers(null, Collections.singleton(Trigger.BARCELONA_FEED_HEADER), false);
    }
}
