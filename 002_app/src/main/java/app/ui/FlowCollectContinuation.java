/*
 * A single continuation class serves many suspending calls, and the kind fixed at construction
 * picks which one. Each constructor puts the object whose method will be resumed into either
 * target or receiver. invokeSuspend stores the resumed value in the other slot, sets the sign bit
 * of resumeState, and calls that object's suspending method with this as the continuation. The
 * file repository and onboarding state branches wrap a finished result with ComposeUtils2.newCell,
 * while the suspended marker passes through unchanged.
 */
package app.ui;

import com.meta.hatch.ui.chat.view.HatchChatIdeaIcons;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationKt;
import com.meta.hatch.ui.chat.view.HatchPodcastCatalog;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.library.spaces.repo.HatchSpacesDataSource;
import com.meta.hatch.ui.navigation.ModalFlowScene;
import com.meta.hatch.ui.onboarding.HatchOnboardingRepository;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;

/**
 * Kind is the only selector, and each kind expects its callee of a fixed type in a fixed slot, so
 * the constructor used must match the kind or the cast in invokeSuspend fails.
 */
public final class FlowCollectContinuation extends ContinuationImpl3 {
    /**
     * Label word; a value of 1 becomes 0x80000001, a negative int, once either save helper ORs in
     * the sign bit.
     */
    public int resumeState;
    public final int kind;
    /**
     * Holds the callee for kinds 17, 38, 60, 61, 64, 65, 67 and 70, and the resumed value for the
     * other kinds.
     */
    public Object target;
    /**
     * Holds the callee for the remaining kinds except 28, and the resumed value for the kinds
     * listed on target.
     */
    public Object receiver;

    /**
     * Puts value in target; the trailing int only selects this overload and is never read.
     */
    public FlowCollectContinuation(Object value, Continuation continuation, int kind, int ignored) {
        super(continuation);
        this.kind = kind;
        this.target = value;
    }

    /**
     * For any other kind, such as 62, the source goes into receiver, where refreshSpaces reads it.
     */
    public FlowCollectContinuation(HatchSpacesDataSource source, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        // Kind 61 reads the data source from the target slot.
        if (kind != 61) this.receiver = source;
        else this.target = source;
    }

    /**
     * Puts value in receiver, the slot most kinds call into; create forwards here.
     */
    public FlowCollectContinuation(Object value, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.receiver = value;
    }

    /**
     * For any other kind, such as 60, the source goes into target, which fetchIdeaCards reads.
     */
    public FlowCollectContinuation(IdeaCardsDataSource source, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        // Kind 59 reads the data source from the receiver slot.
        if (kind != 59) this.target = source;
        else this.receiver = source;
    }

    /**
     * Kind 28 needs no stored object, because its branch calls the static awaitConversation with
     * only this continuation.
     */
    public FlowCollectContinuation(Continuation continuation) {
        super(continuation);
        this.kind = 28;
    }

    /**
     * Any other kind, such as 38, keeps the controller in target for playPreview.
     */
    public FlowCollectContinuation(HatchVoicePreviewController controller, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        // Kinds 36 and 37 read the controller from the receiver slot.
        if (kind != 36 && kind != 37) this.target = controller;
        else this.receiver = controller;
    }

    /**
     * Shortcut for the three-argument constructor, so value lands in receiver.
     */
    public static FlowCollectContinuation create(Object value, Continuation continuation, int kind) {
        return new FlowCollectContinuation(value, continuation, kind);
    }

    // Stores the resumed value and sets the sign bit of the label.
    public static void saveToReceiver(Object value, FlowCollectContinuation cont) {
        cont.receiver = value;
        cont.resumeState |= 0x80000000;
    }

    // Stores the resumed value and sets the sign bit of the label.
    public static void saveToTarget(Object value, FlowCollectContinuation cont) {
        cont.target = value;
        cont.resumeState |= 0x80000000;
    }

