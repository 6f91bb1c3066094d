/*
 * Holds profile details for a playlist owner or user, read as strings from a native tree: bio,
 * full name, profile picture URL and username. ImmutablePandoLinkedMediaPlaylistData uses this
 * wrapper for both its owner field and its user field. LinkedMediaPlaylistUserInfoFields handles
 * keyed access and the map shared by toMap and toTreeUpdater, while BooleanHelpers writes the
 * parcel.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.GraphQLFloatReader;
import X.TreeCreator;
import X.TreeObjectBase;
import X.LinkedMediaPlaylistUserInfoFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoLinkedMediaPlaylistUserInfo extends TreeObjectBase implements LinkedMediaPlaylistUserInfo {
    /**
     * Shares GraphQLFloatReader.createCreator with the note-response and listening-now classes,
     * each of which passes its own number.
     */
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(31);

    public ImmutablePandoLinkedMediaPlaylistUserInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getBio() {
        return getStringValueByHashCode(-265713450);
    }

    @Override
    public final Object getFieldValue(int i) {
        return LinkedMediaPlaylistUserInfoFields.getFieldValue(this, i);
    }

    @Override
    public final String getFullName() {
        return getStringValueByHashCode(106716639);
    }

    @Override
    public final String getProfilePicUrl() {
        // The picture URL comes back as a plain String, not as an ImageUrl like the image fields
        // in the link-preview classes.
        return getStringValueByHashCode(1782139044);
    }

    @Override
    public final String getTypeName() {
        return "XDTLinkedMediaPlaylistUserInfo";
    }

    @Override
    public final String getUsername() {
        return getStringValueByHashCode(3579);
    }

    @Override
    public final Map toMap() {
        return LinkedMediaPlaylistUserInfoFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, LinkedMediaPlaylistUserInfoFields.getFieldMap(this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
