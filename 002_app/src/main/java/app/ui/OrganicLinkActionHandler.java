/*
 * Builds an organic-link action for a browser page through handlerInvoker, which the no-argument
 * constructor sets to OrganicLinkInvokerFactory.INSTANCE. createAction returns null unless every
 * one of these holds: the intent is not marked EXTRA_IS_FROM_E2EE_THREAD, and the trait is an
 * IABOrganicContext with isOrganic set. The session component's preferences must also enable a
 * config flag, the intent must carry a data URI and an EventTracker must be registered. The
 * invoker then gets the tracker-resolved URL, the session id, the cloaking tracking extra and a
 * long value read from the same preferences.
 */
package app.ui;

import android.content.Intent;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.facebook.browser.iabcontext.IabCommonTrait;

import redex.$StoreFenceHelper;

public final class OrganicLinkActionHandler implements ActionFactory {
    public QuadFunction handlerInvoker;
    public java.util.Set supportedTriggers;

    @Override
    public final Action createAction(BrowserContext browserContext) {
        Preconditions.requireNonNullArgument(browserContext, 0);
        Intent intent = browserContext.intent;
        boolean extra = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_E2EE_THREAD", false);
        Action action = null;
        if (!extra) {
            IabCommonTrait trait = browserContext.getTrait();
            // A null trait fails the instanceof check and yields no action.
            if (trait instanceof IABOrganicContext) {
                IABOrganicContext organicContext = (IABOrganicContext) trait;
                if (organicContext.isOrganic) {
                    BrowserComponent sessionComponent = browserContext.sessionComponent;
                    if (sessionComponent != null) {
                        SessionPreferenceReader prefsReader =
                                (SessionPreferenceReader) ((BrowserComponentImpl) sessionComponent).prefsReader.getValue();
                        if (prefsReader != null && CollectionUtils4.isEnabledFlag(CollectionUtils4.getFlags(prefsReader.flags, false), 36320914927073408L)) {
                            android.net.Uri uri = intent.getData();
                            if (uri != null) {
                                EventTracker eventTracker = (EventTracker) browserContext.componentStore.get(EventTracker.class);
                                if (eventTracker != null) {
                                    // getStringExtra gives null when the tracking extra is absent,
                                    // and that null is passed on as is.
                                    action = (Action) handlerInvoker.invoke(CollectionUtils4.getString(eventTracker.resolveUrl(uri)),
                                            browserContext.getSessionId(),
                                            intent.getStringExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION_TRACKING"),
                                            CollectionUtils4.getLongFlag(CollectionUtils4.getFlags(prefsReader.flags, false), 36602389903709487L));
                                }
                            }
                        }
                    }
                }
            }
        }
        return action;
    }

    @Override
    public final java.util.Set getSupportedTriggers() {
        return supportedTriggers;
    }

    public OrganicLinkActionHandler() {
        OrganicLinkInvokerFactory invokerFactory = OrganicLinkInvokerFactory.INSTANCE;
        this.handlerInvoker = invokerFactory;
        this.supportedTriggers = CollectionUtils.setOf(new TriggerType[] { TriggerType.DEFAULT, TriggerType.BWP_1P });
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves handlerInvoker and supportedTriggers null.
     */
    public OrganicLinkActionHandler(int i) {}
}
