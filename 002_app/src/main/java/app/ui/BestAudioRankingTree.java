/*
 * Wraps a natively backed record with one string field, the best audio cluster id, whose single
 * hash key is used for the getter, for index access and for building the field map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class BestAudioRankingTree extends HybridMapModelBase implements AudioRankingInfo {
    public BestAudioRankingTree(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getBestAudioClusterId() {
        return getStringValueByHashCode(-684077436);
    }

    @Override
    public final Object getFieldAtIndex(int i) {
        // Index access accepts only that field's hash, and any other value throws an unknown-field
        // error.
        if (i != -684077436) {
            throw HashUtils3.unknownFieldError(i);
        }
        return getBestAudioClusterId();
    }

    @Override
    public final java.util.Map getFieldValues() {
        return JsonFieldReaders.fillMapFromString(this, "best_audio_cluster_id", CollectionUtils4.newMap(), -684077436);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The updater is seeded from the one-entry map that getFieldValues builds.
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTAudioRankingInfo";
    }
}
