/*
 * A shared continuation serves several repository and controller suspending calls, selected by
 * kind. A constructor puts the callee in paramA, paramB or paramC. invokeSuspend writes the
 * resumed value into another of these slots, sets the sign bit of resumeState with markSuspended,
 * and calls the matching method with this continuation. It returns whatever that call returns,
 * including the suspended marker.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.qna.data.TextAppMessagingQnARepository;
import com.dalnera.barcelona.reactions.ui.StandardReactionEffectState;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.view.HatchChatIdeaIcons;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;

public final class RepositorySuspendContinuation extends ContinuationImpl3 {
    public int resumeState;
    /**
     * Set only through storeArguments; invokeSuspend never reads it.
     */
    public boolean flag;
    public final int kind;
    public Object paramA;
    public Object paramB;
    public Object paramC;

    /**
     * Kind 2 is the only kind whose callee sits in paramA, so its resumed value goes to paramC
     * instead.
     */
    public RepositorySuspendContinuation(StandardReactionEffectState state, Continuation continuation) {
        super(continuation);
        this.kind = 2;
        this.paramA = state;
    }

    /**
     * Puts the callee in paramC, where kinds 0, 1, 8 and 9 and the default branch read it; the
     * last int only selects this overload.
     */
    public RepositorySuspendContinuation(Object repo, Continuation continuation, int kind, int ignored) {
        super(continuation);
        this.kind = kind;
        this.paramC = repo;
    }

    /**
     * Puts the callee in paramB, which kinds 3 to 7 and 10 read.
     */
    public RepositorySuspendContinuation(Object repo, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.paramB = repo;
    }

    /**
     * resumeState is replaced rather than combined, so passing state 3 leaves exactly 3 whatever
     * it held before; flag becomes true for any nonzero int, such as 2.
     */
    public static void storeArguments(Object value, RepositorySuspendContinuation cont, int flag, int state) {
        cont.paramA = value;
        cont.flag = flag != 0;
        cont.resumeState = state;
    }

    // Sets the sign bit of the label to mark the continuation as resumed.
    public static void markSuspended(RepositorySuspendContinuation cont) {
        cont.resumeState |= 0x80000000;
    }

    @Override
    public Object invokeSuspend(final Object input) {
        Object result;
        // Example: built as (repo, cont, 5) through the three-argument constructor, paramB holds
        // the permissions repository; resuming with x puts x in paramC, sets the sign bit and
        // calls loadPermissions on paramB.
        switch (this.kind) {
            case 0:
                this.paramB = input;
                markSuspended(this);
                result = TextAppMessagingQnARepository.sendQuestion((TextAppMessagingQnARepository) this.paramC, null, null, null, null, null, this, false, false);
                break;
            case 1:
                this.paramB = input;
                markSuspended(this);
                result = ((TextAppMessagingQnARepository) this.paramC).loadQuestions(null, this, false);
                break;
            case 2:
                this.paramC = input;
                markSuspended(this);
                result = ((StandardReactionEffectState) this.paramA).playEffect(null, this, false);
                break;
            case 3:
                this.paramC = input;
                markSuspended(this);
                result = HatchSession.refreshSession((HatchSession) this.paramB, this);
                break;
            case 4:
                this.paramC = input;
                markSuspended(this);
                result = HatchConnectorRepository.fetchConnectors((HatchConnectorRepository) this.paramB, null, this, false);
                break;
            case 5:
                this.paramC = input;
                markSuspended(this);
                result = ((HatchAgentPermissionsRepository) this.paramB).loadPermissions(false, this);
                break;
            case 6:
                this.paramC = input;
                markSuspended(this);
                result = ((HatchAgentPermissionsRepository) this.paramB).updatePermission(null, null, null, null, this, false);
                break;
            case 7:
                this.paramC = input;
                markSuspended(this);
                result = ((HatchChatIdeaIcons) this.paramB).loadIcons(null, this, false);
                break;
            case 8:
                this.paramB = input;
                markSuspended(this);
                result = HatchVoicePreviewController.stopPreview((HatchVoicePreviewController) this.paramC, this, false);
                break;
            case 9:
                this.paramB = input;
                markSuspended(this);
                result = ((IdeaCardsDataSource) this.paramC).loadIdeaCards(false, this);
                break;
            case 10:
                this.paramC = input;
                markSuspended(this);
                result = HatchLibraryRepository.loadLibrary(null, (HatchLibraryRepository) this.paramB, this, false);
                break;
            // Any kind above 10 or below 0 lands here and expects a TasksDataSource in paramC,
            // which means the four-argument constructor.
            default:
                this.paramB = input;
                markSuspended(this);
                result = ((TasksDataSource) this.paramC).loadTasks(false, this);
                break;
        }
        return result;
    }
}
