/*
 * Mutable pairing of an enabled flag with a RectF, with equals and hashCode covering both fields.
 */
package app.ui;

import android.graphics.RectF;

public final class RectEnabledHolder {
    public boolean enabled;
    public RectF rect;

    /**
     * Checks the boolean first, so rect is compared only when both flags match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RectEnabledHolder) {
                RectEnabledHolder holder = (RectEnabledHolder) other;
                return this.enabled == holder.enabled && Preconditions.areEqual(this.rect, holder.rect);
            }
            return false;
        }
        return true;
    }

    /**
     * Starts from the boolean's hash and folds rect in, the same fields equals checks.
     */
    @Override
    public final int hashCode() {
        int hash = MapUtils.hashBoolean(this.enabled);
        return ComposerUtils.combineHash(this.rect, hash);
    }
}
