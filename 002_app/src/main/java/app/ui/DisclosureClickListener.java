/*
 * Logs a disclosure click and opens the in-app browser, with the event name, terms type and url
 * all supplied at construction. On click, toast-key types are logged as toast clicks and the two
 * thread-view inline types as inline clicks under the given event name. The browser then launches
 * in every case, including for types that are not logged.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.dalnera.common.session.UserSession;

public final class DisclosureClickListener extends ViewClickListenerBase {
    public final String aiTermsEventName;
    public final Context context;
    public final AiTermsType entryPoint;
    public final ConsentNuxHelper2 policy;
    public final UserSession session;
    public final String type;
    public final String url;

    public DisclosureClickListener(Context context, UserSession userSession, ConsentNuxHelper2 consentNuxHelper2, AiTermsType aiTermsType, String str, String str2, String str3, int i) {
        super(Integer.valueOf(i));
        this.policy = consentNuxHelper2;
        this.type = str;
        this.session = userSession;
        this.aiTermsEventName = str2;
        this.context = context;
        this.url = str3;
        this.entryPoint = aiTermsType;
    }

    @Override
    public final void onClick(View target) {
        String str = this.type;
        if (ConsentNuxHelper2.isAiToastKey(str)) {
            UserSession userSession = this.session;
            new DisclosureLogger(userSession).logToastClick(this.aiTermsEventName);
        } else if ("THREADVIEW_INLINE_DISCLOSURE".equals(str) || "IG_COMMENTS_THREADVIEW_INLINE_DISCLOSURE".equals(str)) {
            UserSession userSession2 = this.session;
            new DisclosureLogger(userSession2).logInlineClick(this.aiTermsEventName);
        }
        // Launches even when neither log branch matched.
        new IabLauncher(this.context, IABOrganicContext.AI_DISCLOSURE, this.session, this.entryPoint, this.url, false).launch();
    }
}
