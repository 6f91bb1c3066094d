/*
 * Packs many unrelated three-argument callbacks into one Function3. The constructor stores a
 * selector and two captured objects, and invoke casts the call arguments and captures to whatever
 * the selected branch expects. Composable branches receive a Composer and an int of change flags:
 * they call finishRecord and return when no recomposition is needed, and otherwise reuse objects
 * held in composer slots, building them only when a slot holds the empty marker. Other branches
 * forward to view models, repositories, loggers or coroutine launches, and branches that write a
 * StateFlow either retry a compare-and-set or publish a newly built object. Every branch returns
 * Unit except the feed-tab branch, which returns a TabResult.
 */
package app.ui;

import android.content.Context;

import com.dalnera.api.schemas.ProfilePicUrlInfo;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardPrompt;
import com.dalnera.barcelona.creation.drafts.data.LocalDraftRepository;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.profile.publicviews.model.PublicViewCountShareCardModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Three-argument lambda shared by several call sites; {@code kind} selects the behaviour
 * and the two captured values are interpreted per kind.
 */
public final class DispatchLambda25 extends LambdaBase implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 23 have their own cases; any other value, negative
     * ones included, runs the default bottom-sheet panel branch.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a MainFeedViewModel for kinds 9 to 11, a
     * FollowStatusViewModel for 13 and 14 and a ChatRepository for 17. A kind paired with the
     * wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object secondCapture;
    /**
     * Also typed per kind. In some branches it is the callable that gets invoked (kinds 0, 2, 14
     * and 22), and in others it is data or a handler.
     */
    public final Object firstCapture;

    /**
     * The parameter order differs from the field order. Call sites pass the first capture before
     * the second, so swapping them gives each branch the other object.
     */
    public DispatchLambda25(int kind, Object firstCapture, Object secondCapture) {
        // Passes 3, the number of parameters invoke takes.
        super(3);
        this.kind = kind;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // No case falls through: each ends in a return, and the loop in case 17 exits only by
        // returning.
        switch (this.kind) {
            case 0:
                // obj2 is the Composer and obj3 the boxed change-flag int from the caller; obj is
                // the content value being drawn.
                Composer composer = (Composer) obj2;
                int intChecked = CollectionUtils4.toIntChecked(obj3);
                Preconditions.requireNonNull(obj);
                // When the caller left bits 1 and 2 (mask 6) unset, the composer is asked whether
                // obj changed and its bits are ORed in. Otherwise the caller's flags are kept.
                // Example: flags 0 become whatever changedValue returns, while flags 4 pass
                // through unchanged.
                int i = (intChecked & 6) == 0 ? intChecked | HashUtils3.changedValue(composer, obj) : intChecked;
                // When nothing relevant changed and the composer can skip, finishRecord closes the
                // group and the composable body is not run at all.
                if (!CollectionUtils4.shouldRecompose(composer, i, HashUtils3.lowBitsMask(i))) {
                    composer.finishRecord();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(314224437);
                }
                // i & 14 keeps bits 1 to 3, the flags for the first argument. Example: i = 22
                // (binary 10110) passes 6. firstCapture is the content lambda and secondCapture
                // the extra payload.
                ComposeUtils.drawComposable(obj, this.secondCapture, composer, (QuadFunction) this.firstCapture, i & 14);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1772161090);
                }
                return Unit.INSTANCE;
            case 1:
                FeedState feedState = (FeedState) obj;
                Function0 function0 = (Function0) obj2;
                Function0 function02 = (Function0) obj3;
                // All three call arguments are checked for null before any capture is read.
                CollectionUtils4.checkNonNullTriple(feedState, function0, function02);
                AmaCaptionHandler amaCaptionHandler = (AmaCaptionHandler) this.firstCapture;
                ThreadsFriendsApplicationAttachment threadsFriendsApplicationAttachment = (ThreadsFriendsApplicationAttachment) this.secondCapture;
                String str = threadsFriendsApplicationAttachment.application.primaryText;
                String str2 = threadsFriendsApplicationAttachment.application.secondaryText;
                AudioFlags item = threadsFriendsApplicationAttachment.getItem();
                // Texts come from the attachment's application and the three booleans from
                // getItem(), while canShare is read directly from the item field. The two
                // Function0 arguments are forwarded as given.
                amaCaptionHandler.bindCaption(feedState, str, str2, item.showTitle, item.showAvatar, item.enabled, function0, function02, threadsFriendsApplicationAttachment.item.canShare);
                return Unit.INSTANCE;
            case 2:
                // obj arrives boxed; it is unboxed with a check and boxed again as a Long for the
                // four-argument call.
                long longChecked = CollectionUtils4.toLongChecked(obj);
                Preconditions.requireNonNullArg(obj3);
                ((QuadFunction) this.firstCapture).invoke(((CommunityTemplateCardPrompt) this.secondCapture).promptId, Long.valueOf(longChecked), obj2, obj3);
                return Unit.INSTANCE;
            case 3:
                DraftEvent draftEvent = (DraftEvent) obj;
                StateKind stateKind = (StateKind) obj2;
                Exception exc = (Exception) obj3;
                Preconditions.requireNonNull(draftEvent);
                Preconditions.requireNonNullArg(exc);
                // The captured flag is set only when no state kind is given. onSaved below runs in
                // both cases and still receives the null.
                if (stateKind == null) {
                    CollectionUtils.markFlagTrue(this.firstCapture);
                }
                ((LocalDraftRepository) this.secondCapture).saveHandler.onSaved(draftEvent, stateKind, exc);
                return Unit.INSTANCE;
            case 4:
                String str3 = (String) obj;
                MediaItem mediaItem = (MediaItem) obj2;
                // Unboxes obj3 to a boolean; str3 is passed along, presumably as context for a
                // failed check.
                boolean unboxedFlag = ResultFactory.unboxBoolChecked(obj3, str3);
                // firstCapture is a Function0 that is invoked on every call, so the logger is
                // obtained anew each time rather than stored in this object.
                SearchDispatcher.INSTANCE.dispatch(DraftSaveParams.KEY_DRAFT, mediaItem, (AnalyticsLogger10) CollectionUtils.invokeFunction0(this.firstCapture), (UserSession) this.secondCapture, str3, unboxedFlag);
                return Unit.INSTANCE;
            case 5:
                Composer composer2 = (Composer) obj2;
                int intChecked2 = CollectionUtils4.toIntChecked(obj3);
                // Unlike cases 0 and 6, the caller's flags are used as given, with no bits merged
                // in from the composer.
                if (!CollectionUtils4.shouldRecompose(composer2, intChecked2, ViewHelpers2.isNotFlagSet16Copy(intChecked2, obj))) {
                    composer2.finishRecord();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(581721736);
                }
                MessageAttachments messageAttachments = (MessageAttachments) this.firstCapture;
                boolean z = messageAttachments.isHidden;
                // Only the seventh flag depends on the attachment (isHidden); the last is fixed to
                // true and the others to false or null.
                CardStyleConfig cardStyleConfig = new CardStyleConfig(null, null, false, false, false, false, z, false, false, false, false, true);
                String str4 = messageAttachments.label;
                String str5 = messageAttachments.giftCard.giftCode;
                LeadingContent leadingContent = messageAttachments.giftCard.leadingIcon;
                LeadingContent leadingContent2 = messageAttachments.mediaPreview;
                // Composer slots are read in a fixed order, so each getSlot call gets the same
                // position on every pass. Adding, removing or reordering any of the following
                // reads shifts every later slot onto the wrong object.
                Object slot = composer2.getSlot();
                Object obj4 = EmptyMarker19.EMPTY;
                if (slot == obj4) {
                    slot = ComposeUtils.cachedFunction1(composer2, 156);
                }
                Function1 function1 = (Function1) slot;
                Object slot2 = composer2.getSlot();
                if (slot2 == obj4) {
                    slot2 = ComposeUtils.cachedFunction0(composer2, 230);
                }
                Function0 function03 = (Function0) slot2;
                Object slot3 = composer2.getSlot();
                if (slot3 == obj4) {
                    slot3 = ComposeUtils.cachedFunction0(composer2, 231);
                }
                Function0 function04 = (Function0) slot3;
                Object slot4 = composer2.getSlot();
                if (slot4 == obj4) {
                    slot4 = ComposeUtils.cachedFunction1(composer2, 162);
                }
                Function1 function12 = (Function1) slot4;
                Object slot5 = composer2.getSlot();
                if (slot5 == obj4) {
                    slot5 = ComposeUtils.cachedFunction2(composer2, 88);
                }
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) slot5;
                Object slot6 = composer2.getSlot();
                if (slot6 == obj4) {
                    slot6 = ComposeUtils.cachedFunction0(composer2, 232);
                }
                Function0 function05 = (Function0) slot6;
                Object slot7 = composer2.getSlot();
                if (slot7 == obj4) {
                    // This is the only slot here filled inline: a new ComposeLambda14 is stored
                    // back with setSlot so later passes reuse it.
                    slot7 = new ComposeLambda14(6);
                    composer2.setSlot(slot7);
                }
                QuadFunction quadFunction = (QuadFunction) slot7;
                Object slot8 = composer2.getSlot();
                if (slot8 == obj4) {
                    slot8 = ComposeUtils.cachedFunction1(composer2, 163);
                }
                Function1 function13 = (Function1) slot8;
                Object slot9 = composer2.getSlot();
                if (slot9 == obj4) {
                    slot9 = ComposeUtils.cachedFunction1(composer2, 164);
                }
                Function1 function14 = (Function1) slot9;
                Object slot10 = composer2.getSlot();
                if (slot10 == obj4) {
                    slot10 = ComposeUtils.cachedFunction1(composer2, 157);
                }
                Function1 function15 = (Function1) slot10;
                Object slot11 = composer2.getSlot();
                if (slot11 == obj4) {
                    slot11 = ComposerHelpers.rememberSessionOrStub(composer2, 85);
                }
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) slot11;
                Object slot12 = composer2.getSlot();
                if (slot12 == obj4) {
                    slot12 = ComposeUtils.cachedFunction1(composer2, 158);
                }
                Function1 function16 = (Function1) slot12;
                Object slot13 = composer2.getSlot();
                if (slot13 == obj4) {
                    slot13 = ComposerHelpers.cachedFunction0(composer2, 228);
                }
                Function0 function06 = (Function0) slot13;
                Object slot14 = composer2.getSlot();
                if (slot14 == obj4) {
                    slot14 = ComposeUtils.cachedFunction0(composer2, 229);
                }
                Function0 function07 = (Function0) slot14;
                Object slot15 = composer2.getSlot();
                if (slot15 == obj4) {
                    slot15 = ComposerHelpers.rememberSessionOrStub(composer2, 86);
                }
                SuspendFunction2 suspendFunction23 = (SuspendFunction2) slot15;
                Object slot16 = composer2.getSlot();
                if (slot16 == obj4) {
                    slot16 = ComposeUtils.cachedFunction1(composer2, 159);
                }
                Function1 function17 = (Function1) slot16;
                Object slot17 = composer2.getSlot();
                if (slot17 == obj4) {
                    slot17 = ComposeUtils.cachedFunction2(composer2, 87);
                }
                SuspendFunction2 suspendFunction24 = (SuspendFunction2) slot17;
                Object slot18 = composer2.getSlot();
                if (slot18 == obj4) {
                    slot18 = ComposeRenderHelpers.rememberIntHolder(composer2, 26);
                }
                Function3 function3 = (Function3) slot18;
                Object slot19 = composer2.getSlot();
                if (slot19 == obj4) {
                    slot19 = ComposeUtils.cachedFunction1(composer2, 160);
                }
                Function1 function18 = (Function1) slot19;
                Object slot20 = composer2.getSlot();
                if (slot20 == obj4) {
                    slot20 = ComposeUtils.cachedFunction1(composer2, 161);
                }
                Function1 function19 = (Function1) slot20;
                // Passes the snippet slot from secondCapture, the icons, the style and the twenty
                // remembered callbacks, plus fixed int flag words and a final true.
                AttachmentRenderer.drawSnippetWithStyle(composer2, (ContentSlot) this.secondCapture, leadingContent, leadingContent2, cardStyleConfig, messageAttachments, str4, str5, function03, function04, function05, function06, function07, function1, function12, function13, function14, function15, function16, function17, function18, function19, suspendFunction2, suspendFunction22, suspendFunction23, suspendFunction24, function3, quadFunction, 805306368, 1879048188, true);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1263169483);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer3 = (Composer) obj2;
                int intChecked3 = CollectionUtils4.toIntChecked(obj3);
                Preconditions.requireNonNull(obj);
                // Same flag merge as case 0: the composer's bits for obj are added only when the
                // caller's bits under mask 6 are zero.
                int i2 = (intChecked3 & 6) == 0 ? intChecked3 | HashUtils3.changedValue(composer3, obj) : intChecked3;
                if (!CollectionUtils4.shouldRecompose(composer3, i2, HashUtils3.lowBitsMask(i2))) {
                    composer3.finishRecord();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-1477023082);
                }
                // The roles of the captures are reversed from case 0: the payload is read from the
                // ItemHolder in firstCapture and the content lambda is secondCapture.
                ComposeUtils.drawComposable(obj, ((ItemHolder) this.firstCapture).payload, composer3, (QuadFunction) this.secondCapture, i2 & 14);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-841028706);
                }
                return Unit.INSTANCE;
            case 7:
                String str6 = (String) obj;
                String str7 = (String) obj2;
                // Validates obj3 and the two strings and returns obj3 as an int.
                int checkNonNullArgs3Int = ArgChecks.checkNonNullArgs3Int(obj3, str6, str7);
                AmaCaptionHandler amaCaptionHandler2 = (AmaCaptionHandler) this.firstCapture;
                ActionButton5 actionButton5 = ((MessageAttachments) this.secondCapture).actionButton;
                // The action button is optional; without one a null icon reference is passed.
                amaCaptionHandler2.showCaption(str6, str7, checkNonNullArgs3Int, actionButton5 != null ? actionButton5.iconRef : null);
                return Unit.INSTANCE;
            case 8:
                String str8 = (String) obj;
                String str9 = (String) obj2;
                ScopeProvider3 scopeProvider3 = (ScopeProvider3) obj3;
                Preconditions.requireNonNull(str8);
                Preconditions.requireNonNullValue(str9);
                // The session key check runs on the first string before the caption details are
                // shown.
                SessionSink.ensureSessionKey(str8);
                ((AmaCaptionHandler) this.firstCapture).showCaptionDetails(null, null, scopeProvider3, null, str8, str9, null, null, ((VideoItem) ((ListItem9) this.secondCapture)).item.isLive, BooleanHelpers.toBoolean(scopeProvider3));
                return Unit.INSTANCE;
            case 9:
                String str10 = (String) obj;
                // Validates obj3 with the string and obj2 and returns the int passed as the last
                // argument of buildImageUrl.
                int checkNonNullArgs3Int2 = ArgChecks.checkNonNullArgs3Int(obj3, str10, obj2);
                MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) this.secondCapture;
                // The join is logged before the image URL is built, with an empty string as the
                // last value.
                JoinLogger.logJoin(mainFeedViewModel.logger, mainFeedViewModel.userSession, str10, "");
                ImageUrlFactory.buildImageUrl(obj2, str10, (Function3) this.firstCapture, checkNonNullArgs3Int2);
                return Unit.INSTANCE;
            case 10:
                String str11 = (String) obj;
                // Derives a further string from obj3, the string argument and obj2; it becomes the
                // fourth field of the result.
                String resolveString = CollectionUtils4.resolveString(obj3, str11, obj2);
                MainFeedViewModel mainFeedViewModel2 = (MainFeedViewModel) this.secondCapture;
                FeedTabType feedTabType = ((ContentHolder) CollectionUtils4.unwrapHolder(this.firstCapture)).tabType;
                Preconditions.requireNonNullType(feedTabType);
                // The view model's tabStates map is shared across calls. The state for a tab's key
                // is created on first use and stored, so later calls for the same tab type get the
                // same TabState instance.
                Map map = mainFeedViewModel2.tabStates;
                String key = feedTabType.getKey();
                Object obj5 = map.get(key);
                if (obj5 == null) {
                    obj5 = new TabState();
                    map.put(key, obj5);
                }
                MultiCaseFunction0 multiCaseFunction0 = new MultiCaseFunction0(2, mainFeedViewModel2, feedTabType);
                TextNode textNode = new TextNode(14, feedTabType, obj2, mainFeedViewModel2);
                // The MultiCaseFunction0 is invoked once here for the title string and also handed
                // to the result, so the holder can produce the string again later.
                String str12 = (String) multiCaseFunction0.invoke();
                // The only branch that returns a value other than Unit.
                return new TabResult((TabState) obj5, str12, str11, resolveString, multiCaseFunction0, textNode);
            case 11:
                String str13 = (String) obj2;
                // Mirrors case 9 with the argument roles swapped: the string comes from obj2, and
                // obj is the value passed to buildImageUrl.
                int checkNonNullArgs3Int3 = ArgChecks.checkNonNullArgs3Int(obj3, obj, str13);
                MainFeedViewModel mainFeedViewModel3 = (MainFeedViewModel) this.secondCapture;
                JoinLogger.logJoin(mainFeedViewModel3.logger, mainFeedViewModel3.userSession, str13, "");
                ImageUrlFactory.buildImageUrl(obj, str13, (Function3) this.firstCapture, checkNonNullArgs3Int3);
                return Unit.INSTANCE;
            case 12:
                Composer composer4 = (Composer) obj2;
                int intChecked4 = CollectionUtils4.toIntChecked(obj3);
                // Uses the caller's flags directly, with a different helper than case 5 for the
                // skip mask.
                if (!CollectionUtils4.shouldRecompose(composer4, intChecked4, ViewHelpers2.isNotFlagSet16(intChecked4, obj))) {
                    composer4.finishRecord();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(16769275);
                }
                String stringResource = StringResources3.getStringResource(composer4, 2131956381);
                // Both captures are checked for change before the slot is read. If either changed,
                // or the slot is still empty, a new ActionDispatchLambda4 replaces the remembered
                // one; otherwise its identity stays stable across passes.
                boolean changed = composer4.changed(this.secondCapture);
                Object obj6 = this.firstCapture;
                boolean changedBoolOr = CollectionUtils4.changedBoolOr(composer4, obj6, changed);
                Object slot21 = composer4.getSlot();
                if (changedBoolOr || slot21 == EmptyMarker19.EMPTY) {
                    slot21 = new ActionDispatchLambda4(6, obj6, this.secondCapture);
                    composer4.setSlot(slot21);
                }
                ListItemKt.ListItemDefaults(composer4, stringResource, (SuspendFunction2) slot21, 3072, 2097140, true);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(255862980);
                }
                return Unit.INSTANCE;
            case 13:
                String str14 = (String) obj;
                // Flags are computed from obj2 together with the id string, and passed into the
                // coroutine.
                int computeFlags = ComposerHelpers.computeFlags(obj2, str14);
                FollowStatusViewModel followStatusViewModel = (FollowStatusViewModel) this.secondCapture;
                Context asContext = MathUtil.asContext(this.firstCapture);
                LinkedAccount findLinkedAccount = LayoutInflaterUtils.findLinkedAccount(followStatusViewModel.userSession, str14);
                // When no linked account matches the id in the current session, nothing is
                // launched and the call just returns Unit.
                if (findLinkedAccount != null) {
                    CoroutineScope3 scopeOf = ScopeProvider2.scopeOf(followStatusViewModel);
                    // The job runs in the view model's own coroutine scope.
                    CollectionUtils4.launchWork(new StatusCoroutine(asContext, followStatusViewModel, findLinkedAccount, obj3, null, computeFlags, 3), scopeOf);
                }
                return Unit.INSTANCE;
            case 14:
                String str15 = (String) obj;
                int intChecked5 = CollectionUtils4.toIntChecked(obj2);
                Integer num = (Integer) obj3;
                Preconditions.requireNonNull(str15);
                FollowStatusViewModel followStatusViewModel2 = (FollowStatusViewModel) this.secondCapture;
                // Steps run in order: log the follow status, dispatch the built event, then call
                // the captured Function1 with the same id.
                FollowAnalytics.INSTANCE.logFollowStatus(followStatusViewModel2.userSession, followStatusViewModel2.analyticsModule, str15);
                StatusDispatcher statusDispatcher = followStatusViewModel2.sortOrder;
                UserSession userSession = followStatusViewModel2.userSession;
                LinkedAccount findLinkedAccount2 = LayoutInflaterUtils.findLinkedAccount(userSession, str15);
                // When no linked account matches, the event is still built and dispatched, with
                // null in place of the wrapped account.
                statusDispatcher.dispatch(FollowStatusViewModel.buildFollowStatusEvent(findLinkedAccount2 != null ? ExtensionTypeChecks.wrapExtension(ItemList2Helper.fromModel(findLinkedAccount2)) : null, followStatusViewModel2, num, str15, intChecked5), Constants2.DEFAULT);
                CallHelpers.invokeFunction1(this.firstCapture, str15);
                return Unit.INSTANCE;
            case 15:
                ScorecardContext scorecardContext = (ScorecardContext) obj;
                CommunityUiItem communityUiItem = (CommunityUiItem) obj2;
                long longChecked2 = CollectionUtils4.toLongChecked(obj3);
                Preconditions.requireNonNull(scorecardContext);
                Preconditions.requireNonNullValue(communityUiItem);
                // The tap position is boxed as a Long, and the card's creation time goes through
                // boxLong. Both owners' usernames and the sport name are logged with it.
                ThreadsScorecardLogger.INSTANCE.logCardTap(scorecardContext, (AnalyticsLogger10) this.firstCapture, (UserSession) this.secondCapture, Long.valueOf(longChecked2), CallHelpers.boxLong(communityUiItem.createdAtMs), communityUiItem.title, communityUiItem.subtitle, communityUiItem.leftOwner.username, communityUiItem.rightOwner.username, SportNames.toSportName(communityUiItem.sportType));
                return Unit.INSTANCE;
            case 16:
                CollectionUtils4.checkNonNullTriple((String) obj, (String) obj2, (String) obj3);
                // Note the order: the second string comes before the first in the continuation's
                // arguments, followed by the third.
                CollectionUtils4.launchWork(new SearchContinuation(this.firstCapture, (String) obj2, (String) obj, (String) obj3, null, 0), (CoroutineScopeHolder) this.secondCapture);
                return Unit.INSTANCE;
            case 17:
                InboxThread inboxThread = (InboxThread) obj;
                boolean asBoolean = CollectionUtils4.asBoolean(obj2);
                boolean asBoolean2 = CollectionUtils4.asBoolean(obj3);
                StateFlow stateFlow = ((ChatRepository) this.secondCapture).state;
                Object obj7 = this.firstCapture;
                // Compare-and-set loop. Each attempt reads the current ChatUiState, builds a
                // threads map from it with a fresh ThreadState under the key held in firstCapture,
                // and offers the new state only if the flow still holds the value read. If another
                // writer changed it in between, accept fails and the loop rebuilds from the newer
                // value, so neither update is lost.
                while (true) {
                    Object value = stateFlow.getValue();
                    ChatUiState chatUiState = (ChatUiState) value;
                    AbstractMap threadsMap = NumberParser2.copyToLinkedHashMap(chatUiState.threads);
                    LoadState7 loadState7 = LoadState7.NotLoading;
                    // The loaded state is always reset to NotLoading, whatever the thread's
                    // previous state was.
                    ThreadState threadState = new ThreadState(0);
                    threadState.thread = inboxThread;
                    threadState.hasMore = asBoolean;
                    threadState.isRefreshing = asBoolean2;
                    threadState.loadState = loadState7;
                    // Store fence so the fields above are published before the state is shared.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    threadsMap.put(obj7, threadState);
                    if (stateFlow.accept(value, ChatUiState.copy(chatUiState, null, threadsMap, 65533, false))) {
                        return Unit.INSTANCE;
                    }
                }
            case 18:
                String str16 = (String) obj;
                String str17 = (String) obj2;
                String str18 = (String) obj3;
                CollectionUtils4.checkNonNullTriple(str16, str17, str18);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.secondCapture;
                InsightsEntryState insightsEntryState = profileViewModel.insightsState;
                LinkedAccount linkedAccount = profileViewModel.linkedAccount;
                // The avatar URL prefers the linked account's picture info; otherwise it falls
                // back to the profile state's avatar and then to an empty string. Example: no
                // linked account and no profile state gives "".
                ProfilePicUrlInfo profilePicUrlInfo = linkedAccount != null ? linkedAccount.profile.picInfo : null;
                String str19 = "";
                if (profilePicUrlInfo == null) {
                    ItemState7 itemState7 = (ItemState7) profileViewModel.profileState.getValue();
                    if (itemState7 != null) {
                        ImageUrl imageUrl = itemState7.avatar;
                        if (imageUrl != null) {
                            String url = imageUrl.getUrl();
                            // getUrl may return null, so the empty string is kept in that case.
                            str19 = url == null ? "" : url;
                        }
                    }
                } else {
                    str19 = profilePicUrlInfo.getUrl();
                }
                String buildCountText = PublicViewCountShareCardModel.buildCountText(str17, str18);
                Context context = insightsEntryState.context;
                PublicViewCountShareCardModel publicViewCountShareCardModel = new PublicViewCountShareCardModel(str16, context.getString(2131955902), buildCountText, str19, str17, str18, false);
                ShareEvent shareEvent = ShareEvent.SHARE_CARD_CREATED;
                // The first string is parsed as a long for the log, so the card id is expected to
                // be numeric.
                ShareLogger.logEvent(shareEvent, insightsEntryState.entryPoint, insightsEntryState.session, NumberParser.parseLong(str16), null);
                ((GuardedBridge) this.firstCapture).observeVr(DraftSaveParams.KEY_SHARE, new TaggedLambda2(publicViewCountShareCardModel, 47));
                return Unit.INSTANCE;
            case 19:
                // No skip check here: flags are computed from obj3 and obj, and obj2 is passed
                // straight through as the composer.
                int computeFlags2 = ComposerHelpers.computeFlags(obj3, obj);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1546765898);
                }
                // Both captures are holders that are unwrapped at call time, so each call draws
                // with their current contents.
                QuadFunction quadFunction2 = (QuadFunction) CollectionUtils4.unwrapHolder(this.secondCapture);
                ComposeUtils.drawComposable(obj, CollectionUtils4.unwrapHolder(this.firstCapture), obj2, quadFunction2, computeFlags2 & 14);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(463774481);
                }
                return Unit.INSTANCE;
            case 20:
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) obj;
                Composer composer5 = (Composer) obj2;
                int intChecked6 = CollectionUtils4.toIntChecked(obj3);
                // obj is the sheet state; the check is made with index 0.
                Preconditions.checkIndex(modalBottomSheetState, 0);
                // When the caller's bits under mask 6 are zero, the composer's report on whether
                // the sheet state changed is turned into flag bits and ORed in.
                int i3 = (intChecked6 & 6) == 0 ? intChecked6 | ComposerHelpers.flagBits(ComposeChangeBits.readChangedObjectFlagged(composer5, modalBottomSheetState, intChecked6) ? 1 : 0) : intChecked6;
                // Skipping depends on bits 0, 1 and 4 (mask 19) equalling 18.
                if (!CollectionUtils4.shouldRecompose(composer5, i3, CollectionUtils4.maskEqualsInt(i3 & 19, 18))) {
                    composer5.finishRecord();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(2021923294);
                }
                Object slot22 = composer5.getSlot();
                Object obj8 = EmptyMarker19.EMPTY;
                // A scope is remembered in the next slot, or the existing one is reused.
                CoroutineScopeHolder contentSlotScope = (CoroutineScopeHolder) ComposerFlags.rememberSessionOr(composer5, slot22, obj8);
                String stringResource2 = StringResources3.getStringResource(composer5, 2131964172);
                Function0 primaryAction = (Function0) this.secondCapture;
                // The expression groups as A or (B and C): the sheet counts as changed when its
                // caller bits equal 4, or when bit 8 is set and the composer reports a change.
                // Example: i3 = 4 is true without asking the composer.
                boolean z2 = CollectionUtils4.changedPair(composer5, primaryAction, contentSlotScope) | ((i3 & 14) == 4 || (i3 & 8) != 0 && composer5.changed(modalBottomSheetState));
                Object remember2 = composer5.getSlot();
                if (z2 || remember2 == obj8) {
                    // The primary and secondary callbacks are remembered in separate slots, each
                    // keyed on its own action, the scope and the sheet, and told apart by the tags
                    // 65 and 66.
                    remember2 = new ActionInvoker5(modalBottomSheetState, primaryAction, contentSlotScope, 65);
                    composer5.setSlot(remember2);
                }
                Function0 primaryCallback = (Function0) remember2;
                String stringResource3 = StringResources3.getStringResource(composer5, 2131964170);
                Function0 secondaryAction = (Function0) this.firstCapture;
                boolean changedPair = CollectionUtils4.changedPair(composer5, secondaryAction, contentSlotScope) | ((i3 & 14) == 4 || (i3 & 8) != 0 && composer5.changed(modalBottomSheetState));
                Object remember3 = composer5.getSlot();
                if (changedPair || remember3 == obj8) {
                    remember3 = new ActionInvoker5(modalBottomSheetState, secondaryAction, contentSlotScope, 66);
                    composer5.setSlot(remember3);
                }
                SheetActions.show(composer5, stringResource2, stringResource3, primaryCallback, (Function0) remember3, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-206614128);
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer6 = (Composer) obj2;
                int intChecked7 = CollectionUtils4.toIntChecked(obj3);
                // Same flag merge as case 20, applied to the plain argument obj.
                Preconditions.checkIndex(obj, 0);
                int i4 = (intChecked7 & 6) == 0 ? intChecked7 | ComposerHelpers.flagBits(ComposeChangeBits.readChangedObjectFlagged(composer6, obj, intChecked7) ? 1 : 0) : intChecked7;
                if (!CollectionUtils4.shouldRecompose(composer6, i4, HashUtils3.lowBitsMask(i4))) {
                    composer6.finishRecord();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-2089304171);
                }
                Object rememberedScope = ComposerFlags.rememberSessionOr(composer6, composer6.getSlot(), EmptyMarker19.EMPTY);
                // The ThreadActionFunction is built on every pass rather than remembered, with the
                // argument, the remembered scope and secondCapture.
                SheetHost.showSheet(composer6, null, (ActionSheetState) this.firstCapture, new ThreadActionFunction(22, obj, rememberedScope, this.secondCapture), 0, 4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-2141353159);
                }
                return Unit.INSTANCE;
            case 22:
                String str20 = (String) obj;
                String str21 = (String) obj2;
                // Derived from obj3 and both strings; used as the slug only when a SeriesUpdate is
                // published.
                String resolveString2 = CollectionUtils4.resolveString(obj3, str20, str21);
                Function0 onSelected = (Function0) this.firstCapture;
                // When an onSelected callback was captured, it replaces the entire series handling
                // below: no event is dispatched and no flow is touched.
                if (onSelected != null) {
                    onSelected.invoke();
                    return Unit.INSTANCE;
                }
                SeriesController seriesController = (SeriesController) this.secondCapture;
                // The series key is parsed as a long for the event.
                SeriesController.dispatchEvent(SeriesEvent.SERIES_SELECTED, seriesController, NumberParser.parseLong(str20));
                SeriesState seriesState = seriesController.state;
                String str22 = seriesState.seriesId;
                // With no series id yet, a new SeriesUpdate is published. Otherwise the loaded
                // state is updated, and only when it exists and has no extra data.
                if (str22 == null) {
                    StateFlow updateFlow = seriesController.updateFlow;
                    SeriesUpdate seriesUpdate = new SeriesUpdate();
                    seriesUpdate.seriesKey = str20;
                    seriesUpdate.title = str21;
                    seriesUpdate.slug = resolveString2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    updateFlow.publish(seriesUpdate);
                } else {
                    Boolean bool = null;
                    Object currentValue = seriesController.state2.getValue();
                    SeriesLoaded seriesLoaded = currentValue instanceof SeriesLoaded ? (SeriesLoaded) currentValue : null;
                    if (seriesLoaded != null && seriesLoaded.extra == null) {
                        // The series flag is passed only when autoPublish is set; otherwise the
                        // job receives null.
                        if (seriesController.autoPublish) {
                            bool = seriesState.isSeriesFlag;
                        }
                        StateFlow loadedFlow = seriesController.state2;
                        // The state is read and checked a second time before the new loaded state
                        // and the job are created from it.
                        Object currentValue2 = loadedFlow.getValue();
                        SeriesLoaded seriesLoaded2 = currentValue2 instanceof SeriesLoaded ? (SeriesLoaded) currentValue2 : null;
                        if (seriesLoaded2 != null && seriesLoaded2.extra == null) {
                            // The copy keeps id, title, items and count and replaces the third
                            // field with the selected key.
                            CoroutineScope3 scopeFor = SessionProvider5.scopeFor(seriesController, SeriesLoaded.copy(null, seriesLoaded2.id, str20, seriesLoaded2.title, seriesLoaded2.items, seriesLoaded2.count), loadedFlow);
                            CollectionUtils4.launchWork(new SeriesJob(bool, seriesController, str21, str20, str22, null, 2), scopeFor);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 23:
                ModalBottomSheetState modalBottomSheetState2 = (ModalBottomSheetState) obj;
                Composer composer7 = (Composer) obj2;
                int intChecked8 = CollectionUtils4.toIntChecked(obj3);
                Preconditions.checkIndex(modalBottomSheetState2, 0);
                int i5 = (intChecked8 & 6) == 0 ? intChecked8 | ComposerHelpers.flagBits(ComposeChangeBits.readChangedObjectFlagged(composer7, modalBottomSheetState2, intChecked8) ? 1 : 0) : intChecked8;
                if (!CollectionUtils4.shouldRecompose(composer7, i5, CollectionUtils4.maskEqualsInt(i5 & 19, 18))) {
                    composer7.finishRecord();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(155030630);
                }
                Object slot24 = composer7.getSlot();
                Object obj9 = EmptyMarker19.EMPTY;
                CoroutineScopeHolder contentSlotScope2 = (CoroutineScopeHolder) ComposerFlags.rememberSessionOr(composer7, slot24, obj9);
                ReorderError reorderError = (ReorderError) this.firstCapture;
                // The scope and the sheet state decide whether to rebuild, using the same sheet
                // test as case 20. The result callback is added to that test next.
                boolean changed2 = composer7.changed(contentSlotScope2) | ((i5 & 14) == 4 || (i5 & 8) != 0 && composer7.changed(modalBottomSheetState2));
                Function1 resultCallback = (Function1) this.secondCapture;
                boolean changedBoolOr2 = CollectionUtils4.changedBoolOr(composer7, resultCallback, changed2);
                Object remember4 = composer7.getSlot();
                if (changedBoolOr2 || remember4 == obj9) {
                    // The remembered TaggedLambda combines the sheet, the result callback and the
                    // scope.
                    remember4 = new TaggedLambda(modalBottomSheetState2, resultCallback, contentSlotScope2, 36);
                    composer7.setSlot(remember4);
                }
                ErrorView.showError(composer7, null, reorderError, (Function1) remember4, 0, 4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(199972365);
                }
                return Unit.INSTANCE;
            default: {
                ModalBottomSheetState modalBottomSheetState3 = (ModalBottomSheetState) obj;
                Composer composer8 = (Composer) obj2;
                int intChecked9 = CollectionUtils4.toIntChecked(obj3);
                Preconditions.checkIndex(modalBottomSheetState3, 0);
                // Same flag merge and skip rule as cases 20 and 23.
                int i6 = (intChecked9 & 6) == 0 ? intChecked9 | ComposerHelpers.flagBits(ComposeChangeBits.readChangedObjectFlagged(composer8, modalBottomSheetState3, intChecked9) ? 1 : 0) : intChecked9;
                if (!CollectionUtils4.shouldRecompose(composer8, i6, CollectionUtils4.maskEqualsInt(i6 & 19, 18))) {
                    composer8.finishRecord();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-1242219371);
                }
                Object slot26 = composer8.getSlot();
                Object obj10 = EmptyMarker19.EMPTY;
                CoroutineScopeHolder contentSlotScope3 = (CoroutineScopeHolder) ComposerFlags.rememberSessionOr(composer8, slot26, obj10);
                ValueHolder30 valueHolder30 = (ValueHolder30) this.firstCapture;
                boolean changed3 = composer8.changed(contentSlotScope3) | ((i6 & 14) == 4 || (i6 & 8) != 0 && composer8.changed(modalBottomSheetState3));
                Object slot27 = composer8.getSlot();
                // Rebuilt when the scope or sheet changed, or when the slot is empty.
                if (changed3 || slot27 == obj10) {
                    slot27 = ResultFactory.rememberSheetState(composer8, modalBottomSheetState3, contentSlotScope3, 98);
                }
                // The holder is assigned on every pass, whether the sheet state was rebuilt or
                // reused from the slot.
                valueHolder30.value = slot27;
                PanelState panelState = (PanelState) this.secondCapture;
                PanelJob panelJob = panelState.job;
                String str23 = panelState.text;
                Function1 callback = panelState.callback;
                // The panel action is remembered per panel state and replaced only when the
                // composer reports the state changed.
                boolean changed4 = composer8.changed(panelState);
                Object slot28 = composer8.getSlot();
                if (changed4 || slot28 == obj10) {
                    slot28 = new PanelAction(panelState, null, 5);
                    composer8.setSlot(slot28);
                }
                PanelHost.showPanel(composer8, panelJob, str23, callback, (Function1) slot28, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1950748356);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
