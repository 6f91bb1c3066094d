/*
 * An icon value identified by iconName and marked @Serializable for kotlinx.serialization. equals
 * and hashCode both read only iconName, so two instances naming the same icon compare equal and
 * hash alike.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.ActionIcon$Antd$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class AntdIcon implements ActionIcon {
    public static final ActionIcon$Antd$Companion Companion = new ActionIcon$Antd$Companion(0);
    public String iconName;

    @Override
    public final boolean equals(Object object0) {
        if (this != object0) {
            if (object0 instanceof AntdIcon) {
                AntdIcon other = (AntdIcon) object0;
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
        // Calls iconName.hashCode() directly, so iconName must be set before an instance is
        // hashed.
        return iconName.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatting.withClosingParen("Antd(iconName=", iconName);
    }
}
