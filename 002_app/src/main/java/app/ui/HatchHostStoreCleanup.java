/*
 * Session listener that fetches the host registration store for the ready session and closes it.
 */
package app.ui;

import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.common.session.UserSession;

public final class HatchHostStoreCleanup implements SessionListener3 {
   public static final HatchHostStoreCleanup INSTANCE = new HatchHostStoreCleanup(0);

    public HatchHostStoreCleanup() {
    }

    @Override
    public final void onSessionReady(final UserSession session) {
        Preconditions.requireNonNull(session);
        BcnHatchHostRegistrationStore store = BcnHatchHostRegistrationStore.getInstance(session);
        // Close runs for every ready session with no error handling, so any exception it raises
        // reaches the caller.
        store.close();
    }

    public HatchHostStoreCleanup(int ignored) {
    }
}
