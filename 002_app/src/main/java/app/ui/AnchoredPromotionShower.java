/*
 * Shows a quick promotion each time a promotion event arrives. It uses the held fragment's
 * context, the logger, and the session and pending store from the pending share state.
 */
package app.ui;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public final class AnchoredPromotionShower implements PromoEventListener {
    public final PendingShareState pendingShareState;
    public final IgFragment fragment;
    public final AnalyticsModule logger;

    @NeverInline
    public AnchoredPromotionShower(IgFragment fragment, AnalyticsModule logger, PendingShareState pendingShareState) {
        this.fragment = fragment;
        this.pendingShareState = pendingShareState;
        this.logger = logger;
    }

    @Override
    public void onPromoUpdated(PromotionModel event) {
        Preconditions.requireNonNull(event);
        // A null context means the fragment is not attached to a host, so the event is dropped
        // without showing anything.
        Context context = this.fragment.getContext();
        if (context != null) {
            PendingShareState shareState = this.pendingShareState;
            QuickPromotionManager.show(context, this.logger, shareState.session, event, shareState.pendingStore);
        }
    }
}
