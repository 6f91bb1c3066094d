/*
 * RingDrawableBase subclass that records every invalidation request in invalidateRequested before
 * letting the base invalidate.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class RingDrawable extends RingDrawableBase {
    @Override
    public final void invalidateSelf() {
        // Set before the super call, so the flag is already true while the base invalidation runs.
        this.invalidateRequested = true;
        super.invalidateSelf();
    }

    public RingDrawable(Context context, UserSession identifier, String str, List list) {
        super(context, identifier, str, list);
    }
}
