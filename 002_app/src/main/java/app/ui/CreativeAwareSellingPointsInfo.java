/*
 * Typed view over a map model backed by native HybridData that holds a model_version string and an
 * optional list of CreativeAwareSellingPoint models. getFieldByHash routes the two known keys to
 * those getters. getFieldValues and createTreeUpdater both build the same ordered map inline, so
 * their key order and contents must be kept in step.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CreativeAwareSellingPointsInfo extends HybridMapModelBase implements CreativeAwareSellingPointsInfoIntf {
    public CreativeAwareSellingPointsInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Routes by key. For example, -1178808142 returns getSellingPoints() and -1669102142
        // returns getModelVersion(); any other key throws.
        if (i != -1669102142) {
            if (i == -1178808142) {
                return getSellingPoints();
            }
            throw ModelUtils.unknownField(i);
        }
        return getModelVersion();
    }

    @Override
    public final String getModelVersion() {
        return getStringValueByHashCode(-1669102142);
    }

    @Override
    public final List getSellingPoints() {
        // The list elements are read as CreativeAwareSellingPoint models under this key.
        return getOptionalTreeListByHashCode(-1178808142, CreativeAwareSellingPoint.class);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap newLinkedMap = CollectionHelpers.newLinkedMap();
        // The map type is LinkedHashMap, so model_version is placed ahead of selling_points in
        // iteration order.
        JsonMapHelper.putIfNotNull("model_version", getModelVersion(), newLinkedMap);
        return SerializationHelpers.putListEntryAlt("selling_points", getSellingPoints(), newLinkedMap);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // This repeats the map building in getFieldValues, so a new field must be added in both
        // places.
        LinkedHashMap newLinkedMap = CollectionHelpers.newLinkedMap();
        JsonMapHelper.putIfNotNull("model_version", getModelVersion(), newLinkedMap);
        return ModelHelpers.newTreeUpdater(this, SerializationHelpers.putListEntryAlt("selling_points", getSellingPoints(), newLinkedMap));
    }

    @Override
    public final String getTypeName() {
        return "XDTCreativeAwareSellingPointsInfo";
    }
}
