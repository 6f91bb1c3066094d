/*
 * Logs analytics events for muting a direct thread and muting its video call through the session
 * provider's event builder. The two methods differ only in the event name and the int given to
 * createEntry$default.
 */
package app.ui;

public final class ThreadMuteController {
    public AnalyticsProvider2 sessionProvider;

    public final void muteThread(AnalyticsLogger10 moduleName, ThreadTargetById thread, boolean toMute) {
        NavigationEventBuilder event = ObjectHelpers.createEntry$default(sessionProvider.newEvent("direct_thread_mute_button"), 230);
        // Fields are written and the event logged only when the builder is sampled; otherwise
        // nothing happens. One thread id fills both thread_id and open_thread_id.
        if (ObjectHelpers.isSampled(event)) {
            event.putBoolean("to_mute", toMute);
            String id = thread.id;
            event.putString("thread_id", id);
            event.putString("open_thread_id", id);
            ViewHelpers2.logModuleName(event, moduleName);
            event.logEvent();
        }
    }

    public final void muteVideoCallThread(AnalyticsLogger10 moduleName, ThreadTargetById thread, boolean toMute) {
        NavigationEventBuilder event = ObjectHelpers.createEntry$default(sessionProvider.newEvent("direct_thread_video_call_mute_button"), 233);
        if (ObjectHelpers.isSampled(event)) {
            event.putBoolean("to_mute", toMute);
            String id = thread.id;
            event.putString("thread_id", id);
            event.putString("open_thread_id", id);
            ViewHelpers2.logModuleName(event, moduleName);
            event.logEvent();
        }
    }
}
