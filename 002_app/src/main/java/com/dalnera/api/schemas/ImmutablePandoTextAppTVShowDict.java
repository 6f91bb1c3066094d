/*
 * Presents a TV show record: several strings, an id, a second string id, and a nested episode
 * connection. That connection holds edges and dicts, so a show reaches its episodes through
 * getEpisodeConnection. Key dispatch and the field map live in TVShowDictFields. Updating and
 * parcelling follow the IndexedCreator models' pattern.
 */
package com.dalnera.api.schemas;

import X.IndexedCreator;
import X.Preconditions;
import X.TVShowDictFields;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppTVShowDict extends TreeModelBase implements TextAppTVShowDict {
    /**
     * This model uses index 35.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(35);

    public ImmutablePandoTextAppTVShowDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getStringFieldA() {
        // The keys here match TVEpisodeDict's getStringFieldA and getStringFieldC, so shows and
        // episodes share those fields.
        return getStringValueByHashCode(-1724546052);
    }

    @Override
    public final String getStringFieldF() {
        return getStringValueByHashCode(1033359954);
    }

    @Override
    public final TextAppTVEpisodeConnection getEpisodeConnection() {
        // Building this subtree gives ImmutablePandoTextAppTVEpisodeConnection, which exposes the
        // edge list, the dict list and the page info.
        return (TextAppTVEpisodeConnection) getTreeValueByHashCode(-632946216, ImmutablePandoTextAppTVEpisodeConnection.class);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return TVShowDictFields.getFieldValue(this, i);
    }

    @Override
    public final String getId() {
        // The id comes from the base getDictId, as in TVEpisodeDict.
        return getDictId();
    }

    @Override
    public final String getStringFieldC() {
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final String getStringFieldG() {
        return getStringValueByHashCode(-196438298);
    }

    @Override
    public final String getStringFieldH() {
        return getStringValueByHashCode(-1937629992);
    }

    @Override
    public final String getStringFieldE() {
        // This reads getDictStringId, a separate base accessor from the getDictId behind getId.
        return getDictStringId();
    }

    @Override
    public final String getStringFieldI() {
        return getStringValueByHashCode(110371416);
    }

    @Override
    public final String getStringFieldJ() {
        return getStringValueByHashCode(-280315393);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTVShowDict";
    }

    @Override
    public final Map getFieldMap() {
        return TVShowDictFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The TreeUpdaterJNI constructor gets the fresh TVShowDictFields map with this as its
        // second argument.
        return new TreeUpdaterJNI(TVShowDictFields.getFieldMap(this), this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // TreeParcelable writes the tree with the flag true once checkParcel has passed.
        TreeParcelable.A01(parcel, this, true);
    }
}
