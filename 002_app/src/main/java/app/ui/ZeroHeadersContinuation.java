/*
 * Resumes one of three suspended calls selected by kind. Each branch keeps the incoming result,
 * sets the sign bit of index, and calls the target again with this continuation. Kind 1 keeps its
 * target in fourth and kind 2 in sixth. Kind 0 has no target, and its call takes none.
 */
package app.ui;

import com.dalnera.settings2.core.viewmodel.SearchModelExtensionsKt;
import com.dalnera.zero.main.cmonheaders.IgZeroCMonHeadersUtils;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;

public final class ZeroHeadersContinuation extends ContinuationImpl3 {
    public int index;
    public Object second;
    public Object third;
    public Object fifth;
    public Object seventh;
    public Object eighth;
    public boolean flag;
    public boolean extraFlag;
    public final int kind;
    public Object fourth;
    public Object sixth;

    public ZeroHeadersContinuation(IgZeroCMonHeadersUtils value, Continuation t) {
        super(t);
        this.kind = 1;
        this.fourth = value;
    }
    public ZeroHeadersContinuation(HatchConnectorRepository value, Continuation t) {
        super(t);
        this.kind = 2;
        this.sixth = value;
    }
    public ZeroHeadersContinuation(Continuation t) {
        super(t);
        this.kind = 0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kind 1 puts the result in sixth and kind 2 in fourth. These are the opposite fields from
        // where each keeps its target, so the target survives every resume.
        switch (this.kind) {
            case 0:
                this.sixth = result;
                this.index |= Integer.MIN_VALUE;
                return SearchModelExtensionsKt.resolveSearchModel(null, null, null, null, this, false);
            case 1:
                this.sixth = result;
                this.index |= Integer.MIN_VALUE;
                return ((IgZeroCMonHeadersUtils) this.fourth).fetchHeaders(null, null, null, this, null, false);
            default:
                this.fourth = result;
                this.index |= Integer.MIN_VALUE;
                return HatchConnectorRepository.connect((HatchConnectorRepository) this.sixth, null, this, null, null, false, false);
        }
    }
}
