/*
 * Passes tooltip events for a thread screen to its TooltipVisibilityTracker. setActiveTooltip only
 * records the pending anchor. dismissTooltip checks the tooltip and schedules a TooltipRunnable
 * after the anchor's delay.
 */
package app.ui;

import com.dalnera.quickpromotion.intf.QPTooltipAnchor;

public final class QuickPromotionTooltipController implements PromoTooltipListener {
    public final ThreadLoadContext threadLoadContext;

    public QuickPromotionTooltipController(ThreadLoadContext handler) {
        this.threadLoadContext = handler;
    }

    @Override
    public void setActiveTooltip(CommunityPickerTarget target) {
        TooltipVisibilityTracker loader = this.threadLoadContext.loader;
        loader.pendingAnchor = target;
    }

    @Override
    public void dismissTooltip(CommunityPickerTarget tooltip) {
        EventLogger.logInteraction(213042);
        ThreadLoadContext handler = this.threadLoadContext;
        TooltipVisibilityTracker loader = handler.loader;
        ThreadStore pendingTooltip = handler.threadStore;
        // Both the eligibility and already-shown checks must pass; if either fails, the method
        // throws before anything is scheduled.
        if (!loader.isEligible(tooltip) || !loader.isAlreadyShown(tooltip)) {
            throw CollectionUtils.newIllegalStateException("showQuickPromotion() should not be called unless it is eligible and has an anchor view.");
        }
        QPTooltipAnchor anchor = tooltip.anchor;
        RetryStrategy anchorText = (RetryStrategy) loader.anchorTexts.get(anchor);
        if (anchorText == null) {
            throw ViewUtils.createNotFoundException();
        }
        // The runnable is stored as dismissRunnable as well as posted, so the tracker holds a
        // reference to the pending post; the delay comes from the anchor's RetryStrategy.
        TooltipRunnable runnable = new TooltipRunnable(anchorText, pendingTooltip, tooltip, loader);
        loader.dismissRunnable = runnable;
        loader.handler.postDelayed(runnable, anchorText.getDelayMs());
    }
}
