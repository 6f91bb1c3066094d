/*
 * Gates one GiphyRequestSurface. canShowGiphy is true only when isEnabled and the caller's flag
 * are both set and FeatureGate does not block the surface for the session.
 */
package app.ui;

import com.dalnera.api.schemas.GiphyRequestSurface;
import com.dalnera.common.session.UserSession;

public final class GiphyGate {
    public GiphyRequestSurface surface;
    public boolean isReady;
    public boolean isEnabled;

    public final boolean canShowGiphy(UserSession session, boolean z) {
        Preconditions.checkIndex(session, 0);
        if (!isEnabled || !z || FeatureGate.INSTANCE.isBlocked(this.surface, session)) {
            return false;
        }
        return true;
    }
}
