/*
 * Runs the OTP page interceptors that apply to a page in sequence, feeding each interceptor's
 * output list to the next.
 */
package com.dalnera.leadads.usecase;

import X.CoroutineState;
import X.CoroutineUtils;
import X.PageFlowContinuation;
import X.ResultChecker;
import X.SuspendCallback;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class LeadAdsPageFlowUseCase {
    public List interceptors;

    /**
     * Interceptors whose otpPageIndex equals i + 1 run in list order; if none match, the input
     * list is returned unchanged. Any call may suspend, so on resume the stored result becomes the
     * list passed to the next interceptor.
     */
    public final Object runInterceptors(List list, SuspendCallback continuation, int i) {
        PageFlowContinuation frame;
        int storedLabel;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof PageFlowContinuation && (frame = (PageFlowContinuation) continuation).tag == 2
                && ((storedLabel = frame.label) & 0x80000000) != 0) {
            frame.label = storedLabel - Integer.MIN_VALUE;
        } else {
            frame = new PageFlowContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = frame.label;
        Iterator iterator;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            i = frame.pageIndex;
            iterator = (Iterator) frame.iterator;
            ResultChecker.throwOnFailure(result);
            list = (List) result;
        } else {
            ResultChecker.throwOnFailure(result);
            List all = this.interceptors;
            AbstractCollection matching = CoroutineUtils.newArrayList();
            for (Object item : all) {
                // Each entry is cast to LeadAdsOtpPageInterceptor, so an entry of any other type
                // throws ClassCastException.
                if (i + 1 == ((LeadAdsOtpPageInterceptor) item).otpPageIndex) {
                    matching.add(item);
                }
            }
            iterator = matching.iterator();
        }
        while (iterator.hasNext()) {
            LeadAdsOtpPageInterceptor interceptor = (LeadAdsOtpPageInterceptor) iterator.next();
            // The iterator and page index are saved before each call so that a suspended loop
            // resumes at the next interceptor instead of starting over.
            frame.iterator = iterator;
            frame.pageIndex = i;
            frame.label = 1;
            Object next = interceptor.interceptPage(list, frame, i);
            if (next == suspended) {
                return suspended;
            }
            list = (List) next;
        }
        return list;
    }
}
