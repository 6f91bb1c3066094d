/*
 * Model backed by HybridData with two optional fields, an integer option value and a list of
 * NativeSmartTextOverlay trees, which the base class reads by fixed hash codes. getValueByHash
 * sends those same codes to the getters. getFieldValues and createTreeUpdater both put the fields
 * into a LinkedHashMap under their snake_case names.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SmartTextOverlaysDict extends HybridMapModelBase implements SmartTextOverlaysDictIntf {
    public SmartTextOverlaysDict(HybridData data) {
        super(data);
    }

    @Override
    public final Object getValueByHash(int i) {
        // Each case code must equal the code its getter reads; any other code throws.
        switch (i) {
            case -225550348:
                return getNativePayload();
            case 330272665:
                return getAcoOptionValue();
            default:
                throw HashUtils.unknownHashException(i);
        }
    }

    @Override
    public final Integer getAcoOptionValue() {
        return getOptionalIntValueByHashCode(330272665);
    }

    @Override
    public final List getNativePayload() {
        return getOptionalTreeListByHashCode(-225550348, NativeSmartTextOverlay.class);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = RuntimeHelpers.newLinkedHashMap();
        // A null option value is left out of the map. The list goes in through putListEntryAlt,
        // and that call's result is what gets returned.
        GraphQLModelHelpers.putIfNotNull("aco_option_value", getAcoOptionValue(), map);
        return SerializationHelpers.putListEntryAlt("native_payload_v1", getNativePayload(), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The map is rebuilt from the getters on every call, the same way getFieldValues builds
        // it, and is then handed to newTreeUpdater.
        LinkedHashMap map = RuntimeHelpers.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("aco_option_value", getAcoOptionValue(), map);
        return ModelHelpers.newTreeUpdater(this, SerializationHelpers.putListEntryAlt("native_payload_v1", getNativePayload(), map));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGSmartTextOverlays";
    }
}
