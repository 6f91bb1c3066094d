/*
 * Resumes either BcnHatchEntrySessionRestorer.restore (type 0) or ProductSaveAction.save (type 1),
 * depending on which constructor built the object. On resume, the result is written into the field
 * the active branch does not read, and the sign bit of stateFlags is set. The call then re-enters
 * with this object as its continuation, and its return value is passed straight back.
 */
package app.ui;

import com.dalnera.barcelona.hatch.session.BcnHatchEntrySessionRestorer;
import com.meta.hatch.ui.chat.productactions.ProductSaveAction;

public final class ProductSaveContinuation extends ContinuationImpl3 {
    public int index;
    public int count;
    public int offset;
    public int stateFlags;
    public final int type;
    public Object restorer;
    public Object action;

    public ProductSaveContinuation(ProductSaveAction action, Completion completion) {
        super(completion);
        this.type = 1;
        this.action = action;
    }

    public ProductSaveContinuation(BcnHatchEntrySessionRestorer restorer, Completion completion) {
        super(completion);
        this.type = 0;
        this.restorer = restorer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.type != 0) {
            this.restorer = result;
            this.stateFlags |= Integer.MIN_VALUE;
            return ProductSaveAction.save((ProductSaveAction) this.action, this);
        }
        this.action = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return ((BcnHatchEntrySessionRestorer) this.restorer).restore(this);
    }
}
