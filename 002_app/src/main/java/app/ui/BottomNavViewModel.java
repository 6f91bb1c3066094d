/*
 * Holds the state behind the bottom navigation bar: tab badges and flags, the feed drawer state
 * and a bottom bar info record. Each of the three lives in an AtomicRefImpl that a second field of
 * type nbm also exposes. The constructor seeds these states from the session, remote config
 * booleans and badge preferences, attaches badge listeners and launches several coroutines in the
 * view model's scope. The methods shown here change a state by reading its current value, building
 * a whole new MainTabsState or FeedState4 with one or two fields changed, and retrying while ANV
 * rejects the pair. Tab clicks are logged here and tab switches are handed to TabSwitcher, and
 * onCleared detaches the listeners the constructor attached.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.endtoend.EndToEnd;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.badge.data.HomeBadgeRepository;
import com.dalnera.barcelona.messaging.badging.MessagingBadgeCountManager;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.barcelona.tag.model.CommunityActivityBadgeInfo;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnInboxNavigationLoggerProvider;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

/**
 * View model for bottom nav
 */
public final class BottomNavViewModel extends ViewModelBase {

    /**
     * Set to true by dismissMessageTabNux at the same time as the stored impression count is
     * raised to its cap.
     */
    public boolean messageTabNuxDismissed;
    /**
     * Cleared on every call to updateFeedData, whether or not new feed data is passed.
     */
    public boolean feedUpdatePending;
    /**
     * Guards onChromeDrawn so the chrome-drawn marker point is added and the marker ended at most
     * once per instance.
     */
    public boolean chromeDrawnMarked;
    public final UserSession userSession;
    public final AnalyticsLogger10 analyticsModule;
    public final AwakeTimeSinceBootClock clock;
    public final TickerRepository tickerRepository;
    public final TabSwitcher tabSwitcher;
    /**
     * Writes go through this field, and tabsStateFlow points at the same AtomicRefImpl, so readers
     * of either see the same MainTabsState.
     */
    public final ARP tabsState;
    public final nbm tabsStateFlow;
    /**
     * Shares one AtomicRefImpl with feedStateFlow, in the same way as tabsState and tabsStateFlow.
     */
    public final ARP feedState;
    public final nbm feedStateFlow;
    /**
     * Starts as false with two empty strings, and none of the methods shown here replace it.
     */
    public final ARP bottomBarInfo;
    public final nbm bottomBarInfoFlow;
    public final AccountSwitcherController accountSwitcherController;
    /**
     * The constructor registers this listener and the two below, and onCleared removes them using
     * these same instances.
     */
    public final BadgeListener activityBadgeListener;
    public final MessagingBadgeListener messagingBadgeListener;
    public final BadgeListener otherAccountsBadgeListener;
    public final YourFeedsRepository yourFeedsRepository;
    public final HomeBadgeRepository homeBadgeRepository;
    public final BadgeRepository badgeRepository;
    public final EventBus4 eventBus;
    public final BadgeStorage badgeStorage;
    public final TagBadgeRepository tagBadgeRepository;
    public final FeedResult feedResult;

