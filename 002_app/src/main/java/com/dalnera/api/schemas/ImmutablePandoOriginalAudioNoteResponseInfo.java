/*
 * Wraps a response holding one nested original-audio object, cached in a field once
 * populateFromTree runs. getOriginalAudioInfo returns the cached object when set and otherwise
 * reads it from the tree. populateFromTree fetches it through that getter, populates the child
 * from the same tree source, and stores it. toMap writes the object under the key
 * original_audio_info in a new linked map, and getTreeUpdater reuses that toMap.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ErrorResultFactory;
import X.ResultUnwrapper;
import X.FieldKey;
import X.TreeSource;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.Preconditions;
import X.PandoTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoOriginalAudioNoteResponseInfo extends PandoTreeModel implements OriginalAudioNoteResponseInfo {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createCreator(3);
    /**
     * Null until populateFromTree stores a child; while it is null, the getter falls back to the
     * tree.
     */
    public OriginalSoundDataIntf originalAudio;

    public ImmutablePandoOriginalAudioNoteResponseInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // This single hash code is the only field recognised; any other value throws.
        if (i == -1320638811) {
            return getOriginalAudioInfo();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final OriginalSoundDataIntf getOriginalAudioInfo() {
        OriginalSoundDataIntf originalSoundDataIntf = this.originalAudio;
        if (originalSoundDataIntf == null) {
            return (OriginalSoundDataIntf) getTreeValueByHashCode(-1320638811, ImmutablePandoOriginalSoundData.class);
        }
        return originalSoundDataIntf;
    }

    @Override
    public final void populateFromTree(TreeSource treeSource) {
        Preconditions.checkNotNull(treeSource);
        OriginalSoundDataIntf originalSoundDataIntf = getOriginalAudioInfo();
        if (originalSoundDataIntf != null) {
            // The child is populated before it is cached, so the stored object has already been
            // filled from the same source.
            originalSoundDataIntf.populateFromTree(treeSource);
        } else {
            originalSoundDataIntf = null;
        }
        this.originalAudio = originalSoundDataIntf;
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        // The map starts from whatever newLinkedMap produces for this fieldKey, and putField adds
        // the audio object to it under the snake_case key.
        LinkedHashMap newLinkedMap = ErrorResultFactory.newLinkedMap(fieldKey);
        return ResultUnwrapper.putField(getOriginalAudioInfo(), fieldKey, "original_audio_info", newLinkedMap);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        return GraphQLBooleanReader.createTreeUpdater(this, toMap(fieldKey));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTOriginalAudioNoteResponseInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeParcel(parcel, this);
    }
}
