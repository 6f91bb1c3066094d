/*
 * Models an insights layout entry with an int index, a required URI, a source URL and a list of
 * ComponentMediaImpl children. InsightsComponentFields handles key lookup and builds the field map
 * that both getFieldValues and createTreeUpdater use.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class InsightsComponent extends HybridMapModelBase implements LayoutModel {
    public InsightsComponent(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getComponents() {
        // ImageInfo2 reads this same key as one required variants tree; here it is read as a list.
        return getTreeListValue(115378439, ComponentMediaImpl.class);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return InsightsComponentFields.getField(this, i);
    }

    @Override
    public final int getIndex() {
        return getIntValueByHashCode(100346066);
    }

    @Override
    public final String getSourceUrl() {
        // Returns the base title value, not a stored URL key.
        return getTitleValue();
    }

    @Override
    public final String getUri() {
        return getRequiredStringValue(-1724546052);
    }

    @Override
    public final Map getFieldValues() {
        return InsightsComponentFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.createTreeUpdater(this, InsightsComponentFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTInsightsComponent";
    }
}
