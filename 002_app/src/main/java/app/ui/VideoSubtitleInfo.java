/*
 * Typed view over a natively backed subtitle record with two string fields, language and uri, each
 * read by a fixed integer key.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;

public final class VideoSubtitleInfo extends HybridMapModelBase implements VideoSubtitle {
    public VideoSubtitleInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getLanguage() {
        return getStringField(-1613589672);
    }

    @Override
    public final String getUri() {
        return getStringField(116076);
    }

    /**
     * Only those two keys are accepted; any other integer throws the unknown-field error.
     */
    @Override
    public final Object getField(int i) {
        if (i == -1613589672) {
            return getLanguage();
        }
        if (i == 116076) {
            return getUri();
        }
        throw HashUtils3.unknownFieldError(i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        // language is put into the map directly, while uri is added by
        // ParcelListReader.putIndexedEntry, and the map that call returns is the result.
        AbstractMap map = CollectionUtils4.newLinkedHashMap();
        map.put("language", getStringField(-1613589672));
        return ParcelListReader.putIndexedEntry(this, "uri", map, 116076);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        // The updater starts from the same map that getFieldValues builds.
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTVideoSubtitleInfo";
    }
}
