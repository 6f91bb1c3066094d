/*
 * Serializable wrapper around one string, equal to another wrapper exactly when the strings are
 * equal and hashed by that string.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.MainTabRouteStatus$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class RouteStatus {
    public static final MainTabRouteStatus$Companion Companion = new MainTabRouteStatus$Companion(0);
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RouteStatus) {
                if (Preconditions.areEqual(value, ((RouteStatus) obj).value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on value directly, so value must be non-null when hashing.
        return value.hashCode();
    }
}
