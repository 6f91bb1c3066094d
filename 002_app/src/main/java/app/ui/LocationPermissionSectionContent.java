/*
 * Describes a "location_permission" section identified only by a placeholder string. equals,
 * hashCode and toString all use placeholder and ignore extras, so sections with the same
 * placeholder are interchangeable. Every layout flag returns false.
 */
package app.ui;

import java.util.List;

public final class LocationPermissionSectionContent implements SectionContent {
    public String placeholder;
    public List extras;

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this != object) {
            // Identity short-circuits to true; another LocationPermissionSectionContent is equal
            // when its placeholder matches through Preconditions.areEqual.
            if (!(object instanceof LocationPermissionSectionContent)) {
                result = false;
            } else if (!Preconditions.areEqual(this.placeholder, ((LocationPermissionSectionContent) object).placeholder)) {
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
        // A null placeholder hashes to 0 instead of throwing; any other value uses
        // String.hashCode.
        String value = this.placeholder;
        if (value == null) {
            return 0;
        }
        return value.hashCode();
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
        // The placeholder is placed between the class prefix and a closing parenthesis by
        // StringUtils.wrapValue.
        return StringUtils.wrapValue("LocationPermissionSectionContent(placeholder=", this.placeholder, ")");
    }

    @Override
    public final String getTypeKey() {
        return "location_permission";
    }
}
