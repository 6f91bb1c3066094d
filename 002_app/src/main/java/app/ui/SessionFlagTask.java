package app.ui;

/* Sets the owner's state to true. */
public final class SessionFlagTask implements Runnable {
    public final SessionOwner owner;

    public SessionFlagTask(SessionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Always passes true; nothing in this task ever clears the state.
        SessionOwner.setActive(owner, true);
    }
}
