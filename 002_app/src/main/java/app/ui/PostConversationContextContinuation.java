/*
 * Holds the suspended state of PostConversationContextRepository.fetchConversationContext so it
 * can resume. The data, cursor, page and next fields keep values across suspension points.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.conversationcontext.data.PostConversationContextRepository;

public final class PostConversationContextContinuation extends ContinuationImpl3 {
    public int label;
    public final PostConversationContextRepository source;
    public Object result;
    public Object data;
    public Object cursor;
    public Object page;
    public Object next;

    public PostConversationContextContinuation(PostConversationContextRepository postConversationContextRepository, Continuation continuation) {
        super(continuation);
        this.source = postConversationContextRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, so the re-entered
        // fetchConversationContext reuses it with the stored result.
        this.label |= Integer.MIN_VALUE;
        return PostConversationContextRepository.fetchConversationContext(this.source, null, this);
    }
}
