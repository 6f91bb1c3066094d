/*
 * Resumes one of three suspend calls, with type fixed by the constructor used. The message fetcher
 * constructor gives type 0, the intro API constructor gives type 1, and the continuation-only
 * constructor gives type 2. Each resume stores the incoming result, sets the sign bit of label,
 * and calls the target again with this object.
 */
package app.ui;

import com.dalnera.barcelona.messaging.merger.BcnClientMessageFetcher;
import com.meta.hatch.onboarding.HatchOnboardingIntroApi;
import com.meta.hatch.ui.fileviewer.LibraryUploadMenuKt;

import X._2cd;
import X._2cf;
import X._2et;

public final class OnboardingCallContinuation extends _2cd {
    public int label;
    public Object spilledObject0;
    public Object spilledObject1;
    public Object fetcher;
    public Object spilledObject2;
    public Object spilledObject3;
    public Object fetchResult;
    public Object spilledObject4;
    public Object introApi;
    public Object result;
    // Selects which of the merged suspend calls this continuation resumes.
    public final int type;

    public OnboardingCallContinuation(BcnClientMessageFetcher bcnClientMessageFetcher, _2cf continuation) {
        super(continuation);
        this.type = 0;
        this.fetcher = bcnClientMessageFetcher;
    }

    public OnboardingCallContinuation(HatchOnboardingIntroApi hatchOnboardingIntroApi, _2cf continuation) {
        super(continuation);
        this.type = 1;
        this.introApi = hatchOnboardingIntroApi;
    }

    public OnboardingCallContinuation(_2cf continuation) {
        super(continuation);
        this.type = 2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        int i = this.type;
        // Types 1 and 2 share the result store and flag update before they branch. Type 0 writes
        // to fetchResult instead, so the fetcher field is not overwritten.
        if (i != 0) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            if (i != 1) {
                // Type 2 stores no receiver, so uploadFiles is called statically, with null in
                // every argument except this continuation.
                value = LibraryUploadMenuKt.uploadFiles(null, null, null, null, null, this, null);
                if (value == _2et.COROUTINE_SUSPENDED) {
                    return value;
                }
            } else {
                value = ((HatchOnboardingIntroApi) this.introApi).fetchIntro(null, null, null, this);
                if (value == _2et.COROUTINE_SUSPENDED) {
                    return value;
                }
            }
        } else {
            this.fetchResult = obj;
            this.label |= Integer.MIN_VALUE;
            return ((BcnClientMessageFetcher) this.fetcher).fetchMoreMessages(null, null, null, this);
        }
        // Only a direct result from types 1 and 2 is wrapped by ResultUtils.box. A suspension
        // marker returned earlier, and anything from type 0, is passed up unchanged.
        return ResultUtils.box(value);
    }
}
