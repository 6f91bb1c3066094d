/*
 * Wraps the author record nested inside a reels card, as returned by
 * ImmutablePandoMiruReelsCardInfoDict.getAuthorInfo, and reads its username, profile picture URL
 * and verified flag by integer key from the native tree. Index access and the parameter map come
 * from MiruReelsMediaAuthorInfoDictHelpers. The same map also seeds toTreeUpdater, and the tree is
 * parceled whole.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MiruReelsMediaAuthorInfoDictHelpers;
import X.ParcelableCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMiruReelsMediaAuthorInfoDict extends TreeModelBase implements MiruReelsMediaAuthorInfoDict {
    /**
     * Built with creator number 49; the card record uses 48 and the facepile record uses 50.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createCreator(49);

    public ImmutablePandoMiruReelsMediaAuthorInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getUsername() {
        return getStringValueByHashCode(-402824823);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return MiruReelsMediaAuthorInfoDictHelpers.getValueByIndex(this, i);
    }

    @Override
    public final String getProfilePicUrl() {
        return getStringValueByHashCode(-265713450);
    }

    @Override
    public final Boolean getIsVerified() {
        // The verified flag is a boxed Boolean that may be null, so test it before unboxing.
        return getOptionalBooleanValueByHashCode(1565553213);
    }

    @Override
    public final String getTypeName() {
        return "XDTMiruReelsMediaAuthorInfoDict";
    }

    @Override
    public final Map getParamsMap() {
        return MiruReelsMediaAuthorInfoDictHelpers.toParamsMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Pairs this tree with the same helper map that getParamsMap returns to build the updater.
        return GraphQLBooleanReader.createTreeUpdater(this, MiruReelsMediaAuthorInfoDictHelpers.toParamsMap(this));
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
