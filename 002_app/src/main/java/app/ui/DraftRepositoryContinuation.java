/*
 * Resumes one of three suspending calls, chosen by the fixed type: 1 calls refreshConversations, 0
 * calls ClipsDraftRepository.saveDraft, and any other value calls emit on a FlowEmitter2. On each
 * resume, the incoming result is stored in the object field that the active branch does not read.
 * The sign bit of stateFlags is then set, and the call is re-entered with this object as its
 * continuation, so its return value goes straight back.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;

public final class DraftRepositoryContinuation extends ContinuationImpl3 {
    public int savedValue;
    public int stateFlags;
    public final int type;
    public Object repository;
    public Object draftRepository;

    public DraftRepositoryContinuation(HatchConversationRepository repository, Completion completion) {
        super(completion);
        this.type = 1;
        this.repository = repository;
    }

    /**
     * Do not pass type 1 here, because that branch reads repository, which only the other
     * constructor fills.
     */
    public DraftRepositoryContinuation(Object owner, Completion completion, int type) {
        super(completion);
        this.type = type;
        this.draftRepository = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.type;
        if (i != 0) {
            switch (i) {
                case 1:
                    this.draftRepository = result;
                    this.stateFlags |= Integer.MIN_VALUE;
                    return ((HatchConversationRepository) this.repository).refreshConversations(this);
                default:
                    this.repository = result;
                    this.stateFlags |= Integer.MIN_VALUE;
                    return ((FlowEmitter2) this.draftRepository).emit(null, this);
            }
        } else {
            this.repository = result;
            this.stateFlags |= Integer.MIN_VALUE;
            return ClipsDraftRepository.saveDraft(null, (ClipsDraftRepository) this.draftRepository, null, null, this, 0);
        }
    }
}
