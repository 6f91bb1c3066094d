/*
 * Fan club model over a native tree, with a required enabled flag and nested settings. getField
 * dispatches those two keys by hand and throws for any other. The exported field map comes from
 * FanClubConfigHelper and also seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class FanClubConfig extends HybridMapModelBase implements FanClubConfig2 {

    public FanClubConfig(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final boolean isEnabled() {
        // This returns a primitive boolean, unlike the optional Boolean flags elsewhere, so it
        // never yields null.
        return getBooleanValueByHashCode(-825378796);
    }

    @Override
    public final Object getField(int i) {
        if (i != -1558388848) {
            if (i == -825378796) {
                // The flag is boxed because getField returns Object.
                return Boolean.valueOf(isEnabled());
            }
            throw HashUtils3.createUnknownFieldException(i);
        }
        return getSettings();
    }

    @Override
    public final DealTermsModel getSettings() {
        // Settings are read with ViewHelpers.readNestedModel at index 45, not by hash key.
        return ViewHelpers.readNestedModel(this, 45);
    }

    @Override
    public final Map getFieldValues() {
        return FanClubConfigHelper.buildFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, FanClubConfigHelper.buildFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTFanClubConfig";
    }
}
