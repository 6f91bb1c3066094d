/*
 * Makes a View compare and hash by its key string alone, so two instances with equal keys are
 * equal whatever else differs; a null key makes hashCode throw NullPointerException.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class TaggedView extends View {
    public final String key;

    public TaggedView(Context context, String key) {
        super(context);
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        return Preconditions.areEqual(other instanceof TaggedView ? ((TaggedView) other).key : null, key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
