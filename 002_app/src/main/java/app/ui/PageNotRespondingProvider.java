/*
 * Creates an autofill session for pages whose common trait includes PAGE_NOT_RESPONDING, using a
 * submit-button CSS selector taken from the organic or ads context. create fills in the session
 * and its listeners, then registers it with the shared registry before returning it. The registry
 * therefore holds every session this method returns.
 */
package app.ui;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IABOrganicContext;
import com.facebook.browser.iabcontext.IabCommonTrait;

import java.util.Collections;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class PageNotRespondingProvider implements ContextProvider {
    public PageNotRespondingProvider() {}

    public PageNotRespondingProvider(int i) {}

    @Override
    public Set getTriggers() {
        return Collections.singleton(TriggerType.DEFAULT);
    }

    @Override
    public ContextComponent create(BrowserContext context) {
        String str;
        NullChecks.requireNonNullParam(context);
        IabCommonTrait iabTrait = context.getCommonTrait();
        if (iabTrait == null || !iabTrait.getTraits().contains(TraitType.PAGE_NOT_RESPONDING)) {
            return null;
        }
        IabCommonTrait iabTrait2 = context.getCommonTrait();
        IABOrganicContext organicContext;
        IABAdsContext adsContext;
        // The selector is chosen in this order: the organic context's selector, then the ads
        // context's, then a default that matches submit buttons and submit inputs. A null selector
        // at either context moves the choice on to the next option.
        if (!(iabTrait2 instanceof IABOrganicContext) || (organicContext = (IABOrganicContext) iabTrait2) == null || (str = organicContext.submitButtonSelector) == null) {
            IabCommonTrait iabTrait3 = context.getCommonTrait();
            if (!(iabTrait3 instanceof IABAdsContext) || (adsContext = (IABAdsContext) iabTrait3) == null) {
                str = "button[type=submit], input[type=submit]";
            } else {
                str = adsContext.submitButtonSelector;
                if (str == null) {
                    str = "button[type=submit], input[type=submit]";
                }
            }
        }
        // The autofill dependency is looked up from the service context by a numeric id, and it
        // must be non-null before the session is built.
        AutofillDependency dependency = (AutofillDependency) ViewUtils.getScopedService(context.serviceContext, 65646);
        SessionKey key = AutofillSession.KEY;
        NullChecks.requireNonNullParam(dependency);
        AutofillSession session = new AutofillSession();
        session.dependency = dependency;
        session.submitSelector = str;
        SessionRegistry registry = session.registry = SessionRegistry.INSTANCE;
        session.state = StringResolver2.newState();
        session.eventName = "page_not_responding";
        session.defaults = DefaultValues.INSTANCE;
        session.items = CollectionUtils4.newCollection();
        // Each of the four listeners takes the session itself, so they are created after its other
        // fields are set. Registration comes last.
        session.submitListener = new SubmitListener(session);
        session.responseListener = new ResponseListener(session);
        session.startListener = new StartListener(session);
        session.endListener = new EndListener(session);
        registry.register(session);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return session;
    }
}
