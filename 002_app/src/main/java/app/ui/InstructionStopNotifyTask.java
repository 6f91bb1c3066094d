/*
 * When run, posts an InstructionEvent that carries the stored instruction text to the event bus of
 * the wrapper's listener. If that listener is null when the task runs, the task does nothing.
 */
package app.ui;

import com.facebook.cameracore.mediapipeline.services.instruction.InstructionServiceListenerWrapper;

public final class InstructionStopNotifyTask implements Runnable {
    public final InstructionServiceListenerWrapper listenerWrapper;
    public final String instruction;

    public InstructionStopNotifyTask(final InstructionServiceListenerWrapper listenerWrapper, final String instruction) {
        super();
        this.instruction = instruction;
        this.listenerWrapper = listenerWrapper;
    }

    @Override
    public void run() {
        final InstructionServiceListenerWrapper wrapper = this.listenerWrapper;
        final ThreadStore threadStore = wrapper.mListener;
        if (threadStore != null) {
            final String text = Preconditions.requireNonNull(this.instruction);
            final EventBus4 eventBus = threadStore.eventBus;
            final Integer type = Constants2.INT_0;
            // Type Constants2.INT_0 with the text in the second argument sets this event apart
            // from the start task's, which uses INT_1 and the third argument.
            eventBus.post(new InstructionEvent(type, text, null, null, null, null, 3000L));
        }
    }
}
