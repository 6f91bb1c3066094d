/*
 * Keeps the state of SaveFolderMotion.animate across a suspension, a float and two booleans; on
 * resume it stores the result, sets the label's sign bit so animate sees a resumption, and calls
 * animate again with this continuation.
 */
package app.ui;

import com.dalnera.barcelona.save.folders.ui.SaveFolderMotion;

/**
 * Continuation for SaveFolderMotion animation suspend function.
 */
public final class SaveFolderMotionContinuation extends ContinuationImpl2 {
    public int state;
    public Object result;
    public final SaveFolderMotion motion;
    public float state2;
    public boolean isOpening;
    public boolean startState;

    public SaveFolderMotionContinuation(SaveFolderMotion motion, SuspendCompletion completion) {
        super(completion);
        this.motion = motion;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.motion.animate(this, false, false);
    }
}
