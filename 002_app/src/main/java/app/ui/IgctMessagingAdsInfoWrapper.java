/*
 * AdsInfoHolder subclass whose constructor forwards an IGCTMessagingAdsInfoDictIntf straight to
 * its superclass.
 */
package app.ui;

import com.dalnera.api.schemas.IGCTMessagingAdsInfoDictIntf;

public final class IgctMessagingAdsInfoWrapper extends AdsInfoHolder {
    public IgctMessagingAdsInfoWrapper(IGCTMessagingAdsInfoDictIntf iGCTMessagingAdsInfoDictIntf) {
        super(iGCTMessagingAdsInfoDictIntf);
    }
}
