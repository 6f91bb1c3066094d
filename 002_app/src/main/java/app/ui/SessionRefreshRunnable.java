/*
 * Each run fetches a session from the owner's store and overwrites the owner's session field with
 * it.
 */
package app.ui;

public final class SessionRefreshRunnable implements Runnable {
    public final SessionRefresher owner;

    public SessionRefreshRunnable(SessionRefresher sessionRefresher) {
        this.owner = sessionRefresher;
    }

    @Override
    public final void run() {
        SessionRefresher sessionRefresher = this.owner;
        sessionRefresher.session = sessionRefresher.sessionStore.fetchSession();
    }
}
