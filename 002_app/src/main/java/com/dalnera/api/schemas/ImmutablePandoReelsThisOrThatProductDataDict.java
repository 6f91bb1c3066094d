/*
 * Typed, parcelable model for one product entry with two ad links and image info. Both links use
 * the same concrete AdLink class but separate key hashes. Field dispatch and map building are
 * handled by ThisOrThatProductDataHelper, and toTreeUpdater feeds that helper's map to
 * PandoTreeUtils.
 */
package com.dalnera.api.schemas;

import X.PandoSchemaUtils;
import X.PandoTreeUtils;
import X.ParcelableCreator;
import X.ThisOrThatProductDataHelper;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.Map;

public final class ImmutablePandoReelsThisOrThatProductDataDict extends TreeModelBase implements ReelsThisOrThatProductDataDict {
    public static final ParcelableCreator CREATOR = PandoSchemaUtils.newCreator(48);

    public ImmutablePandoReelsThisOrThatProductDataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AdLink getPrimaryAdLink() {
        // The primary link is read under its own hash as an ImmutablePandoAdLink and cast to
        // AdLink.
        return (AdLink) getTreeValueByHashCode(-991895606, ImmutablePandoAdLink.class);
    }

    @Override
    public final Object getFieldValue(int hashCode) {
        // All hash-to-field dispatch is done in the helper, so new getters must also be registered
        // there.
        return ThisOrThatProductDataHelper.getFieldValue(this, hashCode);
    }

    @Override
    public final ImageInfo getImageInfo() {
        // No key hash is passed here; PandoSchemaUtils chooses which field holds the image info.
        return PandoSchemaUtils.getImageInfo(this);
    }

    @Override
    public final AdLink getSecondaryAdLink() {
        // This uses the same class as the primary link but a different hash, so swapping the two
        // hashes would swap the links.
        return (AdLink) getTreeValueByHashCode(1423560940, ImmutablePandoAdLink.class);
    }

    @Override
    public final Map toMap() {
        return ThisOrThatProductDataHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The map is built by the helper again rather than through toMap, but the result is the
        // same.
        return PandoTreeUtils.newTreeUpdater(this, ThisOrThatProductDataHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsThisOrThatProductDataDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        PandoTreeUtils.writeToParcel(parcel, this);
    }
}
