/*
 * Holds resumption state for four suspend data calls, chosen by kind. Kind 0 loads from a merged
 * provider, 1 fetches feeds, 2 runs MDCoreDataFetcher.fetch, and any other kind syncs an
 * authoritative store. On resume the incoming value is saved in a field that the branch leaves
 * free, the sign bit of label is set, and the call is made again with this continuation.
 */
package app.ui;

import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.meta.mdcore.orchestrator.MDCoreDataFetcher;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

public final class DataFetchContinuation extends ContinuationImpl3 {
    public int label;
    public boolean flag;
    public final int kind;
    public Object provider;
    public Object repository;
    public Object result;
    public Object result2;
    public Object result3;
    public Object fetcher;

    /**
     * Generic overload that fills provider. Kind 0 reads provider as a BcnMergedDataProvider, and
     * kinds above 2 read it as an MDCoreAuthoritativeStoreImpl.
     */
    public DataFetchContinuation(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.kind = i;
        this.provider = obj;
    }

    public DataFetchContinuation(MDCoreDataFetcher mDCoreDataFetcher, Continuation continuation) {
        super(continuation);
        this.kind = 2;
        this.fetcher = mDCoreDataFetcher;
    }

    public DataFetchContinuation(YourFeedsRepository yourFeedsRepository, Continuation continuation) {
        super(continuation);
        this.kind = 1;
        this.repository = yourFeedsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        if (i == 0) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return ((BcnMergedDataProvider) this.provider).loadData(null, null, this, false);
        } else if (i == 1) {
            this.result3 = obj;
            this.label |= Integer.MIN_VALUE;
            return ((YourFeedsRepository) this.repository).fetchFeeds(null, null, this, false);
        } else if (i == 2) {
            // Kind 2 keeps its receiver in fetcher, so the resumed value goes into repository,
            // which this branch does not use.
            this.repository = obj;
            this.label |= Integer.MIN_VALUE;
            return MDCoreDataFetcher.fetch(null, (MDCoreDataFetcher) this.fetcher, null, null, this, false);
        } else {
            this.result3 = obj;
            this.label |= Integer.MIN_VALUE;
            return ((MDCoreAuthoritativeStoreImpl) this.provider).syncRecords(null, this, false);
        }
    }
}
