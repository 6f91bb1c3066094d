/*
 * Runnable that posts a default ListenerEvent to the event bus of the listener currently held by
 * the wrapper, and does nothing when the wrapper holds no listener.
 */
package app.ui;

import com.facebook.cameracore.mediapipeline.services.instruction.InstructionServiceListenerWrapper;

public final class ListenerDispatchTask implements Runnable {
    public final InstructionServiceListenerWrapper listenerWrapper;

    public ListenerDispatchTask(final InstructionServiceListenerWrapper listenerWrapper) {
        this.listenerWrapper = listenerWrapper;
    }

    @Override
    public final void run() {
        InstructionServiceListener instructionServiceListener = this.listenerWrapper.mListener;
        if (instructionServiceListener != null) {
            // The event carries only the default event id; every other field is null or -1.
            instructionServiceListener.eventBus.post(new ListenerEvent(Constants2.eventIdDefault, null, null, null, null, null, -1L));
        }
    }
}
