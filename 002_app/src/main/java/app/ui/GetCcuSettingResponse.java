/*
 * Typed view over a native-backed GraphQL tree with one enum field, setting. The id lookup, the
 * field map and the tree updater all read it through getSetting, so the field is read the same way
 * on every path.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GetCcuSettingResponse extends GraphQLTreeBase implements SchemaProvider {
    public GetCcuSettingResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByFieldId(final int i) {
        if (i == 1985941072) {
            return getSetting();
        }
        // Any id other than 1985941072 raises the error built by HashUtils3.invalidFieldId.
        throw HashUtils3.invalidFieldId(i);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        EnumFallback2 setting = getSetting();
        // A null setting is left out, so a tree without it produces an empty immutable map.
        if (setting != null) {
            MapUtils.putValue(setting, "setting", map);
        }
        return MapFactory.toImmutableMap(map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTGetCCUSettingResponse";
    }

    @Override
    public final EnumFallback2 getSetting() {
        // Reads field 1985941072 with getEnumValue, which gets TypeDispatcher.create(87) as its
        // second argument.
        return (EnumFallback2) getEnumValue(1985941072, TypeDispatcher.create(87));
    }
}
