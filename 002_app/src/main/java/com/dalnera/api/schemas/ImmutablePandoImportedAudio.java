/*
 * Exposes an imported audio track's id, url, artist, file name and mime type strings, plus its
 * duration and bitrate as ints, from a native-backed model. Key lookup and the field map are
 * handed to ImportedAudioHelpers with this instance, and toTreeUpdater builds its updater from
 * that same map. Three of the string getters use the required lookup form and one uses the plain
 * form.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ImportedAudioHelpers;
import X.ParcelableCreator;
import X.PandoModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoImportedAudio extends PandoModelBase implements ImportedAudio {
    /**
     * Created through GraphQLFloatReader.newCreator, as ImmutablePandoIceBreakerMessage's creator
     * is.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.newCreator(17);

    public ImmutablePandoImportedAudio(HybridData jNIDelegate) {
        super(jNIDelegate);
    }

    @Override
    public final String getAudioId() {
        // Uses the plain string lookup, unlike getAudioUrl, getAudioArtist and getFileName, which
        // use the required form.
        return getStringValueByHashCode(1315628960);
    }

    @Override
    public final int getDurationMs() {
        // A primitive int, so no null check is needed.
        return getIntValueByHashCode(-478065615);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ImportedAudioHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getAudioUrl() {
        // Uses getRequiredStringValueByHashCode, the same form as getAudioArtist and getFileName.
        return getRequiredStringValueByHashCode(1376149820);
    }

    @Override
    public final int getBitrate() {
        return getIntValueByHashCode(-275932848);
    }

    @Override
    public final String getAudioArtist() {
        return getRequiredStringValueByHashCode(2101569791);
    }

    @Override
    public final String getMimeType() {
        // The mime type comes from getMimeTypeValue without passing any key.
        return getMimeTypeValue();
    }

    @Override
    public final Map getFieldMap() {
        return ImportedAudioHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI createTreeUpdater;
        // The updater uses the helper's field map, so it matches what getFieldMap returns.
        createTreeUpdater = GraphQLBooleanReader.createTreeUpdater(this, ImportedAudioHelpers.getFieldMap(this));
        return createTreeUpdater;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getFileName() {
        return getRequiredStringValueByHashCode(-1316467858);
    }

    @Override
    public final String getTypeName() {
        return "XDTImportedAudio";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
