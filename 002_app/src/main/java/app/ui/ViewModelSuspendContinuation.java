/*
 * A continuation multiplexed by kind over view model, repository, snackbar and bottom sheet calls.
 * Constructors fill one of target, scope, sessionManager or data. invokeSuspend stores the resumed
 * value in a different field, sets the sign bit of resumeState and calls the matching suspending
 * method with this continuation. Kind 6 alone wraps a finished result through
 * ComposeUtils2.newCell.
 */
package app.ui;

import androidx.compose.material3.SnackbarHostState;

import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsViewerStateRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.ReachabilityUseCase;
import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository;
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.dalnera.barcelona.messaging.merger.MergedInboxSubscription;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager;
import com.meta.hatch.ui.navigation.BottomSheetSceneStrategyKt;

public final class ViewModelSuspendContinuation extends ContinuationImpl3 {
    public int resumeState;
    public Object result;
    public Object extra;
    public final int kind;
    public Object sessionManager;
    public Object data;
    public Object scope;
    public Object target;

    /**
     * Stores target, which kinds 3 and 5 read; the two trailing ints only select this overload.
     */
    public ViewModelSuspendContinuation(Object target, Continuation continuation, int kind, int ignored, int alsoIgnored) {
        super(continuation);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores scope, which kinds 0 and 2 cast to SnackbarHostState and ReachabilityUseCase.
     */
    public ViewModelSuspendContinuation(Object scope, Continuation continuation, int kind, int ignored) {
        super(continuation);
        this.kind = kind;
        this.scope = scope;
    }

    /**
     * Fixes kind 6, whose branch calls saveDraft on sessionManager.
     */
    public ViewModelSuspendContinuation(ClipsDraftSessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.kind = 6;
        this.sessionManager = sessionManager;
    }

    /**
     * Kind 7 goes to the default branch, which calls the static showBottomSheet, so no object is
     * stored.
     */
    public ViewModelSuspendContinuation(Continuation continuation) {
        super(continuation);
        this.kind = 7;
    }

    /**
     * Stores data, which kinds 1 and 4 read.
     */
    public ViewModelSuspendContinuation(Object data, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.data = data;
    }

    // Sets the sign bit of the label to mark the continuation as resumed.
    public static void markSuspended(ViewModelSuspendContinuation cont) {
        cont.resumeState |= 0x80000000;
    }

    @Override
    public Object invokeSuspend(final Object input) {
        Object result;
        switch (this.kind) {
            case 0:
                this.data = input;
                markSuspended(this);
                result = ((SnackbarHostState) this.scope).A00(null, this);
                break;
            case 1:
                this.scope = input;
                markSuspended(this);
                result = MagicWordRecsViewerStateRepository.updateViewerState((MagicWordRecsViewerStateRepository) this.data, null, this);
                break;
            case 2:
                this.data = input;
                markSuspended(this);
                result = ((ReachabilityUseCase) this.scope).checkReachability(null, null, this);
                break;
            case 3:
                // Only kind 3 records the input in the result field, which is a different thing
                // from the local named result below.
                this.result = input;
                markSuspended(this);
                result = MessageSendRepository.sendMessage(null, (MessageSendRepository) this.target, null, null, null, null, null, this, 0L);
                break;
            case 4:
                this.scope = input;
                markSuspended(this);
                result = TextAppMessagingQnAViewModel.submitQuestion(null, null, (TextAppMessagingQnAViewModel) this.data, null, this);
                break;
            case 5:
                this.scope = input;
                markSuspended(this);
                result = MergedInboxSubscription.subscribe((MergedInboxSubscription) this.target, null, null, null, this);
                break;
            case 6:
                this.scope = input;
                markSuspended(this);
                Object r = ((ClipsDraftSessionManager) this.sessionManager).saveDraft(null, null, this);
                // A suspended marker is returned untouched, while a finished draft result is
                // wrapped by ComposeUtils2.newCell.
                if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = r;
                } else {
                    result = ComposeUtils2.newCell(r);
                }
                break;
            // Example: new ViewModelSuspendContinuation(cont) has kind 7, and resuming with x sets
            // target to x, turns resumeState 0 into 0x80000000 and calls showBottomSheet.
            default:
                this.target = input;
                markSuspended(this);
                result = BottomSheetSceneStrategyKt.showBottomSheet(null, null, this, null, null);
                break;
        }
        return result;
    }
}
