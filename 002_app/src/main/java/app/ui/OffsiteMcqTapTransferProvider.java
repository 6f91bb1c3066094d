/*
 * Builds the offsite tap-transfer extension from the context's ads data. It looks up an experience
 * by key in the ads context's experience map. It proceeds only if that experience has the expected
 * extension type and carries two non-blank values. Those values then fill a new extension together
 * with a logger, a config and the shared transfer policy; the logger holds the ad id, the tracking
 * token and a session helper.
 */
package app.ui;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.browser.iabcontext.extensions.offsitescrapedmcqtaptransfer.IABOffsiteScrapedMcqTapTransferExtension;

import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class OffsiteMcqTapTransferProvider implements BrowserExtensionProvider {
    public OffsiteMcqTapTransferProvider() {}

    @Override
    public final Set getRequiredPermissions() {
        return ObjectHelpers.singletonDefault();
    }

    @Override
    public final BrowserExtension create(BrowserContext browserContext) {
        IabExperience experience;
        Map map;
        IABOffsiteScrapedMcqTapTransferExtension extension;
        NullChecks.requireNonNull(browserContext);
        IABAdsContext adsContext = browserContext.getAdsContext();
        // A missing ads context or experience map leaves experience null. A null experience fails
        // the instanceof check below, so create returns null.
        if (adsContext == null || (map = adsContext.experiences) == null) {
            experience = null;
        } else {
            experience = ObjectHelpers.getIabExperience(IabExtensionKeys.OFFSITE_SCRAPED_MCQ_TAP_TRANSFER, map);
        }
        String str = null;
        if (!(experience instanceof IABOffsiteScrapedMcqTapTransferExtension) || (extension = (IABOffsiteScrapedMcqTapTransferExtension) experience) == null) {
            return null;
        }
        String primaryValue = extension.primaryValue;
        String secondaryValue = extension.secondaryValue;
        // If either value is null or blank, as judged by StringUtils2.isBlank, there is no
        // extension.
        if (primaryValue == null || StringUtils2.isBlank(primaryValue) || secondaryValue == null || StringUtils2.isBlank(secondaryValue)) {
            return null;
        }
        Object sessionHelper = browserContext.services.get(SessionHelperRef.class);
        // getAdsContext is read again for the ad id and the token, and each read is null-guarded
        // on its own. Either value can therefore reach the logger as null.
        IABAdsContext adsContext1 = browserContext.getAdsContext();
        String adId = adsContext1 != null ? adsContext1.adId : null;
        IABAdsContext adsContext2 = browserContext.getAdsContext();
        String trackingToken = adsContext2 != null ? adsContext2.trackingToken : str;
        TapTransferLogger logger = new TapTransferLogger(trackingToken, adId, 1, sessionHelper);
        // The config is built with a fixed argument, so it is the same for every extension this
        // provider creates.
        ExtensionConfig config = new ExtensionConfig(3);
        TransferPolicy policy = TransferPolicy.INSTANCE;
        NullChecks.requireNonNull(primaryValue);
        McqTapTransferExtension result = new McqTapTransferExtension();
        result.primaryValue = primaryValue;
        result.secondaryValue = secondaryValue;
        result.config = config;
        result.policy = policy;
        result.logger = logger;
        // publish the fields before the object is returned
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public OffsiteMcqTapTransferProvider(int i) {}
}
