/*
 * Acts as the resumable continuation for many different suspend functions, with caseId naming the
 * function it belongs to. A suspend function builds one through a constructor that stores its
 * target object in result or receiver. When the awaited work finishes, invokeSuspend saves the
 * delivered value in the other field, sets the sign bit of resumeFlags and calls the same function
 * again with this continuation. Which field holds the target differs per case, so for each caseId
 * the constructor used and invokeSuspend must agree on it.
 */
package app.ui;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.text.contextmenu.gestures.RightClickGesturesKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.platform.ChainedPlatformTextInputInterceptor;

import com.dalnera.barcelona.audio.ui.MusicBurstAnimationKt$rememberMusicBurstTrigger$1$1$invokeSuspend$$inlined$filter$1;
import com.dalnera.barcelona.audio.ui.MusicBurstAnimationKt$rememberMusicBurstTrigger$1$1$invokeSuspend$$inlined$filter$1$2;
import com.dalnera.barcelona.autoreshare.data.AutoReshareRepository;
import com.dalnera.barcelona.common.ui.filtertab.FilterTabState;
import com.dalnera.barcelona.common.ui.pulltorefresh.BarcelonaProgressIndicatorKt$BarcelonaProgressIndicator$5$1$invokeSuspend$$inlined$filter$1;
import com.dalnera.barcelona.fediverse.data.FediverseIngestUserRepository;
import com.dalnera.barcelona.feed.data.reemission.WithReemissionOnMediaUpdatesKt$withReemissionOnMediaLocalStateChanges$1$1$invokeSuspend$$inlined$filter$1;
import com.dalnera.barcelona.live.gamescore.data.GameScoreRepository;
import com.dalnera.barcelona.profilecompletion.data.ProfileCompletionRepository;
import com.dalnera.barcelona.search.serp.data.SerpFeedRepository;
import com.dalnera.barcelona.search.serp.data.SerpFeedRepository$Companion;
import com.dalnera.barcelona.search.serp.data.SerpTrendLiveChatRepository;
import com.dalnera.barcelona.search.serp.data.SerpTrendMediaHighlightsRepository;
import com.dalnera.barcelona.search.serp.viewmodel.SerpFeedDataFlowKt$mapToSearchRows$$inlined$combine$1;
import com.dalnera.barcelona.search.typeahead.viewmodel.UserSearchApiUtil;
import com.dalnera.newsfeed.data.ActivityPagedData;
import com.dalnera.wellbeing.respectfulcommentnudge.data.RepositoryImpl;
import com.dalnera.wellbeing.respectfulcommentnudge.data.RespectfulNudgeApi;
import com.dalnera.wellbeing.respectfulcommentnudge.impl.RespectfulNudgePluginImpl;

import dalvik.annotation.optimization.NeverInline;

