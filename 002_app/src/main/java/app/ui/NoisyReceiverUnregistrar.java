/*
 * Removes the receiver held by ReceiverState from its context; Android throws
 * IllegalArgumentException if that receiver is not registered, so this must follow a registration.
 */
package app.ui;

public final class NoisyReceiverUnregistrar implements Runnable {
    public final ReceiverState receiverState;

    public NoisyReceiverUnregistrar(ReceiverState receiverState) {
        this.receiverState = receiverState;
    }

    @Override
    public final void run() {
        ReceiverState rs = this.receiverState;
        rs.context.unregisterReceiver(rs.receiver);
    }
}
