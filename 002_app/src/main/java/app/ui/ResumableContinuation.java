/*
 * Resumes one of seven suspend calls, chosen by kind. On each resume, invokeSuspend saves the
 * result in a field, sets the sign bit of label and calls the same suspend method again, passing
 * this continuation. Which field holds the receiver depends on the constructor: owner for kinds 3
 * to 5 and the default, target for kinds 1 and 2, and value for kind 0.
 */
package app.ui;

import androidx.compose.foundation.HoverableNode;

import com.facebook.analytics.dsp.point.IgPointContextProvider;
import com.facebook.payments.dcp.xapp.cache.prefetch.IapPrefetchCache;
import com.dalnera.barcelona.feed.inlinereplies.data.BcnInlineRepliesRepository;
import com.dalnera.barcelona.suggestedusers.data.SuggestedUsersChainingRepository;

public final class ResumableContinuation extends ContinuationImpl2
{
    public int label;
    public final int kind;
    public Object value;
    public Object owner;
    public Object target;

    /**
     * Puts the receiver in owner, the field read by kinds 3 to 5 and by the default case.
     */
    public ResumableContinuation(Object owner, SuspendContinuation continuation, int kind)
    {
        super(continuation);

        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Puts the receiver in target, which only kinds 1 and 2 read.
     */
    public ResumableContinuation(Object obj, SuspendContinuation continuation, int kind, int i2)
    {
        super(continuation);

        this.kind = kind;
        this.target = obj;
    }

    /**
     * Always builds kind 0 with the node kept in value; each resume's result then goes into owner.
     */
    public ResumableContinuation(HoverableNode hoverableNode, SuspendContinuation continuation)
    {
        super(continuation);

        this.kind = 0;
        this.value = hoverableNode;
    }

    // Marks the continuation as resumed.
    public static void setResumedFlag(ResumableContinuation continuation)
    {
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits, so a label of 1
        // becomes 0x80000001, and setting it twice changes nothing.
        continuation.label = (continuation.label | Integer.MIN_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        switch (this.kind)
        {
            case 0:
                this.owner = result;
                setResumedFlag(this);

                return HoverableNode.A00((HoverableNode) this.value, this);
            case 1:
                this.owner = result;
                setResumedFlag(this);

                return ((IgPointContextProvider) this.target).logPoint(this, 0.0F, 0.0F);

            case 2:
                this.value = result;
                setResumedFlag(this);

                return ((IapPrefetchCache) this.target).prefetch(null, this);
            case 3:
                this.value = result;
                setResumedFlag(this);

                return ((BcnInlineRepliesRepository) this.owner)
                        .loadRepliesAfter(null, null, null, this);
            case 4:
                this.value = result;
                setResumedFlag(this);

                return ((BcnInlineRepliesRepository) this.owner)
                        .loadRepliesPage(null, null, null, null, this);
            case 5:
                this.value = result;
                setResumedFlag(this);

                return ((BcnInlineRepliesRepository) this.owner)
                        .loadReplies(null, null, null, null, this);
        }

        // Any kind outside 0 to 5 resumes the loadPage call on owner.
        this.value = result;
        setResumedFlag(this);

        return ((SuggestedUsersChainingRepository) this.owner)
                .loadPage(null, null, null, this);
    }
}
