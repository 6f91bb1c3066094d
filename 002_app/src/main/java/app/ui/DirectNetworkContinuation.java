/*
 * Holds the suspended state of DirectMDCoreNetworkFetcher.fetchPage; each invokeSuspend stores the
 * resumed value, flags label and re-enters fetchPage on the same fetcher with this object as the
 * continuation, leaving the saved int, long and object fields unchanged.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.networkfetcher.DirectMDCoreNetworkFetcher;

public final class DirectNetworkContinuation extends ContinuationImpl3 {
    public int savedInt1;
    public int savedInt2;
    public int label;
    public long savedLong1;
    public long savedLong2;
    public Object savedObject;
    public Object result;
    public final DirectMDCoreNetworkFetcher fetcher;

    public DirectNetworkContinuation(DirectMDCoreNetworkFetcher directMDCoreNetworkFetcher, CoroutineContinuation completion) {
        super(completion);
        this.fetcher = directMDCoreNetworkFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return this.fetcher.fetchPage(null, null, null, this, 0L);
    }
}
