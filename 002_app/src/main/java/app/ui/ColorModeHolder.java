/*
 * A holder whose equality and hash depend only on its color mode, compared by reference identity.
 */
package app.ui;

public final class ColorModeHolder extends HolderBase {
    public ColorMode colorMode;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorModeHolder) {
                ColorModeHolder that = (ColorModeHolder) obj;
                if (this.colorMode == that.colorMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if colorMode is unset, whereas equals treats two null modes
        // as equal.
        return this.colorMode.hashCode();
    }
}
