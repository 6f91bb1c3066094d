/*
 * Resumes one of seven suspended calls chosen by kind and passes itself to the callee as its
 * continuation, returning that call's result unchanged. Kinds 0, 1, 2 and 4, and any kind outside
 * 0 to 5, cast target from the generic constructor. Kind 3 reads the series form repository in
 * first, and kind 5 reads the consistency runner in second. Each branch first stores the resume
 * value in a field its callee does not use and sets the sign bit of label.
 */
package app.ui;

import com.facebook.browser.lite.extensions.innerframe.AddToCartAvailabilityChangedHandler;
import com.dalnera.basel.text.composer.ui.compose.FindReplaceFeedback;
import com.dalnera.leadads.usecase.LeadAdsOtpPageInterceptor;
import com.dalnera.shortdrama.seriesform.ShortDramaSeriesFormRepository;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;
import com.meta.mdcore.consistency.MDCoreConsistencyCheckRunner;
import com.lanvedor.accountlinking.api.WhatsAppAccountsCenterLinkedOperationsApi;

public final class ShortDramaContinuation extends ContinuationImpl2 {
    public Object first;
    public Object second;
    public final int kind;
    public Object result;
    public int label;
    public Object target;

    /**
     * Kind 3 keeps the repository in first so loadSeries can read it while resumes write second.
     */
    public ShortDramaContinuation(ShortDramaSeriesFormRepository repository, _2cf continuation) {
        super(continuation);
        kind = 3;
        this.first = repository;
    }

    /**
     * Kind 5 keeps the runner in second, while resumes write first.
     */
    public ShortDramaContinuation(MDCoreConsistencyCheckRunner runner, _2cf continuation) {
        super(continuation);
        kind = 5;
        this.second = runner;
    }

    /**
     * For every kind that casts target, the object's type must match that kind or invokeSuspend
     * throws ClassCastException.
     */
    public ShortDramaContinuation(Object o, _2cf continuation, int i) {
        super(continuation);
        kind = i;
        this.target = o;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (kind) {
            case 0:
                first = o;
                setSuspendFlag(this);
                return AddToCartAvailabilityChangedHandler.onAvailabilityChanged(
                        null, null, (AddToCartAvailabilityChangedHandler) target,
                        null, null, this);
            case 1:
                first = o;
                setSuspendFlag(this);
                return ((FindReplaceFeedback) target).submit(
                        null, null, null, this);
            case 2:
                second = o;
                setSuspendFlag(this);
                return ((LeadAdsOtpPageInterceptor) target).intercept(
                        null, this, 0);
            case 3:
                second = o;
                setSuspendFlag(this);
                return ShortDramaSeriesFormRepository.loadSeries(
                        ((ShortDramaSeriesFormRepository) first), null, this);
            case 4:
                first = o;
                setSuspendFlag(this);
                return HatchIdeaImageLoader.loadImage(
                        null, (HatchIdeaImageLoader) target, null, this);
            case 5:
                first = o;
                setSuspendFlag(this);
                return MDCoreConsistencyCheckRunner.runCheck(
                        ((MDCoreConsistencyCheckRunner) second), this, null);
            default:
                result = o;
                setSuspendFlag(this);
                return ((WhatsAppAccountsCenterLinkedOperationsApi) target).fetchOperation(
                        null, null, null, this);
        }
    }

    /**
     * Sets the sign bit and leaves the lower bits of label as they were.
     */
    public static void setSuspendFlag(ShortDramaContinuation y) {
        y.label |= 0x80000000;
    }
}
