/*
 * Exposes a game note response from a native-backed tree as four string getters for the game
 * title, id, status and URL, each read by a fixed key. The class holds no state beyond the native
 * handle passed to the superclass. Index lookups, the field map and the tree updater all delegate
 * to GameNoteFields, and parceling writes the whole tree through GraphQLBooleanReader.writeTree.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.IndexedCreators;
import X.TreeModel;
import X.GameNoteFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoGameNoteResponseInfo extends TreeModel implements GameNoteResponseInfo {
    /**
     * CREATOR is required by Android's Parcelable contract to rebuild this model from a Parcel.
     */
    public static final ParcelCreator CREATOR = IndexedCreators.create(32);

    public ImmutablePandoGameNoteResponseInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByIndex(int i) {
        // The index-to-field mapping lives in GameNoteFields, and this class keeps no index table
        // of its own.
        return GameNoteFields.valueAt(this, i);
    }

    @Override
    public final String getGameTitle() {
        return getStringValueByHashCode(-767062893);
    }

    @Override
    public final String getGameId() {
        return getStringValueByHashCode(1000967864);
    }

    @Override
    public final String getGameStatus() {
        return getStringValueByHashCode(1060848198);
    }

    @Override
    public final String getGameUrl() {
        return getStringValueByHashCode(1675247119);
    }

    @Override
    public final Map getFieldMap() {
        return GameNoteFields.buildMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Passes a map built on the spot by GameNoteFields rather than calling getFieldMap, though
        // both use the same builder.
        return GraphQLBooleanReader.createUpdater(this, GameNoteFields.buildMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is read from StringTable by index instead of being written as a literal.
        return StringTable.getString(1415);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
