/*
 * Mutable pairing of an Android View with its WindowManager.LayoutParams, with equality and hash
 * over both fields.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

public final class ViewLayoutHolder {
    public WindowManager.LayoutParams layoutParams;
    public View view;

    /**
     * The same reference short-circuits to true and any other type to false; otherwise view is
     * compared before layoutParams, which is skipped when the views differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ViewLayoutHolder) {
                ViewLayoutHolder holder = (ViewLayoutHolder) other;
                return Preconditions.areEqual(this.view, holder.view) && Preconditions.areEqual(this.layoutParams, holder.layoutParams);
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes view first, then folds layoutParams in, the same fields equals checks.
     */
    @Override
    public final int hashCode() {
        int hash = ComposerUtils.hashObject(this.view);
        return ComposerUtils.combineHash(this.layoutParams, hash);
    }
}
