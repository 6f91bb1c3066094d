/*
 * Creates a new WebsiteExecutionOwner only when the browser context's common trait includes
 * TRAIT_GATED. A missing trait, or one without that entry, yields null. Each match returns a fresh
 * instance, never a shared one.
 */
package app.ui;

import com.facebook.browser.iabcontext.IabCommonTrait;

import java.util.Collections;
import java.util.Set;

public final class TraitGatedProvider implements ContextProvider {
    public TraitGatedProvider() {}

    public TraitGatedProvider(int i) {}

    @Override
    public Set getTriggers() {
        return Collections.singleton(TriggerType.DEFAULT);
    }

    @Override
    public ContextComponent create(BrowserContext context) {
        NullChecks.requireNonNullParam(context);
        IabCommonTrait iabTrait2 = context.getCommonTrait();
        if (iabTrait2 == null || !iabTrait2.getTraits().contains(TraitType.TRAIT_GATED)) {
            return null;
        }
        return new WebsiteExecutionOwner();
    }
}
