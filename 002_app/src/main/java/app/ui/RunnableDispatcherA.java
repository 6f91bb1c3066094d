/*
 * Runs finish actions keyed by an integer type. Types 0, 1 and 2 each take a one-shot action from
 * an EventTagParams target, clearing its pending marker and the stored action before invoking it.
 * Type 3 notifies a listener, and other types do nothing. clearPendingCallback acts only for type
 * 4: it deactivates a ChannelTracker and, when channel info is present, adds that one channel to
 * the repository.
 */
package app.ui;

import com.dalnera.creation.channels.model.AddChannelsRowChannelInfo;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

public final class RunnableDispatcherA implements ActivityCallbacks {
    public final int type;
    public final Object target;

    public RunnableDispatcherA(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void runFinishAction() {
        int i = this.type;
        Function0 function0;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        ((ActionListener2) this.target).onComplete();
                    }
                    return;
                }
                EventTagParams eventTagParams = (EventTagParams) this.target;
                // The stored action is cleared before it is invoked, so each stored action runs at
                // most once, even if the invocation reaches this method again.
                eventTagParams.pendingCallback = null;
                function0 = eventTagParams.callbackAction;
                eventTagParams.callbackAction = null;
            } else {
                EventTagParams eventTagParams2 = (EventTagParams) this.target;
                eventTagParams2.pendingSetup = null;
                function0 = eventTagParams2.setupAction;
                eventTagParams2.setupAction = null;
            }
        } else {
            EventTagParams eventTagParams3 = (EventTagParams) this.target;
            eventTagParams3.pendingFinish = null;
            // The flush happens after the pending marker is cleared and before the finish action
            // is taken and run.
            EventTagParams.flush(eventTagParams3);
            function0 = eventTagParams3.finishAction;
            eventTagParams3.finishAction = null;
        }
        // A slot that was already empty leaves function0 null, and nothing runs.
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void clearPendingCallback() {
        if (this.type == 4) {
            ChannelTracker tracker = (ChannelTracker) this.target;
            ChannelTracker.setActive(tracker, false);
            AddChannelsRowChannelInfo addChannelsRowChannelInfo = tracker.channelInfo;
            if (addChannelsRowChannelInfo != null) {
                ((ChannelRepository) tracker.channelsFlow.getValue()).addChannels(Collections.singletonList(addChannelsRowChannelInfo.channelId));
            }
        }
    }
}
