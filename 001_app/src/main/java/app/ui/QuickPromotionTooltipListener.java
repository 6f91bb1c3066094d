/*
 * Forwards tooltip requests to a CommunityPickerCheck. A target is either parked as pending, when
 * it is eligible but not ready yet, or shown at once through the tooltip registered for its
 * anchor. Ineligible targets are dropped.
 */
package app.ui;

public final class QuickPromotionTooltipListener implements PromoTooltipListener {
    public final TooltipCallbacks callbacks;
    public final CommunityPickerCheck tooltipController;

    public QuickPromotionTooltipListener(CommunityPickerCheck communityPickerCheck, TooltipCallbacks tooltipCallbacks) {
        this.tooltipController = communityPickerCheck;
        this.callbacks = tooltipCallbacks;
    }

    public final void setPendingTooltip(CommunityPickerTarget communityPickerTarget) {
        // This overwrites any earlier pending target, so only the latest one is kept.
        this.tooltipController.pendingTarget = communityPickerTarget;
    }

    public final void onTooltipReady(CommunityPickerTarget communityPickerTarget) {
        CommunityPickerCheck communityPickerCheck = this.tooltipController;
        TooltipCallbacks tooltipCallbacks = this.callbacks;
        if (communityPickerCheck.isEligible(communityPickerTarget)) {
            // An eligible but not-ready target becomes the pending target, replacing any previous
            // one, and the method returns without showing anything.
            if (!communityPickerCheck.isReady(communityPickerTarget)) {
                communityPickerCheck.pendingTarget = communityPickerTarget;
                return;
            }
            TooltipEntry tooltipEntry = (TooltipEntry) communityPickerCheck.tooltips.get(communityPickerTarget.anchor);
            // When no tooltip is registered for the anchor, the call does nothing.
            if (tooltipEntry != null) {
                tooltipEntry.tooltip.show(communityPickerTarget);
                // The callbacks are attached after show is called, so anything the tooltip fires
                // synchronously during show reaches the callbacks that were set before.
                tooltipEntry.callbacks = tooltipCallbacks;
            }
        }
    }
}
