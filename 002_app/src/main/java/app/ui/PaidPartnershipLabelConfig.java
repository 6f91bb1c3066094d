/*
 * A map model for a paid partnership label: a nested style model, a label count and an enabled
 * flag. The model is reached from ProductGatingDecision.getPaidPartnershipLabelConfig, which
 * requests this class. Key lookup and the name-to-value map both come from
 * PaidPartnershipLabelHelper, and createTreeUpdater passes that map to MapFactory.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class PaidPartnershipLabelConfig extends HybridMapModelBase implements PaidPartnershipLabelModel {
    @Override
    public final Object getField(int i) {
        return PaidPartnershipLabelHelper.getField(this, i);
    }

    @Override
    public final DealTermsModel getLabelStyle() {
        // Read through ListAccessor with the fixed argument 70 rather than a field key, and
        // returned without a cast.
        return ListAccessor.readNestedModel(this, 70);
    }

    @Override
    public final int getLabelCount() {
        return getIntValueByHashCode(1369932712);
    }

    @Override
    public final boolean isLabelEnabled() {
        // Returns a primitive boolean, unlike the boxed optional Boolean getters elsewhere in this
        // package.
        return getBooleanValueByHashCode(-1106880547);
    }

    @Override
    public final Map getFieldValues() {
        return PaidPartnershipLabelHelper.getFieldValues(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTPaidPartnershipLabelConfig";
    }

    public PaidPartnershipLabelConfig(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, PaidPartnershipLabelHelper.getFieldValues(this));
    }
}
