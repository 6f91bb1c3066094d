/*
 * Logs a click on an AI terms link and then opens the AI terms page in the in-app browser at the
 * entry point given on construction. Toast keys are logged as toast clicks and the two thread-view
 * inline types as inline clicks, both under "ai_terms". Other types open the page without logging.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.dalnera.common.session.UserSession;

public final class AiTermsClickListener extends ViewClickListenerBase {
    public final Object context;
    public final String disclosureType;
    public final String entryPoint;
    public final Object session;
    public final int variant;

    public AiTermsClickListener(Context context, UserSession userSession, String str, String str2, int i, int i2) {
        super(Integer.valueOf(i));
        this.variant = i2;
        this.disclosureType = str;
        this.session = userSession;
        this.context = context;
        this.entryPoint = str2;
    }

    @Override
    public final void onClick(View target) {
        String str = this.disclosureType;
        if (ConsentNuxHelper2.isAiToastKey(str)) {
            UserSession userSession = (UserSession) this.session;
            new DisclosureLogger(userSession).logToastClick("ai_terms");
        } else if ("THREADVIEW_INLINE_DISCLOSURE".equals(str) || "IG_COMMENTS_THREADVIEW_INLINE_DISCLOSURE".equals(str)) {
            UserSession userSession2 = (UserSession) this.session;
            new DisclosureLogger(userSession2).logInlineClick("ai_terms");
        }
        new IabLauncher((Context) this.context, IABOrganicContext.AI_DISCLOSURE, (UserSession) this.session, AiTermsType.AI_TERMS, this.entryPoint, false).launch();
    }
}
