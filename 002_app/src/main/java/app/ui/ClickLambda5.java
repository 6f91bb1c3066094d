/*
 * Packs many small no-argument callbacks into one Function0 class. Each instance stores a kind
 * code and two captured objects, and invoke() switches on the kind to decide how to cast and use
 * them. Most kinds forward a captured value to a stored Function1, Function0 or multi-argument
 * function, or read UI state and return a Boolean. The longer kinds are split into the static
 * helpers below, which take the instance and read the same two fields. What primaryArg and
 * secondaryArg hold depends on the kind, so the constructor that fills them and the case that
 * reads them must agree.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.creation.ui.ComposerTextFieldKt;
import com.dalnera.barcelona.creation.ui.PostEditorBottomBarKt;
import com.dalnera.barcelona.feed.navigation.key.GhostPostFeedKey;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.profile.data.ProfileFeedDataSource;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.topics.navigation.key.CommunityDiscoveryKey;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Instances never change after construction. A kind with no case of its own falls to the default
 * branch, which treats primaryArg as a Function1 and calls it with secondaryArg.
 */
public final class ClickLambda5 extends LambdaBase implements Function0 {
    public final int kind;
    /**
     * Both slots are cast in each branch to whatever type that kind expects, so a wrongly filled
     * slot shows up only as a ClassCastException when invoke() runs.
     */
    public final Object primaryArg;
    public final Object secondaryArg;

    /**
     * General constructor: the caller must place the arguments in the order that the kind's case
     * reads them, because invoke() does no checking beyond the casts.
     */
    public ClickLambda5(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.primaryArg = obj;
        this.secondaryArg = obj2;
    }

