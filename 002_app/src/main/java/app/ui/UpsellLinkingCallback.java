/*
 * Carries the outcome of a linking request back to a waiting ActionHost2. On a key and value it
 * marks the performance marker succeeded, logs success with the stored key and resumes the host
 * with a LinkingResult holding both strings. On reset it marks failure, logs it and resumes the
 * host with a LinkingError. The marker and logging run whether or not the host is still active;
 * only the resume is skipped.
 */
package app.ui;

import com.dalnera.fxcal.upsell.common.FxIgUnifiedWhatsappUpsellBaseImpl;

import redex.$StoreFenceHelper;

public final class UpsellLinkingCallback implements KeyValueListener {
    public final int tag;
    public final Object impl;
    public final String key;
    public final Object lambda;

    public UpsellLinkingCallback(FxIgUnifiedWhatsappUpsellBaseImpl fxIgUnifiedWhatsappUpsellBaseImpl, String str, ActionHost2 actionHost2, int i) {
        this.tag = i;
        this.impl = fxIgUnifiedWhatsappUpsellBaseImpl;
        this.key = str;
        this.lambda = actionHost2;
    }

    @Override
    public final void onKeyValue(String str, String str2) {
        Preconditions.requireNonNull(str);
        Preconditions.requireNonNullValue(str2);
        FxIgUnifiedWhatsappUpsellBaseImpl upsellImpl = (FxIgUnifiedWhatsappUpsellBaseImpl) this.impl;
        // onReset uses the same marker id, so both outcomes of one measurement are recorded under
        // it.
        upsellImpl.performanceLogger.markSucceeded(758980481);
        upsellImpl.eventLogger.log(EventSource2.SUCCESS, this.key, null);
        ActionHost2 actionHost2 = (ActionHost2) this.lambda;
        // An inactive host gets no result; the success has already been marked and logged above.
        if (actionHost2.isActive()) {
            LinkingResult linkingResult = new LinkingResult();
            linkingResult.name = str;
            linkingResult.value = str2;
            // Store fence: publishes the fields written above.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            actionHost2.resumeWith(linkingResult);
        }
    }

    @Override
    public final void onReset() {
        FxIgUnifiedWhatsappUpsellBaseImpl upsellImpl = (FxIgUnifiedWhatsappUpsellBaseImpl) this.impl;
        upsellImpl.performanceLogger.markFailed(758980481);
        upsellImpl.eventLogger.log(EventSource2.FAILURE, this.key, null);
        ActionHost2 actionHost2 = (ActionHost2) this.lambda;
        if (actionHost2.isActive()) {
            LinkingError linkingError = new LinkingError();
            linkingError.message = "linking upsell failed";
            // Store fence: publishes the fields written above.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            actionHost2.resumeWith(linkingError);
        }
    }
}
