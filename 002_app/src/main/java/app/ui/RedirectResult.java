/*
 * Holds a redirect reason and a fallback flag, with equality and hashing over both.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class RedirectResult {
    public RedirectReason reason;
    public boolean isFallback;

    public RedirectResult() {
        // The no-argument form means a fallback with no reason.
        this.isFallback = true;
        this.reason = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Any nonzero isFallback counts as true: create(r, 0) gives false and create(r, 2) gives true.
     */
    public static RedirectResult create(RedirectReason reason, int isFallback) {
        RedirectResult result = new RedirectResult(0);
        result.isFallback = isFallback != 0;
        result.reason = reason;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RedirectResult)) return false;
        RedirectResult other2 = (RedirectResult) other;
        // reason is compared by reference, so two results are equal only when they hold the same
        // reason object or both hold null.
        return isFallback == other2.isFallback && reason == other2.reason;
    }

    @Override
    public final int hashCode() {
        return UiHelpers.hashBoolean(isFallback) + HashUtils3.hash(reason);
    }

    @Override
    public final String toString() {
        return HashUtils3.finishToString(reason, ", reason=",
                MediaHelpers.newStringBuilder("RedirectResult(isFallback=", isFallback));
    }

    public RedirectResult(int i) {
    }
}
