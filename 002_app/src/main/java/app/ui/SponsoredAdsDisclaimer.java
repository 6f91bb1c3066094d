/*
 * Exposes a sponsored-ads disclaimer from a native-backed tree model, reading each field by an
 * integer key. Index access and the field map come from SponsoredAdsDisclaimerHelpers.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class SponsoredAdsDisclaimer extends HybridMapModelBase implements AdsDisclaimer {
    public SponsoredAdsDisclaimer(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getLinkText() {
        return getStringValueByHashCode(1057787125);
    }

    @Override
    public Object getFieldAt(int index) {
        return SponsoredAdsDisclaimerHelpers.getFieldAt(this, index);
    }

    @Override
    public boolean getIsDismissible() {
        return getBooleanValueByHashCode(955973968);
    }

    @Override
    public String getDisclaimerText() {
        // Uses the required-string accessor, unlike the link text, which is read by hash code.
        return getRequiredStringValue(102727412);
    }

    @Override
    public LearnMoreInfo getLearnMore() {
        // The nested learn-more tree is read through SerializationHelpers, with a type dispatcher
        // for its type.
        return (LearnMoreInfo) SerializationHelpers.readTreeField(this, TypeDispatcher.create(241), -1649475163);
    }

    @Override
    public Map getFieldValues() {
        return SponsoredAdsDisclaimerHelpers.getFieldValues(this);
    }

    /**
     * The updater starts from the map that SponsoredAdsDisclaimerHelpers builds.
     */
    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, SponsoredAdsDisclaimerHelpers.getFieldValues(this));
    }

    @Override
    public String getTypeName() {
        return "XDTSponsoredAdsDisclaimer";
    }
}
