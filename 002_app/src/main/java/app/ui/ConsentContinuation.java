/*
 * Holds resumption state for several unrelated suspend calls, and kind picks which one. Kind 0
 * re-enters purchase, 1 verify, 2 fetchQuote, 3 refresh and 4 fetchMore, and any other kind
 * re-enters the consent fetch. Each constructor stores the kind and one receiver object.
 * invokeSuspend records the resumed value, sets the sign bit of label, and calls the matching
 * suspend method with this continuation.
 */
package app.ui;

import com.facebook.payments.dcp.xapp.controller.purchase.IapPurchaseController;
import com.facebook.payments.dcp.xapp.controller.purchase.IapVerifyPurchaseController;
import com.facebook.payments.dcp.xapp.controller.quote.IapQuoteController;
import com.meta.mdcore.orchestrator.MDCoreDataFetcher;
import com.meta.metaai.shared.consentnux.data.MetaAIConsentRemoteDataSource;

public final class ConsentContinuation extends ContinuationImpl3 {
    /**
     * Only the sign bit is changed in this class, by ORing, so once set it stays set.
     */
    public int label;
    /**
     * Selects the branch in invokeSuspend: 0 to 4 reach the named calls, and every other value
     * reaches fetchConsent.
     */
    public final int kind;
    public Object fetcher;
    public Object result;
    public Object source;

    /**
     * Puts the receiver in source, which is read by kind 1 and by the consent branch (kinds other
     * than 0 to 4).
     */
    public ConsentContinuation(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.kind = i;
        this.source = obj;
    }

    public ConsentContinuation(IapQuoteController iapQuoteController, Continuation continuation) {
        super(continuation);
        this.kind = 2;
        this.result = iapQuoteController;
    }

    /**
     * The marker argument is ignored and only separates this overload. It fills fetcher, which
     * kinds 0, 3 and 4 read.
     */
    public ConsentContinuation(Object obj, Continuation continuation, int i, int marker) {
        super(continuation);
        this.kind = i;
        this.fetcher = obj;
    }

    /**
     * Sets the same sign bit that invokeSuspend sets on resume, applied from outside.
     */
    public static void markResumed(ConsentContinuation continuation) {
        continuation.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        this.result = obj;
                        this.label |= Integer.MIN_VALUE;
                        return MDCoreDataFetcher.refresh((MDCoreDataFetcher) this.fetcher, null, this);
                    } else if (i == 4) {
                        this.source = obj;
                        this.label |= Integer.MIN_VALUE;
                        return MDCoreDataFetcher.fetchMore(null, (MDCoreDataFetcher) this.fetcher, null, this);
                    } else {
                        this.result = obj;
                        this.label |= Integer.MIN_VALUE;
                        // Only this branch looks at the callee's result: the suspension marker is
                        // returned unchanged, and any finished response is wrapped in Result4.
                        Object response = ((MetaAIConsentRemoteDataSource) this.source).fetchConsent(this);
                        if (response == CoroutineMarkers.COROUTINE_SUSPENDED) {
                            return response;
                        }
                        return new Result4(response);
                    }
                }
                // Kind 2 reads its controller from result, where the IapQuoteController
                // constructor put it, so the resumed value goes into source.
                this.source = obj;
                this.label |= Integer.MIN_VALUE;
                return IapQuoteController.fetchQuote(null, (IapQuoteController) this.result, this);
            }
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return ((IapVerifyPurchaseController) this.source).verify(null, null, null, this);
        }
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return IapPurchaseController.purchase((IapPurchaseController) this.fetcher, this);
    }
}
