/*
 * Resumes one of seven suspended calls picked by kind through nested inequality checks: 0 updates
 * cart availability, 1 fetches lead form questions, 2 updates a subscription, 3 saves a series
 * form, 4 loads a series page, 5 fetches a series, and any other value runs a linked-account
 * operation. Each branch stores the resume value in a field its callee does not read, flags label,
 * and passes this object on. Only kind 5 inspects the outcome: it returns the suspension marker as
 * is and wraps any other result in a ResultBox.
 */
package app.ui;

import com.facebook.browser.lite.extensions.innerframe.AddToCartAvailabilityChangedHandler;
import com.dalnera.leadads.repository.LeadFormQuestionsRepository;
import com.dalnera.profile.notificationsettings.SubscriptionManagementRepository;
import com.dalnera.shortdrama.seriesform.ShortDramaSeriesFormRepository;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;
import com.dalnera.shortdrama.seriessheet.data.ShortDramaSeriesRepository;
import com.lanvedor.accountlinking.api.WhatsAppAccountsCenterLinkedOperationsApi;

public final class LeadAdsContinuation extends ContinuationImpl2 {
    public Object repository;
    public Object value;
    public final int kind;
    public Object result;
    public int label;
    public Object target;
    public Object api;

    /**
     * The last int is not read; this overload stores the object in value, which kinds 3 and 5
     * cast.
     */
    public LeadAdsContinuation(Object o, _2cf continuation, int i, int unused) {
        super(continuation);
        kind = i;
        this.value = o;
    }

    public LeadAdsContinuation(LeadFormQuestionsRepository repositoryArg, _2cf continuation) {
        super(continuation);
        kind = 1;
        this.repository = repositoryArg;
    }

    public LeadAdsContinuation(WhatsAppAccountsCenterLinkedOperationsApi apiArg, _2cf continuation) {
        super(continuation);
        kind = 6;
        this.api = apiArg;
    }

    /**
     * Stores the object in target, which kinds 0, 2 and 4 cast to their own types, so the kind
     * must match the object passed.
     */
    public LeadAdsContinuation(Object o, _2cf continuation, int i) {
        super(continuation);
        kind = i;
        this.target = o;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int selector = kind;
        if (selector != 0) {
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        if (selector != 4) {
                            if (selector != 5) {
                                target = o;
                                setSuspendFlag(this);
                                return ((WhatsAppAccountsCenterLinkedOperationsApi) api).executeOperation(
                                        null, null, null, null, this);
                            }
                            repository = o;
                            setSuspendFlag(this);
                            Object outcome = ShortDramaSeriesRepository.fetchSeries(null,
                                    (ShortDramaSeriesRepository) value, null, this, null);
                            // A suspended fetch hands back the shared marker so the caller
                            // suspends too; a finished value is boxed, so a fetched series becomes
                            // new ResultBox(series).
                            if (outcome == _2et.COROUTINE_SUSPENDED) {
                                return outcome;
                            }
                            return new ResultBox(outcome);
                        }
                        repository = o;
                        setSuspendFlag(this);
                        return ShortDramaSeriesPageFragment.loadPage((ShortDramaSeriesPageFragment) target,
                                null, null, this);
                    }
                    target = o;
                    setSuspendFlag(this);
                    return ShortDramaSeriesFormRepository.saveSeries(null,
                            (ShortDramaSeriesFormRepository) value, null, null, null, this);
                }
                value = o;
                setSuspendFlag(this);
                return ((SubscriptionManagementRepository) target).updateSubscription(null, null, this, null, null);
            }
            value = o;
            setSuspendFlag(this);
            return LeadFormQuestionsRepository.fetchQuestions(null,
                    (LeadFormQuestionsRepository) repository, null, null, null, this);
        }
        result = o;
        setSuspendFlag(this);
        return AddToCartAvailabilityChangedHandler.updateAvailability(null,
                (AddToCartAvailabilityChangedHandler) target, null, null, this);
    }

    /**
     * Sets bit 31 only; for example, label 1 becomes 0x80000001.
     */
    public static void setSuspendFlag(LeadAdsContinuation z) {
        z.label |= 0x80000000;
    }
}
