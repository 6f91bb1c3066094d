/*
 * Typed read-only view over a fundraiser tag stored in a native-backed map model. Each getter
 * fetches its field from the base class by a fixed integer key, choosing the reader by value kind.
 * Positional access, the full field map and tree updater creation all go through
 * StandaloneFundraiserTagAccessors, and getTypeName reports a fixed schema name.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class StandaloneFundraiserTagDict extends HybridMapModelBase implements StandaloneFundraiserTag {
    public StandaloneFundraiserTagDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getLabel() {
        // Keys are fixed integers resolved by the base class; changing one points the getter at a
        // different field.
        return getStringValueByHashCode(-1633490591);
    }

    @Override
    public String getDescription() {
        return getStringValueByHashCode(506758053);
    }

    @Override
    public String getDisplayName() {
        return getStringValueByHashCode(-1511230224);
    }

    @Override
    public Boolean isFundraiserActive() {
        // Boolean flags are read through the optional reader and returned as boxed Boolean, not
        // primitive boolean.
        return getOptionalBooleanValueByHashCode(-1881840883);
    }

    @Override
    public Boolean isDonationEnabled() {
        return getOptionalBooleanValueByHashCode(419313443);
    }

    @Override
    public String getCampaignId() {
        return getStringValueByHashCode(514451548);
    }

    @Override
    public Object getItemAt(int i) {
        // Positional access is delegated to StandaloneFundraiserTagAccessors rather than read by
        // key here.
        return StandaloneFundraiserTagAccessors.getFieldAt(this, i);
    }

    @Override
    public String getCurrency() {
        return getStringValueByHashCode(-1578468996);
    }

    @Override
    public String getTargetUrl() {
        return getStringValueByHashCode(-1008402908);
    }

    @Override
    public String getIconUrl() {
        return getStringValueByHashCode(-1122682371);
    }

    @Override
    public String getShareText() {
        return getStringValueByHashCode(2123044865);
    }

    @Override
    public String getFooterText() {
        return getStringValueByHashCode(1721797247);
    }

    @Override
    public String getAmountText() {
        // Unlike the other text getters, the amount text uses the required-string reader.
        return getRequiredStringValueByHashCode(-761937713);
    }

    @Override
    public String getSubtitle() {
        return getStringValueByHashCode(-2052659562);
    }

    @Override
    public String getSecondaryText() {
        return getStringValueByHashCode(26173988);
    }

    @Override
    public CallToAction getCallToAction() {
        // Composite values go through getTypedValueByHashCode with a dispatcher built from a fixed
        // type number, and the result is cast to CallToAction.
        return (CallToAction) getTypedValueByHashCode(-2077350418, TypeDispatcher.create(244));
    }

    @Override
    public Boolean isMatchingGoal() {
        return getOptionalBooleanValueByHashCode(944741728);
    }

    @Override
    public String getProgressText() {
        return getStringValueByHashCode(717934879);
    }

    @Override
    public Boolean isEnabled() {
        return getOptionalBooleanValueByHashCode(-958125887);
    }

    @Override
    public ImageUrl getImageUrl() {
        // The image is read with the dedicated ImageUrl reader instead of the string reader.
        return getImageUrlByHashCode(-566195809);
    }

    @Override
    public Boolean isRequired() {
        return getOptionalBooleanValueByHashCode(-1517824965);
    }

    @Override
    public Map getFieldValues() {
        return StandaloneFundraiserTagAccessors.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // Forces initialization of TreeUpdaterJNI before use
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        // Builds the current field map first, then hands both this model and that map to the
        // updater factory.
        Map fieldValues = StandaloneFundraiserTagAccessors.toFieldMap(this);
        return ModelHelpers.newTreeUpdater(this, fieldValues);
    }

    @Override
    public String getTypeName() {
        return "XDTStandaloneFundraiserTag";
    }
}
