/*
 * On close, passes the stored token to the owner's executor for release; each close call passes it
 * again.
 */
package app.ui;

public final class TokenReleaser implements AutoCloseable {
    public final KeyHolder4 owner;
    public final long token;

    public TokenReleaser(KeyHolder4 keyHolder, long token) {
        this.owner = keyHolder;
        this.token = token;
    }

    @Override
    public final void close() {
        KeyHolder4 keyHolder = this.owner;
        long releasedToken = this.token;
        PlatformExecutor platformExecutor = keyHolder.executor;
        platformExecutor.release(releasedToken);
    }
}
