/*
 * Bundles several zero-argument UI callbacks into one class. The int type set at construction
 * picks the branch that invoke runs, and each branch casts the eleven Object slots to the types it
 * needs. Type 0 applies a chosen post record to compose state, and first relaunches a picker when
 * the current selection differs from the record key. Type 1 rebinds the action buttons of an
 * expanded picture while it is open. Type 2 resets a quick promotion's counters and local states
 * and sends a clear-counters GraphQL request. Type 3 logs account-switcher counts, badge
 * impressions and a profile-correctness event.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.loader.app.LoaderManager;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.notifications.badging.plugin.BadgingPluginImpl;
import com.dalnera.quickpromotion.debug.devtoolv2.DevToolV2Service;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;

import redex.$StoreFenceHelper;

/**
 * Extends the Kotlin Lambda base with arity 0 so instances can be passed wherever a Function0 is
 * expected; every field is final and set only in the constructor.
 */
public final class AccountSwitcherTask extends kotlin.jvm.internal.Lambda implements Function0<Object> {
    /**
     * Selects the branch in invoke. Types 0 to 3 do work, type 4 does nothing and returns Unit,
     * and any other value makes invoke return null.
     */
    public final int type;
    /**
     * The untyped slots mean different things per type, and each branch casts them, so values that
     * do not match the type fail with ClassCastException when invoke runs, not at construction.
     */
    public final Object field0;
    public final Object field1;
    public final Object field2;
    public final Object field3;
    public final Object field4;
    public final Object field5;
    public final Object field6;
    public final Object field7;
    public final Object field8;
    public final Object field9;
    public final Object field10;

