/*
 * A PromoVisibilityChecker whose two checks both return true for every event without reading it.
 */
package app.ui;

import com.dalnera.quickpromotion.intf.QuickPromotionSurface;

import kotlin.enums.EnumEntries;

public final class QuickPromotionFilter implements PromoVisibilityChecker {
    public QuickPromotionFilter() {
        EnumEntries entries = QuickPromotionSurface.ENTRIES;
    }

    @Override
    public final boolean isAlreadyShown(Event7 event7) {
        // The argument is never read, so this also returns true for null.
        return true;
    }

    @Override
    public final boolean isEligible(Event7 event7) {
        return true;
    }
}
