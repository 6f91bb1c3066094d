/*
 * Native-backed model with one string field, read by a single fixed hash. getFieldByHash rejects
 * any other hash. getFieldValues puts the key from StringTable and the value into an ordered map
 * through putIfNotNull, then copies the map through MapFactory. createTreeUpdater passes that map
 * to a TreeUpdaterJNI.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StringValueModel2 extends HybridMapModelBase implements StringValueModelFields {
    public StringValueModel2(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldByHash(int i) {
        if (i == -134266662) {
            return getText();
        }
        // The message includes the requested hash, so a rejected lookup can be traced.
        throw new IllegalArgumentException(StringUtils.wrap("Requested missing field (hash: ", ")", i));
    }

    @Override
    public String getText() {
        return getStringValueByHashCode(-134266662);
    }

    @Override
    public Map getFieldValues() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String key = StringTable.getString(1239);
        String stringValueByHashCode = getStringValueByHashCode(-134266662);
        GraphQLModelHelpers.putIfNotNull(key, stringValueByHashCode, linkedHashMap);
        return MapFactory.copyOf(linkedHashMap);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // reading this field makes sure TreeUpdaterJNI is initialized
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Unlike the accessor-based models, this map comes from the class's own getFieldValues.
        Map fieldValues = getFieldValues();
        return new TreeUpdaterJNI(fieldValues, this);
    }

    @Override
    public String getTypeName() {
        return StringTable2.getString(657);
    }
}
