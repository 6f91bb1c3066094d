/*
 * Turns a raw state index from an instruction service into a FindTarget. When that state differs
 * from the listener's current one, it stores it and may post a UI event. The state's ordinal picks
 * one of three event kinds: plain, timed with a message, or list with a message and the three
 * lists. Nothing happens when the wrapper has no listener or the state has not changed.
 */
package app.ui;

import com.facebook.cameracore.mediapipeline.services.instruction.InstructionServiceListenerWrapper;

import java.util.List;

public final class InstructionStateRunnable implements Runnable {
    public final int stateIndex;
    public final List list;
    public final List list1;
    public final List list2;
    public final InstructionServiceListenerWrapper wrapper;

    public InstructionStateRunnable(InstructionServiceListenerWrapper wrapper, List list, List list1, List list2, int stateIndex) {
        this.stateIndex = stateIndex;
        this.list = list;
        this.list1 = list1;
        this.list2 = list2;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs; null means there is no one to notify, and the
        // whole update is skipped.
        ThreadStore mListener = this.wrapper.mListener;

        if (mListener != null) {
            FindTarget state;
            int stateIndex = this.stateIndex;

            // Out-of-range indices fall back to None
            if (stateIndex >= 0 && stateIndex < FindTarget.values().length) {
                state = FindTarget.values()[stateIndex];
            } else {
                state = FindTarget.None;
            }

            List list = this.list;
            List list1 = this.list1;
            List list2 = this.list2;
            Preconditions.checkIndex(state, 0);

            // A repeated report of the current state is dropped, so at most one event is posted
            // for each change.
            if (mListener.state != state) {
                mListener.state = state;

                // Ordinals not listed, such as 0, 2 and 4, still update the stored state but post
                // no event.
                switch (state.ordinal()) {
                    case 1: {
                        EventBus4 bus = mListener.bus;
                        Integer type = Constants2.TYPE_PLAIN;
                        // Plain event with no message or lists and a duration of -1.
                        UiEvent event = new UiEvent(type, null, null, null, null, null, -1L);
                        bus.post(event);
                        break;
                    }
                    case 3:
                    case 5:
                    case 6:
                    case 8: {
                        boolean multiple = false;
                        // These states always use the single-target message, and it must be
                        // non-null; the event carries it with a duration of 3000.
                        String s1 = ThreadStore.messageFor(state, multiple);
                        Preconditions.requireNonNull(s1);
                        EventBus4 bus = mListener.bus;
                        Integer type = Constants2.TYPE_TIMED;
                        UiEvent event = new UiEvent(type, s1, null, null, null, null, 3000L);

                        bus.post(event);
                        break;
                    }
                    case 7:
                        // The list event needs all three lists. If any of them is null, the new
                        // state is kept but nothing is posted.
                        if (list != null && list1 != null && list2 != null) {
                            // More than one entry in the first list selects the plural message;
                            // for example, a size of 2 gives multiple true and a size of 1 gives
                            // false.
                            boolean multiple = list.size() > 1;
                            String s = ThreadStore.messageFor(state, multiple);
                            EventBus4 bus = mListener.bus;
                            Integer type = Constants2.TYPE_LIST;
                            UiEvent event = new UiEvent(type, s, null, list, list1, list2, 3000L);

                            bus.post(event);
                            break;
                        }

                        return;
                }
                return;
            }
        }
    }
}
