/*
 * Acts as one resumable frame for many unrelated suspend functions, told apart only by the fixed
 * kind. A caller builds it with a kind and at most one captured object, which lands in argA or
 * argB depending on the constructor chosen and, for the three typed constructors, on the kind
 * itself. On resume, invokeSuspend stores the incoming value in the other field, flags label, and
 * calls the matching suspend function again with this object as its continuation. The constructor
 * and the kind must agree on which field holds the receiver, or the case's cast reads the wrong
 * one.
 */
package app.ui;

import androidx.glance.session.TimerScopeKt;

import com.dalnera.barcelona.closethreads.data.CloseThreadsMutedProfilesGraphQLPageFetcher;
import com.dalnera.barcelona.closethreads.data.CloseThreadsMutedProfilesRepository;
import com.dalnera.barcelona.common.ui.webview.WebViewNavigator;
import com.dalnera.barcelona.feed.internal.contentunderstanding.data.ContentUnderstandingDebugRepository;
import com.dalnera.barcelona.feed.trends.TrendTickerSnappingKt$rememberTrendTickerSnapFlingBehavior$1$1;
import com.dalnera.barcelona.feed.ui.ThreadStitchRequest;
import com.dalnera.barcelona.feedmenu.data.OtherFeedsRepository;
import com.dalnera.barcelona.glimmer.ui.GizmoLoadState;
import com.dalnera.barcelona.glimmer.ui.GlimmerViewerScreenKt;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinRepository;
import com.dalnera.barcelona.messaging.chat.data.BcnLiveChatBroadcastRepository;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.data.TextAppMessagingLiveReactionRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.LiveChatPrivacyNuxPrompt;
import com.dalnera.barcelona.messaging.chat.viewmodel.LiveChatQnARegionNoticePrompt;
import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository;
import com.dalnera.barcelona.messaging.livechat.data.BcnSlideLiveChatCommunityRepository;
import com.dalnera.barcelona.messaging.livechat.quotemessage.ui.QuoteMessagePreviewState;
import com.dalnera.barcelona.messaging.merger.LiveChatCreationEligibilityKt;
import com.dalnera.barcelona.messaging.search.data.BcnSlideSearchRepository;
import com.dalnera.barcelona.onboarding.data.OnboardingSetUpRepository;
import com.dalnera.barcelona.reactions.viewmodel.PostLikerPageLoader;
import com.dalnera.barcelona.reactions.viewmodel.ReactionListViewModel;
import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository;
import com.dalnera.barcelona.share.data.messaging.ShareSheetNullStateDiskCache;

import kotlin.coroutines.Continuation;

// Continuation shared by many suspend functions; kind selects which one is resumed.
public final class TaggedContinuation extends ContinuationImpl3 {
    /**
     * Resume state read by the called suspend function; invokeSuspend only ORs in the sign bit, so
     * the lower 31 bits keep their value.
     */
    public int label;
    /**
     * Fixed at construction; it picks the invokeSuspend case, and so which suspend function is
     * re-entered and which of argA or argB holds its receiver.
     */
    public final int kind;
    /**
     * Holds either the captured receiver or the latest resume value, depending on kind, and argB
     * plays the opposite role; for kind 4, for example, argA is the page fetcher and argB takes
     * the result.
     */
    public Object argA;
    public Object argB;

    /**
     * Leaves argA and argB null; kinds 0, 12 and 50 read neither before their static call, whereas
     * a kind that calls a method on a stored receiver would dereference null.
     */
    public TaggedContinuation(int kind, Continuation argA) {
        super(argA);
        this.kind = kind;
    }

    /**
     * Stores the captured object in argA, which is where kinds such as 4, 10, 26, 45 and 58 read
     * their receiver.
     */
    public TaggedContinuation(Object argA, Continuation object, int kind, int continuation) {
        super(object);
        this.kind = kind;
        this.argA = argA;
    }

    /**
     * Stores the captured object in argB, the field most kinds cast back to their receiver, and
     * leaves argA free for the resume value.
     */
    public TaggedContinuation(Object argB, Continuation argA, int kind) {
        super(argA);
        this.kind = kind;
        this.argB = argB;
    }

    /**
     * Places the cache by kind: kind 68 reads its receiver from argB, so it goes there, while any
     * other kind, 69 included, gets it in argA, matching the case for 69 that reads argA.
     */
    public TaggedContinuation(ShareSheetNullStateDiskCache cache, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        if (kind != 68) {
            this.argA = cache;
        } else {
            this.argB = cache;
        }
    }

