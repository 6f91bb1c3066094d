/*
 * Resumes one of six suspended calls, chosen by kind. Each branch stores the resume value in a
 * field, sets the top bit of label, and calls a method on the object saved by the constructor,
 * passing this object as its continuation and returning that method's result unchanged. The
 * constructors decide which field holds the saved object, so the kind and the field must agree or
 * the cast in invokeSuspend fails.
 */
package app.ui;

import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingCoordinator;
import com.dalnera.leadads.repository.LeadFormRepository;
import com.dalnera.leadads.usecase.LeadAdsPageFlowUseCase;
import com.dalnera.leadads.viewmodel.LeadGenMuseDraftUseCase;
import com.meta.hatch.activation.HatchActivationQplLogger;

public final class ActivationContinuation extends ContinuationImpl2 {
    /**
     * Fixed at construction; 0 to 4 select a case, and any other value takes the default branch.
     */
    public final int kind;
    public Object source;
    public Object target;
    public Object result;
    public int label;
    public int resumeFlag;

    public ActivationContinuation(Object o, _2cf continuation, int i) {
        super(continuation);
        kind = i;
        this.source = o;
    }

    public ActivationContinuation(LeadAdsPageFlowUseCase lapfuc, _2cf continuation) {
        super(continuation);
        kind = 2;
        this.target = lapfuc;
    }

    /**
     * Kind 4 puts the logger in target for logStep; any other kind puts it in source, which the
     * default branch casts for logActivation, so callers pass 4 or a value outside 0 to 3.
     */
    public ActivationContinuation(HatchActivationQplLogger logger, _2cf continuation, int i) {
        super(continuation);
        kind = i;
        if (i == 4) {
            this.target = logger;
        } else {
            this.source = logger;
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (kind) {
            case 0:
                result = o;
                setSuspendFlag(this);
                return BcnMuseOnboardingCoordinator.runOnboarding(
                        ((BcnMuseOnboardingCoordinator) source), this, 0);
            case 1:
                target = o;
                setSuspendFlag(this);
                return ((LeadFormRepository) source).submitForm(
                        null, null, null, this, false);
            case 2:
                source = o;
                setSuspendFlag(this);
                return ((LeadAdsPageFlowUseCase) target).nextPage(
                        null, this, 0);
            case 3:
                result = o;
                setSuspendFlag(this);
                return LeadGenMuseDraftUseCase.loadDraft(
                        ((LeadGenMuseDraftUseCase) source), this);
            case 4:
                source = o;
                setSuspendFlag(this);
                return ((HatchActivationQplLogger) target).logStep(
                        null, this, null);
            default:
                result = o;
                setSuspendFlag(this);
                return ((HatchActivationQplLogger) source).logActivation(
                        null, null, this, null);
        }
    }

    /**
     * Sets only the sign bit, so the lower 31 bits survive; for example, label 2 becomes
     * 0x80000002.
     */
    public static void setSuspendFlag(ActivationContinuation x) {
        x.label |= 0x80000000;
    }
}
