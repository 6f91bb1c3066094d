/*
 * Builds app-store ad links, either through the AdLink builder with a required URL or straight
 * through the AdLinkImpl constructor. It also maps a link's stored numeric destination type back
 * to an AdDestinationType.
 */
package app.ui;

import com.dalnera.api.schemas.AdLink;
import com.dalnera.api.schemas.AdLinkImpl;

public abstract class AdLinkFactory {
    public static final AdLinkImpl createAppStoreLink(String url) {
        // A null URL stops the builder path here, before any builder is created.
        Preconditions.requireNonNull(url);
        AdLinkBuilder builder = AdLink.newBuilder();
        builder.url = url;
        builder.option = ComposerUtils.defaultValue();
        AdDestinationType adDestinationType = AdDestinationType.AD_DESTINATION_APP_STORE;
        builder.destinationType = 3;
        return builder.build();
    }

    public static final AdLinkImpl createAppStoreLinkDirect(String url) {
        AdDestinationType adDestinationType = AdDestinationType.AD_DESTINATION_APP_STORE;
        Integer num = 1;
        return new AdLinkImpl(null, null, null, null, null, null, null, null, null, null, num, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, url);
    }

    public static final AdDestinationType getDestinationType(AdLink adLink) {
        Preconditions.requireNonNull(adLink);
        Number value = adLink.getDestinationTypeValue();
        // A missing value yields null without any table lookup; otherwise the int form of the
        // number is the key into the byValue table.
        if (value != null) {
            int intValue = value.intValue();
            return (AdDestinationType) AdDestinationType.byValue.get(intValue);
        }
        return null;
    }
}
