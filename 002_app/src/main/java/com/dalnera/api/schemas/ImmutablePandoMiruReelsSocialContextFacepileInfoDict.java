/*
 * Wraps a single-field record holding a profile picture URL;
 * ImmutablePandoMiruReelsUnitInfoDict.getSocialContextFacepile returns these as list items. With
 * only one field, index access and the parameter map are written inline here instead of going
 * through a helper class, and toTreeUpdater reuses getParamsMap.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelableCreator;
import X.TimeUtils;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMiruReelsSocialContextFacepileInfoDict extends TreeModelBase implements MiruReelsSocialContextFacepileInfoDict {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createCreator(50);

    public ImmutablePandoMiruReelsSocialContextFacepileInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByIndex(int i) {
        // The index passed in is the same integer key that the getter reads with. For example,
        // 1782139044 returns the profile picture URL, and any other value falls through to the
        // throw.
        if (i == 1782139044) {
            return getProfilePicUrl();
        }
        // The utility only builds the exception and this method throws it, so an unknown index
        // ends in an exception rather than a null return.
        throw TimeUtils.unexpectedIndexException(i);
    }

    @Override
    public final String getProfilePicUrl() {
        return getStringValueByHashCode(1782139044);
    }

    @Override
    public final String getTypeName() {
        return "XDTMiruReelsSocialContextFacepileInfoDict";
    }

    @Override
    public final Map getParamsMap() {
        // Reads the value under key 1782139044, puts it into a new LinkedHashMap under the name
        // profile_pic_url, and returns that map.
        return GraphQLFloatReader.putStringField(this, "profile_pic_url", CoroutineUtils.newLinkedHashMap(), 1782139044);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Reuses getParamsMap, so any change to the map's name or key also changes what the
        // updater starts from.
        return GraphQLBooleanReader.createTreeUpdater(this, getParamsMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
