/*
 * Returns a browser fragment client for organic-context pages only when three gates pass in order.
 * First, the common trait must be an organic context with its feature enabled. Second, the context
 * must have an experiment service. Third, that service's comments store must enable a flag. The
 * client then carries the organic context's featureOption.
 */
package app.ui;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.facebook.browser.iabcontext.IabCommonTrait;

import java.util.Set;

import redex.$StoreFenceHelper;

public final class OrganicContextProvider implements BrowserExtensionProvider {
    public OrganicContextProvider() {}

    @Override
    public final Set getRequiredPermissions() {
        return ObjectHelpers.singletonDefault();
    }

    @Override
    public final BrowserExtension create(BrowserContext browserContext) {
        IABOrganicContext organicContext;
        NullChecks.requireNonNull(browserContext);
        IabCommonTrait trait = browserContext.getCommonTrait();
        if ((trait instanceof IABOrganicContext) && (organicContext = (IABOrganicContext) trait) != null && organicContext.featureEnabled) {
            ExperimentService experimentService = browserContext.experimentService;
            if (experimentService == null) {
                return null;
            }
            SessionCommentsStore sessionCommentsStore = (SessionCommentsStore) ((ComponentWrapperB) experimentService).commentsStore.getValue();
            // A missing comments store is handled the same way as a disabled flag, giving no
            // client.
            if (sessionCommentsStore == null || !Utils.isEnabled(Utils.getConfig(sessionCommentsStore.session), 36324922130910545L)) {
                return null;
            }
            boolean featureOption = organicContext.featureOption;
            // Each failed gate returns null rather than a client with default settings.
            BrowserFragmentClient client = new BrowserFragmentClient(0);
            client.featureOption = featureOption;
            // publish the fields before the object is returned
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return client;
        }
        return null;
    }

    public OrganicContextProvider(int i) {}
}