    public AccountSwitcherTask(int type, Object value0, Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, Object value8, Object value9, Object value10) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.type = type;
        this.field0 = value0;
        this.field1 = value1;
        this.field2 = value2;
        this.field3 = value3;
        this.field4 = value4;
        this.field5 = value5;
        this.field6 = value6;
        this.field7 = value7;
        this.field8 = value8;
        this.field9 = value9;
        this.field10 = value10;
    }

    @Override
    public final Object invoke() {
        // Type 0: apply a picked post record to the picker state and related composer state.
        if (type == 0) {
            StateHolder5 selection = (StateHolder5) field1;
            // The picker is relaunched only when a selection exists and differs from the record
            // key. A null selection or one equal to the key skips the launch, and only the state
            // updates below run.
            if (selection.getValue() != null && !kotlin.jvm.internal.Intrinsics.areEqual(selection.getValue(), ((PostRecord) field0).key)) {
                ItemList2 items = (ItemList2) field4;
                Function1 onSelected = (Function1) field7;
                MutableState pickerState = (MutableState) field8;
                PickerCallback firstCallback = (PickerCallback) field9;
                PickerCallback secondCallback = (PickerCallback) field10;
                PickerLauncher.launch(pickerState, (String) selection.getValue(), onSelected, firstCallback, secondCallback, items, false);
            }
            MutableState state = (MutableState) field8;
            PostRecord record = (PostRecord) field0;
            // This runs after the optional launch, and field8 is the same state object passed to
            // the launch, so it ends up holding the record's resolved value either way.
            state.setValue(record.value.resolve());
            Component component = (Component) field2;
            String key = record.key;
            // The same key goes to the component's controller state and to field3, so both see the
            // new selection; the states in field6 and field5 are then cleared.
            component.controller.state.setValue(key);
            ObjectHelpers.setState(field3, key);
            ComposerUtils.clearState(field6);
            ComposerUtils.clearState(field5);
        } else if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        // Types outside 0 to 4 return null rather than Unit.
                        return null;
                    }
                } else {
                    // Type 3: the factory in field7 supplies the entry point and event session id.
                    // field5 holds all accounts, field8 the switcher accounts, field10 the
                    // bottom-sheet accounts and field4 the linked accounts.
                    ComposeTextFactory factory = (ComposeTextFactory) field7;
                    NotesRefUpdater holder = factory.holder;
                    MathUtil.getHostContext(field3);
                    String entryPoint = factory.entryPoint;
                    String eventSessionId = factory.eventSessionId;
                    List allAccounts = (List) field5;
                    List switcherAccounts = (List) field8;
                    ((List) field9).size();
                    List bottomSheetAccounts = (List) field10;
                    List linkedAccounts = (List) field4;
                    UserSession session = ConfigKeyFactory.sessionOf(holder);
                    ThreadsAppType threadsAppType = ThreadsAppType.THREADS;
                    EventLogger8 defaultHelper = EventLogger8.DEFAULT_HELPER;
                    MarkerLogger4 markerLogger = ExperimentHolder.getInstance();
                    // The marker is ended only when isMarkerOn reports it active for instance 0,
                    // so an inactive marker is left alone.
                    if (markerLogger.isMarkerOn(857814227, 0)) {
                        markerLogger.markerEnd(857814227);
                    }
                    // Counts the active accounts. For example, three accounts with two active give
                    // a count of 2, while size, taken later from the same list, stays 3.
                    ArrayList activeAccounts = ComposerUtils.newArrayList();
                    for (Object account : allAccounts) {
                        if (((UserAccountInfo) account).isActive()) {
                            activeAccounts.add(account);
                        }
                    }
                    int count = activeAccounts.size();
                    // Uses the token of the first switcher account whose token is non-empty. If
                    // none has one, the empty string is what gets logged.
                    String currentToken = "";
                    Iterator<UserAccountInfo> tokenIter = switcherAccounts.iterator();
                    while (true) {
                        if (!tokenIter.hasNext()) {
                            break;
                        }
                        UserAccountInfo candidate = tokenIter.next();
                        if (candidate.token.length() != 0) {
                            currentToken = candidate.token;
                            break;
                        }
                    }
                    boolean hasAltProfile = ComposerHelpers.isEnabledFor(BadgeRules.of(session));
                    LinkedHashMap appAccountCount = ComposerUtils.newLinkedHashMap();
                    // Each switcher account's appType string is matched against the enum constant
                    // names. A null or unmatched appType keeps the default constant, so every
                    // account is attributed to some app before it is recorded in the map.
                    for (UserAccountInfo account : (List<UserAccountInfo>) switcherAccounts) {
                        ThreadsAppType app = ThreadsAppType.FACEBOOK;
                        ThreadsAppType[] values = ThreadsAppType.values();
                        int valuesLen = values.length;
                        int valuesIdx = 0;
                        while (true) {
                            if (valuesIdx >= valuesLen) {
                                break;
                            }
                            ThreadsAppType v;
                            v = values[valuesIdx];
                            if (v.name().equals(account.appType)) {
                                app = v;
                                break;
                            }
                            valuesIdx++;
                        }
                        // The resolved app is the key passed to the two helpers that update
                        // appAccountCount for this account.
                        BooleanUtils.putIfMissing(ApiParamsBuilder.getOrDefaultZero(app, appAccountCount), app, appAccountCount);
                    }
                    Iterator cursor = ComposerUtils.entryIterator(appAccountCount);
                    while (cursor.hasNext()) {
                        ApiParamsBuilder.unwrapMapEntryValue(cursor);
                    }
                    // The map is wrapped before it is handed to the logger together with the
                    // active and total account counts.
                    Map finalAppAccountCount = SetWrapper.wrap(appAccountCount);
                    int size = allAccounts.size();
                    // Long.parseLong throws NumberFormatException for a user id that is not a
                    // decimal number, and this stops the rest of the branch, including all badge
                    // work.
                    long currentUserId = Long.parseLong(session.userId);
                    EventLogger8.logAccountSwitch(EventLogger8.createAccountKey(entryPoint), threadsAppType, session, currentUserId, eventSessionId, currentToken, bottomSheetAccounts, linkedAccounts, finalAppAccountCount, count, size, true, hasAltProfile, true);
                    int notificationBadgeCount = 0;
                    String currentUserIdText = session.userId;
                    // Adds up the unread counts of every account except the current user. A null
                    // or unparsable count adds 0. For example, other accounts with "3", null and
                    // "x" give a total of 3.
                    for (UserAccountInfo item : (List<UserAccountInfo>) allAccounts) {
                        if (!item.userId.equals(currentUserIdText)) {
                            String countText = item.notificationCount;
                            Number parsed;
                            int unreadCount;
                            if (countText != null && (parsed = NumberParser2.parseIntRadix(countText, 10)) != null) {
                                unreadCount = parsed.intValue();
                            } else {
                                unreadCount = 0;
                            }
                            notificationBadgeCount += unreadCount;
                        }
                    }
                    ((BadgeStateHolder) ((BadgingPluginImpl) BadgingPluginProvider.get(session)).accountSwitcherBadges.getValue()).state.counts.clear();
                    // The account-switcher badge counts were cleared on the line above. A request
                    // that carries the summed count in both count slots is then checked, and it is
                    // recorded as an impression only when the check passes.
                    BadgeSource source = BadgeSource.ACCOUNT_SWITCHER;
                    BadgeRequest request = new BadgeRequest(source, null, null, null, notificationBadgeCount, notificationBadgeCount, 0, false, false, false);
                    BadgeStateHolder badgeHolder = (BadgeStateHolder) ((BadgingPluginImpl) BadgingPluginProvider.get(session)).accountSwitcherBadges.getValue();
                    Integer switcherPosition = IntConstants.SWITCHER_POSITION;
                    Integer primary = IntConstants.PRIMARY;
                    Integer quaternary = IntConstants.QUATERNARY;
                    if (badgeHolder.state.check(request, primary, switcherPosition, primary, quaternary)) {
                        BadgeStateHolder.record(badgeHolder, request, switcherPosition, primary, quaternary, "impression", null);
                    }
                    // Repeats the badge check for the vertical account-switcher surface, using the
                    // plugin's separate vertical badge store.
                    VerticalBadgeStore verticalBadgeStore = (VerticalBadgeStore) ((BadgingPluginImpl) BadgingPluginProvider.get(session)).verticalBadges.getValue();
                    BadgeSource verticalSource = BadgeSource.VERTICAL_ACCOUNT_SWITCHER;
                    BadgeRequest verticalRequest = new BadgeRequest(verticalSource, null, null, null, notificationBadgeCount, notificationBadgeCount, 0, false, false, false);
                    Integer topPosition = IntConstants.VERTICAL_POSITION;
                    BadgeUseCase useCase = verticalRequest.useCase;
                    BadgeSource activityFeed = BadgeSource.ACTIVITY_FEED;
                    // The request is stored in the matching slot only when its use case is the
                    // activity feed or directs; any other use case leaves both slots unchanged.
                    if (useCase == activityFeed) {
                        verticalBadgeStore.activityFeedRequest.set(verticalRequest);
                    } else if (useCase == BadgeSource.DIRECTS) {
                        verticalBadgeStore.directsRequest.set(verticalRequest);
                    }
                    if (verticalBadgeStore.badgeState.check(verticalRequest, IntConstants.SECONDARY, topPosition, primary, null)) {
                        AnalyticsEvent5 event = AnalyticsFactory2.forSession(verticalBadgeStore.session).newEvent("ig_badge_impression");
                        // Fields are added and the event is logged only when it is sampled. The
                        // total logged is the request's newCount plus its baseCount.
                        if (event.isSampled()) {
                            event.addString("badge_position", BadgeLogFields.positionName(topPosition));
                            event.addString("use_case", BadgeLogFields.useCaseName(verticalRequest));
                            event.addString("display_type", BadgeLogFields.displayTypeName(primary));
                            Long total = ObjectHelpers.boxLong(verticalRequest.newCount + verticalRequest.baseCount);
                            event.addLong(StringTable2.getString(4), total);
                            BadgeLogEnum use;
                            int useId;
                            // The enum field is added only for the directs and activity-feed use
                            // cases, each under its own key from the string table. Other use cases
                            // log without it.
                            if (useCase == BadgeSource.DIRECTS) {
                                use = BadgeLogFields.useCaseEnum(verticalRequest);
                                useId = 320;
                                event.addEnum(use, StringTable2.getString(useId));
                            } else if (useCase == activityFeed) {
                                use = BadgeLogFields.useCaseEnum(verticalRequest);
                                useId = 283;
                                event.addEnum(use, StringTable2.getString(useId));
                            }
                            ActionBarUtils.logEvent(event);
                        }
                    }
                    // Gets the session's controller through getOrCreate, passing a callback that
                    // is built with the session.
                    AccountSwitcherController controller = (AccountSwitcherController) ComposerUtils.getOrCreate(session, AccountSwitcherController.class, new DirectoryCallback(session, 11));
                    ArrayList<BadgeEntry> entries = ComposerUtils.newArrayList();
                    int li = 0;
                    // Builds one entry for each bottom-sheet account that is not CURRENT, has a
                    // positive unread count and has a profile id, keeping its index in the sheet.
                    // For example, accounts [CURRENT, "2", "0"] give one entry at position 1 with
                    // count 2.
                    for (Object obj : bottomSheetAccounts) {
                        int next = li + 1;
                        // The index is negative only after it wraps past Integer.MAX_VALUE. In
                        // that case the overflow handler runs and an exception is thrown instead
                        // of recording a wrong position.
                        if (li < 0) {
                            ListFactory4.onIndexOverflow();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        UserAccountInfo info = (UserAccountInfo) obj;
                        String countText = info.notificationCount;
                        Number parsed;
                        int unreadCount;
                        if (countText != null && (parsed = NumberParser2.parseIntRadix(countText, 10)) != null) {
                            unreadCount = parsed.intValue();
                        } else {
                            unreadCount = 0;
                        }
                        String profileId = info.profileId;
                        if (!"CURRENT".equals(info.status) && unreadCount > 0 && profileId != null) {
                            BadgeEntry entry = new BadgeEntry();
                            entry.accountId = profileId;
                            entry.position = li;
                            entry.count = unreadCount;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            entries.add(entry);
                        }
                        li = next;
                    }
                    BadgeSnapshot snapshot = new BadgeSnapshot();
                    snapshot.sessionId = eventSessionId;
                    snapshot.entries = entries;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The snapshot holds the session id and all the entries, and it is stored on
                    // the controller before any impression is logged.
                    controller.lastSnapshot = snapshot;
                    // Logs one numbered-badge impression per entry, passing its position, its
                    // count and the total number of entries.
                    for (BadgeEntry entry : entries) {
                        BadgeImpressionLogger impressionLogger = controller.impressionLogger;
                        LoggingSurface surface = AccountSwitcherController.SURFACE;
                        BadgeContainer container = BadgeContainer.BOTTOM_SHEET;
                        BadgeSurface badgeSurface = BadgeSurface.VERTICAL_ACCOUNT_SWITCHER;
                        BadgeStyle style = BadgeStyle.NUMBERED;
                        int entryCount = entry.count;
                        impressionLogger.logImpression(style, container, badgeSurface, surface, entry.position, entryCount, ContextUtils.itemCount(entries), entryCount);
                    }
                    List cacheAccounts = (List) field6;
                    List linkageAccounts = (List) field2;
                    // The switcher list is the linked accounts followed by the accounts in field0,
                    // so its indexes continue across both sources.
                    AbstractCollection switcherItems = ListUtils5.concat(linkedAccounts, (Collection) field0);
                    UserSession currentSession = ConfigKeyFactory.sessionOf(holder);
                    Long initiatorId = ModelHelpers.parseLongOrNull(currentSession.userId);
                    AnalyticsEvent8 correctnessEvent = ObjectHelpers.wrapEvent(AnalyticsFactory2.forSession(currentSession).newEvent("switcher_profile_correctness"), 696);
                    // Each of the three lists is turned into account descriptions tagged with an
                    // index. The index restarts at 0 for each list and has the same overflow guard
                    // as above.
                    ArrayList accountCache = ListFactory5.newArrayListFor(cacheAccounts);
                    int switcherIndex = 0;
                    int cacheIndex = 0;
                    for (Object item : cacheAccounts) {
                        int nextIndex = cacheIndex + 1;
                        if (cacheIndex < 0) {
                            ListFactory4.onIndexOverflow();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        accountCache.add(EventLogger8.describeAccount((UserAccountInfo) item, cacheIndex));
                        cacheIndex = nextIndex;
                    }
                    ArrayList linkageCache = ListFactory5.newArrayListFor(linkageAccounts);
                    int linkageIndex = 0;
                    for (Object item : linkageAccounts) {
                        int nextIndex = linkageIndex + 1;
                        if (linkageIndex < 0) {
                            ListFactory4.onIndexOverflow();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        linkageCache.add(EventLogger8.describeAccount((UserAccountInfo) item, linkageIndex));
                        linkageIndex = nextIndex;
                    }
                    ArrayList switcherCache = ListFactory5.newArrayListFor(switcherItems);
                    for (Object item : switcherItems) {
                        int nextIndex = switcherIndex + 1;
                        if (switcherIndex < 0) {
                            ListFactory4.onIndexOverflow();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        switcherCache.add(EventLogger8.describeAccount((UserAccountInfo) item, switcherIndex));
                        switcherIndex = nextIndex;
                    }
                    // The correctness event is filled in and logged only when the helper reports
                    // it enabled. The initiator id is written under two keys.
                    if (ObjectHelpers.isEnabled(correctnessEvent)) {
                        correctnessEvent.putLong("initiator_identity_id", initiatorId);
                        correctnessEvent.putLong(ArgKeyTable.get(77), initiatorId);
                        correctnessEvent.putEnum(threadsAppType, StringTable.get(297));
                        correctnessEvent.putString("event_session_id", eventSessionId);
                        correctnessEvent.putList("account_cache", accountCache);
                        correctnessEvent.putList("linkage_cache", linkageCache);
                        correctnessEvent.putList("switcher_bottomsheet", switcherCache);
                        correctnessEvent.log();
                    }
                }
            } else {
                // Type 2: reset a quick promotion's stored counters and UI states, then ask the
                // server to clear its counters.
                QuickPromotionItem promotion = (QuickPromotionItem) field0;
                UserSession session = (UserSession) field5;
                DevToolV2Service service = (DevToolV2Service) field4;
                MutableState firstState = (MutableState) field7;
                MutableState secondState = (MutableState) field6;
                MutableState thirdState = (MutableState) field3;
                MutableState fourthState = (MutableState) field2;
                MutableState fifthState = (MutableState) field1;
                MutableState sixthState = (MutableState) field10;
                MutableState seventhState = (MutableState) field9;
                MutableState eighthState = (MutableState) field8;
                Number count = promotion.count;
                // A null count skips the whole branch, including the state reset and the network
                // request.
                if (count != null) {
                    int countValue = count.intValue();
                    String userId = session.userId;
                    String countString = String.valueOf(countValue);
                    PreferenceStore prefs = HomecomingOptInStore.getInstance(session).getStore(AppSurface.QUICK_PROMOTION);
                    PreferenceEditorWrapper editor = new PreferenceEditorWrapper(prefs);
                    // The editor is scoped to the user id and to the count as a string, and all
                    // four counter kinds are then reset for this promotion id.
                    CounterEditor counter = new CounterEditor(editor, userId, countString);
                    Integer counterKind = IntConstants.PRIMARY;
                    String promotionId = promotion.id;
                    counter.resetCounter(promotionId, counterKind);
                    counter.resetCounter(promotionId, IntConstants.SECONDARY);
                    counter.resetCounter(promotionId, IntConstants.TERTIARY);
                    counter.resetCounter(promotionId, IntConstants.QUATERNARY);
                    // The eight MutableState slots are reset together after the stored counters.
                    QuickPromotionDetailsUi.resetStates(firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState, eighthState, promotion, session);
                    DateRangeWriter queryParams = ObjectHelpers.newParams();
                    DateRangeWriter variables = ObjectHelpers.newParams();
                    // The query carries only the promotion id, as a one-element list under qp_ids,
                    // and the variables stay empty.
                    queryParams.put("qp_ids", Collections.singletonList(promotionId));
                    ClientContext clientContext = SessionProvider4.getSession();
                    TreeMap queryTree = ComposerUtils.toTreeMap(queryParams);
                    TreeMap variablesTree = ComposerUtils.toTreeMap(variables);
                    RequestParams params = RequestParams.EMPTY;
                    PandoGraphQLRequest request = GraphQLRequestFactory2.create(clientContext, "QPIGDevToolV2ClearCounters", "xfb_quick_promotion_debug_clear_counters", ComposerUtils.newArrayList(), queryTree, variablesTree, params);
                    ConversationState conversationState = service.requestExecutor;
                    EmptyResponseHandlerAlt emptyResponseHandler = EmptyResponseHandlerAlt.INSTANCE;
                    // The request runs on the service's executor with shared singleton handlers,
                    // and nothing in this branch reads the response.
                    conversationState.execute(EmptyErrorCallbackAlt.INSTANCE, emptyResponseHandler, request, RequestPolicy2.create(request, service.requestConfig));
                }
            }
        } else {
            // Type 1: the action buttons are rebuilt only while the expanded picture is open, and
            // a closed state is left untouched.
            ExpandedPictureState pictureState = (ExpandedPictureState) field8;
            if (!pictureState.isClosed) {
                ActionButtonBinder binder = pictureState.actionButtons;
                ExpandedPictureViewHolder viewHolder = (ExpandedPictureViewHolder) field7;
                ViewGroup container = viewHolder.container;
                Context context = (Context) field1;
                UserSession session = (UserSession) field5;
                ModuleInfo info = (ModuleInfo) field4;
                Activity activity = (Activity) field0;
                HostFragmentManager fm = (HostFragmentManager) field2;
                LoaderManager lm = (LoaderManager) field3;
                AdClickContext adCtx = (AdClickContext) field6;
                DismissCallback close = (DismissCallback) field10;
                // Builds the item list from the activity, context, fragment and loader managers,
                // module info, session, ad context, view holder, state, profile data and close
                // callback, then binds it into the holder's container.
                binder.bindItems(container, session,
                        ExpandedPictureState.buildItems(activity, context, fm, lm, info, session, adCtx, viewHolder, pictureState, (ProfileDataWrapper) field9, close), true,
                        false);
            }
        }
        // Every handled type ends here with Unit; only unknown types returned null earlier.
        return Unit.INSTANCE;
    }
}
