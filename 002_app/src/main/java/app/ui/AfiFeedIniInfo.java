/*
 * Exposes a tree held behind a HybridData handle as a feed model. Each getter either reads one
 * value by a fixed int key or delegates to a helper. AfiFeedIniHelper supplies both lookup by key
 * and the field map. The class keeps no fields of its own, so every getter goes to the base class
 * or a helper on each call.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class AfiFeedIniInfo extends HybridMapModelBase implements AfiFeedIniModel {
    public AfiFeedIniInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public List getItems() {
        return getOptionalTreeListByHashCode(-1782234803, ButtonModel.class);
    }

    @Override
    public String getFeedTitle() {
        return getStringValueByHashCode(2092431188);
    }

    @Override
    public CtaWrapper getFeedTarget() {
        return CanvasDrawUtils2.readTreeValue(this);
    }

    @Override
    public Object readField(int i) {
        return AfiFeedIniHelper.readField(this, i);
    }

    @Override
    public Map getFieldValues() {
        return AfiFeedIniHelper.buildFieldMap(this);
    }

    @Override
    public String getTypeName() {
        return "XDTAfiFeedIniInfo";
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // touches the class so that it is initialized first
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds the map with the same AfiFeedIniHelper call that getFieldValues uses, so the
        // updater starts from that field set.
        return ModelHelpers.newTreeUpdater(this, AfiFeedIniHelper.buildFieldMap(this));
    }
}
