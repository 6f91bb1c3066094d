/*
 * Hybrid-backed model exposing a title string and a url string. The getters read by integer key,
 * getFieldValue maps the same keys to those getters, and both map builders collect title and then
 * url.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QpActionData extends HybridMapModelBase implements QpActionDataFields {
    public QpActionData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldValue(int i) {
        // Only the two keys used by the getters are known; any other key throws the exception that
        // HashUtils3 builds.
        switch (i) {
            case 110371416:
                return getTitle();
            case 116079:
                return getUrl();
            default:
                throw HashUtils3.newUnknownFieldException(i);
        }
    }

    @Override
    public String getTitle() {
        return getStringValueByHashCode(110371416);
    }

    @Override
    public Map getFieldValues() {
        LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("title", getTitle(), values);
        return ModelHelpers.copyUnmodifiableMap("url", getUrl(), values);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // Builds the same map as getFieldValues, so a field added there must be added here too.
        LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("title", getTitle(), values);
        return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("url", getUrl(), values));
    }

    @Override
    public String getTypeName() {
        return "XDTQPActionData";
    }

    @Override
    public String getUrl() {
        return getStringValueByHashCode(116079);
    }
}
