/*
 * Disposable handle that, when disposed, looks up the anchor's TooltipEntry in the store's
 * tooltips map and sets its visible flag to false.
 */
package app.ui;

import com.dalnera.quickpromotion.intf.QPTooltipAnchor;

/** Cleanup that marks the Quick Promotion tooltip of an anchor as no longer visible. */
public final class QuickPromotionTooltipHandle implements Disposable2 {
    public final CommunityPickerCheck store;
    public final QPTooltipAnchor anchor;

    public QuickPromotionTooltipHandle(QPTooltipAnchor anchor, CommunityPickerCheck store) {
        this.store = store;
        this.anchor = anchor;
    }

    @Override
    public void dispose() {
        CommunityPickerCheck store = this.store;
        QPTooltipAnchor anchor = this.anchor;
        TooltipEntry tooltipData = (TooltipEntry) store.tooltips.get(anchor);
        // An anchor with no entry is simply ignored, so dispose does nothing when no tooltip was
        // recorded.
        if (tooltipData != null) {
            tooltipData.visible = false;
        }
    }
}
