/*
 * Wraps a native tree node as a read-only toast model with an image URL and a text field, each
 * read from the TreeModel base by a fixed integer key. Map export, tree-updater creation and
 * parceling go through shared helpers, and the static CREATOR lets Android rebuild instances from
 * a Parcel.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.CreatorFactory;
import shared.NullChecks;
import shared.PandoFields;
import shared.PandoParcelableCreator;
import shared.ParcelWriter;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class ImmutablePandoReelToastAPI extends TreeModel implements ReelToastAPI {
    /**
     * Android's Parcelable contract looks this public static field up by name; this class passes 1
     * to the factory, while the other model classes here pass their own numbers.
     */
    public static final PandoParcelableCreator CREATOR = CreatorFactory.createCreator(1);

    public ImmutablePandoReelToastAPI(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return PandoFields.getFieldValue(this, i);
    }

    @Override
    public final ImageUrl getImageUrl() {
        return getImageUrlByHashCode(-877823861);
    }

    @Override
    public final String getText() {
        return getStringFieldByHashCode(3556653);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Map toMap() {
        return PandoFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI's class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.toTreeUpdater(this, PandoFields.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTReelToastAPI";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is not used; only the parcel and this node reach the writer, after
        // the parcel passes the null check.
        NullChecks.checkNotNull(parcel);
        ParcelWriter.write(parcel, this);
    }
}
