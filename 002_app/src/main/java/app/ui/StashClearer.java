/*
 * Clearer that empties the Stash held by stashProvider with removeAll; stashProvider must be set
 * and must yield a Stash, or the call or cast fails.
 */
package app.ui;

import com.facebook.stash.core.Stash;
import com.dalnera.common.session.UserSession;

public final class StashClearer implements Clearer {
    public UserSession session;
    public LazyValue3 stashProvider;

    @Override
    public final void clear() {
        ((Stash) this.stashProvider.getValue()).removeAll();
    }
}
