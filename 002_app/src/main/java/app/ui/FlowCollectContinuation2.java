/*
 * Resumes one of three suspended calls selected by kind: 2 runs an IapController held in value, 0
 * collects from a FlowSource in flow, and any other kind emits through a LeadGenCollector in flow.
 * Each branch saves the resume value in the field that does not hold the callee, then flags label.
 */
package app.ui;

public final class FlowCollectContinuation2 extends ContinuationImpl2 {
    public final int kind;
    public Object flow;
    public Object value;
    public int label;

    public FlowCollectContinuation2(IapController controller, _2cf continuation) {
        super(continuation);
        kind = 2;
        this.value = controller;
    }

    public FlowCollectContinuation2(Object o, _2cf continuation, int i) {
        super(continuation);
        kind = i;
        this.flow = o;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (kind) {
            case 2:
                flow = o;
                label |= 0x80000000;
                return ((IapController) value).run(this);
            // Although default is written before case 0, Java still matches case 0 for kind 0, so
            // only kinds other than 0 and 2 land here.
            default:
                value = o;
                label |= 0x80000000;
                return ((LeadGenCollector) flow).emit(
                        null, this);
            case 0:
                value = o;
                label |= 0x80000000;
                return ((FlowSource) flow).collect(null, this);
        }
    }
}
