/*
 * Packs one of several UI callbacks into a single no-argument function. The constructor stores
 * five untyped values, an index and a case number, and invoke switches on the case number, casting
 * the stored values to the types that case reads. Case 0 returns how many characters of a lyrics
 * phrase to show. The other cases log an action and then update shared state, invoke a stored
 * callback, scroll, report or launch work, returning Unit.INSTANCE. A field holds a different kind
 * of object in each case, so callers must put values where the chosen case reads them.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.dalnera.api.schemas.WordOffsetImpl;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.LyricsPhrase;
import com.dalnera.remoteassetdownloader.RemoteAssetDownloader$downloadRemoteAssetsRateLimited$3$1;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class MultiActionInvoker extends LambdaBase implements Function0 {

    public final Object primary;
    public final Object phrase;
    public final Object list;
    public final Object source;
    public final Object context;
    /**
     * Picks the branch of invoke; any value without its own case runs the default branch.
     */
    public final int caseIndex;
    public final int index;

    /**
     * Parameters arrive in a different order from the fields: the first argument becomes context
     * and the last becomes caseIndex, so call sites must follow this signature and not the field
     * layout.
     */
    public MultiActionInvoker(Object contextArg, Object listArg, Object primaryArg, Object sourceArg, Object phraseArg, int indexArg, int kindArg) {
        super(0);
        this.caseIndex = kindArg;
        this.primary = primaryArg;
        this.phrase = phraseArg;
        this.index = indexArg;
        this.list = listArg;
        this.source = sourceArg;
        this.context = contextArg;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // Number of characters of the phrase revealed so far; only the active line is revealed progressively
                int visibleLength = 0;
                // A phrase other than the one at source's state value shows nothing. When it
                // matches but context's value differs, the whole text is shown; only when both
                // match is the length timed.
                if (index == ComposeHelpers.stateIntValue((StateHolder31) this.source)) {
                    LyricsPhrase lyricsPhrase = (LyricsPhrase) this.phrase;
                    if (index != ComposeHelpers.stateIntValue((StateHolder31) this.context)) {
                        visibleLength = lyricsPhrase.text.length();
                    } else {
                        // elapsedMs is taken relative to lyricsPhrase.startMs, and the word and
                        // phrase offsets below are compared against it.
                        int elapsedMs = CoreUtils.subtractClamp(LayoutInflaterUtils.evaluateInt((Function0) this.primary), lyricsPhrase.startMs, 0);
                        List<WordOffsetImpl> wordOffsets = lyricsPhrase.wordOffsets;
                        int length;
                        if (wordOffsets != null && !wordOffsets.isEmpty()) {
                            length = 0;
                            // Words are walked in order, and each finished word moves length to
                            // its end index, plus one for a trailing space. The loop stops at the
                            // first word not yet started, which leaves length at the end of the
                            // previous word.
                            for (WordOffsetImpl wordOffset : wordOffsets) {
                                if (elapsedMs < wordOffset.startMs) {
                                    break;
                                }
                                if (elapsedMs >= wordOffset.endMs) {
                                    length = wordOffset.endIndex;
                                    if (wordOffset.hasTrailingSpace) {
                                        length++;
                                    }
                                    continue;
                                }
                                // Reveal the current word in proportion to the time spent in it
                                int wordDuration = IteratorUtils2.atLeastOne(wordOffset.endMs - wordOffset.startMs);
                                length = wordOffset.startIndex
                                        + (int) (float) Math.floor((float) (elapsedMs - wordOffset.startMs) / wordDuration * (wordOffset.endIndex - wordOffset.startIndex));
                                break;
                            }
                        } else {
                            // Without word timings, the whole phrase is revealed linearly between
                            // its start and the next phrase's start. A missing next phrase is
                            // handled as null.
                            LyricsPhrase nextPhrase = (LyricsPhrase) ListUtils4.elementAtOrNull((List) this.list, index + 1);
                            int startMs = lyricsPhrase.startMs;
                            int endMs;
                            // Without a later phrase starting after this one, assume a two second phrase
                            if (nextPhrase != null && CoreUtils.unboxInt(nextPhrase.startMs) > startMs) {
                                endMs = nextPhrase.startMs;
                            } else {
                                endMs = startMs + 2000;
                            }
                            // Example: a start of 5000 with the next phrase at 9000 and elapsed
                            // 1000 gives 1000 / 4000 = 0.25 of a 20-character text, so 5
                            // characters.
                            length = (int) (float) Math.floor(CoerceKt.divideToUnitFloat(elapsedMs, IteratorUtils2.atLeastOne(endMs - startMs)) * lyricsPhrase.text.length());
                        }
                        // Bounds the result by 0 and the text length, so times before or past the
                        // phrase cannot yield an out-of-range length.
                        visibleLength = CoerceKt.coerceInInt(length, 0, lyricsPhrase.text.length());
                    }
                }
                return visibleLength;
            }
            case 1: {
                UserSession userSession = (UserSession) this.primary;
                AnalyticsLogger10 analyticsLogger = CommunityPickerNuxLogger.alternateLoggerProvider;
                // The logged action is TOGGLE_OFF when the user is already in the selection read
                // from list, and TOGGLE_ON otherwise. This read is separate from the state updated
                // below.
                Set<String> set = ((SelectionState2) CollectionUtils4.unwrapValue(this.list)).selections;
                String str = ((ResultUserInfo) this.phrase).userId;
                CommunityPickerNuxLogger.logSuggestionClick(EntryPoint.PROFILE, set.contains(str) ? ToggleAction3.TOGGLE_OFF : ToggleAction3.TOGGLE_ON, analyticsLogger, userSession, this.index, NumberParser.parseLongValue(str), LayoutInflaterUtils.toLongValue(((CommunityItem) this.context).communityId));
                FollowStateHolder followStateHolder = (FollowStateHolder) this.source;
                ARP stateFlow = followStateHolder.stateFlow;
                Object expected;
                SelectionState2 selectionState;
                // Compare-and-set loop toggling the user in the selection
                do {
                    // Each pass rereads the current value and builds a replacement. The loop
                    // repeats whenever stateFlow.ANV rejects the pair, so the toggle is always
                    // computed against the latest value.
                    expected = stateFlow.getValue();
                    selectionState = (SelectionState2) expected;
                    // With no item, the state is written back unchanged. Otherwise an absent user
                    // is added and recorded as SINGLE in statusByUser, a present one is removed,
                    // and item and expanded are kept.
                    if (selectionState.item != null) {
                        SelectionSet selections = selectionState.selections;
                        if (!selections.contains(str)) {
                            followStateHolder.statusByUser.put(str, SourceKind.SINGLE);
                        }
                        SelectionSet updated = selections.contains(str) ? selections.without(str) : selections.with(str);
                        selectionState = new SelectionState2(selectionState.item, updated, selectionState.expanded);
                    }
                } while (!stateFlow.ANV(expected, selectionState));
                return Unit.INSTANCE;
            }
            case 2:
                ContributorInfo contributorInfo = (ContributorInfo) this.primary;
                // Pending, verified contributors go to loadWithCallback, and pending unverified
                // ones are stored with their index in the list state. Any other contributor has
                // its linked account looked up for the session, and a share is launched only when
                // one is found.
                if (contributorInfo.isPending) {
                    if (contributorInfo.isVerified) {
                        ImageUrlFactory.loadWithCallback(contributorInfo.userId, contributorInfo.displayName, (Function3) this.phrase, this.index);
                    } else {
                        TypedIndexKey typedIndexKey = new TypedIndexKey();
                        typedIndexKey.key = contributorInfo;
                        typedIndexKey.index = this.index;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ((MutableState) this.list).Ep7(typedIndexKey);
                    }
                } else {
                    UserSession userSession2 = (UserSession) this.source;
                    LinkedAccount linkedAccount = UserCache.forSession(userSession2).getByKey(contributorInfo.userId);
                    if (linkedAccount != null) {
                        Context context = (Context) this.context;
                        TreeNode4 treeNodeWithFieldAt = linkedAccount.readField(-457635120, "itas-android");
                        C4S.A0Y(treeNodeWithFieldAt);
                        EmptyList2 emptyList2 = EmptyList2.INSTANCE;
                        new ComponentContext3(emptyList2, -457635120, "itas-android");
                        String string = StringConstants.lookupString(23);
                        C4S.A0Y(context);
                        C4S.A0Z(userSession2);
                        TreeNode4 treeNodeReadFieldList = treeNodeWithFieldAt.withFieldAt(1711637389);
                        ShareLauncher4.launch(context, userSession2, null, new NavigationCallback2(treeNodeReadFieldList), string);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                int i = this.index;
                // The callback path needs a non-negative index, a non-null context, a non-null
                // callback and the config check. If any of these fails, the list function receives
                // the primary item's result instead.
                if (i >= 0 && this.context != null) {
                    kpk callback = (kpk) this.phrase;
                    if (callback != null) {
                        ConfigReader configReader = BooleanUtils.asConfigReader(this.source);
                        C4S.A0Y(configReader);
                        if (CollectionUtils4.isEnabled(configReader, 36330505587616645L)) {
                            ComposeUtils.runWithCallback(this.context, callback, i);
                            return Unit.INSTANCE;
                        }
                    }
                }
                ((Function1) this.list).invoke(((MediaItem12) this.primary).result);
                return Unit.INSTANCE;
            case 4:
                PagerHolder pagerHolder = (PagerHolder) this.phrase;
                PagerState pagerState = pagerHolder.pagerState;
                // Nothing happens while pagerState.DOK() is true or the scroll controller reports
                // busy. Otherwise an index different from pagerState.A09() scrolls the pager
                // there, and an equal index passes context to the list function.
                if (!pagerState.DOK()) {
                    ScrollController2 scrollController2 = (ScrollController2) this.source;
                    if (scrollController2 == null || !scrollController2.isBusy()) {
                        int i2 = this.index;
                        if (i2 != pagerState.A09()) {
                            BooleanUtils.scrollToPage(pagerHolder, (CoroutineScopeHolder) this.primary, i2, 13);
                            return Unit.INSTANCE;
                        }
                        ((Function1) this.list).invoke(this.context);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // The close report uses the entry at primary's current index, which may be absent,
                // and passes elapsedRealtime minus the list clock's now as a duration, together
                // with the current index and this index.
                PlayerLogger playerLogger = PlayerLogging.DEFAULT_LOGGER;
                ((PlayerSink) this.source).report(CloseReason.CLOSE, MediaMapper.map((MediaEntry2) ListUtils4.elementAtOrNull((List) this.context, ((FlowSource3) this.primary).currentIndex())), null, null, SystemClock.elapsedRealtime() - ((Clock2) this.list).now(), ((FlowSource3) this.primary).currentIndex(), this.index);
                CollectionUtils4.discard(this.phrase);
                return Unit.INSTANCE;
            case 6:
                CommunityContext communityContext = (CommunityContext) this.source;
                AnalyticsLogger10 module = (AnalyticsLogger10) this.list;
                CommunityBadge2 communityBadge = (CommunityBadge2) this.context;
                int i3 = this.index;
                C4S.A0Y(module);
                C4S.A0Z(communityBadge);
                UserSession userSession3 = communityContext.userSession;
                // Logs the tap, stores the badge title in the session's trend store, then hands
                // title, slug and topic id to the phrase callback.
                RecommendedEntityLogger.logTap(RecommendedEntityType.COMMUNITY_TOPIC, module, userSession3, communityBadge.slug, communityBadge.title, i3);
                TrendStore trendStoreForSession = TrendStore.forSession(userSession3);
                trendStoreForSession.updateTitle(communityBadge, communityBadge.title);
                ((Function3) this.phrase).invoke(communityBadge.title, communityBadge.slug, ((TopicHolder2) this.primary).info.id);
                return Unit.INSTANCE;
            case 7:
                // The item update and the callback both receive the same index.
                JsonUtils.updateItem((ChartTouchListener) this.source, ((ItemKey3) this.context).itemId, ((ChannelConfig2) this.primary).id, this.index);
                ComposeUtils.runWithCallback(this.phrase, (kpk) this.list, this.index);
                return Unit.INSTANCE;
            case 8:
                CollectionUtils4.discard(this.primary);
                // Runs the download step with the two shared flags, then resumes the action host
                // only while it is still attached.
                RemoteAssetDownloader$downloadRemoteAssetsRateLimited$3$1.run((DownloadRequest) this.source, (AtomicBoolean) this.phrase, (AtomicBoolean) this.list, this.index, (short) 3);
                ActionHost2 actionHost2 = (ActionHost2) this.context;
                if (actionHost2.isAttached()) {
                    actionHost2.resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 9:
                FlagHolder20 flagHolder20 = (FlagHolder20) this.list;
                // Clearing the pending flag first makes a repeated call a no-op. When primary is
                // still pending, the phrase flag is set and the runner does not advance. Otherwise
                // any completion is completed and the runner moves to index + 1.
                if (flagHolder20.pending) {
                    flagHolder20.pending = false;
                    StepRunner stepRunner = (StepRunner) this.source;
                    if (((FlagHolder20) this.primary).pending) {
                        ((FlagHolder20) this.phrase).pending = true;
                    } else {
                        Completion completion = stepRunner.completion;
                        if (completion != null) {
                            completion.complete(Constants2.DEFAULT_VALUE);
                        }
                        StepRunner.advance(stepRunner, this.index + 1);
                    }
                }
                break;
            default:
                ((AnalyticsLogger6) this.primary).logAction(AnalyticsEventName.ITEM_ADVANCED);
                CoreUtils.invokeInt((Function1) this.source, this.index);
                // After logging and reporting the index, a scroll coroutine for index + 1 is
                // launched only when that index lies inside the phrase list; on the last item
                // nothing is launched.
                if (this.index + 1 < ((List) this.phrase).size()) {
                    CollectionUtils4.launch(new ScrollRetryCoroutine((List) this.phrase, this.list, null, this.index + 1, 4), (CoroutineScopeHolder) this.context);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
