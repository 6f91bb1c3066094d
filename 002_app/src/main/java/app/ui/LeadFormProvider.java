/*
 * Creates a lead-form component when the launching intent carries a lead-form extension model.
 * create returns a LeadFormHolder wrapping the user session and the model only if four things
 * hold: the extra is present, a config flag read from the session state is off, the model has a
 * non-empty lead form id, and the service context is a UserSession. In every other case it returns
 * null.
 */
package app.ui;

import android.content.Intent;

import com.facebook.browser.lite.extensions.igleadformextension.IGLeadFormExtensionModel;
import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class LeadFormProvider implements ContextProvider {
    public LeadFormProvider() {}

    public LeadFormProvider(int i) {}

    @Override
    public Set getTriggers() {
        return Collections.singleton(TriggerType.DEFAULT);
    }

    @Override
    public ContextComponent create(BrowserContext context) {
        NullChecks.requireNonNullParam(context);
        Intent intent = context.intent;
        if (!intent.hasExtra("BrowserLiteIntent.InstagramExtras.EXTRA_IG_LEAD_FORM_EXTENSION_MODEL")) {
            return null;
        }
        SessionState sessionState = context.sessionState;
        // A set flag turns the component off. With no session state the flag isn't read, and the
        // check passes.
        if (sessionState != null && CollectionUtils4.getBoolean(CollectionUtils4.getConfig(((ComponentWrapperB) sessionState).session), 36319364442828933L)) {
            return null;
        }
        IGLeadFormExtensionModel model = (IGLeadFormExtensionModel) intent.getParcelableExtra("BrowserLiteIntent.InstagramExtras.EXTRA_IG_LEAD_FORM_EXTENSION_MODEL");
        if (model != null) {
            String leadFormId = model.leadFormId;
            // An empty id is treated the same as a missing one.
            if (leadFormId != null && leadFormId.length() != 0) {
                ServiceContext2 serviceContext = context.serviceContext;
                UserSession userSession;
                if (!(serviceContext instanceof UserSession) || (userSession = (UserSession) serviceContext) == null) {
                    return null;
                }
                LeadFormHolder leadFormHolder = new LeadFormHolder();
                leadFormHolder.userSession = userSession;
                leadFormHolder.model = model;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return leadFormHolder;
            }
            return null;
        }
        return null;
    }
}
