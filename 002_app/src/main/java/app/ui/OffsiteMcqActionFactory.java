/*
 * Builds the action for the offsite scraped MCQ tap-transfer extension. createAction returns null
 * unless a session component, a fragment activity and a thread config exist, and the page either
 * carries the extension in its ads context extras or passes one of the gate checks. On success it
 * makes sure the component store holds a RequestMarker and builds a BrowserSession through
 * sessionFactory. It wraps that session with an ArgumentBinder in McqSessionParams and
 * McqSessionHolder, and hands them to handlerInvoker with a Callback9 bound to the marker.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabCommonTrait;
import com.facebook.browser.iabcontext.extensions.offsitescrapedmcqtaptransfer.IABOffsiteScrapedMcqTapTransferExtension;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class OffsiteMcqActionFactory implements ActionFactory {
    public Function1 sessionFactory;
    public GarvoriaHost handlerInvoker;

    @Override
    public final java.util.Set getSupportedTriggers() {
        return ObjectHelpers.singletonDefault();
    }

    @Override
    public final Action createAction(BrowserContext browserContext) {
        Preconditions.requireNonNull(browserContext);
        BrowserComponent sessionComponent = browserContext.sessionComponent;
        if (sessionComponent == null) {
            return null;
        }
        FragmentActivity fragmentActivity = ObjectHelpers.getFragmentActivity(browserContext.host);
        if (fragmentActivity == null) {
            return null;
        }
        ThreadConfig2 threadConfig = sessionComponent.getThreadConfig();
        if (threadConfig == null) {
            return null;
        }
        IABAdsContext adsContext = browserContext.getAdsContext();
        java.util.Map extras;
        Object extension;
        // Either a null ads context or null extras leaves extension null, which sends control to
        // the gate checks.
        if (adsContext != null && (extras = adsContext.extras) != null) {
            extension = extras.get(TraitKeys.OFFSITE_MCQ);
        } else {
            extension = null;
        }
        if (!(extension instanceof IABOffsiteScrapedMcqTapTransferExtension)) {
            IabCommonTrait trait = browserContext.getTrait();
            // Without the extension, the action still proceeds if any one of these holds: the
            // trait lists OFFSITE_TRAIT and the first config flag is on; the second config flag is
            // on; or threadConfig.isEnabled() is true. For example, a null trait with only the
            // second flag on still proceeds, and null is returned only when all three fail.
            if ((trait == null || !trait.getTraits().contains(TraitKeys.OFFSITE_TRAIT)
                    || !CollectionUtils4.isEnabledFlag(CollectionUtils4.getConfigValue(threadConfig.config), 36329590758925978L))
                    && !CollectionUtils4.isEnabledFlag(CollectionUtils4.getConfigValue(threadConfig.config), 36321859818568977L)
                    && !threadConfig.isEnabled()) {
                return null;
            }
        }
        ComponentStore componentStore = browserContext.componentStore;
        // Get-or-create, so repeated calls against one component store share one RequestMarker,
        // which the Callback9 receives.
        Object requestMarker = componentStore.get(RequestMarker.class);
        if (requestMarker == null) {
            Class<RequestMarker> markerClass = RequestMarker.class;
            requestMarker = new RequestMarker();
            componentStore.put(markerClass, requestMarker);
        }
        BrowserSession browserSession = (BrowserSession) sessionFactory.invoke(browserContext.session);
        ArgumentBinder argumentBinder = new ArgumentBinder(browserContext, 32);
        // A null session from sessionFactory fails here, after the binder has been created.
        Preconditions.requireNonNull(browserSession);
        McqSessionParams params = new McqSessionParams();
        params.session = browserSession;
        params.binder = argumentBinder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        McqSessionHolder holder = new McqSessionHolder();
        holder.params = params;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return (Action) handlerInvoker.invoke(browserContext, threadConfig, fragmentActivity, holder,
                browserContext.lazyValue.getValue(), new Callback9(requestMarker, 9));
    }

    public OffsiteMcqActionFactory() {
        SessionResolver sessionResolver = new SessionResolver(30);
        McqActionCreator actionCreator = new McqActionCreator(3);
        this.sessionFactory = sessionResolver;
        this.handlerInvoker = actionCreator;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves sessionFactory and handlerInvoker null.
     */
    public OffsiteMcqActionFactory(int i) {}
}
