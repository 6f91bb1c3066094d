/*
 * Computes sleep-mode state for one user session from the schedules kept in a per-session store.
 * Most queries reload the schedule list, map it through SleepScheduleUtils and test it against the
 * default time zone, so each answer follows the current store and clock. getSleepInterval feeds
 * getLast, getNext, getAt and isInRange, while isSleepWindowActive and isEmpty combine into
 * isMuted, isStopped and isReady. seekTo and setPosition save timestamps that isPaused and
 * isSeeking read back. getExtras flattens the same data into a parameter map, and wrapCallback
 * ties a callback to store changes and supervision-change events.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SleepModeManager implements PlayerState5 {
    public final UserSession session;
    /**
     * Stored as given, without the null check that session gets.
     */
    public final FocusWindowContext settingsOverride;
    /**
     * Scopes the preference keys written by seekTo and setPosition and read by isPaused and
     * isSeeking.
     */
    public final NightModeType sleepModeType = NightModeType.SLEEP_MODE;
    /**
     * Per-session schedule store; every query reads from it, and wrapCallback registers with it.
     */
    public final ScreenTimeSettings2 sleepModeStore;
    /**
     * Maps day index to day name. The keys mix literal indices (2, 6, 7) with indices returned by
     * helper methods, and the map's key order becomes ALL_DAYS.
     */
    public static final Map DAYS_OF_WEEK_BY_NAME = MapFactory.mapOf(CollectionUtils4.pairOf(ContinuationSink.getSundayIndex(), "SUNDAY"), CollectionUtils4.pairOf(2, "MONDAY"), CollectionUtils4.pairOf(MiscUtils.getDefaultCount(), "TUESDAY"), CollectionUtils4.pairOf(ContinuationSink.getWednesdayIndex(), "WEDNESDAY"), CollectionUtils4.pairOf(ContinuationSink.getThursdayIndex(), "THURSDAY"), CollectionUtils4.pairOf(6, "FRIDAY"), CollectionUtils4.pairOf(7, "SATURDAY"));
    /**
     * Filled in by the static block at the end of the class; getExtras walks it to build the
     * days-of-week string.
     */
    public static final List ALL_DAYS;

    public SleepModeManager(UserSession session, FocusWindowContext settingsOverride) {
        ArgumentChecks.requireNonNull(session);
        this.session = session;
        this.settingsOverride = settingsOverride;
        // The store is fetched once here and shared by every method.
        this.sleepModeStore = ScreenTimeSettings2.getInstance(session);
    }

    // True when no schedule is active right now and the next sleep interval starts within leadMillis.
    private final boolean isWithinSleepWindow(long leadMillis, long nowMillis) {
        // Schedules are loaded fresh on each call, and a null list makes the method return false.
        List schedules = SleepScheduleUtils.toScheduleList(SleepScheduleUtils.loadSchedules(sleepModeStore));
        if (schedules != null) {
            ListSequence scheduleSequence = new ListSequence(schedules, 0);
            ValueMapper3 mapper = ValueMapper3.forTag(566);
            MappingSequence windows = new MappingSequence(mapper, scheduleSequence);
            Iterator iterator = new MappingIterator(windows);
            while (iterator.hasNext()) {
                SleepWindow sleepWindow = (SleepWindow) iterator.next();
                // Any schedule that is active now ends the check at once, so a running window is
                // never reported as upcoming.
                if (SleepScheduleUtils.isScheduleActive(sleepWindow, TimeZone.getDefault(), nowMillis)) {
                    return false;
                }
            }
            // Each entry is converted with ScheduleMapper so that findActiveInterval can pick the
            // interval for nowMillis.
            ArrayList intervals = ListFactory2.newArrayListFrom(schedules);
            for (SleepScheduleEntry entry : (List<SleepScheduleEntry>) schedules) {
                intervals.add(ScheduleMapper.toSchedule(entry));
            }
            SleepInterval active = SleepScheduleUtils.findActiveInterval(intervals, TimeZone.getDefault(), nowMillis);
            // Example: for an interval starting at 22:00 with leadMillis of 15 minutes, nowMillis
            // at 21:50 is past 21:45 and gives true, while 21:40 gives false.
            return active != null && nowMillis > active.startTime - leadMillis;
        }
        return false;
    }

    /**
     * Returns whatever SleepScheduleUtils.findActiveInterval selects for nowMillis from the mapped
     * schedules; getLast, getNext and isInRange all build on it. When the store has no schedule
     * list, null is passed on as the list.
     */
    public final SleepInterval getSleepInterval(long nowMillis) {
        List scheduleList =
                SleepScheduleUtils.toScheduleList(SleepScheduleUtils.loadSchedules(sleepModeStore));
        ArrayList schedules;
        if (scheduleList != null) {
            schedules = ListFactory2.newArrayListFrom(scheduleList);
            for (SleepScheduleEntry entry : (List<SleepScheduleEntry>) scheduleList) {
                schedules.add(ScheduleMapper.toSchedule(entry));
            }
        } else {
            schedules = null;
        }
        return SleepScheduleUtils.findActiveInterval(
                schedules, TimeZone.getDefault(), nowMillis);
    }

    /**
     * Returns true as soon as any mapped schedule is active at timeMillis, and false when there is
     * no schedule list. The ValueMapper3 tag used here differs from the one isWithinSleepWindow
     * uses.
     */
    public final boolean isSleepWindowActive(long timeMillis) {
        List scheduleList = SleepScheduleUtils.toScheduleList(SleepScheduleUtils.loadSchedules(this.sleepModeStore));
        MappingSequence windows;
        if (scheduleList != null) {
            ListSequence scheduleSequence = new ListSequence(scheduleList, 0);
            ValueMapper3 mapper = ValueMapper3.forTag(565);
            windows = new MappingSequence(mapper, scheduleSequence);
        } else {
            windows = null;
        }
        boolean anyScheduleActive = false;
        if (windows != null) {
            Iterator it = new MappingIterator(windows);
            while (it.hasNext()) {
                if (SleepScheduleUtils.isScheduleActive((SleepWindow) it.next(), TimeZone.getDefault(), timeMillis)) {
                    anyScheduleActive = true;
                    break;
                }
            }
        }
        return anyScheduleActive;
    }

    @Override
    public Map getExtras() {
        List scheduleList =
                SleepScheduleUtils.toScheduleList(SleepScheduleUtils.loadSchedules(sleepModeStore));
        Long nearReminderTime = null;

        // First schedule entry, if any
        SleepScheduleEntry scheduleEntry =
                scheduleList != null
                        ? (SleepScheduleEntry) ListUtils4.getFirstElement(scheduleList)
                        : null;

        // Get the active interval
        long currentTime = System.currentTimeMillis();
        ArrayList schedules;
        if (scheduleList != null) {
            schedules = ListFactory2.newArrayListFrom(scheduleList);
            for (SleepScheduleEntry entry : (List<SleepScheduleEntry>) scheduleList) {
                schedules.add(ScheduleMapper.toSchedule(entry));
            }
        } else {
            schedules = null;
        }
        SleepInterval interval =
                SleepScheduleUtils.findActiveInterval(schedules, TimeZone.getDefault(), currentTime);
        // The start of the current interval serves both as the interstitial time and as the base
        // for the near-reminder time below.
        Long lastInterstitialShownTime = interval != null ? interval.startTime : null;

        boolean enabled;
        // Enabled needs the session's experiment flag and at least one schedule; an empty or
        // missing list gives false.
        if (BooleanChecks.isTrue(ExperimentHelper.forSession(this.session).settings.enabled)
                && scheduleList != null) {
            enabled = !scheduleList.isEmpty();
        } else {
            enabled = false;
        }
        boolean blocking = isEmpty();
        List days;
        AbstractCollection daysOfWeek;
        Number startSeconds;
        Number endSeconds;

        // Only the first schedule entry's days and times are reported, even when more schedules
        // exist.
        if (scheduleEntry != null && (days = scheduleEntry.getDays()) != null) {
            List allDays = SleepModeManager.ALL_DAYS;
            daysOfWeek = ListFactory2.newArrayListFrom(allDays);
            for (Object day : allDays) {
                // For each day in ALL_DAYS, in that order, this appends whether the entry's days
                // include it.
                daysOfWeek.add(days.contains(day));
            }
            startSeconds = scheduleEntry.getStartSeconds();
            endSeconds = scheduleEntry.getEndSeconds();
        } else {
            daysOfWeek = null;
            // Without day data, the start and end seconds still come from the entry when there is
            // one.
            if (scheduleEntry == null) {
                startSeconds = null;
                endSeconds = null;
            } else {
                startSeconds = scheduleEntry.getStartSeconds();
                endSeconds = scheduleEntry.getEndSeconds();
            }
        }

        if (lastInterstitialShownTime != null) {
            // The near-reminder time is the interval start shifted by a lead read from session
            // config, the same offset that getAt applies.
            nearReminderTime = ContinuationSink.addMillis(lastInterstitialShownTime.longValue(), CommonUtilsKt.getConfigMillis(CollectionUtils4.getConfig(session), 36594152155383333L));
        }
        ParamMap builder = ComposeUtils2.newCollector();
        BooleanValue enabledValue = new BooleanValue();
        enabledValue.value = enabled;
        builder.put(
                "sleep_mode_settings_are_enabled", enabledValue);
        // The non-blocking label comes from StringConstants rather than from a literal.
        String enforcementType = blocking ? "blocking" : StringConstants.lookupString(419);
        builder.put(
                "sleep_mode_settings_enforcement_type",
                new StringValue(enforcementType));
        if (daysOfWeek != null) {
            String daysString =
                    SessionProvider5.joinWithSeparator(",", daysOfWeek, ValueMapper3.forTag(564));
            builder.put(
                    "sleep_mode_settings_days_of_week",
                    new StringValue(daysString));
        }
        if (startSeconds != null) {
            builder.put(
                    "sleep_mode_settings_start_seconds_since_device_local_midnight",
                    new ReminderDoubleValue(startSeconds.intValue()));
        }
        if (endSeconds != null) {
            builder.put(
                    "sleep_mode_settings_end_seconds_since_device_local_midnight",
                    new ReminderDoubleValue(endSeconds.intValue()));
        }
        if (nearReminderTime != null) {
            builder.put(
                    "sleep_mode_near_notification_unixtime", new ReminderDoubleValue(nearReminderTime.longValue() / 1000.0));
        }
        if (lastInterstitialShownTime != null) {
            builder.put(
                    "sleep_mode_non_blocking_interstitial_unixtime", new ReminderDoubleValue(lastInterstitialShownTime.longValue() / 1000.0));
        }
        return builder.build();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isReady() {
        // The same test as isSleepWindowActive, run at the current clock time.
        return isSleepWindowActive(System.currentTimeMillis());
    }

    @Override
    public SleepEnforcement getSource() {
        // Reflects only the store's enforcement flag; isEmpty adds a config check on top of this.
        return sleepModeStore.isEnforced()
                ? SleepEnforcement.BLOCKING
                : SleepEnforcement.NON_BLOCKING;
    }

    @Override
    public Long getAt(long time) {
        // Adds the same config offset used in getExtras to the current interval's start, and gives
        // null when there is no interval.
        var sleepInterval = getLast(time);
        if (sleepInterval != null) {
            return ContinuationSink.addMillis(sleepInterval.longValue(), CommonUtilsKt.getConfigMillis(CollectionUtils4.getConfig(session), 36594152155383333L));
        }
        return null;
    }

    @Override
    public Long getLast(long nowMillis) {
        var interval = getSleepInterval(nowMillis);
        if (interval != null) {
            // This is the start of the interval found by getSleepInterval; getNext returns its
            // end.
            return interval.startTime;
        }
        return null;
    }

    @Override
    public Long getNext(long nowMillis) {
        var interval = getSleepInterval(nowMillis);
        if (interval != null) {
            return interval.endTime;
        }
        return null;
    }

    @Override
    public boolean isPaused() {
        // Reads the time saved by seekTo. The default 0 means nothing has been saved.
        var savedNowTime =
                SchoolModePrefs.prefs(session)
                        .getLong(SchoolModePrefs.keyFor(sleepModeType, "last_dialog_presented_time"), 0L);
        // Example: if getSleepInterval yields a 22:00 to 07:00 interval, a dialog saved at 22:30
        // with the clock at 23:00 passes isInRange, so it counts as already shown.
        return savedNowTime != 0L && isInRange(savedNowTime);
    }

    @Override
    public boolean isBuffering() {
        return true;
    }

    @Override
    public boolean isSeeking() {
        long nowTime = System.currentTimeMillis();
        var at = getAt(nowTime);
        if (at != null) {
            long sessionStart = at.longValue();
            var last = getLast(nowTime);
            if (last != null) {
                long sessionEnd = last.longValue();
                long clientNotificationTime =
                        SchoolModePrefs.prefs(session)
                                .getLong(
                                        SchoolModePrefs.keyFor(sleepModeType, "last_near_reminder_time"), 0L);
                // True only when setPosition has saved a time, no schedule is active now, nowTime
                // lies between getAt's value and getLast's value, and the saved time is no earlier
                // than getAt's value.
                return clientNotificationTime != 0L
                        && !isSleepWindowActive(nowTime)
                        && sessionStart <= nowTime
                        && nowTime <= sessionEnd
                        && clientNotificationTime >= sessionStart;
            }
        }
        return false;
    }

    @Override
    public boolean isMuted() {
        // Muted needs an active window with blocking enforcement; isStopped covers the active
        // window when enforcement is not blocking.
        return isSleepWindowActive(System.currentTimeMillis()) && isEmpty();
    }

    @Override
    public boolean isLooping() {
        // The lead time for the upcoming-window check comes from session config; isFinished runs
        // the same check with a different config key.
        var windowLengthMillis = CommonUtilsKt.getConfigMillis(CollectionUtils4.getConfig(session), 36594152155383333L);
        return isWithinSleepWindow(windowLengthMillis, System.currentTimeMillis());
    }

    @Override
    public boolean isStopped() {
        return isSleepWindowActive(System.currentTimeMillis()) && !isEmpty();
    }

    @Override
    public boolean isFinished() {
        var windowLengthMillis = CommonUtilsKt.getConfigMillis(CollectionUtils4.getConfig(session), 36594152155579943L);
        return isWithinSleepWindow(windowLengthMillis, System.currentTimeMillis());
    }

    @Override
    public boolean isEmpty() {
        // Blocking needs both the store's enforced flag and a session config switch; if either is
        // off, enforcement is non-blocking. getExtras, isMuted, isStopped and getCurrentState all
        // rely on this.
        return getSource() == SleepEnforcement.BLOCKING && CollectionUtils4.getConfigBoolean(CollectionUtils4.getConfig(session), 36318874820881720L);
    }

    @Override
    public boolean isInRange(long nowMillis) {
        var interval = getSleepInterval(nowMillis);
        if (interval != null) {
            long currentTime = System.currentTimeMillis();
            long startTime = interval.startTime;
            // The interval is looked up for nowMillis but compared with the real clock: the clock
            // must fall inside the interval, and nowMillis must be at or after its start.
            return currentTime >= startTime
                    && currentTime < interval.endTime
                    && nowMillis >= startTime;
        }
        return false;
    }

    @Override
    public void seekTo(long timeMillis) {
        // Saved under sleepModeType so that isPaused can read it back.
        SchoolModePrefs.saveValue(
                session, sleepModeType, "last_dialog_presented_time", timeMillis);
    }

    @Override
    public void setPosition(long timeMillis) {
        // isSeeking reads this back as the last near-reminder time.
        SchoolModePrefs.saveValue(
                session, sleepModeType, "last_near_reminder_time", timeMillis);
    }

    @Override
    public SleepState getCurrentState() {
        // Returns the blocking flag plus the schedule blocks. When there is no schedule list, the
        // blocks are an empty list rather than null.
        boolean isBlocking = isEmpty();
        var blocks = SleepScheduleUtils.toScheduleList(SleepScheduleUtils.loadSchedules(sleepModeStore));
        List intervals;
        if (blocks != null) {
            ArrayList blockList = ListFactory2.newArrayListFrom(blocks);
            intervals = blockList;
            Iterator it = blocks.iterator();
            while (it.hasNext()) {
                TreeModel block = (TreeModel)it.next();
                ArgumentChecks.requireNonNull(block);
                // Each block's days, start and end seconds and label come from one nested node. A
                // null block fails the check above before this lookup runs.
                TreeNode4 blockNode = StringResolver2.getTreeNode(block, 153674318);
                ImmutableList days = blockNode.getLongList(3076183);
                Integer startSeconds = blockNode.getIntegerObject(-1573145462);
                Integer endSeconds = blockNode.getIntegerObject(1725551537);
                String label = blockNode.getStringObject(102727412);
                SleepScheduleBlock scheduleBlock = new SleepScheduleBlock();
                scheduleBlock.days = days;
                scheduleBlock.startSeconds = startSeconds;
                scheduleBlock.endSeconds = endSeconds;
                scheduleBlock.label = label;
                blockList.add(scheduleBlock);
            }
        } else {
            intervals = EmptyLists.EMPTY;
        }
        SleepModeState state = new SleepModeState();
        state.isBlocking = isBlocking;
        state.blocks = intervals;
        return state;
    }

    @Override
    public Function0 wrapCallback(final Function0 delegate) {
        // The delegate is registered with the store first, so any later failure must undo that
        // registration.
        final Cancelable4 subscription =
                sleepModeStore.register(ConfigRegistry.current(), delegate);
        CancelInvoker cancelAction = new CancelInvoker(subscription, 26);
        SubscriberCanceller unsubscribeAction;
        try {
            UserSession currentSession = session;
            Function0 stateProvider = new CompositeLambda(this, 90);
            ActionListener5 listener = new ActionListener5(delegate, 45);
            Constant constant = new Constant(81);
            SupervisionChangeSubscriber subscriber = new SupervisionChangeSubscriber();
            subscriber.session = currentSession;
            subscriber.stateProvider = stateProvider;
            subscriber.constant = constant;
            subscriber.listener = listener;
            subscriber.lock = ObjectHelpers.newLock();
            subscriber.eventHandler = new SubscriberEventHandler(subscriber, 3);
            // The initial state is read before the lock is taken and is then stored as lastState.
            Object initialState = stateProvider.invoke();
            synchronized (subscriber.lock) {
                // A subscriber can subscribe only once and never after cancel; both cases throw an
                // illegal-state error.
                if (subscriber.cancelled) {
                    throw CollectionUtils4.newIllegalState("SupervisionChangeSubscriber cannot be re-subscribed after cancel");
                }
                if (subscriber.subscribed) {
                    throw CollectionUtils4.newIllegalState("SupervisionChangeSubscriber is already subscribed");
                }
                subscriber.lastState = initialState;
                subscriber.subscribed = true;
                UserSession subscriberSession = subscriber.session;
                SessionEventBus eventBus = SessionEventBus.getInstance(subscriberSession);
                Set userIds = Collections.singleton(subscriberSession.userId);
                // Listens only for SupervisionChangeEvent for this session's user id.
                eventBus.subscribe(subscriber.eventHandler, SupervisionChangeEvent.class, userIds);
            }
            unsubscribeAction = new SubscriberCanceller(subscriber, 28);
        } catch (Throwable e) {
            Object result;
            try {
                // On failure the store registration is cancelled. If cancelling also fails, that
                // error is attached as suppressed to the original exception, which is then
                // rethrown.
                cancelAction.invoke();
                result = Unit.INSTANCE;
            } catch (Throwable failure) {
                result = ObjectHelpers.createFailure(failure);
            }
            Throwable suppressed = ResultHelpers.exceptionOrNull(result);
            if (suppressed != null) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        // The returned function undoes both the store registration and the event-bus subscription.
        return new CompositeDisposer(cancelAction, unsubscribeAction, 59);
    }

    static {
        // This runs after the map's field initialiser, because static initialisers execute in
        // source order.
        ALL_DAYS = ListUtils4.keysToList(DAYS_OF_WEEK_BY_NAME);
    }
}
