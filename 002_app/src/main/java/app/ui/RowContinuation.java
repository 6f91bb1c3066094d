/*
 * Resumable state for three suspending calls: kind 0 loads word recommendations for a row state, 1
 * remediates cache entries, any other kind emits a valueless event through EventDispatcher3. The
 * row-state constructor puts its owner in savedObject1; the generic constructor puts it in
 * savedObject0. Each branch writes the resumed value into a slot it does not read.
 */
package app.ui;

import com.dalnera.barcelona.magicrecs.ui.MagicWordRecsRowState;
import com.dalnera.direct.sentinel.remediation.DirectCacheRemediationHandler;

public final class RowContinuation extends _2cd {
    public int savedInt0;
    public int label;
    public Object savedObject2;
    public final int kind;
    public Object savedObject1;
    public Object savedObject0;

    public RowContinuation(MagicWordRecsRowState magicWordRecsRowState, _2cf completion) {
        super(completion);
        this.kind = 0;
        this.savedObject1 = magicWordRecsRowState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                this.savedObject2 = obj;
                // The sign bit on label flags a resume for the called function.
                this.label |= Integer.MIN_VALUE;
                return MagicWordRecsRowState.loadRecs((MagicWordRecsRowState) this.savedObject1, this, 0, false);
            case 1:
                this.savedObject2 = obj;
                this.label |= Integer.MIN_VALUE;
                return DirectCacheRemediationHandler.remediateEntries(null, (DirectCacheRemediationHandler) this.savedObject0, this, 0);
            default:
                this.savedObject1 = obj;
                this.label |= Integer.MIN_VALUE;
                return EventDispatcher3.emitWithoutValue(this.savedObject0, this);
        }
    }

    public RowContinuation(Object obj, _2cf completion, int i) {
        super(completion);
        this.kind = i;
        this.savedObject0 = obj;
    }
}
