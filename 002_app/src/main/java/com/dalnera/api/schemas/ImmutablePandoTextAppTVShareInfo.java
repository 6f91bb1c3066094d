/*
 * Presents a share payload that pairs one episode dict with one show dict, each built as its
 * Immutable class. It uses an IndexedCreator instead of CreatorFactory. It builds its updater with
 * the TreeUpdaterJNI constructor and writes parcels through TreeParcelable after checking the
 * parcel.
 */
package com.dalnera.api.schemas;

import X.IndexedCreator;
import X.Preconditions;
import X.TVShareInfoFields;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppTVShareInfo extends TreeModelBase implements TextAppTVShareInfo {
    /**
     * This is IndexedCreator index 34; the show, tag and tappable models take 35 through 37.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(34);

    public ImmutablePandoTextAppTVShareInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return TVShareInfoFields.getFieldValue(this, i);
    }

    @Override
    public final TextAppTVEpisodeDict getEpisode() {
        // The episode uses the same dict class that edges and connections produce.
        return (TextAppTVEpisodeDict) getTreeValueByHashCode(-1544438277, ImmutablePandoTextAppTVEpisodeDict.class);
    }

    @Override
    public final TextAppTVShowDict getShow() {
        return (TextAppTVShowDict) getTreeValueByHashCode(3529469, ImmutablePandoTextAppTVShowDict.class);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTVShareInfo";
    }

    @Override
    public final Map getFieldMap() {
        return TVShareInfoFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The constructor takes the map first and this second, the reverse of
        // GraphQLBooleanReader.newTreeUpdater's arguments.
        return new TreeUpdaterJNI(TVShareInfoFields.getFieldMap(this), this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel passes Preconditions.checkParcel before TreeParcelable writes the tree with
        // the flag true. The flags argument i is unused.
        Preconditions.checkParcel(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
