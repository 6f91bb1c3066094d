/*
 * Models an inspiration style entry holding an int index, a required URI, a source URL and a list
 * of ComponentMediaImpl children. Key lookup and the ordered field map come from
 * InspirationComponentFields, and the tree updater is built from that same map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class InspirationComponent extends HybridMapModelBase implements StyleModel {
    public InspirationComponent(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getComponents() {
        // Reads the key that ImageInfo2 uses for its single variants tree, here as a list of the
        // same class.
        return getTreeListValue(115378439, ComponentMediaImpl.class);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return InspirationComponentFields.getField(this, i);
    }

    @Override
    public final int getIndex() {
        return getIntValueByHashCode(100346066);
    }

    @Override
    public final String getSourceUrl() {
        // Shares the base title value instead of reading its own key.
        return getTitleValue();
    }

    @Override
    public final String getUri() {
        return getRequiredStringValue(-1724546052);
    }

    @Override
    public final Map getFieldValues() {
        return InspirationComponentFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.createTreeUpdater(this, InspirationComponentFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTInspirationComponent";
    }
}
