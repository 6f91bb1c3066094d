/*
 * Read-only view of a monetization entry held in a natively backed map model. Its three string
 * fields are read by int key, and getValue, getFieldValues and the tree updater's starting map all
 * go through MonetizationFieldHelper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class MuseMonetizationEntryDict extends HybridMapModelBase implements MonetizationEntry {
    public MuseMonetizationEntryDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getEntryId() {
        return getStringValueByHashCode(-2093663224);
    }

    @Override
    public final Object getValue(int i) {
        return MonetizationFieldHelper.lookupField(this, i);
    }

    @Override
    public final String getDescription() {
        // Shares the key 102727412 with the description field of LeadGenQuestionCardInfoDict.
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-979805852);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return MonetizationFieldHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI initTrigger = TreeUpdaterJNI.$redex_init_class;
        // The updater gets a fresh map from MonetizationFieldHelper.toMap, the same helper
        // getFieldValues uses.
        return MapFactory.newTreeUpdater(this, MonetizationFieldHelper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGMuseMonetizationEntry";
    }
}
