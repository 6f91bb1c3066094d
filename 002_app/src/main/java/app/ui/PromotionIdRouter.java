/*
 * Handles tooltip dismissals for community picker targets by storing the target in the shared
 * PromotionState and setting one of three MutableState flags to true; setActiveTooltip does
 * nothing.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class PromotionIdRouter implements PromoTooltipListener {
    public final PromotionState holder;

    public PromotionIdRouter(PromotionState promotionState) {
        this.holder = promotionState;
    }

    @Override
    public final void setActiveTooltip(CommunityPickerTarget communityPickerTarget) {
    }

    @Override
    public final void dismissTooltip(CommunityPickerTarget communityPickerTarget) {
        PromotionState promotionState = this.holder;
        // Ids already in knownIds are skipped, so neither a target nor a flag changes for them.
        if (promotionState.knownIds.contains(communityPickerTarget.id)) {
            return;
        }
        MutableState mutableState = null;
        String str = communityPickerTarget.id;
        // The hash picks a case and equals confirms it, so an id that only shares a hash, or
        // matches none of the three, leaves mutableState null and changes nothing.
        switch (str.hashCode()) {
            case 75779402:
                if (str.equals("2651984608512535")) {
                    // The target is stored before the flag flips, so code reacting to the flag can
                    // read it.
                    promotionState.secondTarget = communityPickerTarget;
                    mutableState = promotionState.secondState;
                    break;
                }
                break;
            case 1277678131:
                if (str.equals("1528612245838390")) {
                    promotionState.firstTarget = communityPickerTarget;
                    mutableState = promotionState.firstState;
                    break;
                }
                break;
            case 1649237130:
                if (str.equals("913824037802197")) {
                    promotionState.thirdTarget = communityPickerTarget;
                    mutableState = promotionState.thirdState;
                    break;
                }
                break;
        }
        if (mutableState != null) {
            // As a Compose MutableState, this write is seen by any composition that reads the
            // flag.
            mutableState.setValue(true);
        }
    }
}