    /**
     * Runs the whole startup sequence in order: it builds the three states first, then applies
     * persisted flags and config to them, then launches coroutines that capture this instance.
     */
    public BottomNavViewModel(final Application application, final UserSession userSession) {
        super(application);
        C4S.A0c(userSession, 0);
        C4S.A0c(application, 1);
        this.userSession = userSession;
        this.analyticsModule = new AnalyticsLoggerImpl(this);
        final AwakeTimeSinceBootClock awakeTimeSinceBootClock = AwakeTimeSinceBootClock.INSTANCE;
        C4S.A0J(awakeTimeSinceBootClock);
        this.clock = awakeTimeSinceBootClock;
        this.tickerRepository = ThreadAnalytics.INSTANCE.forSession(userSession);
        // selectTab later relies on the callbacks this switcher holds: logTabChange,
        // onSearchReselected, canSwitch and onTabChanged.
        this.tabSwitcher = new TabSwitcher(new TabCallback(this, 28), new TabCallback(this, 29), new SessionValueWrapper(userSession.getScopedLazy(ScopedAccess.class, new DraftErrorHandler(5)).getValue(), 4), new FunctionWrapper2(this, 15));
        final boolean inboxTabHidden = DirectShareGate.INSTANCE.isInboxTabHidden(userSession);
        // Positional fields are lastUpdateTimeMs, profileImageUrl, the two badge counts,
        // showActivityDot, inboxTabHidden, the two message tab NUX flags, showProfileTagsBadge,
        // showOtherAccountsBadge and isSingleAccount. The state starts with zero counts, every
        // flag off except isSingleAccount, and inboxTabHidden taken from the gate.
        final MainTabsState mainTabsState = new MainTabsState(null, null, 0, 0, false, inboxTabHidden, false, false, false, false, true);
        final ARP mutableStateFlow = new AtomicRefImpl(mainTabsState);
        this.tabsState = mutableStateFlow;
        this.tabsStateFlow = mutableStateFlow;
        // ActionTokenA and ActionTokenB are always present, while C and D are included only when
        // their config booleans are true; the nulls are filtered out. For example, with only the
        // first flag on, the list is [A, B, C].
        final _8rn feedOptions = ImmutableListFactory.fromList(ListUtils4.filterNotNull(Arrays.asList(ActionTokenA.INSTANCE, ActionTokenB.INSTANCE, (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).getBoolean(36322456818630882L)) ? ActionTokenC.INSTANCE : null, (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).getBoolean(36328615801151904L)) ? ActionTokenD.INSTANCE : null)));
        boolean slideEnabled = false;
        // Slide mode needs both the config boolean and the gate to be true; either one alone
        // leaves it false.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).getBoolean(36320468248376940L) && DirectShareGate.INSTANCE.isSlideEnabled(userSession)) {
            slideEnabled = true;
        }
        final FeedState4 feedState4 = new FeedState4(feedOptions, 62, slideEnabled);
        final ARP mutableStateFlow2 = new AtomicRefImpl(feedState4);
        this.feedState = mutableStateFlow2;
        this.feedStateFlow = mutableStateFlow2;
        final BottomBarInfo bottomBarInfo = new BottomBarInfo(false, "", "");
        final ARP mutableStateFlow3 = new AtomicRefImpl(bottomBarInfo);
        this.bottomBarInfo = mutableStateFlow3;
        this.bottomBarInfoFlow = mutableStateFlow3;
        this.accountSwitcherController = AccountSwitcherController.getInstance(userSession);
        this.activityBadgeListener = new BadgeListenerAdapter(this, 1);
        this.messagingBadgeListener = new MessagingBadgeAdapter(this);
        this.otherAccountsBadgeListener = new BadgeListenerAdapter(this, 0);
        this.yourFeedsRepository = YourFeedsRepository.getInstance(userSession);
        this.homeBadgeRepository = HomeBadgeRepository.getInstance(userSession);
        this.badgeRepository = BadgeRepository.getInstance(userSession);
        this.eventBus = EventBus4.getInstance(userSession);
        this.badgeStorage = BadgeStorage.getInstance(userSession);
        this.tagBadgeRepository = (TagBadgeRepository) userSession.getScopedLazy(TagBadgeRepository.class, new CallbackProvider2(21)).getValue();
        this.feedResult = new FeedResult(userSession, null, 5, true);
        CoroutineLauncher.launch(_2bt.A00, new CoroutineBlock((Object) this, (_2cf) null, 39), ScopeProvider2.get(this), _2ch.DEFAULT);
        BadgingPlugin.getInstance(userSession).forType(BadgeEventType.ACTIVITY).addListener(this.activityBadgeListener);
        BadgingPlugin.getInstance(userSession).forType(BadgeEventType.THREADS_OTHER_ACCOUNTS).addListener(this.otherAccountsBadgeListener);
        // When badge counting is enabled, the messaging listener is attached and the current count
        // is pushed to the account switcher. The count is also stored under
        // notifs_slide_badge_count, which logTabBadge later reads for the SLIDE destination.
        if (DirectShareGate.INSTANCE.isBadgeCountEnabled(userSession)) {
            MessagingBadgeCountManager messagingBadgeCountManager = MessagingBadgeCountManager.getInstance(userSession);
            MessagingBadgeListener messagingBadgeListener = this.messagingBadgeListener;
            C4S.A0c(messagingBadgeListener, 0);
            messagingBadgeCountManager.listeners.add(messagingBadgeListener);
            final int badgeCount = messagingBadgeCountManager.getBadgeCount();
            final Context applicationContext = super.application.getApplicationContext();
            C4S.A0J(applicationContext);
            this.accountSwitcherController.updateBadgeCount(applicationContext, this.analyticsModule, badgeCount, false);
            CoroutineLauncher.launch(_2bt.A00, new CoroutineBlock(this, null, badgeCount), ScopeProvider2.get(this), _2ch.DEFAULT);
            PrefsEditor3 editor = BadgeStorage.getInstance(userSession).prefs.edit();
            editor.putInt("notifs_slide_badge_count", badgeCount);
            editor.apply();
        }
        EditorProvider editorProvider = this.badgeStorage.prefs;
        // On the first construction only, the seen flag is persisted and showProfileTagsBadge is
        // turned on. Any later construction finds the flag already stored, so the badge keeps its
        // default of false.
        if (!editorProvider.getBoolean("has_seen_profile_tags_badge", false)) {
            PrefsEditor3 editor2 = editorProvider.edit();
            editor2.putBoolean("has_seen_profile_tags_badge", true);
            editor2.apply();
            ARP mutableStateFlow4 = this.tabsState;
            Object value;
            MainTabsState mainTabsState2;
            // If ANV returns false for the value just read, the loop rereads the state and
            // rebuilds the copy, so no concurrent change is overwritten by a stale copy.
            do {
                value = mutableStateFlow4.getValue();
                mainTabsState2 = (MainTabsState) value;
            } while (!mutableStateFlow4.ANV(value, new MainTabsState(mainTabsState2.lastUpdateTimeMs, mainTabsState2.profileImageUrl, mainTabsState2.activityBadgeCount, mainTabsState2.inboxBadgeCount, mainTabsState2.showActivityDot, mainTabsState2.inboxTabHidden, mainTabsState2.showMessageTabNux, mainTabsState2.isFirstMessageTabNux, true, mainTabsState2.showOtherAccountsBadge, mainTabsState2.isSingleAccount)));
        }
        // With two or more stored accounts, the last field isSingleAccount is set to false; one
        // account or none leaves it at the initial true.
        if (AccountStore.getInstance(userSession).getAccountCount() > 1) {
            ARP mutableStateFlow5 = this.tabsState;
            Object value2;
            MainTabsState mainTabsState3;
            do {
                value2 = mutableStateFlow5.getValue();
                mainTabsState3 = (MainTabsState) value2;
            } while (!mutableStateFlow5.ANV(value2, new MainTabsState(mainTabsState3.lastUpdateTimeMs, mainTabsState3.profileImageUrl, mainTabsState3.activityBadgeCount, mainTabsState3.inboxBadgeCount, mainTabsState3.showActivityDot, mainTabsState3.inboxTabHidden, mainTabsState3.showMessageTabNux, mainTabsState3.isFirstMessageTabNux, mainTabsState3.showProfileTagsBadge, mainTabsState3.showOtherAccountsBadge, false)));
        }
        final Context applicationContext2 = super.application.getApplicationContext();
        // The holder is obtained before the context null check, but its state is only touched
        // inside the permission branch below.
        final Object notificationStateHolder = new StateLambda(this, 15).invoke();
        // A null application context throws here, before any permission check is made.
        if (applicationContext2 == null) {
            C4S.A0a(applicationContext2);
            throw ExceptionFactory.createAndThrow();
        }
        // The prompt state becomes NotificationState(true, false) only when the policy says to
        // ask, no request has been recorded in the static flag, and POST_NOTIFICATIONS is not yet
        // granted.
        if (NotificationPolicy.shouldRequestPermission(applicationContext2) && !NotificationPolicy.hasRequestedPermission && !PermissionUtil.hasPermission(applicationContext2, "android.permission.POST_NOTIFICATIONS")) {
            ARP mutableStateFlow6 = ((NotificationStateHolder) notificationStateHolder).state;
            Object value3;
            do {
                value3 = mutableStateFlow6.getValue();
            } while (!mutableStateFlow6.ANV(value3, new NotificationState(true, false)));
        }
        CoroutineLauncher.launch(_2bt.A00, new CoroutineBlock((Object) this, (_2cf) null, 34), ScopeProvider2.get(this), _2ch.DEFAULT);
        // The message tab NUX is skipped entirely during end-to-end test runs. It shows while
        // fewer than 3 impressions are stored and the config is on, and isFirstMessageTabNux is
        // true only at 0. For example, a count of 0 shows it as first, 2 shows it but not as
        // first, and 3 hides it.
        if (DirectShareGate.INSTANCE.isSlideEnabled(userSession) && !EndToEnd.isRunningEndToEndTest()) {
            final int i = this.badgeStorage.prefs.getInt("message_tab_nux_impression_count", 0);
            if (i < 3 && ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).getBoolean(36331669522772089L)) {
                ARP mutableStateFlow7 = this.tabsState;
                Object value4;
                MainTabsState mainTabsState4;
                do {
                    value4 = mutableStateFlow7.getValue();
                    mainTabsState4 = (MainTabsState) value4;
                } while (!mutableStateFlow7.ANV(value4, new MainTabsState(mainTabsState4.lastUpdateTimeMs, mainTabsState4.profileImageUrl, mainTabsState4.activityBadgeCount, mainTabsState4.inboxBadgeCount, mainTabsState4.showActivityDot, mainTabsState4.inboxTabHidden, true, i == 0, mainTabsState4.showProfileTagsBadge, mainTabsState4.showOtherAccountsBadge, mainTabsState4.isSingleAccount)));
            }
        }
        // This coroutine is launched only when the inbox tab is visible.
        if (!DirectShareGate.INSTANCE.isInboxTabHidden(userSession)) {
            CoroutineLauncher.launch(_2bt.A00, new ItemLambda(this, null, 40), ScopeProvider2.get(this), _2ch.DEFAULT);
        }
        // When this config boolean is false, the sixth copy argument is set to true;
        // updateFeedData reads that argument back as fallbackEnabled.
        if (!((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).getBoolean(2342163477463053933L)) {
            final ARP mutableStateFlow8 = this.feedState;
            Object value5;
            FeedState4 feedState42;
            do {
                value5 = mutableStateFlow8.getValue();
                feedState42 = (FeedState4) value5;
            } while (!mutableStateFlow8.ANV(value5, FeedState4.copy(feedState42.currentFeed, feedState42.feedData, feedState42.communityBadges, feedState42.drawerState, feedState42.pinnedItems, true, feedState42.metadata)));
        }
        // Users who fail the messaging check only get an error report. For valid users, the slide
        // flag is cached and the config sync status is reported.
        if (!DirectShareGate.isValidMessagingUser(userSession)) {
            ConfigManager.INSTANCE.reportEventInternal(Constants2.CATEGORY_MESSAGING, "Invalid messaging user", null, new DefaultRbFactory(70), 231678606, true);
        } else {
            final BadgeStorage storage = BadgeStorage.getInstance(userSession);
            final boolean isSlideEnabled = DirectShareGate.INSTANCE.isSlideEnabled(userSession);
            if (isSlideEnabled) {
                final EditorProvider editorProvider2 = storage.prefs;
                // The cached flag is only ever written as true here, so after one enabled session
                // it stays true even if slide mode is later turned off.
                if (!editorProvider2.getBoolean("is_slide_enabled_cached", false)) {
                    PrefsEditor3 editor3 = editorProvider2.edit();
                    editor3.putBoolean("is_slide_enabled_cached", true);
                    editor3.apply();
                }
            }
            final boolean launcherSynced = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).getBoolean(36319806824002336L);
            final boolean launcherFetched = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).getBooleanWithOptions(ExperimentGroup.LATEST, 36319806824002336L);
            // The message is "Launcher synced" when the plain read is true, "Launcher fetched,
            // restart to sync" when only the LATEST read is true, and "Launcher not fetched"
            // otherwise. Because it is built after the cache write, isSlideEnabledCached is always
            // true whenever isSlideEnabled is true.
            ConfigManager.INSTANCE.reportEventInternal(Constants2.CATEGORY_MESSAGING, ((launcherSynced) ? "Launcher synced" : launcherFetched ? "Launcher fetched, restart to sync" : "Launcher not fetched") + ", isSlideEnabled = " + isSlideEnabled + ", isSlideEnabledCached = " + storage.prefs.getBoolean("is_slide_enabled_cached", false), null, new DefaultRbFactory(70), 231678606, true);
        }
        CoroutineLauncher.launch(_2bt.A00, new CoroutineBlock((Object) this, (_2cf) null, 35), ScopeProvider2.get(this), _2ch.DEFAULT);
        CoroutineLauncher.launch(_2bt.A00, new CoroutineBlock((Object) this, (_2cf) null, 36), ScopeProvider2.get(this), _2ch.DEFAULT);
        CoroutineLauncher.launch(_2bt.A00, new CoroutineBlock((Object) this, (_2cf) null, 37), ScopeProvider2.get(this), _2ch.DEFAULT);
        // This flow block, which receives the thread repository and trend store, is launched only
        // when image preview is enabled.
        if (ImagePreviewConfig.isEnabled(userSession)) {
            CoroutineLauncher.launch(_2bt.A00, new FlowBlock(this, ThreadRepository.getInstance(userSession), TrendStore.getInstance(userSession), null, 19), ScopeProvider2.get(this), _2ch.DEFAULT);
        }
        FeatureGateHelper.getInstance(userSession);
        if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).getBoolean(36322993690395564L)) {
            CoroutineLauncher.launch(_2bt.A00, new ItemLambda(this, null, 41), ScopeProvider2.get(this), _2ch.DEFAULT);
        }
        // The scoped AdsPressConfig is created and initialized only when this config boolean is
        // true.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).getBoolean(36324947899338111L)) {
            ((AdsPressConfig) userSession.getScopedLazy(AdsPressConfig.class, new LazyTaskInvoker(userSession, 12)).getValue()).initialize();
        }
    }

    /**
     * Matches on the tab's string id: "home_tab", "activity_feed_tab", "my_profile_tab" and
     * "inbox_tab" map to HOME, ACTIVITY_FEED, PROFILE and SLIDE in that order, and any other id
     * maps to UNKNOWN. Note that the inbox id maps to SLIDE.
     */
    public static final TabDestination getTabDestination(final TabType tabType) {
        final String str = tabType.id;
        final TabType inboxTab = TabTypes.INBOX;
        return str.equals("home_tab") ? TabDestination.HOME : str.equals("activity_feed_tab") ? TabDestination.ACTIVITY_FEED : str.equals("my_profile_tab") ? TabDestination.PROFILE : str.equals("inbox_tab") ? TabDestination.SLIDE : TabDestination.UNKNOWN;
    }

    /**
     * Converts a badge into a (kind, count) pair: a dot badge counts as 1, a numbered badge uses
     * its own count, and no badge counts as 0. Any other TabBadge subtype throws
     * IllegalStateError.
     */
    public static final Pair2 toBadgeInfo(final TabBadge tabBadge) {
        BadgeKind badgeKind;
        int n;
        if (tabBadge instanceof DotBadge) {
            badgeKind = BadgeKind.DOT_BADGE;
            n = 1;
        } else if (tabBadge instanceof NumberedBadge) {
            badgeKind = BadgeKind.NUMBERED;
            n = ((NumberedBadge) tabBadge).count;
        } else {
            if (!(tabBadge instanceof NoBadge)) {
                throw new IllegalStateError(0);
            }
            badgeKind = BadgeKind.NO_BADGE;
            n = 0;
        }
        final Integer count = n;
        return new Pair2(badgeKind, count);
    }

    /**
     * Replaces the feed data, or keeps the current data when newFeedData is null. If any item's
     * community badge has a pendingUpdate, every group's items are remapped through TagMapper
     * before the state is swapped. The whole computation sits inside the retry loop, so a retry
     * recomputes from the fresh state.
     */
    public static final void updateFeedData(final FeedData newFeedData, final BottomNavViewModel bottomNavViewModel) {
        bottomNavViewModel.feedUpdatePending = false;
        ARP mutableStateFlow = bottomNavViewModel.feedState;
        Object value;
        FeedState4 feedState4;
        FeedData feedData;
        Source2 source2;
        SubListableList pinnedItems;
        do {
            value = mutableStateFlow.getValue();
            feedState4 = (FeedState4) value;
            if (newFeedData == null) {
                feedData = feedState4.feedData;
            } else {
                feedData = newFeedData;
            }
            source2 = feedState4.communityBadges;
            final SubListableList groups = feedData.groups;
            // Remapping is skipped when there are no groups, or when both the remote and local
            // badge lists are empty; in that case the feed data is stored unchanged.
            if (!groups.isEmpty() && (!source2.remoteBadges.isEmpty() || !source2.localBadges.isEmpty())
                    && (!(groups instanceof Collection) || !groups.isEmpty())) {
                final Iterator iterator = groups.iterator();
                groupLoop:
                while (iterator.hasNext()) {
                    final SubListableList items = ((Observer) iterator.next()).items;
                    // Empty groups are skipped without scanning any items.
                    if (items instanceof Collection && items.isEmpty()) {
                        continue;
                    }
                    final Iterator itemIterator = items.iterator();
                    HighlightInfo highlightInfo;
                    // Scans one group's items. When the group runs out of items, control moves on
                    // to the next group, and the scan stops at the first item whose badge exists
                    // and has a pendingUpdate.
                    do {
                        if (!itemIterator.hasNext()) {
                            continue groupLoop;
                        }
                        highlightInfo = source2.findBadge(((TaggedItem) itemIterator.next()).communityId);
                    } while (highlightInfo == null || highlightInfo.pendingUpdate == null);
                    // An item has a pending badge update: rebuild all groups with their items mapped through the badges
                    final AbstractCollection updatedGroups = new ArrayList<>(CollectionUtil5.sizeOrDefault(groups));
                    for (Observer group : (Iterable<Observer>) groups) {
                        final SubListableList mappedItems = ImmutableListFactory.fromCollection(ListUtils4.mapEach(group.items, new TagMapper(source2, 6)));
                        updatedGroups.add(new Observer(group.header, group.title, mappedItems));
                    }
                    final SubListableList updatedList = ImmutableListFactory.fromCollection(updatedGroups);
                    // Page info and the fromCache flag carry over from the data being replaced,
                    // and only the groups change.
                    feedData = FeedData.create(updatedList, feedData.pageInfo, feedData.fromCache);
                    // One match is enough, because the rebuild above already covers every group.
                    break;
                }
            }
            // The community badges, pinned items and all other fields are copied unchanged from
            // the state that was read.
            pinnedItems = feedState4.pinnedItems;
        } while (!mutableStateFlow.ANV(value, FeedState4.copy(feedState4.currentFeed, feedData, source2, feedState4.drawerState, pinnedItems, feedState4.fallbackEnabled, feedState4.metadata)));
    }

    /**
     * Removes the badge listeners and the messaging listener the constructor adds when badge
     * counting is enabled.
     */
    @Override
    public final void onCleared() {
        // Removal uses the same listener objects the constructor created, so it matches the
        // instances added there.
        BadgingPlugin.getInstance(this.userSession).forType(BadgeEventType.ACTIVITY).removeListener(this.activityBadgeListener);
        BadgingPlugin.getInstance(this.userSession).forType(BadgeEventType.THREADS_OTHER_ACCOUNTS).removeListener(this.otherAccountsBadgeListener);
        final MessagingBadgeCountManager messagingBadgeCountManager = MessagingBadgeCountManager.getInstance(this.userSession);
        final MessagingBadgeListener messagingBadgeListener = this.messagingBadgeListener;
        C4S.A0Y(messagingBadgeListener);
        messagingBadgeCountManager.listeners.remove(messagingBadgeListener);
    }

    /**
     * Raises the stored impression count to 3, the cap the constructor checks, so the NUX is not
     * offered on later constructions. It also clears both NUX flags in the current tab state. A
     * stored count of 3 or more is left as it is.
     */
    public final void dismissMessageTabNux() {
        this.messageTabNuxDismissed = true;
        final EditorProvider editorProvider = this.badgeStorage.prefs;
        if (editorProvider.getInt("message_tab_nux_impression_count", 0) < 3) {
            PrefsEditor3 editor = editorProvider.edit();
            editor.putInt("message_tab_nux_impression_count", 3);
            editor.apply();
        }
        ARP mutableStateFlow = this.tabsState;
        Object value;
        MainTabsState mainTabsState;
        do {
            value = mutableStateFlow.getValue();
            mainTabsState = (MainTabsState) value;
        } while (!mutableStateFlow.ANV(value, new MainTabsState(mainTabsState.lastUpdateTimeMs, mainTabsState.profileImageUrl, mainTabsState.activityBadgeCount, mainTabsState.inboxBadgeCount, mainTabsState.showActivityDot, mainTabsState.inboxTabHidden, false, false, mainTabsState.showProfileTagsBadge, mainTabsState.showOtherAccountsBadge, mainTabsState.isSingleAccount)));
    }

    /**
     * Stores the current wall-clock time as the last time the feed menu was opened. When image
     * preview is off and the LATEST config read is true, it launches a drawer continuation, but
     * only if the selected feed type's ordinal is 0 or 3.
     */
    public final void onFeedMenuOpened() {
        final BadgeStorage storage = this.badgeStorage;
        final long currentTimeMillis = System.currentTimeMillis();
        final PrefsEditor3 editor = storage.prefs.edit();
        editor.putLong("feed_menu_last_opened_timestamp_ms", currentTimeMillis);
        editor.apply();
        if (!ImagePreviewConfig.isEnabled(this.userSession) && ((MobileConfigUnsafeContext) MobileConfigProvider.get(this.userSession, false)).getBooleanWithOptions(ExperimentGroup.LATEST, 36323968646465700L)) {
            final int ordinal = ((FeedState4) this.feedState.getValue()).drawerState.selection.feedType.ordinal();
            if (ordinal == 0 || ordinal == 3) {
                CoroutineLauncher.launchWithDefaultStart(_2bt.A00, new CommunitiesDrawerContinuation(this, null, 3), ScopeProvider2.get(this));
            }
        }
    }

    /**
     * Only clears the in-memory flag. The persisted seen flag stays true, so the constructor will
     * not turn the badge back on.
     */
    public final void hideProfileTagsBadge() {
        final ARP mutableStateFlow = this.tabsState;
        MainTabsState mainTabsState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
            mainTabsState = (MainTabsState) value;
        } while (!mutableStateFlow.ANV(value, new MainTabsState(mainTabsState.lastUpdateTimeMs, mainTabsState.profileImageUrl, mainTabsState.activityBadgeCount, mainTabsState.inboxBadgeCount, mainTabsState.showActivityDot, mainTabsState.inboxTabHidden, mainTabsState.showMessageTabNux, mainTabsState.isFirstMessageTabNux, false, mainTabsState.showOtherAccountsBadge, mainTabsState.isSingleAccount)));
    }

    /**
     * Switches to the first linked account of the current user and does nothing when there is
     * none. It logs the switch start, marks it in the analytics session, logs the flow event, and
     * only then asks the account store to switch.
     */
    public final void switchToLinkedAccount(final Context context) {
        C4S.A0c(context, 0);
        final UserSession session = this.userSession;
        final AccountStore accountStore = AccountStore.getInstance(session);
        final LinkedAccount linkedAccount = (LinkedAccount) ListUtils4.firstOrNull(LinkedAccountRepository.getInstance(session).getLinkedAccounts(session.userId));
        if (linkedAccount != null) {
            final ARP mutableStateFlow = this.tabsState;
            final boolean showProfileTagsBadge = ((MainTabsState) mutableStateFlow.getValue()).showProfileTagsBadge;
            boolean hasBadge = false;
            long badgeValue = 0L;
            // Either the profile tags badge or the other accounts badge makes the logged badge
            // value 1; with neither, the value is 0 and hasBadge is false.
            if (showProfileTagsBadge || ((MainTabsState) mutableStateFlow.getValue()).showOtherAccountsBadge) {
                hasBadge = true;
                badgeValue = 1L;
            }
            final EventLogger8 eventLogger = EventLogger8.INSTANCE;
            eventLogger.logAccountSwitchStarted(EventType.SWITCH_ACCOUNT, ThreadsAppType.INSTAGRAM, session, true, NumberParser2.parseLong(session.userId), NumberParser2.parseLong(session.userId), UUID.randomUUID().toString(), badgeValue, hasBadge, false);
            AnalyticsSessionHelper2.INSTANCE.markAccountSwitch(this.analyticsModule, session, session.userId);
            final Double timestamp = (double) System.currentTimeMillis();
            // This is a second random UUID, separate from the one passed to the switch-start
            // event.
            final String flowId = UUID.randomUUID().toString();
            final String entryPoint = StringTable3.lookupString(104);
            eventLogger.logAccountSwitchFlow(session, timestamp, NumberParser2.parseLong(linkedAccount.getUserId()), NumberParser2.parseLong(linkedAccount.getUserId()), StringTable.get(2258), flowId, null, entryPoint, null, null, entryPoint, true, false, false);
            accountStore.switchToAccount(context, null, session, linkedAccount, StringTable.get(94));
        }
    }

    /**
     * For the ACTIVITY_FEED and SLIDE destinations, it stores a BadgeSnapshot built from the count
     * in preferences and returns without calling logBadge. Every other destination is logged
     * directly with the count from toBadgeInfo.
     */
    public final void logTabBadge(final TabBadge tabBadge, final TabType tabType) {
        C4S.A0c(tabBadge, 1);
        final Pair2 badgeInfo = toBadgeInfo(tabBadge);
        final BadgeKind badgeKind = (BadgeKind) badgeInfo.first;
        final int intValue = ((Number) badgeInfo.second).intValue();
        final TabDestination destination = getTabDestination(tabType);
        if (destination == TabDestination.ACTIVITY_FEED || destination == TabDestination.SLIDE) {
            final AccountSwitcherController controller = this.accountSwitcherController;
            final NavLocation navLocation = NavLocation.BOTTOM_NAVIGATION_BAR;
            final TabDestination tabDestination = getTabDestination(tabType);
            C4S.A0c(badgeKind, 2);
            final int ordinal = tabDestination.ordinal();
            final EditorProvider prefs;
            final String key;
            // Ordinal 0 reads notifs_af_badge_count and ordinal 6 reads notifs_slide_badge_count;
            // any other ordinal returns without storing a snapshot.
            if (ordinal != 0) {
                if (ordinal != 6) {
                    return;
                }
                prefs = BadgeStorage.getInstance(controller.userSession).prefs;
                key = "notifs_slide_badge_count";
            } else {
                prefs = BadgeStorage.getInstance(controller.userSession).prefs;
                key = "notifs_af_badge_count";
            }
            final int count = prefs.getInt(key, 0);
            controller.badgeSnapshots.put(tabDestination, new BadgeSnapshot(badgeKind, navLocation, count));
            return;
        }
        this.accountSwitcherController.logBadge(badgeKind, NavLocation.BOTTOM_NAVIGATION_BAR, getTabDestination(tabType), this.analyticsModule, null, null, null, null, intValue);
    }

    /**
     * navigationTab is the destination and tabType3 is the tab being left. The inbox preparation
     * below runs only when moving into the inbox from another tab, so reselecting the inbox skips
     * it.
     */
    public final void onTabSelected(final NavigationTab navigationTab, final TabType tabType3) {
        final TabType destinationTab = navigationTab.getTabType();
        final String destinationId = destinationTab.id;
        final TabType inboxTab = TabTypes.INBOX;
        if (destinationId.equals("inbox_tab") && !tabType3.id.equals("inbox_tab")) {
            final UserSession session = this.userSession;
            if (((MobileConfigUnsafeContext) MobileConfigProvider.get(session, false)).getBoolean(36321013712173308L)) {
                final DgwConnectivity instance = DgwConnectivity.INSTANCE;
                // A connection is started only when the first config is on, the session is not
                // connected, and the second config is false.
                if (!DgwConnectivity.isConnected(session) && !((MobileConfigUnsafeContext) MobileConfigProvider.get(session, false)).getBoolean(36323212733858974L)) {
                    DgwConnectivity.connect(instance, session);
                }
            }
            if (InboxRepository.isPreloadEnabled) {
                InboxRepository.getInstance(session).pendingRefresh.set(true);
            }
            if (!DirectShareGate.INSTANCE.isNavigationLoggingDisabled(session)) {
                BcnInboxNavigationLoggerProvider.createNavigationLogger(session, ShareDestination.INBOX, InboxRepository.getPerfContext(session).markerId).onStartFlow(destinationTab.sectionName, tabType3.trackingId);
            }
        }
        final UserSession session = this.userSession;
        final AnalyticsLogger10 module = this.analyticsModule;
        final Context applicationContext = super.application.getApplicationContext();
        C4S.A0J(applicationContext);
        final String currentSection = tabType3.sectionName;
        final String destinationSection = destinationTab.sectionName;
        // The badge_value below is 1 whenever the destination tab shows any badge other than
        // NoBadge, whatever its count.
        final boolean b = true ^ C4S.areEqual(navigationTab.getBadge(), NoBadge.INSTANCE);
        C4S.A0c(module, 1);
        final AnalyticsEvent3 event = EventLoggerFactory.getLogger(module, session).createEvent("ig_navigation_tab_clicked");
        final NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder(event, 384);
        // Fields are added and the event is logged only when the event is sampled, and the last
        // tab tag below is updated either way.
        if (navigationEventBuilder.event.isSampled()) {
            navigationEventBuilder.addString("current_section", currentSection);
            navigationEventBuilder.addString("destination_section", destinationSection);
            navigationEventBuilder.addString("flag", "tab");
            navigationEventBuilder.addLong("badge_value", b ? 1L : 0L);
            final String sessionId = SessionIdProvider2.INSTANCE.getCurrentId();
            // A null session id is logged as an empty string.
            if (sessionId == null) {
                navigationEventBuilder.setSessionId("");
            }
            else {
                navigationEventBuilder.setSessionId(sessionId);
            }
            navigationEventBuilder.addString("containermodule", module.getModuleName());
            navigationEventBuilder.putValue(OrientationProvider.getOrientation(applicationContext), "device_orientation");
            navigationEventBuilder.log();
        }
        // The value recorded is the tracking id of the tab being left, not the destination tab.
        this.tickerRepository.navigationState.lastTabTag = tabType3.trackingId;
    }

    /**
     * Does nothing when the requested tab is already current. Otherwise the change is logged even
     * if canSwitch later refuses. The search callback fires only when b is set and the target is
     * SEARCH, and the current tab is updated only when canSwitch returns true.
     */
    public final void selectTab(final TabType2 tabType2, final boolean b) {
        final TabSwitcher switcher = this.tabSwitcher;
        final TabType2 currentTab = switcher.currentTab;
        if (tabType2 != currentTab) {
            switcher.logTabChange.invoke(TabSwitcher.toTabName(currentTab), TabSwitcher.toTabName(tabType2));
            if (b && tabType2 == TabType2.SEARCH) {
                switcher.onSearchReselected.invoke();
            }
            if ((Boolean) switcher.canSwitch.invoke()) {
                switcher.currentTab = tabType2;
                switcher.onTabChanged.invoke(tabType2);
            }
        }
    }

    /**
     * Prefers the badge info held in the feed state's community badges and falls back to the one
     * carried by the argument. The trend store entry is written when it is missing or when its
     * badge info differs, and left alone otherwise. The badge is then marked seen with its
     * activity id, or with null when there is no badge info.
     */
    public final void onCommunityBadgeSeen(final CommunityBadge2 communityBadge2) {
        final Source2 communityBadges = ((FeedState4) this.feedState.getValue()).communityBadges;
        final String communityId = communityBadge2.communityId;
        final HighlightInfo highlightInfo = communityBadges.findBadge(communityId);
        CommunityActivityBadgeInfo badgeInfo;
        if (highlightInfo == null || (badgeInfo = highlightInfo.badgeInfo) == null) {
            badgeInfo = communityBadge2.badgeInfo;
        }
        final CommunityBadge2 updated = CommunityBadge2.withBadgeInfo(badgeInfo, communityBadge2);
        final TrendStore trendStore = TrendStore.getInstance(this.userSession);
        final String tagId = communityBadge2.tagId;
        final CommunityBadge2 stored = trendStore.get(tagId);
        if (stored == null) {
            trendStore.put(updated, tagId);
        }
        else if (!C4S.areEqual(stored.badgeInfo, badgeInfo)) {
            trendStore.put(CommunityBadge2.withBadgeInfo(badgeInfo, stored), tagId);
        }
        this.badgeRepository.markSeen(communityId, (badgeInfo != null) ? badgeInfo.activityId : null);
    }

    /**
     * The perf marker is ended only when b is true, the marker is active and this instance has not
     * ended it yet; the flag set afterwards makes any later call a no-op.
     */
    public final void onChromeDrawn(final boolean b) {
        if (b && FeedStore2.getInstance(AppContext2.INSTANCE).isMarkerActive() && !this.chromeDrawnMarked) {
            final FeedStore2 perfTracker = FeedStore2.getInstance(AppContext2.INSTANCE);
            perfTracker.addMarkerPoint(perfTracker.perfLogger, "CHROME_DRAWN_OR_DISPLAYED");
            perfTracker.perfLogger.markerEnd(15351739, (short) 2);
            this.chromeDrawnMarked = true;
        }
    }
}
