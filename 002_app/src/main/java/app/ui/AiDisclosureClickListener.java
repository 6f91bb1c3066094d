/*
 * Handles a click on an AI disclosure link by logging it and then opening a page in the in-app
 * browser, with the variant given at construction choosing the event name, terms type and target.
 * Toast-type disclosures are logged as toast clicks, the two thread-view inline types as inline
 * clicks, and any other type opens the page without being logged. Variants 0 and 1 both log
 * "ai_at_meta" but open different pages, and every other variant logs "ai_terms".
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.dalnera.common.session.UserSession;

public final class AiDisclosureClickListener extends ViewClickListenerBase {
    /**
     * Typed as Object and cast back in onClick, so it must hold a Context, which the constructor
     * guarantees.
     */
    public final Object context;
    public final String type;
    /**
     * Holds the UserSession passed to the constructor and is cast back to one wherever it is used.
     */
    public final Object session;
    public final int variant;

    public AiDisclosureClickListener(Context context, UserSession userSession, String str, int i, int i2) {
        super(Integer.valueOf(i));
        // Selects the onClick branch: 0, 1, or any other value for the terms page.
        this.variant = i2;
        this.type = str;
        this.session = userSession;
        this.context = context;
    }

    /**
     * Logs only for the two inline thread-view types; for any other type it does nothing.
     */
    public static void logDisclosure(AiDisclosureClickListener aiDisclosureClickListener, String str, String str2) {
        if ("THREADVIEW_INLINE_DISCLOSURE".equals(str) || "IG_COMMENTS_THREADVIEW_INLINE_DISCLOSURE".equals(str)) {
            UserSession userSession = (UserSession) aiDisclosureClickListener.session;
            new DisclosureLogger(userSession).logInlineClick(str2);
        }
    }

    @Override
    public final void onClick(View target) {
        switch (this.variant) {
            case 0:
                // Variant 0 tests the two search toast keys by name, while the other branches use
                // the shared toast-key check.
                if ("SEARCH_TOAST".equals(this.type) || "IGD_SEARCH_TOAST".equals(this.type)) {
                    UserSession userSession = (UserSession) this.session;
                    new DisclosureLogger(userSession).logToastClick("ai_at_meta");
                } else {
                    logDisclosure(this, this.type, "ai_at_meta");
                }
                // The browser launches whether or not the click was logged.
                new IabLauncher((Context) this.context, IABOrganicContext.AI_DISCLOSURE, (UserSession) this.session, AiTermsType.OBJECT, StringTable.get(2198), false).launch();
                return;
            case 1:
                String str = this.type;
                if (ConsentNuxHelper2.isAiToastKey(str)) {
                    UserSession userSession2 = (UserSession) this.session;
                    new DisclosureLogger(userSession2).logToastClick("ai_at_meta");
                } else {
                    logDisclosure(this, str, "ai_at_meta");
                }
                new IabLauncher((Context) this.context, IABOrganicContext.AI_DISCLOSURE, (UserSession) this.session, AiTermsType.AI_AT_META, "https://www.facebook.com/privacy/guide/generative-ai", false).launch();
                return;
            // Covers every variant other than 0 and 1, including negative values.
            default:
                String str2 = this.type;
                if (ConsentNuxHelper2.isAiToastKey(str2)) {
                    UserSession userSession3 = (UserSession) this.session;
                    new DisclosureLogger(userSession3).logToastClick("ai_terms");
                } else {
                    logDisclosure(this, str2, "ai_terms");
                }
                new IabLauncher((Context) this.context, IABOrganicContext.AI_DISCLOSURE, (UserSession) this.session, AiTermsType.AI_TERMS, StringTable.get(69), false).launch();
                return;
        }
    }
}
