/*
 * Resumable state for five suspending calls selected by kind: 0 authenticates, 1 remediates a
 * cache, 2 presents a focus window dialog, 3 loads an entry context token, 4 renders an SVG
 * diagram. Kinds 0 to 3 take their owner through the generic constructor into savedObject0 and
 * park resumed values in savedObject1. Kind 4 comes from the renderer constructor, which swaps the
 * two slots.
 */
package app.ui;

import com.dalnera.barcelona.hatch.BcnHatchAuthClient;
import com.dalnera.direct.sentinel.remediation.DirectCacheRemediationHandler;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.RequestingPresentationOfFocusWindowDialogState;
import com.meta.hatch.onboarding.HatchEntryContextTokenStore;
import com.meta.hatch.ui.chat.richmedia.MermaidSvgRenderer;

public final class RendererContinuation extends _2cd {
    public int label;
    public long savedLong0;
    public final int kind;
    public Object savedObject1;
    public Object savedObject0;

    public RendererContinuation(Object obj, _2cf completion, int i) {
        super(completion);
        this.kind = i;
        this.savedObject0 = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch sets label's sign bit before calling, marking this object as a resume.
        switch (this.kind) {
            case 0:
                this.savedObject1 = obj;
                this.label |= Integer.MIN_VALUE;
                return BcnHatchAuthClient.authenticate((BcnHatchAuthClient) this.savedObject0, this, 0);
            case 1:
                this.savedObject1 = obj;
                this.label |= Integer.MIN_VALUE;
                return DirectCacheRemediationHandler.remediate((DirectCacheRemediationHandler) this.savedObject0, this);
            case 2:
                this.savedObject1 = obj;
                this.label |= Integer.MIN_VALUE;
                return RequestingPresentationOfFocusWindowDialogState.present((RequestingPresentationOfFocusWindowDialogState) this.savedObject0, this, 0);
            case 3:
                this.savedObject1 = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchEntryContextTokenStore.loadToken(null, (HatchEntryContextTokenStore) this.savedObject0, this, 0);
            default:
                // The renderer lives in savedObject1 for this kind, so the resumed value goes to
                // savedObject0 without overwriting it.
                this.savedObject0 = obj;
                this.label |= Integer.MIN_VALUE;
                return MermaidSvgRenderer.render((MermaidSvgRenderer) this.savedObject1, this);
        }
    }

    public RendererContinuation(MermaidSvgRenderer mermaidSvgRenderer, _2cf completion) {
        super(completion);
        this.kind = 4;
        this.savedObject1 = mermaidSvgRenderer;
    }
}
