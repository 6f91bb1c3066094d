/*
 * Session listener that marks the session's Hatch credential store for cleanup and asks the
 * store's invoker to run a cleanup task. If scheduling fails, it logs the failure instead of
 * throwing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class HatchCredentialCleanup implements SessionListener3 {
   public static final HatchCredentialCleanup INSTANCE = new HatchCredentialCleanup(0);

    public HatchCredentialCleanup() {
    }

    @Override
    public final void onSessionReady(final UserSession session) {
        Preconditions.requireNonNull(session);
        SessionInstanceFactory factory = new SessionInstanceFactory(session, 2);
        HatchCredentialStore credentialStore = (HatchCredentialStore) CollectionUtils4.getOrCreate(session, HatchCredentialStore.class, factory);
        // The flag is set before scheduling, so it stays set even when invoking the cleanup task
        // throws.
        credentialStore.cleanupRequested = true;

        try {
            credentialStore.cleanupInvoker.invoke(new HatchCleanupTask(credentialStore, 3));
        } catch (Exception exception) {
            Logger9.logMessage(StringTable.getString(364), "Failed to schedule Hatch credential cleanup", exception);
        }
    }

    public HatchCredentialCleanup(int ignored) {
    }
}
