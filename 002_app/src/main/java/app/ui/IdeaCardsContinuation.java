/*
 * Continuation for the idea-card fetch. On each resume it stores the delivered value, sets the top
 * bit of label and re-enters fetchIdeaCards with itself as the continuation argument. The other
 * fields keep the request arguments and flags across suspension.
 */
package app.ui;

import com.meta.hatch.ui.ideas.data.IdeaCardsHttpKt;

public final class IdeaCardsContinuation extends ContinuationImpl3 {
    public int label;
    public long timeoutMs;
    public Object query;
    public Object clientSource;
    public Object intent;
    public Object cursor;
    public Object filters;
    public boolean adsFeedShowTemplateOnly;
    public boolean enableRetry;
    public boolean isCarousel;
    public boolean showSubmitForm;
    public Object result;

    public IdeaCardsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object fetched = IdeaCardsHttpKt.fetchIdeaCards(null, null, null, null, this, null, 0L, false, false, false, false);
        // The suspension marker is returned untouched so the caller suspends too; any other value
        // is wrapped by ResultWrapper first.
        if (fetched == SuspendMarker.COROUTINE_SUSPENDED) {
            return fetched;
        }
        return ResultWrapper.wrap(fetched);
    }
}
