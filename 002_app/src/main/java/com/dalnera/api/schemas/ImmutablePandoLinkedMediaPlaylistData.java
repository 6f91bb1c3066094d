/*
 * Represents a linked media playlist read from a native tree: album, artist, cover, title,
 * description, identifier, count and position, owner and user info, plus an audio track. Scalar
 * fields are read one by one by integer key. The identifier is read by Converters, the audio track
 * through a factory from GraphQLHelpers, and both people fields as
 * ImmutablePandoLinkedMediaPlaylistUserInfo wrappers. LinkedMediaPlaylistDataFields is the single
 * source for keyed access and for the field map given to toMap and toTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.Converters;
import X.GraphQLHelpers;
import X.ParcelCreatorRegistry;
import X.TreeCreator;
import X.AudioTrack;
import X.LinkedMediaPlaylistDataFields;
import X.TreeObjectBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoLinkedMediaPlaylistData extends TreeObjectBase implements LinkedMediaPlaylistData {
    public static final TreeCreator CREATOR = new ParcelCreatorRegistry(30);

    public ImmutablePandoLinkedMediaPlaylistData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getAlbumName() {
        // Text fields all use getStringValueByHashCode, each with its own constant key. Two
        // getters that shared a key would return the same value.
        return getStringValueByHashCode(-2059483480);
    }

    @Override
    public final String getArtistName() {
        return getStringValueByHashCode(-1443650084);
    }

    @Override
    public final AudioTrack getAudioTrack() {
        return (AudioTrack) getTreeValueByFactory(-1215458520, GraphQLHelpers.createFactory(165));
    }

    @Override
    public final String getCoverUrl() {
        return getStringValueByHashCode(1269265474);
    }

    @Override
    public final Object getFieldValue(int i) {
        return LinkedMediaPlaylistDataFields.getFieldValue(this, i);
    }

    @Override
    public final String getPlaylistDescription() {
        return getStringValueByHashCode(-121426241);
    }

    @Override
    public final String getPlaylistId() {
        // The identifier is read through Converters instead of a direct key lookup, so the details
        // of that lookup are kept in Converters.
        return Converters.readPlaylistId(this);
    }

    @Override
    public final String getPlaylistTitle() {
        return getStringValueByHashCode(-522282207);
    }

    @Override
    public final Integer getPlaylistCount() {
        // Count and position are independent boxed values, and either one can be null.
        return getOptionalIntValueByHashCode(94851343);
    }

    @Override
    public final Integer getPosition() {
        return getOptionalIntValueByHashCode(106006350);
    }

    @Override
    public final LinkedMediaPlaylistUserInfo getOwnerInfo() {
        // Owner info and user info share one wrapper class but are read under different keys, so
        // they can hold different nodes.
        return (LinkedMediaPlaylistUserInfo) getTreeValueByHashCode(-2062432287, ImmutablePandoLinkedMediaPlaylistUserInfo.class);
    }

    @Override
    public final String getSiteName() {
        // This is the same key that ImmutablePandoLinkPreviewAttachment uses for its site name.
        return getStringValueByHashCode(-1724546052);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(-1718428793);
    }

    @Override
    public final String getTypeName() {
        return "XDTLinkedMediaPlaylistData";
    }

    @Override
    public final LinkedMediaPlaylistUserInfo getUserInfo() {
        return (LinkedMediaPlaylistUserInfo) getTreeValueByHashCode(1018152086, ImmutablePandoLinkedMediaPlaylistUserInfo.class);
    }

    @Override
    public final Map toMap() {
        return LinkedMediaPlaylistDataFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, LinkedMediaPlaylistDataFields.getFieldMap(this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
