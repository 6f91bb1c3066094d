/*
 * Frame for ShareBaselTemplateHelper.shareTemplate, which keeps that call's state across
 * suspensions.
 */
package app.ui;

import com.dalnera.pendingmedia.service.impl.ShareBaselTemplateHelper;

public final class ShareBaselTemplateContinuation extends ContinuationImpl2 {
    public int I$0;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public boolean Z$0;
    public Object result;
    public final ShareBaselTemplateHelper this$0;

    public ShareBaselTemplateContinuation(ShareBaselTemplateHelper shareBaselTemplateHelper, CoroutineFrame continuation) {
        super(continuation);
        this.this$0 = shareBaselTemplateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume the value goes into result and label's top bit is set, so shareTemplate
        // continues from this frame instead of starting over.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shareTemplate(null, this, null);
    }
}
