/*
 * Holds resumption state for five suspend calls, chosen by kind: 0 loads product info, 1 refreshes
 * and 2 updates a merged data provider, 3 resolves a web link, and any higher kind processes a
 * delta. Constructors put the receiver where its branch expects it. invokeSuspend stores the
 * resumed value in a field that the branch leaves free, sets the sign bit of label, and calls
 * again with this continuation.
 */
package app.ui;

import com.facebook.payments.dcp.xapp.controller.productinfo.ProductInfoController;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.weblink.WebLinkUseCase;
import com.meta.mdcore.orchestrator.MDCoreDeltaProcessor;

public final class UseCaseContinuation extends ContinuationImpl3 {
    public int label;
    public final int kind;
    public Object processor;
    public Object provider;
    public Object provider2;
    public Object result;
    public Object result2;
    public Object result3;
    public Object result4;
    public Object useCase;

    /**
     * Kind 1 stores the provider in provider2, which the refreshData branch reads. Every other
     * kind stores it in provider, which kind 2 reads for updateData.
     */
    public UseCaseContinuation(BcnMergedDataProvider bcnMergedDataProvider, Continuation continuation, int i) {
        super(continuation);
        this.kind = i;
        if (i != 1) {
            this.provider = bcnMergedDataProvider;
        } else {
            this.provider2 = bcnMergedDataProvider;
        }
    }

    /**
     * Fills processor, which kind 0 reads as a ProductInfoController and kinds above 3 read as an
     * MDCoreDeltaProcessor.
     */
    public UseCaseContinuation(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.kind = i;
        this.processor = obj;
    }

    public UseCaseContinuation(WebLinkUseCase webLinkUseCase, Continuation continuation) {
        super(continuation);
        this.kind = 3;
        this.useCase = webLinkUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        if (i == 0) {
            this.useCase = obj;
            this.label |= Integer.MIN_VALUE;
            return ProductInfoController.loadProductInfo(null, (ProductInfoController) this.processor, null, null, null, null, null, this);
        } else if (i == 1) {
            this.result4 = obj;
            this.label |= Integer.MIN_VALUE;
            return ((BcnMergedDataProvider) this.provider2).refreshData(null, null, null, null, this);
        } else if (i == 2) {
            this.result4 = obj;
            this.label |= Integer.MIN_VALUE;
            return ((BcnMergedDataProvider) this.provider).updateData(null, null, null, this);
        } else if (i == 3) {
            // Kind 3 keeps its use case in useCase, so processor takes the resumed value.
            this.processor = obj;
            this.label |= Integer.MIN_VALUE;
            return WebLinkUseCase.resolve((WebLinkUseCase) this.useCase, null, null, null, null, null, null, this);
        } else {
            // Kinds 4 and above reach here, and useCase is unused on this path, so it holds the
            // resumed value.
            this.useCase = obj;
            this.label |= Integer.MIN_VALUE;
            return ((MDCoreDeltaProcessor) this.processor).processDelta(null, null, this);
        }
    }
}
