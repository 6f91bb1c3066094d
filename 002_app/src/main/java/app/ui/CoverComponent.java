/*
 * Cover model over a native tree, exposing a header string, nested component media and an
 * impression id. Key dispatch and the exported field map go through CoverComponentHelper, which
 * also seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class CoverComponent extends HybridMapModelBase implements CoverComponent2 {

    public CoverComponent(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getHeader() {
        return getStringValueByHashCode(-1724546052);
    }

    @Override
    public final Object getField(int i) {
        return CoverComponentHelper.getField(this, i);
    }

    @Override
    public final ComponentMediaModel getComponentMedia() {
        // The media is read with readTreeByHashCode, not the getTreeValueByHashCode the sibling
        // models use, and is materialized as ComponentMediaImpl.
        return (ComponentMediaModel) readTreeByHashCode(115378439, ComponentMediaImpl.class);
    }

    @Override
    public final String getImpressionId() {
        // No key is passed here; the base method readImpressionId does the lookup.
        return readImpressionId();
    }

    @Override
    public final Map getFieldValues() {
        return CoverComponentHelper.buildFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, CoverComponentHelper.buildFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTCoverComponent";
    }
}
