/*
 * Describes a "divider" section whose only compared field is a boxed dividerType. The value 1 is
 * labelled DOT and any other value HORIZONTAL_LINE, and both hashCode and toString reuse that
 * mapping. extras is ignored everywhere.
 */
package app.ui;

import java.util.List;

public final class DividerSectionContent implements SectionContent {
    public Integer dividerType;
    public List extras;

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this != object) {
            if (!(object instanceof DividerSectionContent)) {
                result = false;
            } else if (this.dividerType != ((DividerSectionContent) object).dividerType) {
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
        // The hash is the label's String hash plus the raw int; for example, type 1 gives
        // "DOT".hashCode() + 1 and type 0 gives "HORIZONTAL_LINE".hashCode() + 0. dividerType must
        // be non-null here, whereas toString handles null.
        int intValue = this.dividerType.intValue();
        return (intValue != 1 ? "HORIZONTAL_LINE" : "DOT").hashCode() + intValue;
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
        return false;
    }

    @Override
    public final String toString() {
        // A null type is printed as "null" instead of being unboxed, so toString works before
        // dividerType is set.
        Number number = this.dividerType;
        return StringUtils.wrapValue("DividerSectionContent(type=",
                number != null ? number.intValue() != 1 ? "HORIZONTAL_LINE" : "DOT" : "null", ")");
    }

    @Override
    public final String getTypeKey() {
        return "divider";
    }
}
