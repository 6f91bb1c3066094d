/*
 * Tracks tooltip promotions for community-picker targets in tooltipStates, keyed by target id.
 * Each TooltipSlot holds the target's anchor state and what was shown. A target is eligible only
 * on the tooltip surface, when its id is registered in the supplied map and its label is
 * non-empty. The coordinator uses these checks to choose and dismiss the active tooltip.
 * onTooltipDismissed and onTooltipCleared report those transitions.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSurface;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class PromoTooltipManager implements LifecycleCallbacks3, PromoVisibilityChecker {
    public CommunityPickerTarget activeTooltip;
    public Object lastResult;
    public final UserSession session;
    public final java.util.Map registeredTooltips;
    public final Function1 onTooltipDismissed;
    public final Function1 onTooltipCleared;
    public final Function1 onTooltipShown;
    public final ChatSession3 tooltipStates;

    public PromoTooltipManager(UserSession userSession, java.util.Map map, Function1 function1, Function1 function12, Function1 function13) {
        this.session = userSession;
        this.registeredTooltips = map;
        this.onTooltipDismissed = function1;
        this.onTooltipCleared = function12;
        this.onTooltipShown = function13;
        QuickPromotionSurface quickPromotionSurface = QuickPromotionSurface.BARCELONA_BOTTOM_SHEET;
        this.tooltipStates = new ChatSession3();
    }

    /**
     * Clears only the target currently anchored in its slot, and only when that target is not also
     * the slot's shownAnchor. Otherwise it returns false: the slot is missing, holds another
     * anchor, or the target is the shown one.
     */
    public final boolean clearActiveTooltip(CommunityPickerTarget communityPickerTarget) {
        TooltipSlot tooltipSlot = (TooltipSlot) this.tooltipStates.get(communityPickerTarget.id);
        if (tooltipSlot == null) {
            return false;
        }
        MutableState anchorState = tooltipSlot.anchorState;
        // Both checks compare references, so an equal but distinct target object does not match.
        if (anchorState.getValue() != communityPickerTarget || tooltipSlot.shownAnchor == communityPickerTarget) {
            return false;
        }
        anchorState.setValue(null);
        tooltipSlot.shownAnchor = null;
        this.onTooltipCleared.invoke(communityPickerTarget);
        return true;
    }

    @Override
    public final boolean isAlreadyShown(TooltipAnchor anchor) {
        QuickPromotionSurface quickPromotionSurface;
        if (anchor instanceof CommunityPickerTarget) {
            CommunityPickerTarget communityPickerTarget = (CommunityPickerTarget) anchor;
            quickPromotionSurface = QuickPromotionSurface.BARCELONA_TOOLTIP;
            if (communityPickerTarget.surface == quickPromotionSurface) {
                TooltipSlot tooltipSlot = (TooltipSlot) this.tooltipStates.get(communityPickerTarget.id);
                // Targets on other surfaces, non-picker anchors and ids without a slot all count
                // as not shown.
                return tooltipSlot != null && tooltipSlot.shown;
            }
        }
        return false;
    }

    @Override
    @NeverInline
    public final boolean isEligible(TooltipAnchor anchor) {
        QuickPromotionSurface quickPromotionSurface;
        if (anchor instanceof CommunityPickerTarget) {
            CommunityPickerTarget communityPickerTarget = (CommunityPickerTarget) anchor;
            quickPromotionSurface = QuickPromotionSurface.BARCELONA_TOOLTIP;
            if (communityPickerTarget.surface == quickPromotionSurface && this.registeredTooltips.get(communityPickerTarget.id) != null) {
                String str = communityPickerTarget.label;
                // Example: a registered tooltip-surface target whose label is null or "" is
                // ineligible.
                if (str == null || str.length() == 0) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onActivityResult2(int i, int i2, Intent intent) {
    }

    @Override
    public final void onViewAttached(View view) {
    }

    @Override
    public final void onPause() {
        // Pause forgets every slot, so isAlreadyShown reports false for every id afterwards.
        this.tooltipStates.clear();
        this.activeTooltip = null;
        this.lastResult = null;
    }

    @Override
    public final void onStop() {
        // Stop keeps the slots and their shown flags but empties each anchor; activeTooltip is
        // left unchanged.
        for (TooltipSlot tooltipSlot : (Collection<TooltipSlot>) this.tooltipStates.values()) {
            tooltipSlot.anchorState.setValue(null);
            tooltipSlot.shownAnchor = null;
        }
        this.lastResult = null;
    }

    @Override
    public final void onSaveState(Bundle bundle) {
    }

    @Override
    public final void registerListener() {
    }

    @Override
    public final void unregisterListener() {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onResume() {
    }
}
