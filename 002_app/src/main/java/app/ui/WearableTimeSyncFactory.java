/*
 * Builder for wearable time sync messages, started from that message type's default instance.
 */
package app.ui;

import com.meta.communicate.CallEngineWearableTimeSync;

public final class WearableTimeSyncFactory extends MessageBuilder
        implements CommsMessageBuilder {
    public WearableTimeSyncFactory() {
        super(CallEngineWearableTimeSync.DEFAULT_INSTANCE);
    }
}
