/*
 * Holds the attachment UI state in a StateFlowHolder and launches at most one job at a time
 * through launchGuardedJob. processPendingResult picks a coroutine block from the selected
 * attachment's type and hands it to launchGuardedJob. launchGuardedJob marks the state with its
 * two flags and starts the block on the chat session. submitDraftAction dispatches a draft only
 * while nothing is locked, then sets isLocked. Every state write is a retry loop that rereads the
 * value until accept succeeds against the value just read, so a concurrent update is not
 * overwritten.
 */
package app.ui;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.ModelLockRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HatchWidgetViewModel extends BaseViewModel {
    public HatchActionRepository actionRepository;
    public HatchWidgetDestinationRepository destinationRepository;
    public DestinationListener destinationListener;
    public Cancellable7 collectionJob;
    public StateFlowHolder stateFlow;
    public WidgetBinding widgetBinding;

    /**
     * Maps the runtime type of selectedAttachment to a task kind: AttachmentEvent gives 17 and
     * AttachmentEntry gives 18. VoicePreviewAction gives 19 and is first unwrapped to its preview,
     * which must be non-null. AttachmentNone.INSTANCE launches a HatchContinuation with 29
     * instead. A null selection or any other object launches nothing.
     */
    public static final void processPendingResult(HatchWidgetViewModel viewModel) {
        Object key = ((AttachmentUiState) viewModel.stateFlow.getValue()).selectedAttachment;
        if (key != null) {
            Function1 block;
            int kind;
            if (key instanceof AttachmentEvent) {
                kind = 17;
            } else if (key instanceof AttachmentEntry) {
                kind = 18;
            } else if (key instanceof VoicePreviewAction) {
                key = ((VoicePreviewAction) key).preview;
                NullChecks.requireNonNull(key);
                kind = 19;
            } else {
                if (key.equals(AttachmentNone.INSTANCE)) {
                    block = HatchContinuation.newInstance(viewModel, null, 29);
                    launchGuardedJob(viewModel, block);
                }
                return;
            }
            block = new HatchTaskCoroutine(key, viewModel, null, kind);
            launchGuardedJob(viewModel, block);
        }
    }

    /**
     * Returns early while the job stored by an earlier call is still active, so jobs started here
     * never overlap.
     */
    public static final void launchGuardedJob(HatchWidgetViewModel viewModel, Function1 block) {
        Cancellable7 activeJob = viewModel.collectionJob;
        if (activeJob != null && activeJob.isActive()) {
            return;
        }

        StateFlowHolder flow = viewModel.stateFlow;
        Object value;
        AttachmentUiState current;
        // The copy keeps the attachment and label and passes true and false for its two flags.
        // Looping until accept succeeds keeps a concurrent writer's change from being lost.
        do {
            value = flow.getValue();
            current = (AttachmentUiState) value;
        } while (!flow.accept(value, AttachmentUiState.copyWith(current, current.selectedAttachment, current.label, true, false)));

        CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
        // The block is wrapped in a FileUploadAction and run on the chat client's session. Storing
        // the job in collectionJob is what the active check above reads on the next call.
        viewModel.collectionJob = CoroutineLauncher.launch(ObjectHelpers.getChatSession(viewModel.actionRepository.chatClient), FileUploadAction.create(block, viewModel, null, 56), scope);
    }

    @Override
    public final void onCleared() {
        destinationRepository.invalidate(destinationListener);
    }

    /**
     * Does nothing once isLocked is set or while the lock repository reports a locked model.
     * Otherwise it dispatches the payload first and then sets isLocked, so repeated calls do not
     * dispatch again while it stays true.
     */
    public final void submitDraftAction(DraftAction payload) {
        StateFlowHolder flow = stateFlow;
        if (!((AttachmentUiState) flow.getValue()).isLocked) {
            HatchChatClient chatClient = actionRepository.chatClient;
            if (ModelLockRepository.lockFor(chatClient).lockedModel.getValue() == null) {
                chatClient.dispatchAction(payload);
                Object value;
                AttachmentUiState updated;
                do {
                    value = flow.getValue();
                    AttachmentUiState state = (AttachmentUiState) value;
                    AttachmentRef selectedAttachment = state.selectedAttachment;
                    boolean isSending = state.isSending;
                    boolean isAllowed = state.isAllowed;
                    String label = state.label;
                    HatchAttachmentFile file = state.file;
                    List items = state.items;
                    NullChecks.requireNonNullList(items);
                    // Builds a fresh state that copies every other field unchanged and sets only
                    // isLocked. The items list must be non-null.
                    updated = new AttachmentUiState(0);
                    updated.selectedAttachment = selectedAttachment;
                    updated.isSending = isSending;
                    updated.isAllowed = isAllowed;
                    updated.label = label;
                    updated.file = file;
                    updated.items = items;
                    updated.isLocked = true;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!flow.accept(value, updated));
            }
        }
    }
}
