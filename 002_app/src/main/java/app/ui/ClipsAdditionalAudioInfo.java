/*
 * Exposes a username for additional audio and a nested reattribution-info object from a natively
 * backed model, each read by a fixed integer key. getFieldValue dispatches a key to one of the two
 * getters, and getFieldValues collects both into a map keyed by field name. createTreeUpdater
 * wraps an identically built map in a tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

public final class ClipsAdditionalAudioInfo extends HybridMapModelBase implements AdditionalAudioInfo {
    @Override
    public final String getAdditionalAudioUsername() {
        return getStringValueByHashCode(-1489415625);
    }

    @Override
    public final AudioReattributionInfo getAudioReattributionInfo() {
        // The nested tree is built as ClipsAudioReattributionInfo, so that is the runtime class
        // behind the returned interface.
        return (AudioReattributionInfo) getTreeValueByHashCode(1081297834, ClipsAudioReattributionInfo.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == -1489415625) {
            return getAdditionalAudioUsername();
        }
        if (i == 1081297834) {
            return getAudioReattributionInfo();
        }
        // Keys other than the two above are rejected with the exception from
        // HashUtils3.unknownField.
        throw HashUtils3.unknownField(i);
    }

    public ClipsAdditionalAudioInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("additional_audio_username", getAdditionalAudioUsername(), map);
        // The nested object is added after the username, so the map iterates username first, then
        // reattribution info.
        return SerializationHelpers.putUnlockedEntry(getAudioReattributionInfo(), "audio_reattribution_info", map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this field triggers class initialization
        TreeUpdaterJNI i = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("additional_audio_username", getAdditionalAudioUsername(), map);
        // This repeats the getFieldValues logic inline; keep both in step when fields change.
        return ModelHelpers.newTreeUpdater(this, SerializationHelpers.putUnlockedEntry(getAudioReattributionInfo(), "audio_reattribution_info", map));
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsAdditionalAudioInfo";
    }
}
