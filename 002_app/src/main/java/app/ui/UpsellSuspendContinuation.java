/*
 * Resumes one of three suspended calls chosen by kind. Each branch stores the result in its own
 * field, sets the sign bit of index, and calls the target again with this continuation. The
 * constructor type decides both the kind and the field holding the target: kind 0 uses third, kind
 * 1 uses dep, and kind 2 uses holder.
 */
package app.ui;

import com.dalnera.user.follow.ConfirmFollowerUtil;
import com.meta.foa.xegrowth.uul.FxFoaUnifiedWhatsappUpsellApi;
import com.meta.mdcore.subscriptionservice.impl.MDCoreLoadThreadFromNetworkUtil;

public final class UpsellSuspendContinuation extends ContinuationImpl3 {
    public int savedInt;
    public int index;
    public Object thread;
    public Object seventh;
    public Object lastResult;
    public boolean flag;
    public boolean extraFlag;
    public final int kind;
    public Object third;
    public Object dep;
    public Object holder;

    public UpsellSuspendContinuation(FxFoaUnifiedWhatsappUpsellApi value, Continuation t) {
        super(t);
        this.kind = 1;
        this.dep = value;
    }
    public UpsellSuspendContinuation(MDCoreLoadThreadFromNetworkUtil value, Continuation t) {
        super(t);
        this.kind = 2;
        this.holder = value;
    }
    public UpsellSuspendContinuation(ConfirmFollowerUtil value, Continuation t) {
        super(t);
        this.kind = 0;
        this.third = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Results go to lastResult, thread or seventh, fields that no branch reads a target from,
        // so repeated resumes keep each target in place.
        switch (this.kind) {
            case 0:
                this.lastResult = result;
                this.index |= Integer.MIN_VALUE;
                return ConfirmFollowerUtil.confirm(null, null, null, (ConfirmFollowerUtil) this.third, null, this, false, false);
            case 1:
                this.thread = result;
                this.index |= Integer.MIN_VALUE;
                return FxFoaUnifiedWhatsappUpsellApi.fetchUpsell((FxFoaUnifiedWhatsappUpsellApi) this.dep, null, null, null, null, null, false, null, false, this);
            default:
                this.seventh = result;
                this.index |= Integer.MIN_VALUE;
                return ((MDCoreLoadThreadFromNetworkUtil) this.holder).loadThread(null, null, null, this, null, false);
        }
    }
}
