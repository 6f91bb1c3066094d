/*
 * A continuation shared by several suspend calls, with kind choosing which call invokeSuspend
 * resumes. On resume it stores the result in input or target, sets the sign bit of flags, and
 * calls the same suspend function again with itself, so that function can tell from flags that it
 * is resuming and can read the stored result. The two constructors differ only in which field
 * holds the receiver object.
 */
package app.ui;

import X._2cf;
import X._7VM;

import com.dalnera.barcelona.communitycards.consumption.ui.CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$connection$1$1;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.WhoCanUseSaver;
import com.dalnera.barcelona.feed.post.ufi.ui.ReactionCycleState;
import com.dalnera.barcelona.reactions.ui.ReactionNuxTouch;
import com.dalnera.zero.minidt.IgZeroMiniDistributedTestsImpl;

public final class MultiEntryContinuation extends ContinuationImpl3 {
    public final int kind;
    public long delay;
    public int flags;
    public Object input;
    public Object target;

    /**
     * Used by the kinds that read their receiver from target and store the resumed result in
     * input.
     */
    public MultiEntryContinuation(Object target, _2cf continuation, int i) {
        this.target = target;
        this.kind = i;
        super(continuation);
    }

    /**
     * Used by kinds 0 and 4, which read their receiver from input and store the resumed result in
     * target.
     */
    public MultiEntryContinuation(Object input, _2cf continuation, int i, int i2) {
        this.input = input;
        this.kind = i;
        super(continuation);
    }

    // Sets the sign bit so the resumed call continues the suspended state machine
    public static void setSuspendFlag(MultiEntryContinuation obj) {
        // Example: flags 3 becomes -2147483645; the lower bits are kept and only the sign bit is
        // added.
        obj.flags |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Each case passes zero for any long arguments that the callee takes.
        switch (this.kind) {
            case 0:
                this.target = obj;
                MultiEntryContinuation.setSuspendFlag(this);
                CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$connection$1$1 connection = (CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$connection$1$1) this.input;

                return connection.E4s(this, 0L);
            case 1:
                this.input = obj;
                MultiEntryContinuation.setSuspendFlag(this);
                return WhoCanUseSaver.save((WhoCanUseSaver) this.target, this, 0L);
            case 2:
                this.input = obj;
                MultiEntryContinuation.setSuspendFlag(this);
                return ReactionCycleState.cycle((ReactionCycleState) this.target, this);
            case 3:
                this.input = obj;
            MultiEntryContinuation.setSuspendFlag(this);

            return ((_7VM) this.target).E4h(this, 0L, 0L);
            case 4:
                this.target = obj;
                MultiEntryContinuation.setSuspendFlag(this);
                ReactionNuxTouch touch = (ReactionNuxTouch) this.input;

                return touch.awaitTouch(this, 0L);
            default:
                this.input = obj;
                MultiEntryContinuation.setSuspendFlag(this);
                return IgZeroMiniDistributedTestsImpl.refresh((IgZeroMiniDistributedTestsImpl) this.target, this);
        }
    }
}
