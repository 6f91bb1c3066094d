/*
 * Read-only wrapper for two primitive flags, audio enabled and video enabled, each read by hash
 * from the native tree. getFieldValueByHash chooses between them, LiveToggleFieldHelper builds the
 * field map, and that map seeds the tree updater. ImmutablePandoIGLiveBroadcastExperiments returns
 * this class as one of its nested configs.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.LiveToggleFieldHelper;
import X.PandoTreeBase;
import X.StickerUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGLiveAudioVideoToggle extends PandoTreeBase implements IGLiveAudioVideoToggleIntf {
    public static final TreeCreator CREATOR = GraphQLFloatReader.newCreator(23);

    public ImmutablePandoIGLiveAudioVideoToggle(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final boolean getAudioEnabled() {
        // A primitive boolean, so unlike the boxed flags in other classes here, callers cannot
        // receive null.
        return getBooleanValueByHashCode(1189889247);
    }

    @Override
    public final Object getFieldValueByHash(int i) {
        // Holds whichever flag is chosen; returning it as Object boxes it to Boolean.
        boolean value;
        if (i == 1189889247) {
            value = getAudioEnabled();
        } else if (i != 1619971482) {
            throw StickerUtils.unexpectedField(i);
        } else {
            value = getVideoEnabled();
        }
        return value;
    }

    @Override
    public final boolean getVideoEnabled() {
        return getBooleanValueByHashCode(1619971482);
    }

    @Override
    public final Map getFieldMap() {
        return LiveToggleFieldHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.newTreeUpdater(this, LiveToggleFieldHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGLiveAudioVideoToggle";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
