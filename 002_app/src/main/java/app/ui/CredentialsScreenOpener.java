/*
 * Pushes the credentials screen onto the owning router's navigator when run, unless the router is
 * closed.
 */
package app.ui;

import com.meta.hatch.ui.settings.credentials.HatchCredentialsScreenKey;

public final class CredentialsScreenOpener implements Runnable {
    public final ChatActionRouter owner;

    public CredentialsScreenOpener(ChatActionRouter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean closed;
        ChatActionRouter router = this.owner;
        // The closed flag is read under the router's stateLock, and the push runs after the lock
        // is released, so the navigator call never holds it.
        synchronized (router.stateLock) {
            closed = router.closed;
        }
        if (!closed) {
            router.navigator.push(HatchCredentialsScreenKey.INSTANCE, false);
        }
    }
}
