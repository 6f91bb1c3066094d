/*
 * Holds resumption state for two suspend calls: kind 0 re-enters BcnMergedDataProvider.mergeData
 * and any other kind re-enters fetchRecords on an authoritative store. Each branch stores the
 * resumed value in whichever of provider or store it does not use as the receiver, sets the sign
 * bit of label, and passes this continuation back in.
 */
package app.ui;

import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

public final class StoreFetchContinuation extends ContinuationImpl3 {
    public int label;
    public final int kind;
    public Object provider;
    public Object result;
    public Object result2;
    public Object result3;
    public Object result4;
    public Object result5;
    public Object result6;
    public Object result7;
    public Object result8;
    public Object store;

    public StoreFetchContinuation(BcnMergedDataProvider bcnMergedDataProvider, Continuation continuation) {
        super(continuation);
        this.kind = 0;
        this.provider = bcnMergedDataProvider;
    }

    public StoreFetchContinuation(MDCoreAuthoritativeStoreImpl mDCoreAuthoritativeStoreImpl, Continuation continuation) {
        super(continuation);
        this.kind = 1;
        this.store = mDCoreAuthoritativeStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every non-zero kind takes the store path. provider is unused there, so it holds the
        // resumed value.
        if (this.kind != 0) {
            this.provider = obj;
            this.label |= Integer.MIN_VALUE;
            return ((MDCoreAuthoritativeStoreImpl) this.store).fetchRecords(null, this, null);
        }
        // Kind 0 keeps its receiver in provider, so the resumed value goes into store.
        this.store = obj;
        this.label |= Integer.MIN_VALUE;
        return BcnMergedDataProvider.mergeData((BcnMergedDataProvider) this.provider, null, null, this, null, null);
    }
}
