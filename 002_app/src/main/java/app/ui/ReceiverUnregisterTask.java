/*
 * Unregisters a holder's broadcast registration and clears the holder's reference to it.
 */
package app.ui;

public final class ReceiverUnregisterTask implements Runnable {
    public final ReceiverHolder2 receiver;

    public ReceiverUnregisterTask(ReceiverHolder2 receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        ReceiverHolder2 holder = this.receiver;
        BroadcastRegistration registration = holder.registration;
        // With no registration held, run does nothing, so running the task twice makes only one
        // unregister call.
        if (registration != null) {
            try {
                holder.context.unregisterReceiver(registration);
            } catch (IllegalArgumentException e) {
                // Not registered.
                return;
            } finally {
                // The finally block clears the registration even when unregisterReceiver throws,
                // so a failed call is not retried by a later run.
                holder.registration = null;
            }
        }
    }
}
