/*
 * Closing removes this registration from its owner's list and drops the consumer it held.
 */
package app.ui;

public final class ListenerRegistration implements AutoCloseable {
    public TeardownState owner;
    public ConsumerHolder registration;

    @Override
    public final void close() {
        TeardownState teardownState = this.owner;
        teardownState.registrations.remove(this);
        this.registration = null;
    }
}
