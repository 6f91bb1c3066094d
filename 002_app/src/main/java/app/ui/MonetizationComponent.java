/*
 * Models a monetization component with an int index, a required URI, a source URL and a list of
 * ImageInfo2 entries. Field lookup and the field map are delegated to MonetizationComponentFields,
 * and createTreeUpdater wraps that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class MonetizationComponent extends HybridMapModelBase implements BadgeModel6 {
    public MonetizationComponent(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return MonetizationComponentFields.getField(this, i);
    }

    @Override
    public final List getImageInfos() {
        // Each list element is decoded as ImageInfo2, so a change to that class affects every
        // image here.
        return getTreeListValue(-1443097326, ImageInfo2.class);
    }

    @Override
    public final int getIndex() {
        return getIntValueByHashCode(100346066);
    }

    @Override
    public final String getSourceUrl() {
        // The source URL is the base title value, as in the other component models.
        return getTitleValue();
    }

    @Override
    public final String getUri() {
        return getRequiredStringValue(-1724546052);
    }

    @Override
    public final Map getFieldValues() {
        return MonetizationComponentFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.createTreeUpdater(this, MonetizationComponentFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTMonetizationComponent";
    }
}
