/*
 * An icon value named by iconName and marked @Serializable. Equality, hashing and the
 * "Fb(iconName=" text form all depend on that single field, so equal instances always share a
 * hash.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.ActionIcon$Fb$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class FbIcon implements ActionIcon {
    public static final ActionIcon$Fb$Companion Companion = new ActionIcon$Fb$Companion(0);
    public String iconName;

    @Override
    public final boolean equals(Object object0) {
        if (this != object0) {
            if (object0 instanceof FbIcon) {
                FbIcon other = (FbIcon) object0;
                if (Preconditions.areEqual(iconName, other.iconName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null iconName, because hashCode is called on it with no check.
        return iconName.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatting.withClosingParen("Fb(iconName=", iconName);
    }
}
