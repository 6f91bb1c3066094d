/*
 * Builds a new legibility details object from a current and an update value, field by field. Each
 * of the two text fields takes the update's value when it is non-null and otherwise keeps the
 * current one, so a null in the update never clears a field.
 */
package app.ui;

import com.dalnera.api.schemas.XDTAdLegibilityDetails;
import com.dalnera.api.schemas.XDTAdLegibilityDetailsImpl;

import redex.$StoreFenceHelper;

public abstract class AdLegibilityDetailsMerger {
    public static XDTAdLegibilityDetailsImpl merge(XDTAdLegibilityDetails current, XDTAdLegibilityDetails update) {
        String primaryText = current.getPrimaryText();
        String secondaryText = current.getSecondaryText();
        if (update.getPrimaryText() != null) {
            primaryText = update.getPrimaryText();
        }
        if (update.getSecondaryText() != null) {
            secondaryText = update.getSecondaryText();
        }
        // A fresh instance is returned on every call, and neither input is changed.
        XDTAdLegibilityDetailsImpl xDTAdLegibilityDetailsImpl = new XDTAdLegibilityDetailsImpl("XDTAdLegibilityDetails");
        xDTAdLegibilityDetailsImpl.primaryText = primaryText;
        xDTAdLegibilityDetailsImpl.secondaryText = secondaryText;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return xDTAdLegibilityDetailsImpl;
    }
}
