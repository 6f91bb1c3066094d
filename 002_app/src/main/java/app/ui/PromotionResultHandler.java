/*
 * Shows a quick promotion for each event. It first gathers the context, logger, session and
 * delegate from a host chosen by kind, then makes one QuickPromotionManager.show call. Fragment
 * hosts that are not added, and a ProjectClickHandler without a context, drop the event.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

// Shows a quick promotion from the host selected by kind.
public final class PromotionResultHandler implements PromoEventListener {
    public final int kind;
    public final Object target;

    @NeverInline
    public PromotionResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPromoUpdated(PromotionModel event) {
        UserSession userSession;
        AnalyticsModule logger;
        QuickPromotionDelegate delegate;
        Context context;
        Preconditions.requireNonNull(event);
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 differ only in the logger key, which comes from a string table for
                // kind 0 and is a literal for kind 1.
                PostInsightsFragment fragment = (PostInsightsFragment) this.target;
                if (!fragment.isAdded()) {
                    return;
                }
                userSession = ObjectHelpers.getUserSession(fragment.viewModel);
                delegate = (QuickPromotionDelegate) CollectionUtils.unwrap(fragment.loadingState);
                context = fragment.requireContext();
                logger = ObjectHelpers.newSessionKey(StringLookupTable.lookupString(12));
                break;
            }
            case 1: {
                ReelInsightsFragment fragment = (ReelInsightsFragment) this.target;
                if (!fragment.isAdded()) {
                    return;
                }
                userSession = ObjectHelpers.getUserSession(fragment.viewModel);
                delegate = (QuickPromotionDelegate) CollectionUtils.unwrap(fragment.loadingState);
                context = fragment.requireContext();
                logger = ObjectHelpers.newSessionKey("reel_insights");
                break;
            }
            case 2: {
                ProjectClickHandler handler = (ProjectClickHandler) this.target;
                // Loading is switched on before the isAdded and context checks, so an early return
                // still leaves it on; in the shown code, PendingActionRunner kind 1 is what
                // switches it off.
                handler.presenter.setLoading(true);
                if (!handler.isAdded()) {
                    return;
                }
                userSession = ObjectHelpers.getUserSession(handler.sessionHolder);
                delegate = handler.quickPromotionDelegate;
                // A missing delegate is treated as an error and throws, whereas a missing context
                // just returns.
                if (delegate == null) {
                    Preconditions.requireNotNullField("quickPromotionDelegate");
                    throw ExceptionFactory.createAndThrow();
                }
                context = handler.getContext();
                if (context == null) {
                    return;
                }
                logger = handler.getParentHost();
                break;
            }
            // Any kind other than 0 to 2 treats the target as a ThreadLoadContext, with no
            // attachment check before requireContext.
            default: {
                ThreadLoadContext helper = (ThreadLoadContext) this.target;
                userSession = helper.userSession;
                delegate = helper.threadStore;
                context = helper.threadState.requireContext();
                logger = helper.mediaState;
                break;
            }
        }
        QuickPromotionManager.show(context, logger, userSession, event, delegate);
    }
}
