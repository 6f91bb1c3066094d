/*
 * Runs one of three unrelated suspend bodies, chosen by the stage fixed at construction, with the
 * untyped target and receiver cast to whatever that stage needs. Stage 0 checks the resumed value
 * and, when enabled, notifies an action handler and refreshes a profile view model. Stage 1
 * delegates to a reply-approvals repository update. Any other stage prepares and runs an
 * unlinked-account operation and records success or failure on a performance logger. create copies
 * the fields into a new instance, and invoke starts such an instance with Unit.
 */
package app.ui;

import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.fxcal.upsell.common.FxIgUnifiedWhatsappUpsellBaseImpl;
import com.lanvedor.accountlinking.api.WhatsAppAccountsCenterUnlinkedOperationsApi;
import com.lanvedor.accountlinking.ipc.api.models.OperationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountLinkingCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Picks the body in invokeSuspend: 0, 1, or any other value, which all share the third branch.
     */
    public final int stage;
    public final boolean enabled;
    /**
     * Its runtime type depends on stage: an action handler for 0, a callback for 1, eligibility
     * results otherwise; receiver varies the same way.
     */
    public final Object target;
    public final String primaryId;
    public final String secondaryId;
    public final Object receiver;

    public AccountLinkingCoroutine(Object target, Object receiver, String primaryId, String secondaryId, CoroutineContinuation completion, int stage, boolean enabled) {
        // The arity 2 matches invoke's two arguments, scope and continuation.
        super(2, completion);
        this.stage = stage;
        this.enabled = enabled;
        this.target = target;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.receiver = receiver;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        int nextStage;
        Object target;
        String primaryId;
        String secondaryId;
        Object receiver;
        boolean enabled;
        // Stages 0 and 1 are kept as they are, but any other value becomes 2; a stage of 5, for
        // example, copies as 2 and still runs the same branch.
        int stage = this.stage;
        if (stage != 0) {
            if (stage != 1) {
                nextStage = 2;
                target = this.target;
                primaryId = this.primaryId;
                secondaryId = this.secondaryId;
                enabled = this.enabled;
                receiver = this.receiver;
            } else {
                enabled = this.enabled;
                primaryId = this.primaryId;
                target = this.target;
                receiver = this.receiver;
                nextStage = 1;
                secondaryId = this.secondaryId;
            }
        } else {
            nextStage = 0;
            target = this.target;
            primaryId = this.primaryId;
            secondaryId = this.secondaryId;
            receiver = this.receiver;
            enabled = this.enabled;
        }
        return new AccountLinkingCoroutine(target, receiver, primaryId, secondaryId, completion, nextStage, enabled);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The instance built for this continuation and scope is run at once with Unit as its
        // resume value.
        return ((AccountLinkingCoroutine) CollectionUtils4.createCoroutine(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int stage = this.stage;
        if (stage != 0) {
            if (stage != 1) {
                // The same event name and marker id go to both markSuccess and markFailure, so
                // every attempt ends with exactly one of them.
                String eventName = StringTable.get(700);
                ResultUtils.throwOnFailure(value);
                try {
                    WhatsAppAccountsCenterUnlinkedOperationsApi api = WhatsAppAccountsCenterUnlinkedOperationsApi.Companion.getInstance();
                    EligibilityResults result = (EligibilityResults) target;
                    String primaryId = this.primaryId;
                    EligibilityResults merged = ActionTask9.combine(result, primaryId, secondaryId);
                    boolean enabled = this.enabled;
                    RuntimeChecks.requireNonNull(merged);
                    boolean hasConsent;
                    boolean rollout;
                    // The consent flag is only evaluated when not already enabled; the rollout gate only when consent holds
                    if (enabled) {
                        hasConsent = false;
                        rollout = false;
                    } else {
                        hasConsent = RuntimeChecks.isTrue(ThreadLocalRunner.run(2, new EligibilityCheckTask(merged, 51)));
                        if (hasConsent) {
                            rollout = CollectionUtils4.isEnabled(MobileConfigProvider.get(), 18311008951423019L);
                        } else {
                            rollout = false;
                        }
                    }
                    // Consent is passed as a nullable Boolean: null without consent, otherwise the
                    // rollout flag, so consent with rollout off passes Boolean.FALSE.
                    EligibilityResults request = WhatsAppAccountsCenterUnlinkedOperationsApi.prepareUnlinkedOperation(null, null, api, merged,
                            hasConsent ? Boolean.valueOf(rollout) : null, null, "FxIgUnifiedWhatsappUpsellBaseImpl", enabled, rollout);
                    OperationResult operationResult = (OperationResult) ThreadLocalRunner.run(2, new ActionTask5(primaryId, request, 152));
                    ((FxIgUnifiedWhatsappUpsellBaseImpl) receiver).perfLogger.markSuccess(eventName, 758980481);
                    return operationResult;
                } catch (Exception e) {
                    ((FxIgUnifiedWhatsappUpsellBaseImpl) receiver).perfLogger.markFailure(eventName, 758980481);
                    // Any exception while preparing or running the operation is logged as a
                    // failure and yields null instead of propagating.
                    return null;
                }
            }
            // Stage 1 only rethrows a failed resume value, then returns whatever the repository
            // update returns.
            ResultUtils.throwOnFailure(value);
            ReplyApprovalsRepository repository = (ReplyApprovalsRepository) receiver;
            String primaryId = this.primaryId;
            Function1 callback = (Function1) target;
            boolean enabled = this.enabled;
            return ReplyApprovalsRepository.updateApproval(repository, primaryId, secondaryId, callback, enabled);
        }
        CollectionUtils4.ensureSuccess(value);
        // When disabled, stage 0 does nothing beyond the success check and returns Unit.
        if (enabled) {
            ((ActionHandler15) target).onAction(primaryId, secondaryId);
            ((ProfileViewModel) receiver).refreshProfile();
        }
        return Unit.INSTANCE;
    }
}