    /**
     * Both switch branches store the item in primaryArg and the actions in secondaryArg. That is
     * the layout cases 64 to 68 read: they call a method on secondaryArg with primaryArg as its
     * argument.
     */
    public ClickLambda5(SerpOverflowActions serpOverflowActions, SerpItem serpItem, int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 64:
            case 65:
            case 66:
                this.secondaryArg = serpOverflowActions;
                this.primaryArg = serpItem;
                return;
            default:
                this.primaryArg = serpItem;
                this.secondaryArg = serpOverflowActions;
                return;
        }
    }

    /**
     * Kind 43 is the only kind that swaps the slots here: case 43 reads the holder from primaryArg
     * and the list state from secondaryArg, while cases 44 and 48 read the list state from
     * primaryArg.
     */
    public ClickLambda5(LazyListState lazyListState, StateHolder5 stateHolder5, int i) {
        super(0);
        this.kind = i;
        if (i != 43) {
            this.secondaryArg = stateHolder5;
            this.primaryArg = lazyListState;
        } else {
            this.secondaryArg = lazyListState;
            this.primaryArg = stateHolder5;
        }
    }

    @Override
    public final Object invoke() {
        Function1 function1;
        Object obj;
        // Set by the cases that end with break (7, 23, 35, 39 to 41 and 47); the code after the
        // switch invokes it once and returns Unit.
        Function0 function12;
        Object string;
        switch (this.kind) {
            // Returns text for the pending media, or null when there is no pending holder or no
            // media model. Otherwise it returns the joined text fragments when joinTexts gives
            // non-null and the config gate returns true, and falls back to the media source's
            // label, or null if there is no media source.
            case 0:
                PendingMediaHolder state = ((StateHolderWrapper) this.secondaryArg).state.pending;
                if (state == null) {
                    return null;
                }
                MediaModel4 mediaModel4 = state.mediaModel;
                if (mediaModel4 == null) {
                    return null;
                }
                UserSession userSession = (UserSession) this.primaryArg;
                // The gate is built on every call but invoked only when the joined text is
                // non-null, because the && short-circuits.
                ConfigGateThunk configGateThunk = new ConfigGateThunk(userSession, 147);
                BarcelonaItem myMedia = mediaModel4.metadata.mediaSource;
                TextAppTextFragments textFragments;
                List fragmentList;
                if (myMedia != null && (textFragments = myMedia.getTextFragments()) != null) {
                    fragmentList = textFragments.getFragments();
                } else {
                    fragmentList = null;
                }
                String joinTexts = TextFragmentUtils.joinTexts(fragmentList);
                if (joinTexts != null && ((Boolean) configGateThunk.invoke()).booleanValue()) {
                    return joinTexts;
                }
                BarcelonaItem currentMedia = mediaModel4.metadata.mediaSource;
                if (currentMedia != null) {
                    return currentMedia.getLabel();
                }
                return null;
            case 1:
                return showToastForSession(this);
            case 2:
                // Boolean OR of the two holders' current values; the second holder is read only
                // when the first is false.
                return Boolean.valueOf(((Boolean) ((StateHolder5) this.primaryArg).getValue()).booleanValue() || ((Boolean) ((StateHolder5) this.secondaryArg).getValue()).booleanValue());
            case 3:
                return trackFeedItemClick(this);
            case 4:
                return logSwipeEventSimple(this);
            case 5:
                return logSwipeEvent(this);
            case 6:
                return logSwipeEventFull(this);
            // Runs the captured action first, then the gesture state's callback through the shared
            // tail.
            case 7:
                ((Function0) this.primaryArg).invoke();
                function12 = ((GestureState3) this.secondaryArg).callback;
                break;
            case 8:
                // Cases 8 to 18 each pick one listener from the holder in secondaryArg and pass
                // primaryArg to it. Some listeners serve several kinds: onItemClick for 8 and 10,
                // onDismiss for 11 and 14, onSwipe for 12 and 15.
                function1 = ((ListenerHolder) this.secondaryArg).onItemClick;
                function1.invoke(this.primaryArg);
                return Unit.INSTANCE;
            case 9:
                function1 = ((ListenerHolder) this.secondaryArg).onLongPress;
                obj = this.primaryArg;
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 10:
                function1 = ((ListenerHolder) this.secondaryArg).onItemClick;
                obj = this.primaryArg;
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 11:
                function1 = ((ListenerHolder) this.secondaryArg).onDismiss;
                obj = this.primaryArg;
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 12:
                function1 = ((ListenerHolder) this.secondaryArg).onSwipe;
                obj = this.primaryArg;
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 13:
                function1 = ((ListenerHolder) this.secondaryArg).onRefresh;
                obj = this.primaryArg;
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 14:
                function1 = ((ListenerHolder) this.secondaryArg).onDismiss;
                obj = this.primaryArg;
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 15:
                function1 = ((ListenerHolder) this.secondaryArg).onSwipe;
                obj = this.primaryArg;
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 16:
                function1 = ((ListenerHolder) this.secondaryArg).onSelect;
                obj = this.primaryArg;
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 17:
                function1 = ((ListenerHolder) this.secondaryArg).onBind;
                obj = this.primaryArg;
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 18:
                function1 = ((ListenerHolder) this.secondaryArg).onUnbind;
                obj = this.primaryArg;
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 19:
                // Looks up the load state for the feed key in primaryArg's current value and
                // reports whether its status is exactly SILENT_REFRESHED. Case 20 makes the same
                // test for REFRESHED, so a feed in either status satisfies only one of the two.
                LoadStatus3 loadStatus3 = ((LoadStateHolder) ((ActivityFeedStateMap) this.secondaryArg).getState(((FeedState4) ((StateHolder5) this.primaryArg).getValue()).feedKey).stateFlow.getValue()).status;
                LoadStatus3 loadStatus32 = LoadStatus3.SILENT_REFRESHED;
                boolean z = false;
                if (loadStatus3 == loadStatus32) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 20:
                LoadStatus3 loadStatus33 = ((LoadStateHolder) ((ActivityFeedStateMap) this.secondaryArg).getState(((FeedState4) ((StateHolder5) this.primaryArg).getValue()).feedKey).stateFlow.getValue()).status;
                LoadStatus3 loadStatus34 = LoadStatus3.REFRESHED;
                boolean z2 = false;
                if (loadStatus33 == loadStatus34) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            case 21:
                ((SuspendFunction2) this.primaryArg).invoke(this.secondaryArg, Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                ((SuspendFunction2) this.primaryArg).invoke(this.secondaryArg, Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                ((ChatSession2) this.secondaryArg).setSelectedIndex(0);
                function12 = (Function0) this.primaryArg;
                break;
            case 24:
                ((Function0) this.primaryArg).invoke();
                ((ComposerLifecycle) this.secondaryArg).setVisible(false);
                return Unit.INSTANCE;
            case 25:
                ((Function1) this.secondaryArg).invoke(((ComposerTextState) this.primaryArg).text.value);
                return Unit.INSTANCE;
            case 26:
                Object str = this.primaryArg;
                RegexMatcher regexMatcher = ComposerTextFieldKt.PATTERN;
                ((MutableState) this.secondaryArg).Ep7(str);
                return Unit.INSTANCE;
            case 27:
                ((MutableState) this.primaryArg).Ep7(this.secondaryArg);
                return Unit.INSTANCE;
            case 28:
                return runSyncAndFlag(this);
            case 30:
                return maybeTriggerAction(this);
            case 31:
                return buildDroppedMessage(this);
            case 32:
            case 33:
            case 34:
                // Kinds 32 to 34 pass the avatar spec's onAvatar value to the Function1 in
                // primaryArg.
                function1 = (Function1) this.primaryArg;
                string = ((AvatarSpec) this.secondaryArg).onAvatar;
                function1.invoke(string);
                return Unit.INSTANCE;
            case 35:
                ((Function0) this.secondaryArg).invoke();
                function12 = (Function0) this.primaryArg;
                break;
            case 36:
                // Cases 36 and 37 dispatch through the same helper and differ only in the
                // destination key: GhostPostFeedKey.INSTANCE here, and in 37 a
                // CommunityDiscoveryKey with both arguments null.
                ContextActions.dispatchWithTarget((AccountSwitcher2) this.primaryArg, (NavTarget) this.secondaryArg, GhostPostFeedKey.INSTANCE);
                return Unit.INSTANCE;
            case 37:
                ContextActions.dispatchWithTarget((AccountSwitcher2) this.primaryArg, (NavTarget) this.secondaryArg, new CommunityDiscoveryKey(null, null));
                return Unit.INSTANCE;
            case 38:
                ((Function0) this.secondaryArg).invoke();
                ((ActionHandler15) this.primaryArg).send(EntryPointSource2.DEFAULT_PARAMS, false, false);
                return Unit.INSTANCE;
            case 39:
            case 40:
            case 41:
                // Kinds 39 to 41 hide the overlay only if one was captured, then run the Function0
                // in secondaryArg anyway, so a null listener skips only the hide.
                OverlayListener2 overlayListener2 = (OverlayListener2) this.primaryArg;
                if (overlayListener2 != null) {
                    overlayListener2.hide();
                }
                function12 = (Function0) this.secondaryArg;
                break;
            case 42:
                ((Function1) this.primaryArg).invoke(Boolean.FALSE);
                ((ComposerViewModel) this.secondaryArg).sheetController.setExpanded(false);
                return Unit.INSTANCE;
            case 43:
                // True only when the search state has results and the list state's Avx() returns
                // false.
                return Boolean.valueOf(((SearchContext2) ((StateHolder5) this.primaryArg).getValue()).state.hasResults && !((LazyListState) this.secondaryArg).Avx());
            case 44:
                // True when the list state's DOK() is true and the captured Boolean state is
                // false.
                return Boolean.valueOf(((LazyListState) this.primaryArg).DOK() && !((Boolean) ((MutableState) this.secondaryArg).getValue()).booleanValue());
            case 45:
                return markBannerImpressionsSeen(this);
            case 47:
                ((MutableState) this.primaryArg).Ep7(Boolean.FALSE);
                function12 = (Function0) this.secondaryArg;
                break;
            case 48:
                // Evaluated left to right. The Function0 held in the state is called first, and
                // only if it returns true do the two list checks run; the result is true only when
                // Avw() is true and DOK() is false.
                return Boolean.valueOf(((Boolean) ((Function0) ((StateHolder5) this.secondaryArg).getValue()).invoke()).booleanValue() && ((LazyListState) this.primaryArg).Avw() && !((LazyListState) this.primaryArg).DOK());
            case 49:
                function1 = (Function1) this.secondaryArg;
                // Cases 49 to 53 cast primaryArg to one ProfileItem subtype and pass one of its
                // fields to the Function1 in secondaryArg; an item of a different subtype fails
                // the cast.
                string = ((BioItem) ((ProfileItem) this.primaryArg)).label;
                function1.invoke(string);
                return Unit.INSTANCE;
            case 50:
                PodcastLinkItem podcastLinkItem = (PodcastLinkItem) ((ProfileItem) this.primaryArg);
                ((QuadFunction) this.secondaryArg).invoke(podcastLinkItem.title, podcastLinkItem.subtitle, podcastLinkItem.linkUrl, podcastLinkItem.trackingToken);
                return Unit.INSTANCE;
            case 51:
                function1 = (Function1) this.secondaryArg;
                string = ((HeaderItem2) ((ProfileItem) this.primaryArg)).cursor;
                function1.invoke(string);
                return Unit.INSTANCE;
            case 52:
                function1 = (Function1) this.secondaryArg;
                string = ((HeaderItem2) ((ProfileItem) this.primaryArg)).cursorTimestamp;
                function1.invoke(string);
                return Unit.INSTANCE;
            case 53:
                function1 = (Function1) this.secondaryArg;
                string = ((HeaderItem2) ((ProfileItem) this.primaryArg)).lastReadId;
                function1.invoke(string);
                return Unit.INSTANCE;
            case 55:
                BioItem bioItem = (BioItem) ((ProfileItem) this.primaryArg);
                ((SuspendFunction2) this.secondaryArg).invoke(bioItem.label, Boolean.valueOf(!bioItem.hasBadge));
                return Unit.INSTANCE;
            case 56:
                return computeScrollDelta(this);
            case 57:
                function1 = (Function1) this.secondaryArg;
                // Forwards primaryArg unchanged to the Function1 in secondaryArg; the default
                // branch uses the opposite slot order.
                string = this.primaryArg;
                function1.invoke(string);
                return Unit.INSTANCE;
            case 58:
                return buildProfileKey(this);
            case 59:
            case 60:
                return invokeWithLongId(this);
            case 61:
            case 62:
                TabItem2 tabItem2 = (TabItem2) this.primaryArg;
                ((Function3) this.secondaryArg).invoke(tabItem2.title, null, tabItem2.id);
                return Unit.INSTANCE;
            case 64:
            case 65:
            case 66:
                ((SerpOverflowActions) this.secondaryArg).addItem((SerpItem) this.primaryArg);
                return Unit.INSTANCE;
            case 67:
                ((SerpOverflowActions) this.secondaryArg).removeItem((KeyType) this.primaryArg);
                return Unit.INSTANCE;
            case 68:
                SerpItem serpItem = (SerpItem) this.primaryArg;
                // Adds the item only when one was captured and ignores null, whereas 64 to 66 pass
                // primaryArg on without a check.
                if (serpItem != null) {
                    ((SerpOverflowActions) this.secondaryArg).addItem(serpItem);
                }
                return Unit.INSTANCE;
            case 69:
                return logNuxTooltipImpression(this);
            case 70:
                return logNuxTooltipTap(this);
            default:
                function1 = (Function1) this.primaryArg;
                obj = this.secondaryArg;
                function1.invoke(obj);
                return Unit.INSTANCE;
        }
        // Shared tail for the cases that break out of the switch: it runs the callback each of
        // them chose.
        function12.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Computes a Boolean and stores it in the flag holder in secondaryArg. The result is false
     * when the bottom bar is hidden, when no sync manager instance exists, or when the manager has
     * no request for the session. Otherwise it comes from a sync and is true unless the final
     * status is FAILURE. For example, a request whose syncRequest is unsupported yields
     * DID_NOT_SYNC and so stores true.
     */
    public static Object runSyncAndFlag(ClickLambda5 clickLambda5) {
        boolean z;
        UserSession userSession = (UserSession) clickLambda5.primaryArg;
        BottomBarState bottomBarState = PostEditorBottomBarKt.getBottomBarState(ExperimentGroup.DEFAULT, CollectionUtils4.getConfigSource(userSession, false));
        FlagHolder20 flagHolder20 = (FlagHolder20) clickLambda5.secondaryArg;
        if (!bottomBarState.hidden) {
            // The setter is created up front but invoked only once a request is found, before the
            // sync begins.
            FlagSetter flagSetter = new FlagSetter(flagHolder20, 0);
            SyncManager2 syncManager2 = SyncManager2.instance;
            if (syncManager2 != null) {
                SyncRequest2 findRequest = syncManager2.findRequest(userSession);
                if (findRequest != null) {
                    flagSetter.invoke();
                    Set singleton = Collections.singleton(139343);
                    FeedStateHolder2 syncSync;
                    // Unsupported requests get an already-finished holder marked DID_NOT_SYNC
                    // instead of a real sync.
                    if (!DeviceUtils.isSupported(findRequest.syncRequest)) {
                        syncSync = new FeedStateHolder2();
                        syncSync.status = FetchResult3.DID_NOT_SYNC;
                        syncSync.finish();
                    } else if (!singleton.isEmpty()) {
                        syncSync = SyncRequest2.start(userSession, findRequest, singleton, false, false);
                    } else {
                        syncSync = new FeedStateHolder2();
                        syncSync.status = FetchResult3.SUCCESS_DID_NOT_UPDATE;
                        syncSync.finish();
                    }
                    // Waits on the latch with a zero timeout. An interruption is swallowed, and
                    // the status is read as it stands either way.
                    try {
                        syncSync.latch.await(0L, TimeUnit.SECONDS);
                    } catch (InterruptedException unused) {
                    }
                    z = syncSync.status != FetchResult3.FAILURE;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        // Written on every path, so a hidden bar or a missing request clears a flag that was
        // previously true.
        flagHolder20.value = z;
        return Unit.INSTANCE;
    }

    /**
     * Builds a colon-separated key from the session user id, the profile state's name, the owner
     * id, and the feed source's counter, using 0 when the source is not a ProfileFeedDataSource.
     * For example, user u1, name n, owner o7 and counter 3 give "u1:n:o7:3".
     */
    public static Object buildProfileKey(ClickLambda5 clickLambda5) {
        ProfileViewModel profileViewModel = (ProfileViewModel) clickLambda5.primaryArg;
        ProfileViewModelState profileViewModelState = profileViewModel.profileState;
        ProfileOwner profileOwner = (ProfileOwner) clickLambda5.secondaryArg;
        // Fails fast on a missing owner before any of its fields are read.
        ArgChecks.requireNonNull(profileOwner);
        String str = profileViewModelState.userSession.userId;
        String str2 = profileViewModelState.name;
        String str3 = profileOwner.id;
        FeedSource feedSource = ProfileViewModelState.getFeedSource(profileViewModelState, profileOwner);
        int i = feedSource instanceof ProfileFeedDataSource ? ((ProfileFeedDataSource) feedSource).counter.get() : 0;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(":");
        sb.append(str2);
        sb.append(":");
        sb.append(str3);
        sb.append(":");
        sb.append(i);
        return sb.toString();
    }

    @NeverInline
    public static Object maybeTriggerAction(ClickLambda5 clickLambda5) {
        BoolReader boolReader = (BoolReader) clickLambda5.primaryArg;
        if (!CollectionUtils4.isSet(boolReader.getFirstFlag()) && !CollectionUtils4.isSet(boolReader.getSecondFlag())) {
            ((AttachmentOptionLogger) clickLambda5.secondaryArg).onComplete();
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object logSwipeEvent(ClickLambda5 clickLambda5) {
        ActivityFeedActionHandler activityFeedActionHandler = (ActivityFeedActionHandler) clickLambda5.primaryArg;
        Block block = (Block) clickLambda5.secondaryArg;
        SwipeEventData swipeEventData = (SwipeEventData) block;
        activityFeedActionHandler.dispatchNotificationTap(EventType.SWIPE, swipeEventData.position, swipeEventData.itemId, null, null, swipeEventData.title, swipeEventData.subtitle, null, null, swipeEventData.sections);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object computeScrollDelta(ClickLambda5 clickLambda5) {
        return CoerceKt.coerceInFloat(-((SpringHolder) clickLambda5.secondaryArg).spring.currentValue(), 0.0f, HashUtils3.unwrapState((StateHolder5) clickLambda5.primaryArg));
    }

    @NeverInline
    public static Object buildDroppedMessage(ClickLambda5 clickLambda5) {
        return CollectionUtils4.buildMessage(((Throwable) clickLambda5.secondaryArg).getMessage(), CollectionUtils4.appendPrefix(clickLambda5.primaryArg, "[DROPPED] source=refresh, reason=").append(StringTable3.lookupString(92)));
    }

    /**
     * Creates an event under the shared live-chat NUX action name and logs it only when the event
     * is sampled, after setting the module name and the impression type. logNuxTooltipTap is
     * identical except for the tap type.
     */
    public static Object logNuxTooltipImpression(ClickLambda5 clickLambda5) {
        SessionContext6 sessionContext6 = (SessionContext6) clickLambda5.primaryArg;
        AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) clickLambda5.secondaryArg;
        // Rejects a null logger before it is used to create the event.
        ArgChecks.requireNonNullValue(analyticsLogger10);
        AnalyticsEvent3 newEvent = EventLoggerFactory.create(analyticsLogger10, sessionContext6).newEvent("barcelona_slide_live_chat_nux_action");
        NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder(newEvent, 112);
        if (navigationEventBuilder.event.isSampled()) {
            navigationEventBuilder.setModule(analyticsLogger10.getModuleName());
            navigationEventBuilder.setEventTypeAndAction(NuxEventType.NUX_TOOLTIP_IMPRESSION, "action");
            navigationEventBuilder.logEvent();
        }
        return Unit.INSTANCE;
    }

    public static Object logNuxTooltipTap(ClickLambda5 clickLambda5) {
        SessionContext6 sessionContext6 = (SessionContext6) clickLambda5.primaryArg;
        AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) clickLambda5.secondaryArg;
        ArgChecks.requireNonNullValue(analyticsLogger10);
        AnalyticsEvent3 newEvent = EventLoggerFactory.create(analyticsLogger10, sessionContext6).newEvent("barcelona_slide_live_chat_nux_action");
        NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder(newEvent, 112);
        if (navigationEventBuilder.event.isSampled()) {
            navigationEventBuilder.setModule(analyticsLogger10.getModuleName());
            navigationEventBuilder.setEventTypeAndAction(NuxEventType.NUX_TOOLTIP_TAP, "action");
            navigationEventBuilder.logEvent();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same dispatch as logSwipeEvent, but every slot, including tracking info and sections, is
     * filled from the TextBlock2.
     */
    public static Object logSwipeEventFull(ClickLambda5 clickLambda5) {
        ActivityFeedActionHandler activityFeedActionHandler = (ActivityFeedActionHandler) clickLambda5.primaryArg;
        Block block = (Block) clickLambda5.secondaryArg;
        TextBlock2 textBlock2 = (TextBlock2) block;
        activityFeedActionHandler.dispatchNotificationTap(EventType.SWIPE, textBlock2.position, textBlock2.itemId, textBlock2.title, textBlock2.subtitle, textBlock2.footer, textBlock2.sourceId, textBlock2.caption, textBlock2.trackingInfo(), textBlock2.sections);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object markBannerImpressionsSeen(ClickLambda5 clickLambda5) {
        BadgeStorage badgeStorage = (BadgeStorage) clickLambda5.secondaryArg;
        if (badgeStorage != null) {
            synchronized (badgeStorage) {
                PrefsEditor3 edit = badgeStorage.prefsHolder.edit();
                edit.putInt("priority_sort_banner_impressions", 2);
                edit.apply();
            }
        }
        ComposeHelpers.setStateFalse(clickLambda5.primaryArg);
        return Unit.INSTANCE;
    }

    /**
     * Notifies the view model first, then logs the activity with the item's key, source id,
     * tracking token and extras, along with the session user id.
     */
    public static Object trackFeedItemClick(ClickLambda5 clickLambda5) {
        ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) clickLambda5.primaryArg;
        activityFeedViewModel.onFeedItemClicked((TextBlock2) clickLambda5.secondaryArg);
        FeedEventLogger.getInstance(new EventKey2(33)).logActivity(((TextBlock2) clickLambda5.secondaryArg).itemKey, activityFeedViewModel.userSession.userId, ((TextBlock2) clickLambda5.secondaryArg).sourceId, ((TextBlock2) clickLambda5.secondaryArg).trackingToken, ((TextBlock2) clickLambda5.secondaryArg).extras);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object showToastForSession(ClickLambda5 clickLambda5) {
        String str;
        ToastData toastData = (ToastData) clickLambda5.secondaryArg;
        if (toastData != null && (str = toastData.message) != null) {
            PostToastHelper postToastHelper = (PostToastHelper) clickLambda5.primaryArg;
            if (postToastHelper != null) {
                TaskScope taskScope = postToastHelper.scope;
                CollectionUtils4.launchIn(new ShowToastTask(postToastHelper, str, null, 2, false), taskScope);
            }
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object invokeWithLongId(ClickLambda5 clickLambda5) {
        ItemWrapper itemWrapper = (ItemWrapper) clickLambda5.primaryArg;
        QuadFunction quadFunction = (QuadFunction) clickLambda5.secondaryArg;
        LongIdData longIdData = (LongIdData) itemWrapper;
        quadFunction.invoke(longIdData.id, longIdData.name, longIdData.number != null ? String.valueOf(longIdData.number.longValue()) : null, null);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object logSwipeEventSimple(ClickLambda5 clickLambda5) {
        ActivityFeedActionHandler activityFeedActionHandler = (ActivityFeedActionHandler) clickLambda5.primaryArg;
        Block block = (Block) clickLambda5.secondaryArg;
        SimpleSwipeEventData simpleSwipeEventData = (SimpleSwipeEventData) block;
        activityFeedActionHandler.dispatchNotificationTap(EventType.SWIPE, simpleSwipeEventData.position, simpleSwipeEventData.itemId, null, null, simpleSwipeEventData.title, simpleSwipeEventData.subtitle, null, null, null);
        return Unit.INSTANCE;
    }
}
