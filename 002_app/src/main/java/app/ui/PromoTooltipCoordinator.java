/*
 * Wraps a PromoTooltipManager and a lazily built promo store. It answers visibility checks through
 * the manager and routes lifecycle events to it. The store is created on first read from the
 * supplied function; until then, resets go straight to the wrapped manager. Pause and destroy both
 * reset state, and stop is forwarded. The other lifecycle callbacks do nothing beyond argument
 * checks.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromoTooltipCoordinator implements LifecycleCallbacks3, PromoTooltipListener, PromoVisibilityChecker {
    public final PromoTooltipManager delegate;
    public final LazyValue3 promoStoreState;

    public PromoTooltipCoordinator(UserSession userSession, java.util.Map map, Function0 function0, Function1 function1, Function1 function12, Function1 function13) {
        Preconditions.checkIndex(map, 1);
        // The three Function1 arguments become the manager's dismissed, cleared and shown
        // callbacks, in that order.
        this.delegate = new PromoTooltipManager(userSession, map, function1, function12, function13);
        // Kept lazy so the store, built from function0 and this coordinator, is created only when
        // promoStoreState is first read.
        this.promoStoreState = LazyFactory.lazy(new CancelAnimationLambda(20, function0, this));
    }

    public final void resetStores() {
        LazyValue3 lazyValue3 = this.promoStoreState;
        PromoTooltipManager promoTooltipManager;
        // Once the store exists, its seen and pending states are cleared and its own tooltip
        // manager is paused instead of the delegate.
        if (lazyValue3.isInitialized()) {
            FooterAction footerAction = (FooterAction) lazyValue3.getValue();
            footerAction.seenStates.clear();
            footerAction.pendingStates.clear();
            promoTooltipManager = footerAction.tooltipManager;
        } else {
            promoTooltipManager = this.delegate;
        }
        promoTooltipManager.onPause();
    }

    @Override
    public final boolean isAlreadyShown(TooltipAnchor anchor) {
        return this.delegate.isAlreadyShown(anchor);
    }

    @Override
    public final boolean isEligible(TooltipAnchor anchor) {
        return this.delegate.isEligible(anchor);
    }

    @Override
    public final void onActivityResult2(int i, int i2, Intent intent) {
    }

    @Override
    public final void onViewAttached(View view) {
        Preconditions.requireNonNull(view);
    }

    @Override
    public final void onPause() {
        resetStores();
    }

    @Override
    public final void setActiveTooltip(CommunityPickerTarget communityPickerTarget) {
        PromoTooltipManager promoTooltipManager = this.delegate;
        boolean z = true;
        // A null or ineligible target clears the active tooltip rather than leaving the previous
        // one in place.
        if (communityPickerTarget == null || !promoTooltipManager.isEligible(communityPickerTarget)) {
            z = false;
        }
        promoTooltipManager.activeTooltip = z ? communityPickerTarget : null;
    }

    @Override
    public final void onStop() {
        this.delegate.onStop();
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        Preconditions.requireNonNull(bundle);
    }

    @Override
    public final void registerListener() {
    }

    @Override
    public final void unregisterListener() {
    }

    @Override
    public final void dismissTooltip(CommunityPickerTarget communityPickerTarget) {
        PromoTooltipManager promoTooltipManager = this.delegate;
        // Ineligible targets are ignored. An eligible target that has not been shown becomes the
        // active tooltip instead of being dismissed.
        if (promoTooltipManager.isEligible(communityPickerTarget)) {
            if (!promoTooltipManager.isAlreadyShown(communityPickerTarget)) {
                promoTooltipManager.activeTooltip = communityPickerTarget;
                return;
            }
            // For a shown target, the slot keeps the target as its anchor, drops shownAnchor, and
            // the dismissed callback runs. If no slot exists for the id, nothing happens.
            TooltipSlot tooltipSlot = (TooltipSlot) promoTooltipManager.tooltipStates.get(communityPickerTarget.id);
            if (tooltipSlot != null) {
                tooltipSlot.anchorState.setValue(communityPickerTarget);
                tooltipSlot.shownAnchor = null;
                tooltipSlot.key = tooltipSlot.key;
                promoTooltipManager.onTooltipDismissed.invoke(communityPickerTarget);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions.requireNonNull(view);
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Preconditions.requireNonNull(configuration);
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
        resetStores();
    }

    @Override
    public final void onResume() {
    }
}
