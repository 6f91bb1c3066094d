/*
 * Stateless idle backoff marker; RetryBackoff compares states against INSTANCE with equals, and
 * the int constructor ignores its argument.
 */
package app.ui;

public final class IdleBackoffState implements BackoffState {
    public static final IdleBackoffState INSTANCE = new IdleBackoffState(0);

    public IdleBackoffState() {
    }

    public IdleBackoffState(int i) {
        this();
    }
}
