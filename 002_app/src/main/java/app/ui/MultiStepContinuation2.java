/*
 * Resumes one of 28 suspend calls from one continuation type, chosen by the final tag: values 0 to
 * 26 have their own case, and every other value takes the default ContextWrappingFlow branch.
 * Constructors place the receiver in L$0 or L$1, and some choose the slot from the tag. On resume,
 * invokeSuspend stores the incoming value in the other slot, sets the sign bit of label and
 * re-enters the call with this continuation. Tags 16 and 17 do that bookkeeping through the two
 * static store helpers, which carry out the same two steps.
 */
package app.ui;

import X._2cf;
import X._2et;
import dalvik.annotation.optimization.NeverInline;

public final class MultiStepContinuation2 extends ContinuationImpl2 {
    /**
     * Two general slots. In every case that has a receiver, one slot holds it and the other takes
     * the resumed value, so a constructor must fill the slot that its tag's case reads.
     */
    public Object L$0;
    public Object L$1;
    public int label;
    public final int tag;

    /**
     * The receiver goes to L$0, read by tags 1, 8, 9, 13 and 26. The marker only picks this
     * overload.
     */
    public MultiStepContinuation2(final Object owner, final _2cf completion, final int tag, final int marker) {
        super(completion);
        this.tag = tag;
        this.L$0 = owner;
    }

    @NeverInline
    public MultiStepContinuation2(final Object owner, final _2cf completion, final int tag) {
        super(completion);
        this.tag = tag;
        this.L$1 = owner;
    }

    /**
     * Tags 8 and 9 keep the context in L$0 because loadDetails and refreshDetails read it there
     * and store their results in L$1. Other tags, such as 10 and 11, use L$1.
     */
    public MultiStepContinuation2(final ProductDetailsContext context, final _2cf completion, final int tag) {
        super(completion);
        if (tag != 8 && tag != 9) {
            this.tag = tag;
            this.L$1 = context;
            return;
        }
        this.tag = tag;
        this.L$0 = context;
    }

    /**
     * Tag 0 stores the holder in L$1 for applyAll, with the result going to L$0. Any other tag,
     * for example 1 for refresh, stores it in L$0.
     */
    public MultiStepContinuation2(final StateHolder13 holder, final _2cf completion, final int tag) {
        super(completion);
        this.tag = tag;
        if (tag != 0) {
            this.L$0 = holder;
        } else {
            this.L$1 = holder;
        }
    }

    /**
     * Fixes the tag at 16, whose case calls TransformGestures.awaitGesture without a receiver, so
     * no slot is filled.
     */
    public MultiStepContinuation2(final _2cf completion) {
        super(completion);
        this.tag = 16;
    }

    // Stores the resumed result in L$1 and marks the continuation as resumed.
    public static void storeResultInL1(final Object result, final MultiStepContinuation2 continuation) {
        // Used by case 16. That branch has no receiver, so writing L$1 displaces nothing.
        continuation.L$1 = result;
        continuation.label |= -2147483648;
    }

    // Stores the resumed result in L$0 and marks the continuation as resumed.
    public static void storeResultInL0(final Object result, final MultiStepContinuation2 continuation) {
        // Used by case 17, whose MediaUploader sits in L$1, so the result has to go to L$0.
        continuation.L$0 = result;
        continuation.label |= -2147483648;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Tags 18 and 24 make the same FlowMapper.collect call, and 19 and 25 make the same
        // BufferedCollector.emit call; each pair differs only in tag number.
        switch (this.tag) {
            case 0:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((StateHolder13) this.L$1).applyAll(null, this);
            case 1:
                this.L$1 = result;
                this.label |= -2147483648;
                return ((StateHolder13) this.L$0).refresh(this);
            case 2:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((ThemeSource) this.L$1).load(this);
            case 3:
                this.L$0 = result;
                this.label |= -2147483648;
                return ThemeSource.loadFor(null, (ThemeSource) this.L$1, this);
            case 4:
                this.L$0 = result;
                this.label |= -2147483648;
                return PendingTask.runFor((PendingTask) this.L$1, null, this);
            case 5:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((PendingTask) this.L$1).run(null, this);
            case 6:
                this.L$0 = result;
                this.label |= -2147483648;
                return ContextJob.start(null, (ContextJob) this.L$1, this);
            case 7:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((RelayCollector) this.L$1).collectFrom(null, this);
            case 8:
                this.L$1 = result;
                this.label |= -2147483648;
                return ProductDetailsContext.loadDetails((ProductDetailsContext) this.L$0, this);
            case 9:
                this.L$1 = result;
                this.label |= -2147483648;
                return ((ProductDetailsContext) this.L$0).refreshDetails(this);
            case 10:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((ProductDetailsContext) this.L$1).reloadDetails(this);
            case 11:
                this.L$0 = result;
                this.label |= -2147483648;
                return ProductDetailsContext.openUri(null, (ProductDetailsContext) this.L$1, this);
            case 12:
                this.L$0 = result;
                this.label |= -2147483648;
                Object obj = MemeExporter.export(null, (MemeExporter) this.L$1, this, null, null);
                // Only case 12 checks the return value. The _2et.COROUTINE_SUSPENDED marker is
                // passed back unchanged, and any other value is wrapped in a ResultBox.
                if (obj == _2et.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return new ResultBox(obj);
            case 13:
                this.L$1 = result;
                this.label |= -2147483648;
                return MemePublisher.publish(null, null, (MemePublisher) this.L$0, null, null, this, false);
            case 14:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((RelayFlow) this.L$1).collect(null, this);
            case 15:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((RelayCollector) this.L$1).emit(null, this);
            case 16:
                storeResultInL1(result, this);
                return TransformGestures.awaitGesture(null, this);
            case 17:
                storeResultInL0(result, this);
                return MediaUploader.upload((MediaUploader) this.L$1, null, null, this);
            case 18:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((FlowMapper) this.L$1).collect(null, this);
            case 19:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((BufferedCollector) this.L$1).emit(null, this);
            case 20:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((BufferedCollector) this.L$1).drain(this);
            case 21:
                this.L$0 = result;
                this.label |= -2147483648;
                return BoardScope.update(null, (BoardScope) this.L$1, this);
            case 22:
                this.L$0 = result;
                this.label |= -2147483648;
                return FlowProcessor.prepare(null, (FlowProcessor) this.L$1, this);
            case 23:
                this.L$0 = result;
                this.label |= -2147483648;
                return FlowProcessor.start(null, (FlowProcessor) this.L$1, this);
            case 24:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((FlowMapper) this.L$1).collect(null, this);
            case 25:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((BufferedCollector) this.L$1).emit(null, this);
            case 26:
                this.L$1 = result;
                this.label |= -2147483648;
                return ((DelayedJob) this.L$0).runWithDelay(this);
            // Any tag above 26 or below 0 lands here and reads a ContextWrappingFlow from L$1.
            default:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((ContextWrappingFlow) this.L$1).collect(null, this);
        }
    }
}
