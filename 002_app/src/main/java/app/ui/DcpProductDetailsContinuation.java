/*
 * Resumes one of five suspended calls, picked by variant, after storing the value it was resumed
 * with. The loader constructor fixes variant 0 and keeps the loader in second. The general
 * constructor takes the variant from its caller and keeps the target in first. So the resumed
 * value lands in first for variant 0 and in second for every other variant, and never overwrites
 * the target that the branch is about to call.
 */
package app.ui;

import X._2cd;
import X._2cf;
import X._4sF;

import com.facebook.payments.dcp.xapp.controller.productinfo.DcpProductDetailsLoader;
import com.dalnera.barcelona.notification.whisper.store.WhisperPushStore;
import com.dalnera.share.facebook.cxpnotice.noticestate.internal.CXPNoticeStateRepository;

public final class DcpProductDetailsContinuation extends _2cd {
    public int label;
    // Selects which suspended call this continuation resumes.
    public final int variant;
    public Object second;
    public Object first;

    public DcpProductDetailsContinuation(DcpProductDetailsLoader dcpProductDetailsLoader, _2cf continuation) {
        super(continuation);
        this.variant = 0;
        this.second = dcpProductDetailsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                this.first = obj;
                this.label |= Integer.MIN_VALUE;
                // Only the first and continuation arguments change on re-entry: null is passed for
                // the leading argument and false for the trailing flag.
                return DcpProductDetailsLoader.loadProductDetails(null, (DcpProductDetailsLoader) this.second, this, false);
            case 1:
                this.second = obj;
                this.label |= Integer.MIN_VALUE;
                return ((WhisperPushStore) this.first).storePush(null, this);
            case 2:
                this.second = obj;
                this.label |= Integer.MIN_VALUE;
                return ((CXPNoticeStateRepository) this.first).loadNoticeState(null, this);
            // Variants 2 and 3 both cast first to CXPNoticeStateRepository and differ only in
            // calling loadNoticeState or refreshNoticeState.
            case 3:
                this.second = obj;
                this.label |= Integer.MIN_VALUE;
                Object obj2 = this.first;
                return ((CXPNoticeStateRepository) obj2).refreshNoticeState(null, this);
            // Every value not matched above, whether 4, a larger number or a negative one, reads
            // first as a _4sF and calls emit.
            default:
                this.second = obj;
                this.label |= Integer.MIN_VALUE;
                return ((_4sF) this.first).emit(null, this);
        }
    }

    public DcpProductDetailsContinuation(Object obj, _2cf continuation, int i) {
        super(continuation);
        this.variant = i;
        this.first = obj;
    }
}
