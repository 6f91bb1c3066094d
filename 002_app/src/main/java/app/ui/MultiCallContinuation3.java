/*
 * Acts as the continuation for a set of suspend calls chosen by variant, keeping up to four values
 * in L$0 to L$3. The constructor places the receiver in the slot that its variant's case will
 * cast. On resume, invokeSuspend writes obj to a different slot, sets the high bit of label and
 * calls the target again with this. Only the default branch looks at the target's value, wrapping
 * anything but COROUTINE_SUSPENDED in Result4.
 */
package app.ui;

import com.facebook.payments.dcp.xapp.controller.productinfo.DcpProductDetailsLoader;
import com.facebook.payments.dcp.xapp.controller.purchase.IapPurchaseController;
import com.facebook.payments.dcp.xapp.controller.quote.IapQuoteController;
import com.dalnera.barcelona.messaging.slidesend.mutation.processor.BcnSendMultiMediaMessageMutationProcessor;
import com.dalnera.notifications.push.fcm.registrar.IgFcmTokenRegistrar;
import com.meta.mdcore.coreservice.MDCoreService;
import com.meta.mdcore.orchestrator.MDCoreDataFetcher;
import com.meta.mdcore.orchestrator.MDCoreThreadSnapshotStorageRouter;
import com.meta.metaai.shared.consentnux.data.MetaAIConsentRemoteDataSource;

import java.lang.reflect.InvocationTargetException;

public final class MultiCallContinuation3 extends ContinuationImpl3 {
    public int label;
    // Selects which suspend call invokeSuspend resumes.
    public final int variant;
    public Object L$2;
    public Object L$1;
    public Object L$3;
    public Object L$0;

    public MultiCallContinuation3(Object $receiver, Continuation $completion, int variant) {
        super($completion);
        this.variant = variant;
        // L$3 is the receiver slot for cases 0, 1, 8 and 11, but the result slot for cases 2 to 7.
        // Check both the constructor and the case before giving a slot a new role.
        this.L$3 = $receiver;
    }

    // The extra int parameter only selects this constructor overload.
    public MultiCallContinuation3(Object $receiver, Continuation $completion, int variant, int overload) {
        super($completion);
        this.variant = variant;
        // Cases 2, 9, 10, 12 and the default cast their receiver from L$0.
        this.L$0 = $receiver;
    }

    public MultiCallContinuation3(IapQuoteController $receiver, Continuation $completion, int variant) {
        super($completion);
        this.variant = variant;
        // Case 3 casts the controller from L$1, while cases 4 to 7 cast it from L$2, so only
        // variant 3 takes the else branch. All of these resume into L$3.
        if (variant != 3) {
            this.L$2 = $receiver;
        } else {
            this.L$1 = $receiver;
        }
    }

    // Sets the resume flag in the label.
    public static void markResumed(MultiCallContinuation3 continuation) {
        // ORing keeps the lower bits, so label 2 becomes 0x80000002, and a second call changes
        // nothing.
        continuation.label |= 0x80000000;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Each case writes obj to its own slot before marking, since the result slot ranges over
        // all four. For example, case 10 saves obj in L$1 and case 2 saves it in L$3.
        switch (this.variant) {
            case 0:
                this.L$2 = obj;
                markResumed(this);
                return ((DcpProductDetailsLoader) this.L$3).A04(null, this);
            case 1:
                this.L$0 = obj;
                markResumed(this);
                return ((DcpProductDetailsLoader) this.L$3).A03(null, null, null, this);
            case 2:
                this.L$3 = obj;
                markResumed(this);
                return ((IapPurchaseController) this.L$0).A01(null, null, this);
            case 3:
                this.L$3 = obj;
                markResumed(this);
                return IapQuoteController.A01(null, (IapQuoteController) this.L$1, null, null, this);
            case 4:
                this.L$3 = obj;
                markResumed(this);
                return IapQuoteController.A04(null, (IapQuoteController) this.L$2, null, this);
            case 5:
                this.L$3 = obj;
                markResumed(this);
                return IapQuoteController.A02(null, (IapQuoteController) this.L$2, null, null, this);
            case 6:
                this.L$3 = obj;
                markResumed(this);
                return IapQuoteController.A03(null, (IapQuoteController) this.L$2, null, this);
            case 7:
                this.L$3 = obj;
                markResumed(this);
                return IapQuoteController.A05((IapQuoteController) this.L$2, null, this);
            case 8:
                this.L$2 = obj;
                markResumed(this);
                return BcnSendMultiMediaMessageMutationProcessor.A01(null, (BcnSendMultiMediaMessageMutationProcessor) this.L$3, this);
            case 9:
                this.L$2 = obj;
                markResumed(this);
                return ((IgFcmTokenRegistrar) this.L$0).A01(null, null, this);
            case 10:
                this.L$1 = obj;
                markResumed(this);
                return ((MDCoreService) this.L$0).A03(this);
            case 11:
                this.L$2 = obj;
                markResumed(this);
                return MDCoreDataFetcher.A05((MDCoreDataFetcher) this.L$3, null, null, this);
            case 12:
                this.L$2 = obj;
                markResumed(this);
                return ((MDCoreThreadSnapshotStorageRouter) this.L$0).A03(null, null, this);
            default: {
                this.L$2 = obj;
                markResumed(this);
                // Variant 13 and any higher value land here. The receiver comes from L$0, so it
                // has to be built with the overload that takes the extra int.
                Object result = ((MetaAIConsentRemoteDataSource) this.L$0).A00(null, null, null, null, null, null, null, null, this, 0);
                // COROUTINE_SUSPENDED is returned unwrapped; any other value is boxed in Result4
                // before returning.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return new Result4(result);
            }
        }
    }
}
