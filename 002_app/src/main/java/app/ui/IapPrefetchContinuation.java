/*
 * Resumes one of four suspended calls, three of which are static methods on
 * IapPrefetchDataController. The controller constructor keeps the controller in first and takes
 * the variant from its caller. The LoggingUtil constructor fixes variant 3 and keeps the logger in
 * second. Each branch writes the resumed value into whichever of first and second does not hold
 * its target, then re-enters the call with this object as the continuation.
 */
package app.ui;

import X._2cd;
import X._2cf;

import com.facebook.payments.dcp.xapp.controller.prefetch.IapPrefetchDataController;
import com.dalnera.pendingmedia.service.common.LoggingUtil;

public final class IapPrefetchContinuation extends _2cd {
    public int label;
    // Selects which suspended call this continuation resumes.
    public final int variant;
    public Object first;
    public Object second;

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                this.second = obj;
                this.label |= Integer.MIN_VALUE;
                // The controller is passed as the second argument, after a null, while prefetch in
                // variant 2 takes the same order.
                return IapPrefetchDataController.prefetchOffers(null, (IapPrefetchDataController) this.first, null, null, null, null, this);
            case 1:
                this.second = obj;
                this.label |= Integer.MIN_VALUE;
                return IapPrefetchDataController.loadPrefetchData((IapPrefetchDataController) this.first, null, null, null, this);
            case 2:
                this.second = obj;
                this.label |= Integer.MIN_VALUE;
                return IapPrefetchDataController.prefetch(null, (IapPrefetchDataController) this.first, this);
            // Variant 3 and any unmatched value cast second to LoggingUtil, which only the second
            // constructor sets.
            default:
                this.first = obj;
                this.label |= Integer.MIN_VALUE;
                Object obj2 = this.second;
                return ((LoggingUtil) obj2).logAsync(null, null, this);
        }
    }

    public IapPrefetchContinuation(IapPrefetchDataController iapPrefetchDataController, _2cf continuation, int i) {
        super(continuation);
        this.variant = i;
        this.first = iapPrefetchDataController;
    }

    public IapPrefetchContinuation(LoggingUtil loggingUtil, _2cf continuation) {
        super(continuation);
        this.variant = 3;
        this.second = loggingUtil;
    }
}
