/*
 * Turns reminder settings into at most one event on a bus and then, if asked, tells the host's
 * listener. The branches are tried in order: cancelled, then reminderEnabled, then showBanner or
 * notifyFinished. Only the first that holds emits.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ReminderUpdateTask extends Lambda implements Function0 {
    public final boolean cancelled;
    public final EventBus4 sink;
    public final boolean muted;
    public final boolean reminderEnabled;
    public final ReminderStatus reminderMode;
    public final boolean showBanner;
    public final boolean notifyFinished;
    public final String title;
    public final ReminderHost host;

    public ReminderUpdateTask(ReminderHost host, ReminderStatus reminderMode, EventBus4 sink,
                                   String title, boolean cancelled, boolean muted,
                                   boolean reminderEnabled, boolean showBanner, boolean notifyFinished) {
        super(0);
        this.cancelled = cancelled;
        this.sink = sink;
        this.muted = muted;
        this.reminderEnabled = reminderEnabled;
        this.reminderMode = reminderMode;
        this.showBanner = showBanner;
        this.notifyFinished = notifyFinished;
        this.title = title;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        if (cancelled) {
            EventBus4 bus = sink;
            ReminderEnabledEvent event = new ReminderEnabledEvent();
            event.muted = muted;
            // A volatile write placed after the event's field is set and before it is emitted.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            bus.emit(event);
        } else if (reminderEnabled) {
            EventBus4 bus = sink;
            Integer modeId;
            // Ordinals 0, 1 and 2 map to three constants; any other ordinal throws, so nothing is
            // emitted and the listener is not told.
            switch (reminderMode.ordinal()) {
                case 0:
                    modeId = Constants2.VALUE_FIRST;
                    break;
                case 1:
                    modeId = Constants2.VALUE_SECOND;
                    break;
                case 2:
                    modeId = Constants2.VALUE_THIRD;
                    break;
                default:
                    throw CollectionUtils4.unexpectedCase();
            }
            ReminderModeEvent event = new ReminderModeEvent();
            event.mode = modeId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            bus.emit(event);
        } else if (showBanner || notifyFinished) {
            EventBus4 bus = sink;
            // The banner marks reminders as enabled only when the mode is exactly
            // REMINDERS_ENABLED.
            boolean bannerMode = reminderMode == ReminderStatus.REMINDERS_ENABLED;
            String t = title;
            ReminderBannerEvent event = new ReminderBannerEvent();
            event.remindersEnabled = bannerMode;
            event.showBanner = showBanner;
            event.title = t;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            bus.emit(event);
        }
        // Runs after whichever branch ran. For example, with cancelled and notifyFinished both
        // true, the enabled event is emitted and onUpdated is called, with no banner event.
        if (notifyFinished) {
            host.listener.onUpdated();
        }
        return Unit.INSTANCE;
    }
}
