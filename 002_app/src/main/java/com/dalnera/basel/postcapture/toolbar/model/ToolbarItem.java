/*
 * A kotlinx.serialization value type with a label and an enabled flag, whose equality and hash
 * cover both fields.
 */
package com.dalnera.basel.postcapture.toolbar.model;

import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class ToolbarItem {
    public static final ToolbarItem$Companion Companion = new ToolbarItem$Companion(0);
    public String label;
    public boolean enabled;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ToolbarItem && _0BZ6.areEqual(this.label, ((ToolbarItem) other).label) && this.enabled == ((ToolbarItem) other).enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: label "a" (hash 97) and enabled true (Boolean.hashCode 1231) give 97 * 31 +
        // 1231 = 4238.
        return (this.label.hashCode() * 31) + Boolean.hashCode(this.enabled);
    }
}