public final class StateMachineContinuation4 extends ContinuationImpl3 {
    /**
     * caseId is fixed at construction. It picks the branch of invokeSuspend and, in two
     * constructors, which field receives the target.
     */
    public final int caseId;
    /**
     * Holds either the target of the re-entered call or the value delivered on resume, depending
     * on caseId, and receiver holds the other.
     */
    public Object result;
    public Object receiver;
    /**
     * The sign bit is set on every resume and the lower bits are kept, so a value of 2 becomes 2 |
     * Integer.MIN_VALUE, which is -2147483646. In the Kotlin coroutine convention, the re-entered
     * function reads this bit to tell a resumption from a fresh call.
     */
    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        // caseId is read once, and the same value is reused inside the shared 13/15 branch to pick
        // the method.
        int i = this.caseId;
        // Each case stores the resumed value, marks the resume flag and re-enters the suspended call.
        switch (i) {
            // Cases 0 to 4, 8, 10, 13, 15 and 37 keep the target in receiver and store the
            // delivered value in result. Every other case, default included, stores the value in
            // receiver, and those that need a target read it from result.
            case 0:
                this.result = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                // Case 0 passes its receiver into a static function instead of calling a method on
                // it.
                return SeekableTransitionState.A00((SeekableTransitionState) this.receiver, this);
            case 1:
                this.result = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((AnchoredDraggableState) this.receiver).A04(null, null, this, null);
            case 2:
                this.result = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((PressGestureScopeImpl) this.receiver).AIJ(this);
            case 3:
                this.result = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((PressGestureScopeImpl) this.receiver).A00(this);
            case 4:
                this.result = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((PressGestureScopeImpl) this.receiver).Ex5(this);
            // Cases 5, 6, 7 and 9 re-enter static functions, passing null and 0.0f for the other
            // arguments, so they read no target.
            case 5:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ScrollExtensionsKt.A00(null, null, this, 0.0f);
            case 6:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ScrollExtensionsKt.A02(null, this, 0.0f);
            case 7:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return RightClickGesturesKt.A00(null, this);
            case 8:
                this.result = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((TextFieldSelectionState) this.receiver).A0J(this);
            case 9:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return SelectionGesturesKt.A04(null, this);
            case 10:
                this.result = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((ChainedPlatformTextInputInterceptor) this.receiver).A00(null, this, null);
            case 11:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((MusicBurstAnimationKt$rememberMusicBurstTrigger$1$1$invokeSuspend$$inlined$filter$1) this.result).collect(null, this);
            case 12:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((MusicBurstAnimationKt$rememberMusicBurstTrigger$1$1$invokeSuspend$$inlined$filter$1$2) this.result).emit(null, this);
            // Cases 13 and 15 share the AutoReshareRepository target in receiver and differ only
            // in the method re-entered: 13 calls refresh and 15 calls update with a false flag.
            case 13:
            case 15:
                this.result = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                if (i == 13) {
                    return ((AutoReshareRepository) this.receiver).refresh(this);
                }
                return ((AutoReshareRepository) this.receiver).update(null, this, false);
            // Unlike 13 and 15, case 14 reads its repository from result and re-enters the static
            // refreshInternal, which matches the split in the AutoReshareRepository constructor.
            case 14:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return AutoReshareRepository.refreshInternal((AutoReshareRepository) this.result, this);
            case 16:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((FilterTabState) this.result).update(this, false, false);
            case 17:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((BarcelonaProgressIndicatorKt$BarcelonaProgressIndicator$5$1$invokeSuspend$$inlined$filter$1) this.result).collect(null, this);
            // Several ids share one branch when they re-enter the same method on the same target
            // type, and these four all call emit on a FlowCollector2.
            case 18:
            case 20:
            case 27:
            case 29:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((FlowCollector2) this.result).emit(null, this);
            case 19:
            case 26:
            case 28:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((TaggedFlow2) this.result).collect(null, this);
            case 21:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((FediverseIngestUserRepository) this.result).ingest(null, this);
            case 22:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((WithReemissionOnMediaUpdatesKt$withReemissionOnMediaLocalStateChanges$1$1$invokeSuspend$$inlined$filter$1) this.result).collect(null, this);
            case 23:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((EmitCollector) this.result).emit(null, this);
            case 24:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((GameScoreRepository) this.result).fetchScores(null, null, null, this, 0);
            case 25:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                // Case 25 passes its repository to the static fetchScore, while case 24 calls
                // fetchScores on it.
                return GameScoreRepository.fetchScore((GameScoreRepository) this.result, null, this);
            case 30:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((ValueFlow) this.result).collect(null, this);
            case 31:
            case 34:
            case 47:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((ValueCollector2) this.result).collect(null, this);
            case 33:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((ProfileCompletionRepository) this.result).fetch(null, this);
            // Case 36 finds the companion in result and case 37 finds it in receiver, which is why
            // the SerpFeedRepository$Companion constructor stores it according to caseId.
            case 36:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((SerpFeedRepository$Companion) this.result).fetch(null, null, this);
            case 37:
                this.result = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((SerpFeedRepository$Companion) this.receiver).fetchPage(null, null, this, false);
            case 38:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((SerpFeedRepository) this.result).loadMore(null, this);
            case 39:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((SerpTrendLiveChatRepository) this.result).fetchMessages(null, this);
            case 40:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((SerpTrendMediaHighlightsRepository) this.result).fetchHighlights(null, this);
            case 41:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((SerpFeedDataFlowKt$mapToSearchRows$$inlined$combine$1) this.result).collect(null, this);
            case 42:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((UserSearchApiUtil) this.result).search(null, null, this, 0);
            case 43:
            case 52:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((FlowEmitter3) this.result).emit(null, this);
            case 44:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((CollectorBase) this.result).collect(null, this);
            case 46:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((ActivityPagedData) this.result).loadNextPage(this);
            case 49:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((RepositoryImpl) this.result).fetch(null, null, this);
            case 50:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((RespectfulNudgeApi) this.result).request(null, null, this);
            case 51:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((RespectfulNudgePluginImpl) this.result).evaluate(null, null, this);
            // Case 53 targets FlowCollector2 like cases 18, 20, 27 and 29, but re-enters forward
            // instead of emit.
            case 53:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((FlowCollector2) this.result).forward(null, this);
            // Ids 32, 35, 45 and 48 land here, as does any id outside 0 to 53. All of them expect
            // a SwitchedFlowCollector in result, and any other object there fails the cast.
            default:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((SwitchedFlowCollector) this.result).emit(null, this);
        }
    }

    /**
     * Leaves result and receiver null until the first resume writes one of them. That fits cases
     * that read no target, such as 5, 6, 7 and 9.
     */
    public StateMachineContinuation4(int i, SuspendContinuation continuation) {
        super(continuation);
        this.caseId = i;
    }

    /**
     * Stores the target in result, the field that most target-reading cases cast in invokeSuspend.
     */
    @NeverInline
    public StateMachineContinuation4(Object obj, SuspendContinuation continuation, int i) {
        super(continuation);
        this.caseId = i;
        this.result = obj;
    }

    // The extra int only selects this overload, which stores the object in receiver.
    public StateMachineContinuation4(Object obj, SuspendContinuation continuation, int i, int i1) {
        super(continuation);
        this.caseId = i;
        // receiver is the field that cases 0 to 4, 8 and 10 cast when they re-enter.
        this.receiver = obj;
    }

    /**
     * Case 36 expects the companion in result and case 37 expects it in receiver. Every id other
     * than 36 takes the receiver path.
     */
    public StateMachineContinuation4(SerpFeedRepository$Companion companion, SuspendContinuation continuation, int i) {
        super(continuation);
        this.caseId = i;
        if (i != 36) {
            this.receiver = companion;
        } else {
            this.result = companion;
        }
    }

    /**
     * Ids 13 and 15 read the repository from receiver in invokeSuspend, and any other id, such as
     * 14, gets it in result.
     */
    public StateMachineContinuation4(AutoReshareRepository autoReshareRepository, SuspendContinuation continuation, int i) {
        super(continuation);
        this.caseId = i;
        if (i == 13 || i == 15) {
            this.receiver = autoReshareRepository;
        } else {
            this.result = autoReshareRepository;
        }
    }
}
