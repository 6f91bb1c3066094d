/*
 * Holds resumption state for three suspend calls, chosen by kind: 0 prepares an in-app payment, 1
 * reads the For You cache, and any other kind fetches the For You feed. Each constructor fixes the
 * kind that matches the field it fills. invokeSuspend stores the resumed value, sets the sign bit
 * of label, and calls the matching method again with this continuation.
 */
package app.ui;

import com.facebook.payments.dcp.xapp.controller.purchase.IapPrePaymentController;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedCacheOperations;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository;

public final class ForYouFeedContinuation extends ContinuationImpl3 {
    public int label;
    public long offset;
    public final int kind;
    public Object controller;
    public Object operations;
    public Object repository;
    public Object result;
    public Object result2;
    public Object state;

    /**
     * Kind 1 pairs with operations, kind 2 with repository and kind 0 with controller.
     * invokeSuspend relies on that pairing when it casts.
     */
    public ForYouFeedContinuation(ForYouFeedCacheOperations forYouFeedCacheOperations, Continuation continuation) {
        super(continuation);
        this.kind = 1;
        this.operations = forYouFeedCacheOperations;
    }

    public ForYouFeedContinuation(ForYouFeedRepository forYouFeedRepository, Continuation continuation) {
        super(continuation);
        this.kind = 2;
        this.repository = forYouFeedRepository;
    }

    public ForYouFeedContinuation(IapPrePaymentController iapPrePaymentController, Continuation continuation) {
        super(continuation);
        this.kind = 0;
        this.controller = iapPrePaymentController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Any kind besides 0 and 1 takes this path, so it needs repository to have been
                // set by the ForYouFeedRepository constructor.
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((ForYouFeedRepository) this.repository).fetchFeed(null, this, 0L, 0L);
            }
            this.result2 = obj;
            this.label |= Integer.MIN_VALUE;
            return ((ForYouFeedCacheOperations) this.operations).readCache(null, this, null, 0L);
        }
        // Kinds 0 and 1 both put the resumed value in result2. The repository branch uses result.
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return IapPrePaymentController.prepare((IapPrePaymentController) this.controller, null, null, null, this, 0L);
    }
}
