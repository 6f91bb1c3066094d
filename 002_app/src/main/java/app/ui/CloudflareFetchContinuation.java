/*
 * Continuation shared by two suspending calls, with the tag chosen at construction deciding which
 * one a resume re-enters. Tag 0 stores the resumed value in imageResult and calls the image
 * fetcher's fetch. Any other tag stores it in stateResult and calls the state collector's
 * emitAgentMessages. The remaining fields hold locals kept across suspension points.
 */
package app.ui;

import com.meta.hatch.network.CloudflareImageFetcher;

public final class CloudflareFetchContinuation extends ContinuationImpl3 {
    public int index;
    public int label;
    public int count;
    public int attempt;
    public Object stateResult;
    public Object key;
    public Object request;
    public Object response;
    public Object data;
    public Object source;
    public Object imageResult;
    public final int tag;
    public final Object fetcher;

    public CloudflareFetchContinuation(Object obj, Continuation continuation, int tag) {
        super(continuation);
        this.tag = tag;
        this.fetcher = obj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.tag) {
            case 0:
                imageResult = result;
                // Sets the top bit of label before this continuation is handed back to the callee.
                label |= 0x80000000;
                return ((CloudflareImageFetcher) this.fetcher).fetch(null, this);
            default:
                stateResult = result;
                label |= 0x80000000;
                return ((HatchStateCollector) this.fetcher).emitAgentMessages(null, this);
        }
    }
}
