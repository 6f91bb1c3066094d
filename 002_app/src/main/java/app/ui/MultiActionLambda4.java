/*
 * Turns one callback into several UI handlers, picking the branch by actionKind and casting the
 * two captured references to the types that branch expects. Kind 0 toggles auto-reshare on a share
 * item and updates a shared state flow. Kinds 1 and 2 log a string and pass it on to a callback.
 * Kinds 3, 4, 5 and the default log impression events, and kind 6 loads a detail sheet. Only kinds
 * 3, 4 and 5 return a ResultWrapper6 around a function; the rest return Unit. The references never
 * change after construction, so a caller must pass objects that match the kind's casts.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.autoreshare.viewmodel.AlsoShareOnViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.domain.ExploreProjectsViewModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiActionLambda4 extends LambdaBase implements Function1 {
    /**
     * Values 0 to 6 pick their own branch in invoke; any other value runs the default branch, the
     * fan club subscribe impression.
     */
    public final int actionKind;

    public final Object firstRef;

    public final Object secondRef;

    /**
     * The parameter order is kind, secondRef, firstRef, which differs from the field order, so
     * callers must pass the second reference before the first.
     */
    public MultiActionLambda4(int kind, Object secondRef, Object firstRef) {
        super(1);
        this.actionKind = kind;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
    }

    /**
     * Both branches store the factory as firstRef and the state as secondRef, so kind 6 and the
     * default branch can cast them back the same way.
     */
    public MultiActionLambda4(MediaHeaderRowFactory factory, MediaHeaderUiState state, int kind) {
        super(1);
        this.actionKind = kind;
        if (kind != 6) {
            this.firstRef = factory;
            this.secondRef = state;
            return;
        }
        this.secondRef = state;
        this.firstRef = factory;
    }

    @Override
    public final Object invoke(Object p1) {
        Function0 function;
        // Only the branches that break rather than return assign function, which is then wrapped
        // after the switch.
        switch (this.actionKind) {
            case 0: {
                Boolean isEnabled = (Boolean) p1;
                boolean isAutoReshareEnabled = isEnabled;
                AlsoShareOnViewModel viewModel = (AlsoShareOnViewModel) this.firstRef;
                ItemId targetItemId = ((ShareItem) this.secondRef).getItemId();
                ShareStateFlow stateFlow = viewModel.shareStateFlow;
                // Finds the first item whose id equals the target id; if the loop runs out,
                // targetItem is null. For items [A, B] and target B it stops at B; for target C it
                // yields null and nothing else happens.
                Iterator iterator = ((ShareUiState) stateFlow.getValue()).items.iterator();
                Object targetItem;
                do {
                    if (!iterator.hasNext()) {
                        targetItem = null;
                        break;
                    }
                    targetItem = iterator.next();
                } while (!((ShareItem) targetItem).getItemId().equals(targetItemId));
                ShareItem shareItem = (ShareItem) targetItem;
                // A missing item, or one that is not an auto-reshare item, leaves the state
                // untouched and skips logging.
                if (shareItem != null && shareItem.isAutoReshare()) {
                    UserSession session = viewModel.userSession;
                    ModuleInfo moduleInfo = viewModel.moduleInfo;
                    String mediaId = MediaIdHelper.toMediaId(shareItem.mediaInfo);
                    AnalyticsEvent5 event = CrosspostAnalytics.createAnalyticsSession(moduleInfo, session).createEvent("threads_auto_reshare_toggle_tap");
                    // Only sampled events get their fields and are tracked, but the state change
                    // below runs whether or not the event was sampled.
                    if (event.isSampled()) {
                        EventFields.logCrosspostSession(event, moduleInfo, session);
                        event.putString("share_option", mediaId);
                        event.putBoolean("is_enabled", isEnabled);
                        EventTracker.trackEvent(event);
                    }
                    Object action;
                    // True builds an enable action and false builds a disable action; both carry
                    // the found item.
                    if (isAutoReshareEnabled) {
                        EnableShareAction enableAction = new EnableShareAction();
                        action = enableAction;
                        enableAction.item = shareItem;
                    } else {
                        DisableShareAction disableAction = new DisableShareAction();
                        action = disableAction;
                        disableAction.item = shareItem;
                    }
                    // A volatile write has release semantics, so the action's item field is
                    // published before the action is used in the state update.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ShareAction shareAction = (ShareAction) action;
                    Object expected;
                    Object current;
                    // Retry until the action is applied to an unchanged state.
                    do {
                        // Each pass reads a fresh snapshot and hands it to tryApply as both the
                        // current and the expected value; a false result means the flow changed
                        // meanwhile, so the loop reads again and retries.
                        expected = current = stateFlow.getValue();
                    } while (!ShareUiState.tryApply((ShareUiState) current, shareAction, expected, stateFlow));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Logging happens before the callback in secondRef receives the same string, so
                // the event is recorded even if the callback fails.
                String chainParam = ValueUtils.toStringValue(p1);
                PostState post = (PostState) this.firstRef;
                AutoReshareLogger logger = AutoReshareLogger.INSTANCE;
                logger.logEvent(post.userSession, post.analyticsModule, null, null, post.getFocusedId(), chainParam, null, null, "", null);
                FunctionUtils.invokeFunction1(this.secondRef, chainParam);
                return Unit.INSTANCE;
            }
            case 2: {
                // Like kind 1, but logs through the share parameters' session and context before
                // forwarding the string.
                String chainValue = ValueUtils.toStringValue(p1);
                ShareActionParams params = (ShareActionParams) this.firstRef;
                AutoReshareLogger.INSTANCE.logOther(params.session, params.context, chainValue);
                FunctionUtils.invokeFunction1(this.secondRef, chainValue);
                return Unit.INSTANCE;
            }
            case 3: {
                // The argument is only checked for null, not read. The impression is logged only
                // when the holder has a config; the returned function is built either way.
                NullChecks.requireNonNull(p1);
                ContentItem itemValue = ((ContentItemHolder) ValueUtils.unwrapValue(this.secondRef)).config;
                if (itemValue != null) {
                    ShareActionParams shareParams = (ShareActionParams) this.firstRef;
                    String mediaId2 = shareParams.mediaId;
                    UserSession session2 = shareParams.session;
                    AdClickContext adContext = shareParams.context;
                    ValueUtils.logContextSession(mediaId2, session2, adContext);
                    AnalyticsEvent5 event3 = MentionAnalytics.create(adContext, session2).createEvent("barcelona_mentioned_user_bottom_sheet_impression");
                    EventHelpers.setNavChain(event3, EventFields.applyContextChain(event3, adContext));
                    EventFields.logMediaId(event3, mediaId2);
                    TreeNode4 node2 = itemValue.node;
                    Class cls = itemValue.getClass();
                    // Cached author node; created and cached on first access.
                    Object obj = node2.getObjectOfType(3599307, cls);
                    ComposeBindingTwo authorSummary = null;
                    if (obj != null) {
                        if (obj == NullSentinel.INSTANCE) {
                            obj = null;
                        }
                    } else {
                        TreeNode4 objectInternal = node2.getNodeObject(3599307);
                        if (objectInternal != null) {
                            authorSummary = new ComposeBindingTwo(null, objectInternal);
                        }
                        obj = authorSummary;
                        // Stores the result even when it is null, so the lookup is not redone from
                        // the node on the next call.
                        node2.storeValue(cls, authorSummary, 3599307);
                    }
                    ContentItem authorItem = (ContentItem) obj;
                    String id;
                    Long number;
                    // The author id is read as decimal text, so "123" becomes 123L. A missing
                    // author or id gives a null author id on the event.
                    if (authorItem != null && (id = TreeNode4.readStringValue(authorItem)) != null) {
                        number = NumberParser2.parseLongRadix(id, 10);
                    } else {
                        number = null;
                    }
                    EventHelpers.setMediaAuthorId(event3, number);
                    event3.send();
                }
                // The function is built whether or not the impression was sent.
                function = FunctionFactory.createFunction(320);
                break;
            }
            case 4: {
                NullChecks.requireNonNull(p1);
                PrivacyReplyTask task = (PrivacyReplyTask) this.firstRef;
                UserSession session3 = task.session;
                ExperimentStore experimentStore = ExperimentStore.getInstance(session3);
                String mediaId3 = task.mediaId;
                // The impression is logged only when the experiment store holds a config for this
                // media id.
                ContentItem itemConfig = (ContentItem) experimentStore.get(CardRowStateF.KEY, mediaId3);
                if (itemConfig != null) {
                    AdClickContext clickContext = task.context;
                    NullChecks.requireNonNull(mediaId3);
                    NullChecks.requireNotNull(clickContext);
                    AnalyticsEvent5 event4 = ReplyAnalytics.createAnalyticsEvent(clickContext, session3).createEvent("barcelona_reply_public_only_impression");
                    String firstPart = MediaIdUtils.getFirstPart(mediaId3);
                    // An empty first part of the media id becomes "0", so the event gets media_id
                    // 0 instead of a parse failure.
                    event4.putLong("media_id", LongParsing.parseLongValue(firstPart.length() == 0 ? "0" : firstPart));
                    ContextLogging.applyContext(event4, clickContext);
                    EventHelpers.setNavChain(event4, NavState.currentNavChain());
                    TreeNode4 node5 = itemConfig.node;
                    Class cls2 = itemConfig.getClass();
                    // Cached author node; created and cached on first access.
                    Object obj3 = node5.getObjectOfType(3599307, cls2);
                    ReplyAuthorBinding authorSummary2 = null;
                    if (obj3 != null) {
                        if (obj3 == NullSentinel.INSTANCE) {
                            obj3 = null;
                        }
                    } else {
                        TreeNode4 objectInternal2 = node5.getNodeObject(3599307);
                        if (objectInternal2 != null) {
                            authorSummary2 = new ReplyAuthorBinding(null, objectInternal2);
                        }
                        obj3 = authorSummary2;
                        node5.storeValue(cls2, authorSummary2, 3599307);
                    }
                    ContentItem authorItem2 = (ContentItem) obj3;
                    String id2;
                    Long number2;
                    // Same cached-author lookup as kind 3, but the id is read directly from the
                    // author's node by key.
                    if (authorItem2 != null && (id2 = authorItem2.node.getString(356255459)) != null) {
                        number2 = NumberParser2.parseLongRadix(id2, 10);
                    } else {
                        number2 = null;
                    }
                    EventHelpers.setMediaAuthorId(event4, number2);
                    event4.send();
                }
                final Object function0 = this.secondRef;
                // The returned action captures both the callback in secondRef and the task.
                function = new DispatchAction4(3, function0, task);
                break;
            }
            case 5: {
                NullChecks.requireNonNull(p1);
                MutableState visibilityFlag = (MutableState) this.secondRef;
                // The project hub impression is sent only when isChanged returns false for the
                // flag; the flag is then set true. The returned holder is built in both cases.
                if (!NavState.isChanged(visibilityFlag)) {
                    ExploreProjectsViewModel viewModel2 = (ExploreProjectsViewModel) this.firstRef;
                    ProjectCallback loggerB = viewModel2.analyticsClient;
                    String entryPoint = viewModel2.entryPoint;
                    AnalyticsEvent5 event6 = EventHelpers.eventFor(loggerB.analyticsClient).createEvent("instagram_project_hub_impression");
                    // The event is built every time but is filled in and tracked only when
                    // sampled.
                    if (event6.isSampled()) {
                        event6.putString("entry_point", entryPoint);
                        EventTracker.trackEvent(event6);
                    }
                    StateHelpers.setStateTrue(visibilityFlag);
                }
                function = FunctionUtils.newIntHolderB(308);
                break;
            }
            case 6: {
                String fanClubId = ((MediaHeaderUiState) this.secondRef).info.userId;
                // A null or empty user id skips loading, and Unit is returned either way.
                if (fanClubId != null && fanClubId.length() != 0) {
                    MediaHeaderRowFactory factory = (MediaHeaderRowFactory) this.firstRef;
                    UserSession userSession = factory.userSession;
                    NullChecks.requireNonNull(userSession);
                    IndexedSupplierB supplier = new IndexedSupplierB(userSession, 124);
                    ((ProductDetailSheet) ValueUtils.getOrCreate(userSession, ProductDetailSheet.class, supplier)).loadDetail(fanClubId);
                }
                return Unit.INSTANCE;
            }
            default: {
                MediaHeaderRowFactory factory2 = (MediaHeaderRowFactory) this.firstRef;
                FanClubLogger loggerC = FanClubLogger.getInstance(factory2.userSession);
                String analyticsName = factory2.analyticsModule.getModuleName();
                MediaHeaderUiState headerState = (MediaHeaderUiState) this.secondRef;
                String fanClubId2 = headerState.fanClubId;
                String originValue = OriginResolver.resolveOrigin(IntConstants.ORIGIN_SOURCE);
                String targetUserId = headerState.info.userId;
                // A null user id throws before any event is created, so nothing partial is
                // tracked.
                if (targetUserId == null) {
                    throw ContextUtils.missingUserException();
                }
                NullChecks.requireNonNull(analyticsName);
                NullChecks.requireNonNullValue(fanClubId2);
                AnalyticsEvent5 event7 = loggerC.eventFactory.createEvent("ig_fan_club_subscribe_cta_impression");
                event7.putString("container_module", analyticsName);
                // The fan club id must be non-null, as checked above, and is parsed to a long for
                // the event.
                Long fanClubIdValue = LongParsing.parseLongValue(fanClubId2);
                event7.putLong(StringPool.get(166), fanClubIdValue);
                event7.putString("origin", originValue);
                // The user id goes through parseLongOrZero, so the event gets a number even when
                // the id does not parse as one.
                StateHelpers.putMediaId(event7, EventFields.parseLongOrZero(targetUserId));
                // is_free_trial is explicitly set to null rather than left out.
                event7.putBoolean("is_free_trial", null);
                EventTracker.trackEvent(event7);
                return Unit.INSTANCE;
            }
        }
        // Only kinds 3, 4 and 5 reach here, each with its function wrapped for the caller.
        return new ResultWrapper6(function);
    }
}
