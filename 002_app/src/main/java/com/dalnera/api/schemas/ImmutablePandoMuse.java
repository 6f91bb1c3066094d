/*
 * Wraps a muse record whose audio, cover image, image, name and slug fields are read from the
 * native tree. The image comes back typed as ImageUrl through readImageUrlField. Unlike the
 * sibling classes, its CREATOR is an IndexedCreator built directly, and toTreeUpdater constructs
 * TreeUpdaterJNI itself rather than calling GraphQLBooleanReader.createTreeUpdater. Index access
 * and the parameter map are delegated to MuseHelpers.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.MuseHelpers;
import X.ParcelableCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class ImmutablePandoMuse extends TreeModelBase implements Muse {
    /**
     * The creator is made directly with IndexedCreator and number 54, not through
     * GraphQLFloatReader.
     */
    public static final ParcelableCreator CREATOR = new IndexedCreator(54);

    public ImmutablePandoMuse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getAudioUrl() {
        return getStringValueByHashCode(1069376125);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return MuseHelpers.getValueByIndex(this, i);
    }

    @Override
    public final String getCoverImageUrl() {
        return getStringValueByHashCode(-1022634752);
    }

    @Override
    public final ImageUrl getImageUrl() {
        // Returns the typed ImageUrl wrapper rather than a String, unlike the audio and cover URL
        // getters.
        return readImageUrlField(715085080);
    }

    @Override
    public final String getName() {
        return getStringValueByHashCode(3373707);
    }

    @Override
    public final String getSlug() {
        return getStringValueByHashCode(-1183977443);
    }

    @Override
    public final String getTypeName() {
        return "XDTMuse";
    }

    @Override
    public final Map getParamsMap() {
        return MuseHelpers.toParamsMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        Map map = MuseHelpers.toParamsMap(this);
        // The constructor takes the map first and this tree second, the reverse of the argument
        // order that createTreeUpdater uses in the other files.
        return new TreeUpdaterJNI(map, this);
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
