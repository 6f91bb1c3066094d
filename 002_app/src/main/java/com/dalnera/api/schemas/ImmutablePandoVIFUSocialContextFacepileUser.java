/*
 * Models a facepile user for a social-context display: a full name, a subtitle and a profile
 * picture, each read from a native tree. Generic key lookup and map building go to
 * SocialContextHelper. getTreeUpdater seeds its updater from the same map that toMap returns.
 */
package com.dalnera.api.schemas;

import X.CreatorHelper;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.PandoObjectBase;
import X.SocialContextHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class ImmutablePandoVIFUSocialContextFacepileUser extends PandoObjectBase implements VIFUSocialContextFacepileUser {
    public static final ParcelCreator CREATOR = CreatorHelper.createCreator(5);

    public ImmutablePandoVIFUSocialContextFacepileUser(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getValueForKey(int i) {
        return SocialContextHelper.getValueForKey(this, i);
    }

    @Override
    public String getFullName() {
        // Unlike the other getters, the name is read through getStringValueByName with key 3579
        // rather than by hash code.
        return getStringValueByName(3579);
    }

    @Override
    public ImageUrl getProfilePicture() {
        // The picture comes back as a typed ImageUrl rather than a raw string.
        return getImageUrlValueByHashCode(1782139044);
    }

    @Override
    public String getSubtitle() {
        return getStringValueByHashCode(-265713450);
    }

    @Override
    public Map toMap() {
        return SocialContextHelper.buildMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds the map again instead of calling toMap, but uses the same helper, so both stay
        // aligned.
        return GraphQLBooleanReader.createTreeUpdater(this, SocialContextHelper.buildMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTVIFUSocialContextFacepileUser";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
