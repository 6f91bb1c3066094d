package app.ui;

/**
 * PromoTooltipCoordinator implements this and forwards both calls to its PromoTooltipManager.
 */
public interface PromoTooltipListener {
    void setActiveTooltip(CommunityPickerTarget communityPickerTarget);

    void dismissTooltip(CommunityPickerTarget communityPickerTarget);
}
