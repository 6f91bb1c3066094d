/*
 * Wraps a native-backed hybrid model for a reels caption whose only exposed field is a list of
 * selling points. getFieldById and getSellingPoints read that list by the same field id,
 * getFieldValues puts it into an ordered map under the key selling_points, and createTreeUpdater
 * builds a tree updater from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;

public final class ReelsCaptionInfo extends HybridMapModelBase implements CaptionInfo {
    public ReelsCaptionInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldById(int i) {
        // This is the only id accepted; every other id ends in the exception built by
        // HashUtils3.invalidFieldId.
        if (i == -1178808142) {
            return getSellingPoints();
        }
        throw HashUtils3.invalidFieldId(i);
    }

    @Override
    public final List getSellingPoints() {
        return getOptionalTreeListByHashCode(-1178808142, ReelsCaptionSellingPoint.class);
    }

    @Override
    public final java.util.Map getFieldValues() {
        // A LinkedHashMap keeps insertion order, so the serialized fields come out in the order
        // they are put.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        return SerializationHelpers.putListEntryAlt("selling_points", getSellingPoints(), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsCaptionInfo";
    }
}
