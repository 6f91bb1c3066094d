/*
 * HybridData-backed model for autofill post-click data, whose getters read tags, autofill type,
 * extensions and an enabled flag from the underlying tree by integer field id; field-id lookup,
 * the field map and the tree updater all go through AutofillReflectionUtils.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class PromoAdsAutofillPostClickModel extends HybridMapModelBase implements PostClickInfo {
    public PromoAdsAutofillPostClickModel(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public List getPostClickTags() {
        return getOptionalStringListByHashCode(-1464760846);
    }

    @Override
    public Object getValueByHashCode(int i) {
        return AutofillReflectionUtils.getFieldValueByHash(this, i);
    }

    @Override
    public String getAutofillType() {
        return getStringValueByHashCode(1406770015);
    }

    @Override
    public List getExtensions() {
        // Child entries are read as PostClickExtensionModel trees.
        return getOptionalTreeListByHashCode(949135447, PostClickExtensionModel.class);
    }

    @Override
    public Boolean isAutofillEnabled() {
        // Boxed Boolean, read with the optional boolean reader.
        return getOptionalBooleanValueByHashCode(-955251547);
    }

    @Override
    public Map getFieldValues() {
        return AutofillReflectionUtils.buildFieldValues(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Uses the same map getFieldValues returns, rebuilt on this call.
        return ModelHelpers.newTreeUpdater(this, AutofillReflectionUtils.buildFieldValues(this));
    }

    @Override
    public String getTypeName() {
        return "XDTIGPromoAdsAutofillPostClickDataExtensionDict";
    }
}
