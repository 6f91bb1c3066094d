/*
 * Posts a meme through poster and reports the outcome as events on dispatcher: a MemePostedEvent
 * on success, otherwise a MemeErrorEvent carrying the failure message. postMeme is a suspending
 * state machine whose only suspension point is the post call.
 */
package app.ui;

import com.dalnera.barcelona.creation.meme.post.MemePoster;
import com.dalnera.pendingmedia.model.MusicShareParams;

import kotlin.Unit;

public final class MemePublisher{

    public StatePublisher dispatcher;
    public CoroutineScopeHolder coroutineScope;
    public StateFlow2 scope;
    public Cancellable7 channel;
    public Cancellable7 fallbackChannel;
    public MemeExporter musicHelper;
    public MemePoster poster;
    public MemeState state;

    public static final Object postMeme(MemeContent content, MusicShareParams params, MemePublisher publisher, String text, String secondaryText, ContinuationFrame continuation, boolean enabled) {
        PosterContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (continuation instanceof PosterContinuation && (frame = (PosterContinuation) continuation).type == 13 && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            // The high bit flags a frame passed back for resumption; it is cleared to recover the
            // label.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new PosterContinuation(publisher, continuation, 13, 42);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = frame.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CollectionUtils4.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MemePoster memePoster = publisher.poster;
            // Label 1 is stored before calling post, so that if post suspends, resumption goes
            // straight to reading its result.
            frame.label = 1;
            result = memePoster.post(content, params, text, secondaryText, frame, enabled);
            if (result == suspended) {
                return suspended;
            }
        }
        // A resumed call reaches here with the result taken from the frame once its failure check
        // has passed.
        PostResult postResult = (PostResult) result;
        if (postResult instanceof PostSuccess) {
            StatePublisher stateFlow = publisher.dispatcher;
            MemePostedEvent event = new MemePostedEvent(0);
            stateFlow.publish(event);
        } else {
            // Only PostSuccess and PostFailure are handled; any other result type throws.
            if (!(postResult instanceof PostFailure)) {
                throw CollectionUtils4.noWhenBranchMatched();
            }
            publisher.showError(2131972888, ((PostFailure) postResult).message);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds an error event from a text resource and a detail string, always with the same label
     * resource, and publishes it.
     */
    public final void showError(int i, String str) {
        StatePublisher stateFlow = this.dispatcher;
        MemeErrorEvent obj = new MemeErrorEvent();
        obj.textRes = i;
        obj.labelRes = 2131972875;
        obj.detail = str;
        
        stateFlow.publish(obj);
    }

}