    @Override
    public Object invokeSuspend(final Object input) {
        // Example: the IdeaCardsDataSource constructor with kind 59 puts the source in receiver;
        // resuming with x stores x in target, sets the sign bit and calls refreshIdeaCard on that
        // source with this continuation.
        switch (this.kind) {
            case 0:
            case 2:
            case 9:
            case 14:
            case 16:
            case 19:
            case 21:
            case 26:
            case 27:
            case 33:
            case 35:
                // These kinds share one call shape: receiver is cast to FlowCollectorLambda and
                // emit gets a null value plus this continuation.
                saveToTarget(input, this);
                return ((FlowCollectorLambda) this.receiver).emit(null, this);
            case 3:
            case 6:
            case 10:
            case 11:
            case 23:
            case 55:
            case 57:
                saveToTarget(input, this);
                return ((FlowTransform) this.receiver).collect(null, this);
            case 4:
            case 7:
            case 12:
            case 24:
            case 56:
            case 58:
                saveToTarget(input, this);
                return ((TaggedFlowCollector) this.receiver).emit(null, this);
            // Kind 17 reverses the slots: the resumed value goes to receiver and the icons object
            // is read from target, so it must be built with the four-argument constructor.
            case 17:
                saveToReceiver(input, this);
                return HatchChatIdeaIcons.loadIcon((HatchChatIdeaIcons) this.target, null, this, false);
            case 22:
                saveToTarget(input, this);
                return ((HatchChatViewModel) this.receiver).sendMessage(null, this);
            case 28:
                saveToTarget(input, this);
                return HatchConversationKt.awaitConversation(null, this);
            case 29:
            case 53:
                saveToTarget(input, this);
                return ((OffsetFlow) this.receiver).collect(null, this);
            case 30:
            case 54:
                saveToTarget(input, this);
                return ((HatchEmitAdapter) this.receiver).emit(null, this);
            case 31:
                saveToTarget(input, this);
                return HatchPodcastCatalog.loadPodcast((HatchPodcastCatalog) this.receiver, null, this);
            case 36:
                saveToTarget(input, this);
                return HatchVoicePreviewController.startPreview((HatchVoicePreviewController) this.receiver, this, null);
            case 37:
                saveToTarget(input, this);
                return HatchVoicePreviewController.pausePreview((HatchVoicePreviewController) this.receiver, this);
            // Like 17, kind 38 reads its callee from target, which the controller constructor
            // fills for any kind other than 36 and 37.
            case 38:
                saveToReceiver(input, this);
                return HatchVoicePreviewController.playPreview((HatchVoicePreviewController) this.target, null, null, this, false);
            case 39:
                saveToTarget(input, this);
                return ((CombinedFlow) this.receiver).collect(null, this);
            case 40:
                saveToTarget(input, this);
                return ((FlowEmitter2) this.receiver).emit(null, this);
            case 41:
                saveToTarget(input, this);
                return HatchFileViewerViewModel.loadFile((HatchFileViewerViewModel) this.receiver, this, null);
            case 43:
            case 69:
                saveToTarget(input, this);
                return ((HatchEffectCollector) this.receiver).emit(null, this);
            case 44:
                saveToTarget(input, this);
                return ((HatchFileViewerViewModel) this.receiver).refresh(this);
            // Kinds 45 to 52 compare the call result with COROUTINE_SUSPENDED. Only a value that
            // finished without suspending goes through ComposeUtils2.newCell, and the marker is
            // returned as it is so the caller still sees that the call paused.
            case 45:
                saveToTarget(input, this);
                Object r = ((HatchFileRepository) this.receiver).downloadFile(null, null, this, 0L);
                if (r != CoroutineSingletons.COROUTINE_SUSPENDED) return ComposeUtils2.newCell(r);
                return r;
            case 46:
                saveToTarget(input, this);
                Object r2 = ((HatchFileRepository) this.receiver).deleteFile(null, this);
                if (r2 != CoroutineSingletons.COROUTINE_SUSPENDED) return ComposeUtils2.newCell(r2);
                return r2;
            case 47:
                saveToTarget(input, this);
                Object r3 = HatchFileRepository.fetchFiles((HatchFileRepository) this.receiver, this, null);
                if (r3 != CoroutineSingletons.COROUTINE_SUSPENDED) return ComposeUtils2.newCell(r3);
                return r3;
            case 48:
                saveToTarget(input, this);
                Object r4 = ((HatchFileRepository) this.receiver).fetchFile(null, this);
                if (r4 != CoroutineSingletons.COROUTINE_SUSPENDED) return ComposeUtils2.newCell(r4);
                return r4;
            case 49:
                saveToTarget(input, this);
                Object r5 = ((HatchFileRepository) this.receiver).renameFile(null, null, this);
                if (r5 != CoroutineSingletons.COROUTINE_SUSPENDED) return ComposeUtils2.newCell(r5);
                return r5;
            case 50:
                saveToTarget(input, this);
                Object r6 = ((HatchFileRepository) this.receiver).restoreFile(null, this);
                if (r6 != CoroutineSingletons.COROUTINE_SUSPENDED) return ComposeUtils2.newCell(r6);
                return r6;
            case 51:
                saveToTarget(input, this);
                Object r7 = ((HatchFileRepository) this.receiver).uploadFile(null, null, this);
                if (r7 != CoroutineSingletons.COROUTINE_SUSPENDED) return ComposeUtils2.newCell(r7);
                return r7;
            case 52:
                saveToTarget(input, this);
                Object r8 = ((HatchFileRepository) this.receiver).moveFile(null, null, this);
                if (r8 != CoroutineSingletons.COROUTINE_SUSPENDED) return ComposeUtils2.newCell(r8);
                return r8;
            case 59:
                saveToTarget(input, this);
                Object r9 = IdeaCardsDataSource.refreshIdeaCard((IdeaCardsDataSource) this.receiver, null, this);
                if (r9 != CoroutineSingletons.COROUTINE_SUSPENDED) return ComposeUtils2.newCell(r9);
                return r9;
            case 60:
                saveToReceiver(input, this);
                return IdeaCardsDataSource.fetchIdeaCards((IdeaCardsDataSource) this.target, this);
            case 61:
                saveToReceiver(input, this);
                return HatchSpacesDataSource.loadSpaces((HatchSpacesDataSource) this.target, this);
            case 62:
                saveToTarget(input, this);
                return HatchSpacesDataSource.refreshSpaces((HatchSpacesDataSource) this.receiver, this);
            case 63:
                saveToTarget(input, this);
                return ((ModalFlowScene) this.receiver).dismiss(this);
            // Kinds 64 and 65 read a HatchFunctionReferenceAdapter from target, so they need the
            // four-argument constructor.
            case 64:
                saveToReceiver(input, this);
                return ((HatchFunctionReferenceAdapter) this.target).startOnboarding(this);
            case 65:
                saveToReceiver(input, this);
                return ((HatchFunctionReferenceAdapter) this.target).startOnboardingAgain(this);
            // Kind 66 wraps its finished result the same way as the file repository kinds.
            case 66:
                saveToTarget(input, this);
                Object r10 = ((HatchOnboardingRepository) this.receiver).fetchOnboardingState(this);
                if (r10 != CoroutineSingletons.COROUTINE_SUSPENDED) return ComposeUtils2.newCell(r10);
                return r10;
            // Kinds 67 and 70 also keep the view model in target and write the resumed value to
            // receiver.
            case 67:
                saveToReceiver(input, this);
                return HatchOnboardingUiFlowViewModel.advance((HatchOnboardingUiFlowViewModel) this.target, this);
            case 70:
                saveToReceiver(input, this);
                return HatchConnectorNativeAuthViewModel.completeAuth((HatchConnectorNativeAuthViewModel) this.target, this);
            // Every kind not listed, such as 1, 5, 8 or 68, lands here and expects a TaggedFlow in
            // receiver.
            default:
                saveToTarget(input, this);
                return ((TaggedFlow) this.receiver).collect(null, this);
        }
    }
}
