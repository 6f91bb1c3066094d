/*
 * Survey info model backed by HybridData, whose category and integration point id are read from
 * the underlying tree by integer field ids; the same values feed the field-id lookup, a field map
 * and a tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OopsSurveyInfoModel extends HybridMapModelBase implements SurveyInfo {
    public OopsSurveyInfoModel(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getCategory() {
        // Reads with getStringValueByHashCode, while getIntegrationPointId uses
        // getStringFieldByHash; both take the id also accepted by getValueByHashCode.
        return getStringValueByHashCode(50511102);
    }

    @Override
    public Object getValueByHashCode(int i) {
        if (i == -2092532683) return getIntegrationPointId();
        if (i == 50511102) return getCategory();
        throw HashUtils3.unknownIdError(i);
    }

    @Override
    public String getIntegrationPointId() {
        return getStringFieldByHash(-2092532683);
    }

    @Override
    public Map getFieldValues() {
        LinkedHashMap fieldValues = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("category", getCategory(), fieldValues);
        // category goes in through putIfNotNull, and integration_point_id through
        // copyUnmodifiableMap, whose result is returned.
        return ModelHelpers.copyUnmodifiableMap("integration_point_id", getIntegrationPointId(), fieldValues);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap fieldValues = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("category", getCategory(), fieldValues);
        // Builds the same map as getFieldValues and passes it, with this model, to
        // ModelHelpers.newTreeUpdater.
        return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("integration_point_id", getIntegrationPointId(), fieldValues));
    }

    @Override
    public String getTypeName() {
        return "XDTIGOopsSurveyInfoDict";
    }
}
