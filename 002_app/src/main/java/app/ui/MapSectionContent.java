/*
 * Describes a "map" section that is compared, hashed and printed by its MapWidgetParams alone;
 * extras is ignored. isSwipeable returns true while the other three layout flags return false.
 */
package app.ui;

import java.util.List;

public final class MapSectionContent implements SectionContent {
    public MapWidgetParams mapParams;
    public List extras;

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this != object) {
            if (!(object instanceof MapSectionContent)) {
                // Equality depends only on mapParams through Preconditions.areEqual, so two
                // sections with equal parameters but different extras are equal.
                result = false;
            } else if (!Preconditions.areEqual(this.mapParams, ((MapSectionContent) object).mapParams)) {
                result = false;
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Calls mapParams.hashCode() directly, so mapParams must be set before the section is
        // hashed.
        return this.mapParams.hashCode();
    }

    @Override
    public final boolean isCompact() {
        return false;
    }

    @Override
    public final boolean isFullWidth() {
        return false;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean isSwipeable() {
        return true;
    }

    @Override
    public final String toString() {
        return HashUtils3.prefixValue("MapSectionContent(mapParams=", this.mapParams);
    }

    @Override
    public final String getTypeKey() {
        return "map";
    }
}
