/*
 * Keeps the state of IgStoryDirectShareAction.share between suspensions, a counter, an index and a
 * flag among it; invokeSuspend records the result, sets the label's sign bit so share treats the
 * call as a resumption, and calls the static share with the saved action and this continuation.
 */
package app.ui;

import com.dalnera.barcelona.quickpromotion.action.IgStoryDirectShareAction;

/**
 * Continuation for quick promotion story direct share action.
 */
public final class StoryShareContinuation extends ContinuationImpl2 {
    public Object second;
    public Object state2;
    public int state;
    public Object result;
    public Object third;
    public final IgStoryDirectShareAction action;
    public Object fourth;
    public int counter;
    public boolean flag;
    public int index;

    // Primary constructor
    public StoryShareContinuation(IgStoryDirectShareAction action, SuspendCompletion completion) {
        super(completion);
        this.action = action;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        state |= 0x80000000;
        return IgStoryDirectShareAction.share(this.action, null, null, this, false);
    }
}
