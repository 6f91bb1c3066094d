/*
 * Value object of three boolean flags whose equality and hash both use all three flags.
 */
package app.ui;

public final class FlagState6 implements CaptureListenerQ {
    public boolean isActive;
    public boolean isEnabled;
    public boolean isVisible;

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; any object that is not a FlagState6, including
        // null, is unequal.
        if (this != obj) {
            if (obj instanceof FlagState6) {
                FlagState6 other = (FlagState6) obj;
                return this.isEnabled == other.isEnabled && this.isActive == other.isActive && this.isVisible == other.isVisible;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds isEnabled, then isActive, then isVisible, which are exactly the fields
        // equals compares.
        return CollectionUtils4.combineBoolean(this.isVisible, HashUtils3.mixBooleanHash(this.isActive, UiHelpers.hashBoolean(this.isEnabled)));
    }
}