    /**
     * Routes the repository by kind: kinds 63 to 66 call static fetchers that read argA, while
     * every other kind, 67 included, stores it in argB, where case 67 reads it.
     */
    public TaggedContinuation(MessageCandidatesSuggestionsRepository repository, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        switch (kind) {
            default:
                this.argB = repository;
                break;
            case 63:
            case 64:
            case 65:
            case 66:
                this.argA = repository;
                break;
        }
    }

    /**
     * Kinds 44 and 46 call instance methods on the receiver read from argB; any other kind, such
     * as 45, which passes argA to the static fetchCommunities, gets the repository in argA.
     */
    public TaggedContinuation(BcnSlideLiveChatCommunityRepository repository, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        if (kind != 44 && kind != 46) {
            this.argA = repository;
        } else {
            this.argB = repository;
        }
    }

    /**
     * Static shorthand for the (Object, Continuation, int) constructor, so the captured object
     * ends up in argB.
     */
    public static TaggedContinuation create(Object argB, Continuation continuation, int kind) {
        return new TaggedContinuation(argB, continuation, kind);
    }

    // Each case stores the result and sets the sign bit of label to mark the call as resumed.
    @Override
    public final Object invokeSuspend(Object result) {
        TaggedContinuation self;
        // Holds label's prior value, which is ORed with the sign bit and written back, so the
        // lower bits survive the resume.
        int insn;
        // Apart from kind 14, each case records result, flags label, then re-enters one suspend
        // function with self as its continuation and returns that call's value unchanged, so a
        // value signalling renewed suspension reaches the resumer as it is.
        switch (kind) {
            // Kind 0 passes null for every argument except the continuation, so no receiver field
            // is read.
            case 0:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return TimerScopeKt.A00(null, self, null);
            // Kinds 1, 2, 23 and 37 all resume HatchEffectCollector.emit, with the receiver read
            // from argB and null passed as the value argument.
            case 1:
            case 2:
            case 23:
            case 37:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((HatchEffectCollector) self.argB).emit(null, self);
            // Kind 3 resumes the same collector type as kind 1, but through updateScrollFlag with
            // false as its flag.
            case 3:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((HatchEffectCollector) self.argB).updateScrollFlag(false, self);
            // Kinds 4, 10, 12, 26, 27, 45, 47, 50, 58, 63 to 66 and 69 reverse the roles: the
            // result goes to argB and any receiver comes from argA.
            case 4:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((CloseThreadsMutedProfilesGraphQLPageFetcher) self.argA).fetchPage(null, self);
            case 5:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return CloseThreadsMutedProfilesRepository.loadMutedProfiles((CloseThreadsMutedProfilesRepository) self.argB, null, self);
            case 6:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((WebViewNavigator) self.argB).navigate(null, self);
            case 7:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((ContentUnderstandingDebugRepository) self.argB).fetchDebugInfo(null, self);
            case 8:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((TrendTickerSnappingKt$rememberTrendTickerSnapFlingBehavior$1$1) self.argB).snapTo(null, self, 0.0F);
            case 9:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((ThreadStitchRequest) self.argB).stitch(self, 0.0F);
            case 10:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((OtherFeedsRepository) self.argA).fetchFeeds(self);
            case 11:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((GizmoLoadState) self.argB).load(null, self);
            case 12:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return GlimmerViewerScreenKt.loadViewer(null, null, self);
            // Kind 12 stores the result in argB and calls the static loadViewer with null for both
            // other arguments, so neither field is read before the call.
            case 13:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((ThreadStateCollector) self.argB).handleDeviceCommand(self, null);
            case 14:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                ((TextAppMessagingMusePinRepository) self.argB).pin(self, null);
                throw ExceptionFactory.createAndThrow();
            case 15:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((HatchStateCollector) self.argB).restoreScrollPosition(null, self);
            case 16:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return BcnLiveChatBroadcastRepository.fetchBroadcast((BcnLiveChatBroadcastRepository) self.argB, null, self, 0L);
            case 17:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((ChatRepository) self.argB).loadThread(null, self);
            // Kinds 19, 21 and 29 share ThreadStateCollector.emit; kind 13 reaches the same
            // receiver type through handleDeviceCommand.
            case 19:
            case 21:
            case 29:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((ThreadStateCollector) self.argB).emit(null, self);
            // Kinds 22 and 36 resume FlowTransform.collect, and its collector argument is null
            // here.
            case 22:
            case 36:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((FlowTransform) self.argB).collect(null, self);
            case 24:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((ChatRepository) self.argB).syncThread(null, self);
            case 25:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return TextAppMessagingLiveReactionRepository.fetchReactions((TextAppMessagingLiveReactionRepository) self.argB, null, self);
            // Kinds 26 and 27 each resume a prompt object's prompt method, reading it from argA
            // and putting the resume value in argB.
            case 26:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((LiveChatPrivacyNuxPrompt) self.argA).prompt(self);
            case 27:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((LiveChatQnARegionNoticePrompt) self.argA).prompt(self);
            // Five kinds, 31, 39, 41, 43 and 49, resume ThreadActionDispatcher.emit through the
            // receiver in argB.
            case 31:
            case 39:
            case 41:
            case 43:
            case 49:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((ThreadActionDispatcher) self.argB).emit(null, self);
            case 32:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return MessageSendRepository.sendText((MessageSendRepository) self.argB, null, self);
            // Kinds 32 to 35 each resume a different static send function on
            // MessageSendRepository, passing the receiver from argB as the first argument and null
            // for the rest.
            case 33:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return MessageSendRepository.sendMedia((MessageSendRepository) self.argB, null, null, self);
            case 34:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return MessageSendRepository.sendReaction((MessageSendRepository) self.argB, null, null, self);
            case 35:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return MessageSendRepository.sendMessage((MessageSendRepository) self.argB, null, null, null, null, null, self);
            // Kinds 44 and 46 read the community repository from argB, which matches the typed
            // constructor, since it puts the repository there for exactly these two kinds.
            case 44:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((BcnSlideLiveChatCommunityRepository) self.argB).loadCommunity(null, self);
            // Kind 45 is the one community kind with the repository in argA; the typed constructor
            // stores it there for any kind other than 44 or 46.
            case 45:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return BcnSlideLiveChatCommunityRepository.fetchCommunities((BcnSlideLiveChatCommunityRepository) self.argA, self);
            case 46:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((BcnSlideLiveChatCommunityRepository) self.argB).fetchCommunity(null, self);
            case 47:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((QuoteMessagePreviewState) self.argA).resolve(self);
            case 50:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return LiveChatCreationEligibilityKt.checkEligibility(null, null, self);
            case 51:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((BcnSlideSearchRepository) self.argB).search(null, self);
            case 52:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return BcnSlideSearchRepository.searchAll((BcnSlideSearchRepository) self.argB, self);
            case 53:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((OnboardingSetUpRepository) self.argB).setUp(self);
            case 54:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((StateCollector) self.argB).emit(null, self);
            case 56:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((FlowCollectorMap) self.argB).emit(null, self);
            case 57:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return PostLikerPageLoader.loadPage((PostLikerPageLoader) self.argB, null, self);
            case 58:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ReactionListViewModel.loadReactions((ReactionListViewModel) self.argA, self);
            case 59:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((TaggedFlowCollector) self.argB).clearThread(self);
            case 60:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((TaggedFlowCollector) self.argB).archiveThread(self);
            case 61:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((TaggedFlowCollector) self.argB).pinThread(self);
            case 62:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((HatchEffectCollector) self.argB).updateScrollFlagDeferred(false, self);
            // Kinds 63 to 66 each call a static fetcher on MessageCandidatesSuggestionsRepository
            // with the repository from argA, the field the typed constructor fills for this range.
            case 63:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return MessageCandidatesSuggestionsRepository.fetchContacts((MessageCandidatesSuggestionsRepository) self.argA, self);
            case 64:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return MessageCandidatesSuggestionsRepository.fetchGroups((MessageCandidatesSuggestionsRepository) self.argA, self);
            case 65:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return MessageCandidatesSuggestionsRepository.fetchRecent((MessageCandidatesSuggestionsRepository) self.argA, self);
            case 66:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return MessageCandidatesSuggestionsRepository.fetchTrending((MessageCandidatesSuggestionsRepository) self.argA, self);
            // Kind 67 lies outside the 63 to 66 range, so it finds the repository in argB, where
            // the typed constructor's default branch places it.
            case 67:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((MessageCandidatesSuggestionsRepository) self.argB).fetchCandidates(null, null, self);
            // Kind 68 reads the disk cache from argB; for example, new TaggedContinuation(cache,
            // c, 68) puts cache in argB through the typed constructor, and later resume values
            // land in argA.
            case 68:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ShareSheetNullStateDiskCache.load((ShareSheetNullStateDiskCache) self.argB, null, self);
            // Kind 69 reads the cache from argA, where the typed constructor puts it for any kind
            // except 68.
            case 69:
                self = this;
                self.argB = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ShareSheetNullStateDiskCache.read((ShareSheetNullStateDiskCache) self.argA, self);
            case 70:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((StickerPickerCollector) self.argB).saveDraft(self);
            // Kinds 18, 20, 28, 30, 38, 40, 42, 48 and 55, and any value below 0 or above 70, fall
            // through to here and resume ArrayFlow.collect via argB.
            default:
                self = this;
                self.argA = result;
                insn = self.label;
                self.label = insn | 0x80000000;
                return ((ArrayFlow) self.argB).collect(null, self);
        }
    }
}
