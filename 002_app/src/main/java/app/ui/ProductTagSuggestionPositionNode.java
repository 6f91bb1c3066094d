/*
 * Exposes a position node with optional x and y Double coordinates. getFieldByHash maps index 120
 * to x and 121 to y, and throws for any other index. The field map and the tree updater are both
 * built from the same two values.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProductTagSuggestionPositionNode extends HybridMapModelBase implements ProductTagPositionIntf {
    public ProductTagSuggestionPositionNode(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        if (i != 120) {
            if (i != 121) {
                throw ChangeTracker.unknownIndex(i);
            }
            return getY();
        }
        return getX();
    }

    @Override
    public final Double getX() {
        return ParcelListReader.readOptionalDouble4(this);
    }

    @Override
    public final Double getY() {
        return ParcelListReader.readOptionalDouble5(this);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap newLinkedHashMap = ComposerUtils.newLinkedHashMap();
        // x goes into the map only when it is non-null; MapFactory.copyUnmodifiableMap then adds y
        // and produces the returned map.
        JsonMapHelper.putIfNotNull("x", getX(), newLinkedHashMap);
        return MapFactory.copyUnmodifiableMap("y", getY(), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds the same map as getFieldValues inline before seeding the updater.
        LinkedHashMap newLinkedHashMap = ComposerUtils.newLinkedHashMap();
        JsonMapHelper.putIfNotNull("x", getX(), newLinkedHashMap);
        return MapFactory.newTreeUpdater(this, MapFactory.copyUnmodifiableMap("y", getY(), newLinkedHashMap));
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaProductTagSuggestionPosition";
    }
}
