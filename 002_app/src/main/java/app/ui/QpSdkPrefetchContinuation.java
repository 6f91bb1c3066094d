/*
 * Resumes either IapPrefetchDataController.prefetchProducts or
 * InstagramQpSdkModule.evaluatePromotions, depending on which constructor built the object. The
 * controller constructor sets variant 0 and keeps the controller in ninth. The module constructor
 * sets variant 1 and keeps the module in second.
 */
package app.ui;

import X._2cd;
import X._2cf;

import com.facebook.payments.dcp.xapp.controller.prefetch.IapPrefetchDataController;
import com.dalnera.quickpromotion.sdk.InstagramQpSdkModule;

public final class QpSdkPrefetchContinuation extends _2cd {
    public int label;
    public Object first;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    // Selects which suspended call this continuation resumes.
    public final int variant;
    public Object ninth;
    public Object second;

    public QpSdkPrefetchContinuation(IapPrefetchDataController iapPrefetchDataController, _2cf continuation) {
        super(continuation);
        this.variant = 0;
        this.ninth = iapPrefetchDataController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any nonzero variant takes the module path. The resumed value goes to third here and to
        // eighth on the controller path, so neither target field is overwritten.
        if (this.variant != 0) {
            this.third = obj;
            this.label |= Integer.MIN_VALUE;
            return InstagramQpSdkModule.evaluatePromotions(null, null, (InstagramQpSdkModule) this.second, null, this, null);
        }
        this.eighth = obj;
        this.label |= Integer.MIN_VALUE;
        return IapPrefetchDataController.prefetchProducts(null, (IapPrefetchDataController) this.ninth, null, null, this);
    }

    public QpSdkPrefetchContinuation(InstagramQpSdkModule instagramQpSdkModule, _2cf continuation) {
        super(continuation);
        this.variant = 1;
        this.second = instagramQpSdkModule;
    }
}
