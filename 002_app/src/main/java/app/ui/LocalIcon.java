/*
 * An icon value given by a path string and marked @Serializable. equals and hashCode consult only
 * iconPath, so instances with the same path are interchangeable as map keys or set members.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.ActionIcon$Local$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class LocalIcon implements ActionIcon {
    public static final ActionIcon$Local$Companion Companion = new ActionIcon$Local$Companion(0);
    public String iconPath;

    @Override
    public final boolean equals(Object object0) {
        if (this != object0) {
            if (object0 instanceof LocalIcon) {
                LocalIcon other = (LocalIcon) object0;
                if (Preconditions.areEqual(iconPath, other.iconPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // iconPath must be non-null when hashing, because its hashCode is invoked with no null
        // check.
        return iconPath.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatting.withClosingParen("Local(iconFullPath=", iconPath);
    }
}
