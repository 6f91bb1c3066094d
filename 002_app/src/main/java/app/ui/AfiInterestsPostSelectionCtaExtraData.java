/*
 * Single-field model holding a title string read by key 1124076069 from a native tree. getField
 * accepts only that key and throws for any other. getFieldValues exports the value under the name
 * contextual_feed_title, and createTreeUpdater seeds its updater from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AfiInterestsPostSelectionCtaExtraData extends HybridMapModelBase implements InterestsPostSelectionCtaExtraData {

    public AfiInterestsPostSelectionCtaExtraData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(1124076069);
    }

    @Override
    public final Object getField(int i) {
        if (i == 1124076069) {
            return getTitle();
        }
        throw HashUtils3.createUnknownFieldException(i);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap stringEntry = CollectionFactory.newLinkedHashMap();
        // This reads the key directly instead of calling getTitle, but it uses the same key, so
        // both paths return the same stored string.
        return ModelHelpers.copyUnmodifiableMap("contextual_feed_title", getStringValueByHashCode(1124076069), stringEntry);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTAfiInterestsPostSelectionCtaExtraData";
    }
}
