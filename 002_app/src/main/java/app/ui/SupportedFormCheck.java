/*
 * Decides whether a complex form is supported. The answer is true when the browser trait lists the
 * COMPLEX_FORM capability, and otherwise only when formType equals one of three CTA complex-form
 * type names.
 */
package app.ui;

import com.facebook.browser.iabcontext.IabCommonTrait;

import java.util.List;

public abstract class SupportedFormCheck {
    public static final boolean isComplexFormSupported(BrowserContext browserContext, String formType) {
        IabCommonTrait trait = browserContext.getTrait();

        if (trait != null && trait.getCapabilities().contains(TraitKeys.COMPLEX_FORM)) {
            return true;
        }
		
        // The fallback list is rebuilt on every call from the string forms of the three
        // AiTermsType values.
        List supportedForms = ListFactory.createList(new String[]{ AiTermsType.FEEDS_CTA_COMPLEX_FORM_TO_ONSITE.toString(), AiTermsType.REELS_CTA_COMPLEX_FORM_TO_ONSITE.toString(), AiTermsType.STORY_CTA_COMPLEX_FORM_TO_ONSITE.toString() });
        return ListUtils4.contains(supportedForms, formType);
    }
}
